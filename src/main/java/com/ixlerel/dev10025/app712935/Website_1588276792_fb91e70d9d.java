/*
 * Hosts one WebView: onCreate configures it and loads a bundled asset page, a saved WebView state
 * or a configured URL, in that order of preference. UrlWebViewClient intercepts each navigation,
 * sends tel, sms, mailto, geo, market, YouTube and app links to other apps, and blanks the page
 * with a retry dialog when the main URL fails to load. ChromeWebClient answers geolocation prompts
 * and raises storage quota. The page callbacks share mCurrentUrl, mPageLoading and refreshMenu
 * with the menu code to drive the refresh action. mGeoCallback and mGeoOrigin hold a pending
 * location prompt across the runtime permission request until onRequestPermissionsResult answers
 * it.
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
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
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

public class Website_1588276792_fb91e70d9d extends AndromoActivity {

    /**
     * Shared by all instances and used only by isParentReachable to test whether the "material"
     * parent can be reached.
     */
    private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
    WebView webView;
    MenuItem refreshMenu;

    /**
     * -1 means not yet resolved; onCreate replaces it with the theme id from ThemeResolver once.
     */
    int style = -1;
    private int mSavedPosition = -1;
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest
            .permission.ACCESS_COARSE_LOCATION};
    private String mCurrentUrl;

    /**
     * True between onResume and onPause; the load-error dialog is shown only while this is true.
     */
    private boolean resumed;

    // when set, links other than the handled schemes are opened outside the WebView
    private boolean mOpenExternalLinks = false;
    /**
     * Set in onPageStarted and cleared in onPageFinished, so a menu created mid-load can still
     * start the refresh animation.
     */
    private boolean mPageLoading = false;
    private boolean mIsMapsWebView = false;
    private boolean mShowZoom = true;
    /**
     * Pending WebView location prompt, kept together with mGeoOrigin while the runtime permission
     * request is in flight; both are cleared once onRequestPermissionsResult answers it.
     */
    private GeolocationPermissions.Callback mGeoCallback = null;
    private String mGeoOrigin = null;

    /**
     * Calls a public no-argument WebView method by name through reflection; a missing method or a
     * failing call is silently ignored, and nothing happens once webView has been set to null.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Expands the refresh item's action view as the loading indicator; onPageFinished collapses it
     * again.
     */
    protected final void startRefreshAnimation() {
        if (refreshMenu != null) {
            MenuItemCompat.expandActionView(refreshMenu);
        }
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Website_1588276792_fb91e70d9d_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Website";
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    @Override
    protected boolean isParentReachable() {
        return parentChecker.isReachable(this, "material");
    }


    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the -1 sentinel triggers resolution, so a style set before onCreate is kept.
        if (style == -1) {
            style = ThemeResolver.resolveThemeId(this);
        }

        setToolbarTitle(R.string.Website_1588276792_fb91e70d9d_activity_title);

        // The cookie sync manager must exist before onResume, onPause and onPageFinished call
        // getInstance on it.
        CookieSyncManager.createInstance(this);

        webView = findViewById(R.id.webView1);
        webView.setWebChromeClient(new ChromeWebClient());

        if (mIsMapsWebView) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new UrlWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web SQL databases are stored under the app's own databases directory, built from the
        // package name.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // From Lollipop, HTTPS pages may load some HTTP content, and third-party cookies are
        // accepted for this WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // mShowZoom switches pinch zoom, overview mode and wide viewport together, while the
        // on-screen zoom buttons stay hidden either way.
        webView.getSettings().setBuiltInZoomControls(mShowZoom);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(mShowZoom);
        webView.getSettings().setLoadWithOverviewMode(mShowZoom);
        webView.getSettings().setUseWideViewPort(mShowZoom);


        // Downloads are handed to another app with an ACTION_VIEW intent typed by the MIME type;
        // if no app handles that type, IntentLauncher.openUrl gets the bare URL instead.
        webView.setDownloadListener(new DownloadListener() {

            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException er) {
                    IntentLauncher.openUrl(webView.getContext(), url);
                }
            }
        });

        String fileString = "";

        Intent intent = getIntent();
        if (intent != null) {
            String file = intent.getStringExtra(IntentLauncher.NAVIGATION_PAGE);
            if (file != null) {
                fileString = file;
            }
        }

        if (fileString != null && !fileString.equals("")) {
            String url = "file:///android_asset/Website_1588276792_fb91e70d9d";
            url = url.concat(fileString);
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website_1588276792_fb91e70d9d_webview_content));
        }



    // Loads the content ad into its layout; onDelayedAdLoad repeats the same call.
    AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_options_menu, menu);

        refreshMenu = menu.findItem(R.id.refresh);

        // A page may already be loading when the menu is created, because onPageStarted ran before
        // refreshMenu existed.
        if (mPageLoading) {
            startRefreshAnimation();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();


        AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first and leaves the activity only when there is
        // no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    // mCurrentUrl never holds about:blank, so after a load error has blanked the
                    // view this reloads the failed page rather than the blank one; reload() is
                    // only the fallback before any page has started.
                    if (mCurrentUrl != null) {
                        webView.loadUrl(mCurrentUrl);
                    } else {
                        webView.reload();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView and stops cookie syncing, mirroring onResume.
        invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Location access is granted only if every requested permission was granted; an empty
        // result, as when the request is interrupted, counts as denied. With {GRANTED, DENIED} the
        // loop stops at the second entry and denies.
        if (requestCode == REQUEST_LOCATION_PERMISSION && mGeoCallback != null && mGeoOrigin != null) {
            boolean allowed = false;
            if (grantResults.length > 0) {
                allowed = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allowed = false;
                        break;
                    }
                }
            }
            // The third argument false means the WebView does not remember this decision for the
            // origin.
            mGeoCallback.invoke(mGeoOrigin, allowed, false);
            mGeoCallback = null;
            mGeoOrigin = null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();
        resumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Saves WebView history so that onCreate can restore it when no asset page was
            // requested.
            webView.saveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.webview_main);
    }

    /**
     * Answers WebView requests that need app involvement: location access for pages and Web SQL
     * storage quota.
     */
    final class ChromeWebClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location is offered only when mIsMapsWebView is set; otherwise every prompt is
            // denied at once.
            if (mIsMapsWebView) {
                if (ContextCompat.checkSelfPermission(Website_1588276792_fb91e70d9d.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(Website_1588276792_fb91e70d9d.this, Manifest.permission
                        .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(origin, true, false);
                } else {
                    // Kept until onRequestPermissionsResult, which invokes and clears them.
                    mGeoCallback = callback;
                    mGeoOrigin = origin;

                    // When the system says a rationale is due, a dialog explains it first; OK
                    // starts the permission request, while Cancel or dismissing denies the prompt
                    // without asking.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1588276792_fb91e70d9d.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat
                            .shouldShowRequestPermissionRationale(Website_1588276792_fb91e70d9d.this, Manifest.permission
                                    .ACCESS_COARSE_LOCATION)) {
                        String message = getString(R.string.location_permission_request);
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                switch (i) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(Website_1588276792_fb91e70d9d.this,
                                                LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        mGeoCallback.invoke(mGeoOrigin, false, false);
                                        break;
                                }
                            }
                        };
                        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                mGeoCallback.invoke(mGeoOrigin, false, false);
                            }
                        };
                        new AlertDialog.Builder(Website_1588276792_fb91e70d9d.this)
                                .setMessage(message)
                                .setPositiveButton(android.R.string.ok, listener)
                                .setNegativeButton(android.R.string.cancel, listener)
                                .setOnCancelListener(cancelListener)
                                .create()
                                .show();
                    } else {
                        ActivityCompat.requestPermissions(Website_1588276792_fb91e70d9d.this,
                                LOCATION_PERMISSIONS,
                                REQUEST_LOCATION_PERMISSION);
                    }
                }
            } else {
                callback.invoke(origin, false, false);
            }
        }

        @Override
        public void onExceededDatabaseQuota(String url_path, String database_identifier, long quota, long
                estimated_size, long total_used_quota, WebStorage.QuotaUpdater quota_updater) {
            // Each time the quota is exceeded it is raised to twice the estimated size, e.g. an
            // estimate of 5 MB requests 10 MB.
            long new_quota = estimated_size * 2;
            quota_updater.updateQuota(new_quota);
        }
    }

    /**
     * Decides for each navigation whether the WebView loads it or another app does, tracks page
     * load state for the refresh menu, and handles load errors.
     */
    final class UrlWebViewClient extends WebViewClient {
        /**
         * Last URL seen by the navigation logic; an about:blank navigation re-dispatches it.
         */
        String mLastUrl = "";


        private void showNoInternetDialog(final WebView view, String failingUrl) {
            // Only a failure of the page in mCurrentUrl acts, so failing images or scripts on a
            // loaded page do not blank it.
            if (mCurrentUrl == null || !mCurrentUrl.equals(failingUrl)) {
                return;
            }

            // clean webview content
            view.loadUrl("about:blank");

            // The dialog is skipped when the activity is paused or finishing; the page is still
            // blanked.
            if (resumed && !isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Website_1588276792_fb91e70d9d.this);
                builder.setTitle("No Internet connection");
                builder.setMessage("Please check your connection and try again.");

                builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Retry reloads the failed page, since mCurrentUrl still holds it after
                        // the blank page loaded.
                        if (mCurrentUrl != null) {
                            view.loadUrl(mCurrentUrl);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }

        /**
         * Returns true when the WebView must not load the URI itself, because another app was
         * started, a message was shown or a different URL was loaded instead, and false to let the
         * WebView load it. It records the URI in mLastUrl on most paths.
         */
        private boolean handleUrl(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            String urlString = uri.toString();

            // App links are checked before any scheme and always consume the navigation, with a
            // toast if no app could open them.
            if (UriUtils.isAppLink(uri)) {
                if (!IntentLauncher.tryOpen(Website_1588276792_fb91e70d9d.this, uri)) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
                }
                mLastUrl = uri.toString();
                return true;
            }

            // ACTION_DIAL only fills the dialer with the number; it does not place the call.
            if ("tel".equals(scheme)) {
                startActivityOrToast(Intent.ACTION_DIAL, IntentFactory.buildUri(UriUtils.getTelUri(uri), 5432), R.string
                        .dialer_not_available);
                return true;
            } else if (!mOpenExternalLinks && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                startActivityOrToast(IntentFactory.buildUri(uri, 5432), scheme);
                return true;
            } else if ("mailto".equals(scheme)) {
                startActivityOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418), R.string
                        .no_email_clients_configured);
                return true;
            } else if ("geo".equals(scheme)) {
                startActivityOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418), R.string
                        .no_app_found_to_open_map_location);
                return true;
            } else if ("market".equals(scheme)) {
                startActivityOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5432), R.string
                        .no_app_found_to_open_market_link);
                return true;
            } else if ("vnd.youtube".equals(scheme)) {
                startActivityOrToast(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5383), R.string
                        .no_app_found_to_open_url);
                return true;
            } else {
                // Every URI left here is consumed unless it is an in-app URI, which the WebView
                // loads itself.
                if (mOpenExternalLinks) {
                    Uri prefixUri = null;
                    String prefixedUrl = null;
                    try {
                        if (UriUtils.isInAppUri(uri)) {
                            // ignoring native uris
                            mLastUrl = urlString;
                            return false;
                        }

                        // The URI is converted by IntentFactory before being opened in another
                        // app; a missing handler only shows a toast.
                        prefixUri = IntentFactory.toExternalUri(uri);
                        prefixedUrl = prefixUri.toString();

                        try {
                            IntentLauncher.openUrl(view.getContext(), prefixedUrl);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(),
                                    R.string.no_app_found_to_open_url,
                                    Toast.LENGTH_SHORT).show();
                        }
                        mLastUrl = prefixedUrl;
                        return true;
                    } catch (Exception e) {
                        if (UriUtils.isInAppUri(uri)) {
                            String nativeDisplayName = UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri));
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.failed_to_open_url, nativeDisplayName),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            if (prefixUri != null) {
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(prefixUri)),
                                        Toast.LENGTH_SHORT).show();
                                mLastUrl = prefixedUrl;
                                return true;
                            }
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    mLastUrl = urlString;
                    return true;
                }
            }

            // This asset path is always loaded by the WebView itself.
            if ("file:///android_asset/webkit/".equals(urlString)) {
                return false;
            }

            // A navigation to about:blank is replaced by the last URL: a special scheme goes
            // through handleUrl again, anything else is loaded, e.g. after "mailto:a@b" the mail
            // app is started again.
            if ("about:blank".equalsIgnoreCase(urlString)) {
                Uri lastUri = Uri.parse(mLastUrl);

                boolean isNonStandardLink = false;

                if (lastUri != null) {
                    String lastScheme = lastUri.getScheme();
                    if ("andromo".equals(lastScheme)
                            || "tel".equals(lastScheme) || "mailto".equals(lastScheme) || "geo".equals(lastScheme)
                            || "market".equals(lastScheme) || "vnd.youtube".equals(lastScheme)
                            || "sms".equals(lastScheme) || "smsto".equals(lastScheme)) {
                        isNonStandardLink = true;
                    }
                }

                if (isNonStandardLink) {
                    handleUrl(view, lastUri);
                } else {
                    view.loadUrl(mLastUrl);
                }

                return true;
            } else {
                mLastUrl = urlString;
                return false;
            }
        }

        /**
         * Used for sms and smsto, letting IntentLauncher build the intent from the URI and scheme;
         * any failure shows the generic no-app toast and returns false.
         */
        private boolean startActivityOrToast(Uri uri, String scheme) {
            mLastUrl = uri.toString();
            try {
                Intent i = IntentLauncher.createIntent(uri, scheme);
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }

        /**
         * Sets mLastUrl before launching so an about:blank navigation can repeat the launch; an
         * errorMessage of 0 suppresses the toast on failure.
         */
        private boolean startActivityOrToast(String intentAction, Uri uri, int errorMessage) {

            mLastUrl = uri.toString();
            try {
                Intent i = new Intent(intentAction, uri);
                startActivity(i);
            } catch (Exception e) {
                if (errorMessage != 0) {
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
            return true;
        }

        public final void onLoadResource(WebView view, String url) {


        }

        /**
         * Ends the loading state and indicator and flushes cookies to storage after each page.
         */
        public final void onPageFinished(WebView view, String url) {
            mPageLoading = false;
            if (refreshMenu != null) {
                MenuItemCompat.collapseActionView(refreshMenu);
            }

            CookieSyncManager.getInstance().sync();

            // Clearing history when the blank page finishes drops the entries before it.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }

        }

        /**
         * about:blank is kept out of mCurrentUrl so Retry and refresh still point at the last real
         * page.
         */
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!url.equals("about:blank")) {
                mCurrentUrl = url;
            }
            mPageLoading = true;
            startRefreshAnimation();
        }

        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // Both error callbacks share one path: the string form for older platforms, the
            // request form for newer ones.
            showNoInternetDialog(view, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.N)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showNoInternetDialog(view, request.getUrl().toString());
        }

        /**
         * Drops the WebView after its renderer dies; returning true keeps the app running, and
         * later calls reach only the null-checked uses of webView.
         */
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            return true;
        }

        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * Newer platforms call this form; it applies the same handleUrl rules as the string form
         * below.
         */
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return handleUrl(view, uri);
        }

        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is consumed without loading anything.
            if (url == null || url.equals("")) {
                mLastUrl = url;
                return true;
            }

            Uri uri = Uri.parse(url);
            return handleUrl(view, uri);
        }
    }
}
