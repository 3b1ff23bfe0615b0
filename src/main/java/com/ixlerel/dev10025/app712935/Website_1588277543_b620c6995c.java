/*
 * Hosts a WebView that shows either a bundled asset page or a page named in a string resource,
 * hands non-web links to other apps, shows a retry dialog when the main page fails to load and
 * answers the page's geolocation prompts. onCreate configures the WebView, installs ChromeClient
 * and PageClient, and then picks the first URL. PageClient keeps currentUrl, which refresh and
 * retry reload, and lastUrl, which is replayed when a navigation to about:blank is intercepted.
 * The loading flag and refreshItem drive the refresh animation. geoCallback and geoOrigin hold a
 * pending prompt until the permission result arrives with request code 1.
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

public class Website_1588277543_b620c6995c extends AndromoActivity {
  private MenuItem refreshItem;

  /**
   * Shared by all instances; isParentReachable asks it with the key "material".
   */
  private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
  /**
   * -1 means the theme is not yet resolved; onCreate resolves it once.
   */
  int themeId = -1;

  final class ChromeClient extends WebChromeClient {
    private ChromeClient() {
    }

    @Override
    public void onExceededDatabaseQuota(String url_string, String db_name, long quota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
      // The new quota is twice the estimate: a 5 MB estimate gives a 10 MB quota, whatever the
      // current quota is.
      quotaUpdater.updateQuota(estimatedSize * 2);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
      // The same flag also decides whether onCreate turns on geolocation in the WebView settings;
      // when it is off, every prompt is denied at once.
      if (geolocationEnabled) {
        // Both fine and coarse location must be granted before the origin is allowed; retain false
        // means the WebView does not remember the answer.
        if ((ContextCompat.checkSelfPermission(Website_1588277543_b620c6995c.this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED)
            &&
            (ContextCompat.checkSelfPermission(Website_1588277543_b620c6995c.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {
          callback.invoke(origin, true, false/*retain*/);
        } else {
          // Kept in fields so that the dialog listeners or onRequestPermissionsResult can answer
          // later; a second prompt before then overwrites the first one.
          geoCallback = callback;
          geoOrigin = origin;

          // The explanation dialog appears only when the system reports that a rationale should be
          // shown for either permission; otherwise the request goes out directly.
          if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1588277543_b620c6995c.this, Manifest.permission.ACCESS_FINE_LOCATION) ||
              ActivityCompat.shouldShowRequestPermissionRationale(Website_1588277543_b620c6995c.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            String message = getString(R.string.location_permission_request);

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int buttonIndex) {
                switch (buttonIndex) {
                  case DialogInterface.BUTTON_POSITIVE:
                    ActivityCompat.requestPermissions(Website_1588277543_b620c6995c.this, locationPermissions, 1);
                    break;
                  case DialogInterface.BUTTON_NEGATIVE:
                    geoCallback.invoke(geoOrigin, false, false/*retain*/);
                    break;
                }
              }
            };
            // Dismissing the dialog with Back or an outside tap also denies, so the page is never
            // left without an answer.
            DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
              @Override public void onCancel(DialogInterface dialogInterface) {
                geoCallback.invoke(geoOrigin, false, false/*retain*/);
              }
            };
            new android.support.v7.app.AlertDialog.Builder(Website_1588277543_b620c6995c.this).setMessage(message).setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.cancel, listener).setOnCancelListener(cancelListener).create().show();
          } else {
            // Request code 1 is the only code that onRequestPermissionsResult treats as a location
            // answer.
            ActivityCompat.requestPermissions(Website_1588277543_b620c6995c.this, locationPermissions, 1);
          }
        }
      } else {
        callback.invoke(origin, false, false/*retain*/);
      }
    }
  }

  final class PageClient extends WebViewClient {
    /**
     * The last link routed by handleUrl or the launch helpers; it starts empty and is replayed
     * when about:blank is intercepted.
     */
    String lastUrl = "";

    private PageClient() {
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // Cleared here so that a menu created later does not start the refresh animation.
      loading = false;

      if (refreshItem != null) android.support.v4.view.MenuItemCompat.collapseActionView(refreshItem);

      CookieSyncManager.getInstance().sync();

      // about:blank is what handleLoadError loads over a failed page; clearing the history stops
      // Back from stepping to the pages behind it.
      if (url.equals("about:blank")) {
        view.clearHistory();
      }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // about:blank is skipped so that refresh and Retry reload the real page rather than the
      // blank one.
      if (!url.equals("about:blank")) {
        currentUrl = url;
      }
      loading = true;
      Website_1588277543_b620c6995c.this.showRefreshAnimation();
    }

    private void handleLoadError(final WebView view, final String urlString) {
      // Errors for any URL other than the page being loaded, such as a failed image, are ignored,
      // so only the main page shows the blank page and the dialog.
      if (currentUrl == null || !currentUrl.equals(urlString)) return;

      view.loadUrl("about:blank");

      // The dialog is shown only while the activity is resumed and not finishing; otherwise the
      // page is just blanked.
      if (resumed && !isFinishing()) {

        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(Website_1588277543_b620c6995c.this);
        dialog.setTitle("No Internet connection");
        dialog.setMessage("Please check your connection and try again.");

        dialog.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (currentUrl != null) {
              // currentUrl still holds the failed URL, because onPageStarted does not record
              // about:blank.
              view.loadUrl(currentUrl);
            }
          }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        dialog.create().show();
      }
    }

    /**
     * Both onReceivedError overloads pass the failing URL to handleLoadError.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError error) {
      String urlString = req.getUrl().toString();
      handleLoadError(view, urlString);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String urlString) {
      handleLoadError(view, urlString);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
      // Returning true keeps the WebView from loading the URL; false lets it load.
      return handleUrl(view, req.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url_string) {
      // A null or empty URL is stored in lastUrl and never loaded.
      if (url_string == null || url_string.equals("")) {
        lastUrl = url_string;
        return true;
      }
      return handleUrl(view, Uri.parse(url_string));
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      // The destroyed view is set to null, and the refresh, back key, save state, destroy and
      // reflective pause and resume paths all check for null. Returning true reports the crash as
      // handled.
      if (webView != null) {
        webView.destroy();
        webView = null;
      }
      return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return super.shouldInterceptRequest(view, url);
    }

    /**
     * Records the URI in lastUrl before launching it. On any exception it shows the given message,
     * or nothing when that is 0, and returns false; handleUrl ignores the result.
     */
    private boolean launchIntent(String action, Uri uri, int errMessageResource) {
      lastUrl = uri.toString();
      try {
        Intent intent = new Intent(action, uri);
        startActivity(intent);
        return true;
      } catch (Exception e) {
        if (errMessageResource != 0) {
          Toast.makeText(getApplicationContext(), errMessageResource, Toast.LENGTH_SHORT).show();
        }
      }
      return false;
    }

    /**
     * Like launchIntent, but the intent comes from IntentLauncher.createIntent with the scheme,
     * and a failure always shows the no-app message.
     */
    private boolean launchIntentForUri(Uri uri, String scheme) {
      lastUrl = uri.toString();
      try {
        Intent intent = IntentLauncher.createIntent(uri, scheme);
        startActivity(intent);
        return true;
      } catch (Exception e) {
        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
      }
      return false;
    }

    /**
     * Checks run in a fixed order: app links, then fixed schemes, then the external-opening mode,
     * then the webkit asset URL, then about:blank, and last ordinary links. An earlier match wins,
     * so sms links reach the external branch only when openSchemesExternally is true.
     */
    private boolean handleUrl(WebView view, Uri uri) {
      String scheme = uri.getScheme();
      String uriString = uri.toString();

      // An app link is always consumed, even when no app opens it, in which case a toast names the
      // link.
      if (UriUtils.isAppLink(uri)) {
        if (!IntentLauncher.tryOpen(Website_1588277543_b620c6995c.this, uri)) {
          Toast.makeText(getApplicationContext(),
              getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
        }
        lastUrl = uri.toString();
        return true;
      }

      // Scheme links are handed to other apps and never loaded in the WebView
      if ("tel".equals(scheme)) {
        launchIntent(Intent.ACTION_DIAL, IntentFactory.buildUri(UriUtils.getTelUri(uri), 5432), R.string.dialer_not_available);
        return true;
      } else if (!openSchemesExternally && ("sms".equals(scheme) || "smsto".equals(scheme))) {
        launchIntentForUri(IntentFactory.buildUri(uri, 5432), scheme);
        return true;
      } else if ("mailto".equals(scheme)) {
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
      } else if (openSchemesExternally) {
        Uri altUri = null;
        String altUriString = null;
        try {
          if (UriUtils.isInAppUri(uri)) {
            lastUrl = uriString;
            return false;
          }
          altUri = IntentFactory.toExternalUri(uri);
          altUriString = altUri.toString();
          try {
            IntentLauncher.openUrl(view.getContext(), altUriString);
          } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
          }
          lastUrl = altUriString;
          return true;
        } catch (Exception e) {
          if (UriUtils.isInAppUri(uri)) {
            Toast.makeText(getApplicationContext(),
                getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri))), Toast.LENGTH_SHORT).show();
          } else if (altUri != null) {
            Toast.makeText(getApplicationContext(),
                getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(altUri)), Toast.LENGTH_SHORT).show();
            lastUrl = altUriString;
            return true;
          } else {
            Toast.makeText(getApplicationContext(),
                getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
          }
        }
        lastUrl = uriString;
        return true;
      } else if ("file:///android_asset/webkit/".equals(uriString)) {
        return false;
      } else if ("about:blank".equalsIgnoreCase(uriString)) {
        Uri lastUri = Uri.parse(lastUrl);
        boolean isSystemLink = false;
        if (lastUri != null) {
          String lastUriScheme = lastUri.getScheme();
          isSystemLink = "andromo".equals(lastUriScheme) || "tel".equals(lastUriScheme) || "mailto".equals(lastUriScheme)
              || "geo".equals(lastUriScheme) || "market".equals(lastUriScheme) || "vnd.youtube".equals(lastUriScheme) || "sms".equals(lastUriScheme) || "smsto".equals(lastUriScheme);
        }
        if (isSystemLink) {
          handleUrl(view, lastUri);
        } else {
          view.loadUrl(lastUrl);
        }
        return true;
      }

      // Ordinary web links are recorded and left to the WebView.
      lastUrl = uriString;

      return false;
    }
  }

  @Override protected boolean getHandleCustomWindowColor() {
    return false;
  }

  @Override protected boolean isDetailActivity() {
    return false;
  }

  /**
   * Set in onResume and cleared in onPause; it gates the connection error dialog.
   */
  private boolean resumed;
  /**
   * The last page started, other than about:blank; refresh and Retry both target it.
   */
  private String currentUrl;
  WebView webView;

  /**
   * Calls a public no-argument WebView method by name through reflection, and does nothing if the
   * method is missing, inaccessible or throws.
   */
  private void callWebViewMethod(String methodName) {
    if (webView != null) {
      try {
        WebView.class.getMethod(methodName).invoke(webView);
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        // No such a method? Never mind then!
      }
    }
  }

  private int requestCode = -1;
  /**
   * Switches handleUrl between the fixed-scheme handling and opening links outside.
   */
  private boolean openSchemesExternally = false;
  private boolean loading = false;
  private boolean geolocationEnabled = false;

  private static final String[] locationPermissions = new String[] {
      Manifest.permission.ACCESS_FINE_LOCATION
      , Manifest.permission.ACCESS_COARSE_LOCATION
  };

  /**
   * One switch for the five zoom and viewport settings set in onCreate.
   */
  private boolean zoomEnabled = true;
  private GeolocationPermissions.Callback geoCallback = null;
  private String geoOrigin = null;

  /**
   * The expanded refresh item serves as a progress indicator; onPageFinished collapses it.
   */
  protected final void showRefreshAnimation() {
    if (refreshItem != null)  {
      android.support.v4.view.MenuItemCompat.expandActionView(refreshItem);
    }
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.webview_main);
  }

  @Override
  protected boolean isParentReachable() {
    return parentChecker.isReachable(this, "material");
  }

  @Override
  public String[] getParentClassNamesArray() {
    return getResources().getStringArray(R.array.activity_000_classes);
  }

  @Override
  protected boolean isToolbarEnabled() {
    return true;
  }

  @Override
  protected String getActivityTitleForAnalytics() {
    return getString(R.string.Website_1588277543_b620c6995c_activity_title);
  }

  @Override
  protected String getActivityTypeForAnalytics() {
    return "Website";
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    if (themeId == -1) themeId = ThemeResolver.resolveThemeId(this);
    setToolbarTitle(R.string.Website_1588277543_b620c6995c_activity_title);

    // Must run before any CookieSyncManager.getInstance call in onPageFinished, onPause or
    // onResume.
    CookieSyncManager.createInstance(this);

    webView = findViewById(R.id.webView1);

    // Both clients are installed before any loadUrl, so the first navigation already goes through
    // PageClient.
    webView.setWebChromeClient(new ChromeClient());

    if (geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }

    webView.setWebViewClient(new PageClient());

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);

    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);

    // The mixed content mode and the third-party cookie calls exist only from Lollipop on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setDisplayZoomControls(false);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);

    // A download is offered to an app that views its MIME type; if no app can, the URL goes to
    // IntentLauncher.openUrl.
    webView.setDownloadListener(new DownloadListener() {
      public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.parse(url), mimetype);
        try {
          startActivity(i);
        } catch (ActivityNotFoundException e) {
          IntentLauncher.openUrl(webView.getContext(), url);
        }
      }
    });

    String navigationPage = "";

    Intent intent = getIntent();

    if (intent != null) {
      navigationPage = intent.getStringExtra(IntentLauncher.NAVIGATION_PAGE);
    }

    String url = null;

    if (navigationPage == null || navigationPage.equals("")) {
      if (savedInstanceState != null) {
        // restoreState brings back the history and the current page, so url stays null and nothing
        // is loaded again.
        webView.restoreState(savedInstanceState);
      } else {
        url = getString(R.string.Website_1588277543_b620c6995c_webview_content);
      }
    } else {
      url = ("file:///android_asset/Website_1588277543_b620c6995c" + navigationPage);
    }

    if (url != null) {
      webView.loadUrl(url);
    }

    AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.webview_options_menu, menu);
    // If a page is already loading when the menu is built, the animation starts now, since
    // onPageStarted found no item to expand.
    refreshItem = menu.findItem(R.id.refresh);
    if (loading) showRefreshAnimation();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back first steps through the WebView history and only leaves the activity when there is no
    // history or the WebView is gone.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
      webView.goBack();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.refresh) {
      if (webView != null) {
        // After a failed load currentUrl is the failed page, not about:blank; reload is the
        // fallback when no page has started yet.
        if (currentUrl != null)  {
          webView.loadUrl(currentUrl);
        } else  {
          webView.reload();
        }
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDelayedAdLoad() {
    super.onDelayedAdLoad();
    AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (webView != null) {
      webView.destroy();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The WebView and cookie sync are paused, and clearing resumed stops error dialogs while the
    // activity is in the background.
    callWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
    resumed = false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Only request code 1 with a pending callback and origin is handled here; everything else goes
    // to the superclass.
    if (requestCode != 1 || geoCallback == null || geoOrigin == null) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }

    boolean allowed = false;
    // Location is allowed only if every result is granted: [GRANTED, DENIED] gives false, and an
    // empty array, as from an interrupted request, also denies.
    if (grantResults.length > 0) {
      allowed = true;
      for (int grantResult : grantResults) {
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
          allowed = false;
          break;
        }
      }
    }
    geoCallback.invoke(geoOrigin, allowed, false);
    // Cleared so that a later result is passed to the superclass instead of answering a stale
    // prompt.
    geoCallback = null;
    geoOrigin = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    callWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    resumed = true;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (webView != null) {
      // Pairs with restoreState in onCreate, which skips loading a URL when saved state exists.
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
}
