/*
 * Shows one page in a WebView inside a toolbar activity. The page is a bundled asset named by the
 * launching intent, else the saved WebView state, else a URL from a string resource. A
 * WebChromeClient answers page geolocation prompts with Android runtime permissions, keeping the
 * pending callback and origin in fields until onRequestPermissionsResult answers them. A
 * WebViewClient sends each link by its scheme either to another activity or into the WebView, and
 * tracks the last URL so a blank page can replay it. When the current page fails to load, it
 * blanks the view and offers a retry dialog, while lifecycle methods forward pause and resume to
 * the WebView and to cookie syncing.
 */
package com.ixlerel.dev10025.app712935;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ixlerel.dev10025.app712935.ads.AdConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage_1589403797_62c3003df8 extends AndromoActivity {

    private static ParentChecker parentChecker = new ParentChecker();

    /**
     * -1 means no theme resolved yet, and onCreate resolves it only in that case.
     */
    int themeId = -1;

    /**
     * Stays null until onCreateOptionsMenu runs, so every use checks for null first.
     */
    MenuItem refreshItem;

    WebView webView;

	/**
	 * URL of the last page that started loading, skipping about:blank. The error handler compares
	 * failing URLs against it, and retry and refresh reload it.
	 */
	private String currentUrl;
    /**
     * True between onResume and onPause. The error dialog is shown only while it is true.
     */
    private boolean resumed;

    private int lastRequestCode = -1;

	/**
	 * When true, links not handled earlier in handleUrl are opened outside the WebView, and the
	 * sms branch is skipped.
	 */
	private boolean openExternally = true;
    /**
     * True from onPageStarted until onPageFinished, so a menu created mid-load can still start the
     * refresh animation.
     */
    private boolean loading = false;
    /**
     * While false, every page geolocation prompt is denied and the WebView geolocation setting is
     * left off.
     */
    private boolean geolocationEnabled = false;
    /**
     * Drives the built-in zoom, zoom support, overview mode and wide viewport settings together.
     */
    private boolean zoomEnabled = true;

    /**
     * Both permissions are requested together with request code 1, which
     * onRequestPermissionsResult matches.
     */
    private static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Pending geolocation prompt. These two fields are set only when a permission request or
     * rationale dialog is about to be shown, and are cleared once the result is delivered.
     */
    private GeolocationPermissions.Callback geoCallback = null;
    private String geoOrigin = null;

    @Override
    protected boolean isParentReachable() {
        // Delegates the check to the shared static checker with the "material" key.
        return parentChecker.isReachable(this, "material");
    }

	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}

    @Override
    protected void setContentView() {
        setContentView(R.layout.webview_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (themeId == -1) {
            themeId = ThemeResolver.resolveThemeId(this);
        }

        setToolbarTitle(R.string.Custompage_1589403797_62c3003df8_activity_title);
		
		// Creates the sync manager that onPageFinished, onPause and onResume later reach through
		// getInstance.
		CookieSyncManager.createInstance(this);

        webView = findViewById(R.id.webView1);

        // Local class, so it can read the activity's geolocation fields and use the activity as
        // the Context for permission checks and dialogs.
        final class CustomWebChromeClient extends WebChromeClient {

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Denies the prompt without asking the browser to retain the decision.
                if (!geolocationEnabled) {
                    callback.invoke(origin, false, false);
                    return;
                }

                // Grants only when both fine and coarse location are already held.
                boolean isPermitted =
                        ContextCompat.checkSelfPermission(Custompage_1589403797_62c3003df8.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(Custompage_1589403797_62c3003df8.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (isPermitted) {
                    callback.invoke(origin, true, false);
                    return;
                }

                // Stored before asking, because the answer arrives later in
                // onRequestPermissionsResult or in a dialog listener, not in this call.
                geoCallback = callback;
                geoOrigin = origin;
                // If neither permission needs a rationale, the system request is made at once;
                // otherwise an explanation dialog comes first.
                boolean showRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(Custompage_1589403797_62c3003df8.this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(Custompage_1589403797_62c3003df8.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                if (!showRationale) {
                    ActivityCompat.requestPermissions(
                            Custompage_1589403797_62c3003df8.this,
                            LOCATION_PERMISSIONS,
                            1);
                    return;
                }

                // OK goes on to the system permission request, and Cancel denies the page's prompt
                // at once.
                DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                ActivityCompat.requestPermissions(
                                        Custompage_1589403797_62c3003df8.this,
                                        LOCATION_PERMISSIONS,
                                        1);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                geoCallback.invoke(geoOrigin, false, false);
                                break;
                        }
                    }
                };
                // Dismissing the dialog with back or an outside tap also denies the prompt, so it
                // is not left unanswered.
                DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        geoCallback.invoke(geoOrigin, false, false);
                    }
                };
                new android.support.v7.app.AlertDialog.Builder(Custompage_1589403797_62c3003df8.this)
                    .setMessage(getString(R.string.location_permission_request))
                    .setPositiveButton(android.R.string.ok, clickListener)
                    .setNegativeButton(android.R.string.cancel, clickListener)
                    .setOnCancelListener(cancelListener)
                    .create()
                    .show();
            }

            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                    long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the estimated size, for example an estimate of 5 MB raises the
                // quota to 10 MB.
                quotaUpdater.updateQuota(estimatedSize * 2);
            }
        }

        webView.setWebChromeClient(new CustomWebChromeClient());
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        final class CustomWebViewClient extends WebViewClient {

            /**
             * Most recent URL routed by this client, starting empty. A later about:blank
             * navigation replays it.
             */
            String lastUrl = "";

            CustomWebViewClient() {
            }

            /**
             * Records the URI as lastUrl before trying to start it. Returns true on launch and
             * false if anything throws; a toastResId of 0 suppresses the toast. Callers ignore the
             * result and still report the link as handled.
             */
            private boolean startWithFallback(String action, Uri uri, int toastResId) {
                lastUrl = uri.toString();
                try {
                    Intent intent = new Intent(action, uri);
                    startActivity(intent);
                    return true;
                } catch (Exception ignored) {
                    if (toastResId != 0) {
                        Toast.makeText(getApplicationContext(), toastResId, Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }

            /**
             * Returns true when the link is consumed and the WebView must not load it, and false
             * to let the WebView load it. Checks run in a fixed order: app links, tel in either
             * mode, sms only when not opening externally, then mailto, geo, market and
             * vnd.youtube, then the external mode, then about:blank replay.
             */
            private boolean handleUrl(final WebView view, final Uri uri) {
                String scheme = uri.getScheme();
                String url = uri.toString();

                // A failed app link still counts as handled, so the WebView never tries to render
                // it itself.
                if (UriUtils.isAppLink(uri)) {
                    if (!IntentLauncher.tryOpen(Custompage_1589403797_62c3003df8.this, uri)) {
                        Toast.makeText(
                                getApplicationContext(),
                                getString(R.string.failed_to_open_url,
                                        UriUtils.getDisplayUrl(uri)),
                                Toast.LENGTH_SHORT).show();
                    }
                    lastUrl = uri.toString();
                    return true;
                }

                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                if ("tel".equals(scheme)) {
                    startWithFallback(
                            Intent.ACTION_DIAL,
                            IntentFactory.buildUri(UriUtils.getTelUri(uri), 5432),
                            R.string.dialer_not_available);
                    return true;
                }

                // With openExternally true, sms and smsto links skip this branch and reach the
                // external handling below.
                if (!openExternally &&
                        ("sms".equals(scheme) || "smsto".equals(scheme))) {
                    launchIntent(IntentFactory.buildUri(uri, 5432),
                            scheme);
                    return true;
                }

                if ("mailto".equals(scheme)) {
                    startWithFallback(
                            Intent.ACTION_VIEW,
                            IntentFactory.buildUri(uri, 5418),
                            R.string.no_email_clients_configured);
                    return true;
                }

                if ("geo".equals(scheme)) {
                    startWithFallback(
                            Intent.ACTION_VIEW,
                            IntentFactory.buildUri(uri, 5418),
                            R.string.no_app_found_to_open_map_location);
                    return true;
                }

                if ("market".equals(scheme)) {
                    startWithFallback(
                            Intent.ACTION_VIEW,
                            IntentFactory.buildUri(uri, 5432),
                            R.string.no_app_found_to_open_market_link);
                    return true;
                }

                if ("vnd.youtube".equals(scheme)) {
                    startWithFallback(
                            Intent.ACTION_VIEW,
                            IntentFactory.buildUri(uri, 5383),
                            R.string.no_app_found_to_open_url);
                    return true;
                }

                // In this mode every link not caught above leaves the WebView. An in-app URI
                // returns false and so loads inside the WebView instead. If opening throws, a
                // toast names the normalized URI when there is one, otherwise the raw URI.
                if (openExternally) {
                    // Declared outside the try so the catch can tell how far conversion got before
                    // the failure.
                    Uri fixedUri = null;
                    String externalUrl = null;
                    try {
                        if (UriUtils.isInAppUri(uri)) {
                            lastUrl = url;
                            return false;
                        }
                        fixedUri = IntentFactory.toExternalUri(uri);
                        externalUrl = fixedUri.toString();
                        try {
                            IntentLauncher.openUrl(view.getContext(), externalUrl);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                        }
                        lastUrl = externalUrl;
                        return true;
                    } catch (Exception e) {
                        // The three branches choose which URI the toast names. All of them consume
                        // the link, and only the normalized case records externalUrl.
                        if (UriUtils.isInAppUri(uri)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                            UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri))),
                                    Toast.LENGTH_SHORT).show();
                        } else if (fixedUri != null) {
                            Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                            UriUtils.getDisplayUrl(fixedUri)),
                                    Toast.LENGTH_SHORT).show();
                            lastUrl = externalUrl;
                            return true;
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url,
                                            UriUtils.getDisplayUrl(uri)),
                                    Toast.LENGTH_SHORT).show();
                        }
                        lastUrl = url;
                        return true;
                    }
                }

                // The asset webkit URL is loaded by the WebView without updating lastUrl.
                if (!"file:///android_asset/webkit/".equals(url)) {
                    if ("about:blank".equalsIgnoreCase(url)) {
                        // the blank page replaced the last link; handle that link again
                        Uri last = Uri.parse(lastUrl);
                        final String lastScheme = (last != null) ? last.getScheme() : null;
                        // Links with these schemes leave the WebView, so they are routed through
                        // handleUrl again; any other last URL is simply reloaded in the view.
                        if ("andromo".equals(lastScheme) ||
                                "tel".equals(lastScheme) ||
                                "mailto".equals(lastScheme) ||
                                "geo".equals(lastScheme) ||
                                "market".equals(lastScheme) ||
                                "vnd.youtube".equals(lastScheme) ||
                                "sms".equals(lastScheme) ||
                                "smsto".equals(lastScheme)) {
                            handleUrl(view, last);
                        } else {
                            view.loadUrl(lastUrl);
                        }
                        return true;
                    }
                    // An ordinary link is recorded and left to the WebView to load.
                    lastUrl = url;
                    return false;
                }
                return false;
            }

            /**
             * Like startWithFallback, but IntentLauncher builds the intent from the scheme, and
             * any failure always shows the generic toast.
             */
            private boolean launchIntent(Uri uri, String scheme) {
                lastUrl = uri.toString();
                try {
                    Intent intent = IntentLauncher.createIntent(uri, scheme);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null or empty URL is recorded and consumed, so nothing is loaded.
                if (url != null && !url.equals("")) {
                    return handleUrl(view, Uri.parse(url));
                }
                lastUrl = url;
                return true;
            }

            /**
             * Overload used from API 24; it routes the request's URI through the same handleUrl
             * logic as the string form.
             */
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return handleUrl(view, uri);
            }

            /**
             * Adds no interception and returns the superclass result for every request.
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            /**
             * Acts only when the failing URL is the current page, so failed subresources are
             * ignored. Loading about:blank leaves currentUrl untouched (onPageStarted skips it),
             * so Retry reloads the page that failed. The dialog is skipped while paused or
             * finishing.
             */
            private void handleError(final WebView view, String failingUrl) {
                if (currentUrl != null && currentUrl.equals(failingUrl)) {
                    view.loadUrl("about:blank");
                    if (resumed && !isFinishing()) {
                        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(Custompage_1589403797_62c3003df8.this);
                        alert.setTitle("No Internet connection");
                        alert.setMessage("Please check your connection and try again.");
                        alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int whichButton) {
                                // Rechecked because currentUrl is read again when the button is
                                // pressed, not when the dialog was built.
                                if (currentUrl != null) {
                                    view.loadUrl(currentUrl);
                                }
                            }
                        });
                        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        });
                        alert.create().show();
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skipping about:blank keeps the real page in currentUrl after an error has
                // blanked the view.
                if (!url.equals("about:blank")) {
                    currentUrl = url;
                }
                loading = true;
                startRefreshAnimation();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading = false;
                if (refreshItem != null) {
                    // Collapses the action view that startRefreshAnimation expanded, ending the
                    // refresh animation.
                    android.support.v4.view.MenuItemCompat.collapseActionView(refreshItem);
                }
                // Flushes cookies after each finished page.
                CookieSyncManager.getInstance().sync();
                // After a blank page, the history is cleared so canGoBack in onKeyDown does not
                // step back through it.
                if (url.equals("about:blank")) {
                    view.clearHistory();
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            /**
             * Pre-API-23 error callback that passes the failing URL straight to handleError.
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                handleError(view, failingUrl);
            }

            /**
             * Request-based error callback. It also reports subresource failures, which
             * handleError filters by comparing the URL against currentUrl.
             */
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                handleError(view, request.getUrl().toString());
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Destroys and drops the dead WebView. Returning true tells the system the loss
                // was handled. Refresh, back key, state saving, lifecycle forwarding and onDestroy
                // all check webView for null afterwards.
                if (webView != null) {
                    webView.destroy();
                    webView = null;
                }
                return true;
            }
        }

        webView.setWebViewClient(new CustomWebViewClient());

        // Scripts may run and may open windows without a user gesture.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web SQL databases are kept under the app's own data directory.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // From Lollipop onward, mixed content is allowed in compatibility mode and third-party
        // cookies are accepted for this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        // Plugin state is set only above Eclair MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);

        // hide the on-screen zoom controls
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Downloads first go to any app that views the URL with its MIME type. If none exists, the
        // URL is opened through IntentLauncher instead.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    IntentLauncher.openUrl(webView.getContext(), url);
                }
            }
        });

        // A page extra wins even on recreation. It is appended directly to the asset path prefix,
        // for example "/a.html" gives the asset page plus "/a.html". Saved state is restored only
        // when there is no extra, and the resource URL is loaded only on a first start.
        String page = "";
        Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra(IntentLauncher.NAVIGATION_PAGE);
        }
        if (page != null && !page.equals("")) {
            webView.loadUrl("file:///android_asset/Custompage_1589403797_62c3003df8" + page);
        } else {
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage_1589403797_62c3003df8_webview_content));
            }
        }

        // Fills the content ad slot after the page setup.
        AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        // The menu can be created after a load began, so the animation is started here if loading
        // is already true.
        refreshItem = menu.findItem(R.id.refresh);
        if (loading) {
            startRefreshAnimation();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Expands the refresh item's action view. This does nothing until the menu exists.
     */
    protected final void startRefreshAnimation() {
        if (refreshItem != null) {
            android.support.v4.view.MenuItemCompat.expandActionView(refreshItem);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Reloads currentUrl rather than calling reload, because after an error the view shows
            // about:blank and reload would only refresh the blank page.
            case R.id.refresh:
                if (webView != null) {
                    if (currentUrl != null) {
                        webView.loadUrl(currentUrl);
                    } else {
                        webView.reload();
                    }
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history and page into the bundle that onCreate passes to restoreState.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history, and falls back to the default handling only when
        // there is nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's own work as well as the cookie syncing.
        reflectWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        reflectWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        resumed = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 with a pending prompt is handled here; everything else goes to the
        // superclass.
        if (requestCode != 1 || geoCallback == null || geoOrigin == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array, as when the request is interrupted, counts as denied. For
        // example, granted plus denied also gives false.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        geoCallback.invoke(geoOrigin, allGranted, false);
        // Cleared so a later result cannot answer the prompt a second time.
        geoCallback = null;
        geoOrigin = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the render process was lost and the view was already destroyed.
        if (webView != null) {
            webView.destroy();
        }
	}

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        // Reloads the content ad into the same layout when the base class triggers a delayed load.
        AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
    }

    // calls a WebView method by name, ignoring it where it is not available
    private void reflectWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // Looks up a public no-argument method by name. Failures during the call itself
                // are swallowed too.
                Method m = WebView.class.getMethod(methodName);
                m.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        // Reports the same title string the toolbar shows.
        return getString(R.string.Custompage_1589403797_62c3003df8_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Custom Page";
    }

    @Override
    public String[] getParentClassNamesArray() {
        // Reads the parent class names from a string array resource.
        return getResources().getStringArray(R.array.activity_000_classes);
    }
}
