/*
 * Hosts one WebView page. onCreate sets up JavaScript, storage, zoom and cookie settings, then
 * loads one of three things: an asset page named by the launch intent, a saved WebView state, or a
 * URL string resource. PageWebViewClient sends navigations through handleUrl, which hands phone,
 * mail, map, market and other links to outside apps through intents, lets plain loads go ahead,
 * and records lastLoadedUrl for recovery. The activity, its two client classes and its dialogs
 * share reloadUrl, pageLoading, isResumed and the pending geolocation callback and origin as
 * mutable fields. A location request starts in PageChromeClient's prompt handler and ends in
 * onRequestPermissionsResult.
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

public class Custompage_1589157682_6284e56c42 extends AndromoActivity {

    /**
     * One static checker shared by every instance; isParentReachable asks it with the fixed key
     * "material".
     */
    private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
    /**
     * -1 marks an unresolved theme; onCreate resolves it only once, on the first create that still
     * sees -1.
     */
    int themeId = -1;
    /**
     * Set to true by the constructor. In handleUrl it decides whether sms and smsto links go
     * through the general branch and whether unknown schemes are opened outside the WebView.
     */
    private boolean handleUnknownSchemes;
    private boolean geolocationEnabled;
    private boolean zoomEnabled;
    /**
     * Can become null after onRenderProcessGone, so every later user checks for null first.
     */
    WebView webView;
    MenuItem refreshItem;
    /**
     * True from onPageStarted until onPageFinished. onCreateOptionsMenu reads it so a menu built
     * during a load still shows the refresh animation.
     */
    private boolean pageLoading;
    /**
     * The last non-blank URL whose load started. Refresh and the Retry button reload it, and
     * handleConnectionError compares failing URLs against it.
     */
    private String reloadUrl;
    /**
     * True between onResume and onPause; the connection error dialog is shown only while it is
     * true.
     */
    private boolean isResumed;

    public Custompage_1589157682_6284e56c42() {
        this.lastIndex = -1;
        this.handleUnknownSchemes = true;
        this.pageLoading = false;
        this.geolocationEnabled = false;
        // Feeds the built-in zoom, support zoom, overview mode and wide viewport settings in
        // onCreate.
        this.zoomEnabled = true;
        // A null callback and origin mean no location permission request is outstanding.
        this.pendingGeoCallback = null;
        this.pendingGeoOrigin = null;
    }

    /**
     * Finds a public no-argument WebView method by name through reflection and calls it. Does
     * nothing when webView is null, and ignores a missing method or a failed call.
     */
    private void invokeWebViewMethod(String methodName) {
        if (this.webView != null) {
            try {
                WebView.class.getMethod(methodName).invoke(this.webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }

    /**
     * Expands the refresh item's action view to show a load in progress; onPageFinished collapses
     * it. Before the menu exists this does nothing, and onCreateOptionsMenu catches up through
     * pageLoading.
     */
    protected final void startRefreshing() {
        if (this.refreshItem != null) {
            android.support.v4.view.MenuItemCompat.expandActionView(this.refreshItem);
        }
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Custompage_1589157682_6284e56c42_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Custom Page";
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
        if (themeId == -1) {
            themeId = ThemeResolver.resolveThemeId(this);
        }
        setToolbarTitle(R.string.Custompage_1589157682_6284e56c42_activity_title);
        // The CookieSyncManager instance has to exist before the getInstance calls in onResume,
        // onPause and onPageFinished.
        CookieSyncManager.createInstance(this);
        this.webView = findViewById(R.id.webView1);
        this.webView.setWebChromeClient(new PageChromeClient());
        // geolocationEnabled stays false from the constructor, so this setting is applied only if
        // that field is changed.
        if (this.geolocationEnabled) {
            this.webView.getSettings().setGeolocationEnabled(true);
        }
        this.webView.setWebViewClient(new PageWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLightTouchEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        // The database path is built from the package name; for package p it becomes
        // "/data/data/p/databases/".
        this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        this.webView.getSettings().setDomStorageEnabled(true);
        // Mixed content mode and third-party cookies are set only on API 21 and above, where these
        // calls exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        // On-screen zoom buttons stay hidden even when pinch zoom is on.
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setSupportZoom(this.zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
        // A download first tries an ACTION_VIEW intent carrying the URL and its MIME type. If no
        // activity takes it, the URL alone goes to IntentLauncher.openUrl.
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(String url, String userAgent,
                                              String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    Custompage_1589157682_6284e56c42.this.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    IntentLauncher.openUrl(Custompage_1589157682_6284e56c42.this.webView.getContext(), url);
                }
            }
        });
        String page = "";
        Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra(IntentLauncher.NAVIGATION_PAGE);
        }
        if (page == null || page.equals("")) {
            if (savedInstanceState != null) {
                this.webView.restoreState(savedInstanceState);
            } else {
                this.webView.loadUrl(getString(R.string.Custompage_1589157682_6284e56c42_webview_content));
            }
        } else {
            this.webView.loadUrl("file:///android_asset/Custompage_1589157682_6284e56c42" + page);
        }
        // Loads the content ad into contentAdLayout; onDelayedAdLoad repeats the same call.
        AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_options_menu, menu);
        // Keeps the refresh item so page callbacks can animate it. If a load started before the
        // menu existed, the animation is started here.
        this.refreshItem = menu.findItem(R.id.refresh);
        if (this.pageLoading) {
            startRefreshing();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            this.webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history while there is some. Otherwise, or when webView is
        // null, the default handling runs. Returning true consumes the key.
        if (keyCode != KeyEvent.KEYCODE_BACK || this.webView == null || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the refresh item is handled here; all other items go to the superclass.
        if (item.getItemId() != R.id.refresh) {
            return super.onOptionsItemSelected(item);
        }
        if (this.webView != null) {
            // reloadUrl is preferred over reload() because, after a connection error, the view
            // shows about:blank, which reloadUrl never holds. reload() is used only before any
            // load has started.
            if (this.reloadUrl != null) {
                this.webView.loadUrl(this.reloadUrl);
            } else {
                this.webView.reload();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView and cookie syncing. Clearing isResumed stops the error dialog from
        // opening while the activity is in the background.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        this.isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the code used by both permission requests in PageChromeClient. Other codes, or
        // a result with no pending callback, go to the superclass.
        if (requestCode != 1 || this.pendingGeoCallback == null || this.pendingGeoOrigin == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Location is allowed only if every entry equals PackageManager.PERMISSION_GRANTED. An
        // empty result array, such as from an interrupted request, counts as a denial.
        boolean allow = false;
        if (grantResults.length > 0) {
            int i = 0;
            int length = grantResults.length;
            allow = true;
            while (i < length) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allow = false;
                    break;
                }
                i++;
            }
        }
        // For example, grantResults {GRANTED, DENIED} gives allow = false. The decision is not
        // retained. Clearing both fields afterwards stops a later result from invoking the same
        // callback again.
        this.pendingGeoCallback.invoke(this.pendingGeoOrigin, allow, false);
        this.pendingGeoCallback = null;
        this.pendingGeoOrigin = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: resumes the WebView and cookie syncing, and allows error dialogs again.
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        this.isResumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.webView != null) {
            // onCreate restores this state only when the intent carries no NAVIGATION_PAGE extra.
            this.webView.saveState(outState);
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
     * Fine and coarse location are always requested together, with request code 1.
     */
    private static String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private int lastIndex = -1;
    /**
     * Holds the WebView's geolocation callback and origin while a permission dialog or rationale
     * dialog is open.
     */
    private GeolocationPermissions.Callback pendingGeoCallback;
    private String pendingGeoOrigin;

    /**
     * Handles two WebView prompts: database quota growth and page geolocation requests.
     */
    final class PageChromeClient extends WebChromeClient {

        @Override
        public final void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                                  long currentQuota, long estimatedSize, long totalUsedQuota,
                                                  WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size and ignores the current quota. For example, an
            // estimate of 5 MB becomes a 10 MB quota.
            quotaUpdater.updateQuota(2 * estimatedSize);
        }

        @Override
        public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // With geolocation disabled the origin is denied at once. When both location
            // permissions are already granted it is allowed immediately. Otherwise the callback is
            // stored for onRequestPermissionsResult.
            if (Custompage_1589157682_6284e56c42.this.geolocationEnabled) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(Custompage_1589157682_6284e56c42.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && android.support.v4.content.ContextCompat.checkSelfPermission(Custompage_1589157682_6284e56c42.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(origin, true, false);
                    return;
                }
                Custompage_1589157682_6284e56c42.this.pendingGeoCallback = callback;
                Custompage_1589157682_6284e56c42.this.pendingGeoOrigin = origin;
                // The rationale dialog appears when the system reports that either permission
                // should be explained, which happens after an earlier denial. If not, the system
                // request is made directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(Custompage_1589157682_6284e56c42.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        || ActivityCompat.shouldShowRequestPermissionRationale(Custompage_1589157682_6284e56c42.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String msg = Custompage_1589157682_6284e56c42.this.getString(R.string.location_permission_request);
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Cancel denies the stored origin. OK starts the system permission
                            // request, whose answer arrives in onRequestPermissionsResult. Any
                            // other button does nothing.
                            switch (which) {
                                case DialogInterface.BUTTON_NEGATIVE:
                                    Custompage_1589157682_6284e56c42.this.pendingGeoCallback.invoke(Custompage_1589157682_6284e56c42.this.pendingGeoOrigin, false, false);
                                    break;
                                case DialogInterface.BUTTON_POSITIVE:
                                    ActivityCompat.requestPermissions(Custompage_1589157682_6284e56c42.this, Custompage_1589157682_6284e56c42.locationPermissions, 1);
                                    return;
                                default:
                                    break;
                            }
                        }
                    };
                    new android.support.v7.app.AlertDialog.Builder(Custompage_1589157682_6284e56c42.this).setMessage(msg)
                            .setPositiveButton(android.R.string.ok, onClickListener).setNegativeButton(android.R.string.cancel, onClickListener).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public final void onCancel(DialogInterface dialog) {
                            Custompage_1589157682_6284e56c42.this.pendingGeoCallback.invoke(Custompage_1589157682_6284e56c42.this.pendingGeoOrigin, false, false);
                        }
                    }).create().show();
                    return;
                }
                ActivityCompat.requestPermissions(Custompage_1589157682_6284e56c42.this, Custompage_1589157682_6284e56c42.locationPermissions, 1);
                return;
            }
            callback.invoke(origin, false, false);
        }

    }

    /**
     * Tracks load progress, reacts to load errors and renderer loss, and decides which URLs the
     * WebView loads itself.
     */
    final class PageWebViewClient extends WebViewClient {
        /**
         * The last URL handed off or allowed to load. When about:blank is requested, handleUrl
         * goes back to it.
         */
        String lastLoadedUrl = "";

        @Override
        public final void onLoadResource(WebView view, String url) {
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Ends the refresh animation and flushes cookies. Clearing history once about:blank
            // finishes leaves the error page with nothing behind it, so Back falls through to the
            // activity.
            Custompage_1589157682_6284e56c42.this.pageLoading = false;
            if (Custompage_1589157682_6284e56c42.this.refreshItem != null) {
                android.support.v4.view.MenuItemCompat.collapseActionView(Custompage_1589157682_6284e56c42.this.refreshItem);
            }
            CookieSyncManager.getInstance().sync();
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // about:blank is skipped so that, after an error swap, reloadUrl still points at the
            // page that failed.
            if (!url.equals("about:blank")) {
                Custompage_1589157682_6284e56c42.this.reloadUrl = url;
            }
            Custompage_1589157682_6284e56c42.this.pageLoading = true;
            Custompage_1589157682_6284e56c42.this.startRefreshing();
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Legacy error callback; it and the request-based overload share
            // handleConnectionError.
            handleConnectionError(view, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload reports resource failures too, but handleConnectionError acts only
            // when the URL equals reloadUrl.
            handleConnectionError(view, request.getUrl().toString());
        }

        @Override
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Destroys and drops the WebView after its renderer is gone. Returning true tells the
            // system the loss was handled.
            if (Custompage_1589157682_6284e56c42.this.webView != null) {
                Custompage_1589157682_6284e56c42.this.webView.destroy();
                Custompage_1589157682_6284e56c42.this.webView = null;
            }
            return true;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl());
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is recorded and the navigation is cancelled by returning true.
            if (url == null || url.equals("")) {
                this.lastLoadedUrl = url;
                return true;
            }
            return handleUrl(view, Uri.parse(url));
        }

        /**
         * Acts only when the failing URL is the page that last started loading, so other failing
         * resources are ignored. Swapping in about:blank does not change reloadUrl, because
         * onPageStarted skips that URL. The dialog opens only while resumed and not finishing, and
         * Retry reloads reloadUrl.
         */
        private void handleConnectionError(final WebView view, String failingUrl) {
            if (Custompage_1589157682_6284e56c42.this.reloadUrl != null && Custompage_1589157682_6284e56c42.this.reloadUrl.equals(failingUrl)) {
                view.loadUrl("about:blank");
                if (Custompage_1589157682_6284e56c42.this.isResumed && !Custompage_1589157682_6284e56c42.this.isFinishing()) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Custompage_1589157682_6284e56c42.this);
                    builder.setTitle("No Internet connection");
                    builder.setMessage("Please check your connection and try again.");
                    builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (Custompage_1589157682_6284e56c42.this.reloadUrl != null) {
                                view.loadUrl(Custompage_1589157682_6284e56c42.this.reloadUrl);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        }

        /**
         * Returns false to let the WebView load the URI, and true when the URI was handed off or
         * cancelled. Checks run in this order: app link, tel, then the branch controlled by
         * handleUnknownSchemes, and last a generic intent.
         */
        private boolean handleUrl(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            String url = uri.toString();
            // App links go to IntentLauncher.tryOpen, with a toast naming the display URL if
            // nothing opens them.
            if (UriUtils.isAppLink(uri)) {
                if (!IntentLauncher.tryOpen(Custompage_1589157682_6284e56c42.this, uri)) {
                    Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), Custompage_1589157682_6284e56c42.this.getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
                }
                this.lastLoadedUrl = uri.toString();
                return true;
            } else if ("tel".equals(scheme)) {
                // tel links open the dialer with ACTION_DIAL rather than placing a call.
                launchIntent(Intent.ACTION_DIAL, IntentFactory.buildUri(UriUtils.getTelUri(uri), 5432), R.string.dialer_not_available);
                return true;
            } else if (Custompage_1589157682_6284e56c42.this.handleUnknownSchemes || !("sms".equals(scheme) || "smsto".equals(scheme))) {
                boolean specialScheme;

                if ("mailto".equals(scheme)) {
                    launchIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418), R.string.no_email_clients_configured);
                    return true;
                } else if ("geo".equals(scheme)) {
                    launchIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418), R.string.no_app_found_to_open_map_location);
                    return true;
                } else if ("market".equals(scheme)) {
                    launchIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5432), R.string.no_app_found_to_open_market_link);
                    return true;
                } else if ("vnd.youtube".equals(scheme)) {
                    launchIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5383), R.string.no_app_found_to_open_url);
                    return true;
                } else if (Custompage_1589157682_6284e56c42.this.handleUnknownSchemes) {
                    String fixedUrl = null;
                    Uri fixedUri = null;
                    try {
                        if (UriUtils.isInAppUri(uri)) {
                            this.lastLoadedUrl = url;
                            return false;
                        }
                        // toExternalUri or openUrl may throw. Any exception other than
                        // ActivityNotFoundException from openUrl skips to the toast selection
                        // below, where a non-null fixedUri shows that the conversion itself
                        // succeeded.
                        fixedUri = IntentFactory.toExternalUri(uri);
                        fixedUrl = fixedUri.toString();
                        try {
                            IntentLauncher.openUrl(view.getContext(), fixedUrl);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                        }
                        this.lastLoadedUrl = fixedUrl;
                        return true;
                    } catch (Exception e) {
                        // falls through to the failure message below
                    }
                    // Picks the URI named in the failure toast: the formatted original for in-app
                    // URIs, the converted URI if conversion succeeded, or otherwise the original.
                    // The navigation is cancelled in every case.
                    if (UriUtils.isInAppUri(uri)) {
                        Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), Custompage_1589157682_6284e56c42.this.getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri))), Toast.LENGTH_SHORT).show();
                        this.lastLoadedUrl = url;
                        return true;
                    } else if (fixedUri != null) {
                        Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), Custompage_1589157682_6284e56c42.this.getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(fixedUri)), Toast.LENGTH_SHORT).show();
                        this.lastLoadedUrl = fixedUrl;
                        return true;
                    } else {
                        Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), Custompage_1589157682_6284e56c42.this.getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
                        this.lastLoadedUrl = url;
                        return true;
                    }
                } else if ("file:///android_asset/webkit/".equals(url)) {
                    return false;
                } else {
                    // A request for about:blank replays lastLoadedUrl. If its scheme is one of the
                    // listed external ones, handleUrl runs again so the outside app is launched
                    // once more; otherwise it loads in the view. For example, lastLoadedUrl
                    // "mailto:a@b" goes back through handleUrl.
                    if ("about:blank".equalsIgnoreCase(url)) {
                        Uri lastUri = Uri.parse(this.lastLoadedUrl);
                        if (lastUri != null) {
                            scheme = lastUri.getScheme();
                            if ("andromo".equals(scheme) || "tel".equals(scheme) || "mailto".equals(scheme) || "geo".equals(scheme) || "market".equals(scheme) || "vnd.youtube".equals(scheme) || "sms".equals(scheme) || "smsto".equals(scheme)) {
                                specialScheme = true;
                            } else {
                                specialScheme = false;
                            }
                        } else {
                            specialScheme = false;
                        }
                        if (specialScheme) {
                            handleUrl(view, lastUri);
                        } else {
                            view.loadUrl(this.lastLoadedUrl);
                        }
                        return true;
                    }
                    // Plain URLs are recorded and then loaded by the WebView itself.
                    this.lastLoadedUrl = url;
                    return false;
                }
            } else {
                // Reached only for sms or smsto while handleUnknownSchemes is false.
                startIntentForUri(IntentFactory.buildUri(uri, 5432), scheme);
                return true;
            }
        }

        /**
         * Records the URI before trying, so lastLoadedUrl is set even if no app opens it. Any
         * exception from building or starting the intent shows a toast and returns false.
         */
        private boolean startIntentForUri(Uri uri, String scheme) {
            this.lastLoadedUrl = uri.toString();
            try {
                Custompage_1589157682_6284e56c42.this.startActivity(IntentLauncher.createIntent(uri, scheme));
                return true;
            } catch (Exception e) {
                Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        /**
         * Records the data URI first, then starts a plain intent. On failure a toast appears only
         * when noAppsWarning is non-zero, and the method returns false.
         */
        private boolean launchIntent(String intentAction, Uri data, int noAppsWarning) {
            this.lastLoadedUrl = data.toString();
            try {
                Custompage_1589157682_6284e56c42.this.startActivity(new Intent(intentAction, data));
                return true;
            } catch (Exception e) {
                if (noAppsWarning != 0) {
                    Toast.makeText(Custompage_1589157682_6284e56c42.this.getApplicationContext(), noAppsWarning, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
    }

}
