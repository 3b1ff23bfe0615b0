/*
 * Shows one web page inside the app in a WebView and sends special links (app links, tel, sms,
 * mailto, geo, market, vnd.youtube) to other apps as intents. onCreate sets up the WebView and
 * installs AppWebChromeClient and AppWebViewClient. Those clients write the shared fields
 * currentUrl, loading, geolocationCallback and geolocationOrigin, which the refresh menu, the
 * permission result and the error dialog later read. Pause and resume are passed on to the WebView
 * and to cookie syncing, and the resumed flag controls whether the connection-error dialog may
 * appear. After the render process dies, webView is null, so the later methods that touch it check
 * for null first.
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

public class Facebook_1588356079_fdddb0e4ba
  extends AndromoActivity
{
  /**
   * Static, so every instance shares one checker; isParentReachable asks it about this activity
   * with the "material" key.
   */
  private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
  WebView webView;
  int currentPosition = -1;
  MenuItem refreshItem;
  /**
   * The last non-blank URL whose load started. Refresh reloads it, and showConnectionError
   * compares failing URLs against it.
   */
  private String currentUrl;
  /**
   * True from onPageStarted until onPageFinished, so onCreateOptionsMenu can show progress for a
   * load that began before the menu existed.
   */
  private boolean loading;
  private int pendingPosition = -1;
  /**
   * True only between onResume and onPause; the connection-error dialog is shown only while this
   * is true.
   */
  private boolean resumed = false;
  /**
   * When true, handleUrl sends ordinary links out of the app and skips the in-app sms/smsto
   * handling.
   */
  private boolean openLinksExternally = false;
  /**
   * Gates both the WebView geolocation setting in onCreate and the prompt handler; while false,
   * every page prompt is denied.
   */
  private boolean geolocationEnabled = false;
  /**
   * Drives the zoom and wide-viewport settings together in onCreate.
   */
  private boolean zoomEnabled = true;
  /**
   * Holds the page's pending geolocation prompt while a runtime permission request is outstanding;
   * onRequestPermissionsResult answers it and then clears it along with geolocationOrigin.
   */
  private GeolocationPermissions.Callback geolocationCallback = null;
  private String geolocationOrigin = null;
  /**
   * Requested together under request code 1, which onRequestPermissionsResult matches.
   */
  private static String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
  
  // Calls a no-argument WebView method by name, ignoring any failure.
  private void callWebViewMethod(String methodName)
  {
    if (this.webView != null) {
      try
      {
        // getMethod finds only public methods, so a name with no public no-argument WebView method
        // ends in NoSuchMethodException and the call is skipped.
        WebView.class.getMethod(methodName).invoke(this.webView);
        return;
      }
      catch (NoSuchMethodException noSuchMethodException)
      {
        return;
      }
      catch (IllegalAccessException illegalAccessException)
      {
        return;
      }
      catch (InvocationTargetException invocationTargetException)
      {
        return;
      }
    }
  }
  
  protected final void showRefreshProgress()
  {
    // Does nothing until onCreateOptionsMenu has set refreshItem; that method calls this again if
    // a load is already running.
    if (this.refreshItem != null) {
      android.support.v4.view.MenuItemCompat.expandActionView(this.refreshItem);
    }
  }
  
  @Override
  protected String getActivityTitleForAnalytics()
  {
    return getString(R.string.Facebook_1588356079_fdddb0e4ba_activity_title);
  }
  
  @Override
  protected String getActivityTypeForAnalytics()
  {
    return "Website";
  }
  
  @Override
  protected boolean getHandleCustomWindowColor()
  {
    return false;
  }
  
  @Override
  public String[] getParentClassNamesArray()
  {
    return getResources().getStringArray(R.array.activity_000_classes);
  }
  
  @Override
  protected boolean isDetailActivity()
  {
    return false;
  }
  
  @Override
  protected boolean isParentReachable()
  {
    return parentChecker.isReachable(this, "material");
  }
  
  @Override
  protected boolean isToolbarEnabled()
  {
    return true;
  }
  
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setToolbarTitle(R.string.Facebook_1588356079_fdddb0e4ba_activity_title);
    // The CookieSyncManager instance must exist before onPause, onResume and onPageFinished call
    // getInstance on it.
    CookieSyncManager.createInstance(this);
    this.webView = findViewById(R.id.webView1);
    this.webView.setWebChromeClient(new AppWebChromeClient());
    // Geolocation is switched on in the WebView only when the flag allows it; the chrome client
    // checks the same flag before granting.
    if (this.geolocationEnabled) {
      this.webView.getSettings().setGeolocationEnabled(true);
    }
    this.webView.setWebViewClient(new AppWebViewClient());
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    this.webView.getSettings().setLightTouchEnabled(true);
    this.webView.getSettings().setDatabaseEnabled(true);
    // Places WebView databases in this app's own data directory, built from the package name.
    this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    this.webView.getSettings().setDomStorageEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
      // Compatibility mode lets a secure page load some insecure resources, and third-party
      // cookies are accepted for this WebView; both calls exist only from Lollipop on.
      this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    // Built-in pinch zoom follows zoomEnabled, while the on-screen zoom buttons are always hidden.
    this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
    this.webView.getSettings().setDisplayZoomControls(false);
    this.webView.getSettings().setSupportZoom(this.zoomEnabled);
    this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
    this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
    // Downloads are not saved by the WebView: the URL goes to any app that can view its MIME type,
    // and if none exists IntentLauncher.openUrl gets the plain URL.
    this.webView.setDownloadListener(new DownloadListener()
    {
      @Override
      public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
      {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimeType);
        try
        {
          Facebook_1588356079_fdddb0e4ba.this.startActivity(intent);
          return;
        }
        catch (ActivityNotFoundException activityNotFoundException)
        {
          IntentLauncher.openUrl(Facebook_1588356079_fdddb0e4ba.this.webView.getContext(), url);
        }
      }
    });
    String page = "";
    Intent intent = getIntent();
    if (intent != null) {
      page = intent.getStringExtra(IntentLauncher.NAVIGATION_PAGE);
    }
    if ((page != null) && (!page.equals(""))) {
      this.webView.loadUrl("file:///android_asset/Facebook_1588356079_fdddb0e4ba" + page);
    } else if (savedInstanceState != null) {
      this.webView.restoreState(savedInstanceState);
    } else {
      this.webView.loadUrl(getString(R.string.Facebook_1588356079_fdddb0e4ba_webview_content));
    }
    // The same ad call is repeated in onDelayedAdLoad.
    AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.webview_options_menu, menu);
    this.refreshItem = menu.findItem(R.id.refresh);
    // onPageStarted's progress call found refreshItem null if the load began before the menu
    // existed, so progress is shown here.
    if (this.loading) {
      showRefreshProgress();
    }
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  public void onDelayedAdLoad()
  {
    super.onDelayedAdLoad();
    AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, false);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (this.webView != null) {
      // webView is null here if onRenderProcessGone already destroyed it.
      this.webView.destroy();
    }
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back steps through WebView history first and leaves the screen only when there is none.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView != null) && (this.webView.canGoBack()))
    {
      this.webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() != R.id.refresh) {
      return super.onOptionsItemSelected(item);
    }
    if (this.webView != null)
    {
      // currentUrl is preferred to reload because after an error the WebView shows about:blank,
      // and reload would reload only the blank page; currentUrl never holds about:blank.
      if (this.currentUrl != null)
      {
        this.webView.loadUrl(this.currentUrl);
        return true;
      }
      this.webView.reload();
    }
    return true;
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    callWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
    // Cleared before any later error callback, so no dialog is shown on a paused screen.
    this.resumed = false;
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    // Only request code 1 with a stored prompt is handled here; other results go to the
    // superclass.
    if ((requestCode == 1) && (this.geolocationCallback != null) && (this.geolocationOrigin != null))
    {
      // Granted only when every requested permission was granted.
      boolean granted = grantResults.length > 0;
      for (int result : grantResults)
      {
        if (result != PackageManager.PERMISSION_GRANTED)
        {
          granted = false;
          break;
        }
      }
      // The answer is given without retaining it, and both fields are cleared so a later result
      // cannot reuse a stale prompt.
      this.geolocationCallback.invoke(this.geolocationOrigin, granted, false);
      this.geolocationCallback = null;
      this.geolocationOrigin = null;
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    callWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    this.resumed = true;
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    if (this.webView != null) {
      // Restored in onCreate when no navigation-page extra is present.
      this.webView.saveState(outState);
    }
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
  }
  
  @Override
  protected void setContentView()
  {
    setContentView(R.layout.webview_main);
  }
  
  final class AppWebChromeClient
    extends WebChromeClient
  {
    private AppWebChromeClient() {}
    
    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater)
    {
      // Every request is granted at twice the estimated size; for example, an estimated 5 MB
      // database gets a 10 MB quota.
      quotaUpdater.updateQuota(2L * estimatedDatabaseSize);
    }
    
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
      if (!Facebook_1588356079_fdddb0e4ba.this.geolocationEnabled)
      {
        // Denied without retaining, so the page may prompt again later.
        callback.invoke(origin, false, false);
        return;
      }
      // Both permissions must already be held to grant immediately.
      if ((android.support.v4.content.ContextCompat.checkSelfPermission(Facebook_1588356079_fdddb0e4ba.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (android.support.v4.content.ContextCompat.checkSelfPermission(Facebook_1588356079_fdddb0e4ba.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
      {
        callback.invoke(origin, true, false);
        return;
      }
      // Kept for onRequestPermissionsResult or for the dialog listeners below, which answer it.
      Facebook_1588356079_fdddb0e4ba.this.geolocationCallback = callback;
      Facebook_1588356079_fdddb0e4ba.this.geolocationOrigin = origin;
      // When no rationale is needed for either permission, the system request is made at once;
      // otherwise an explanation dialog comes first.
      if ((!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1588356079_fdddb0e4ba.this, Manifest.permission.ACCESS_FINE_LOCATION)) && (!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1588356079_fdddb0e4ba.this, Manifest.permission.ACCESS_COARSE_LOCATION)))
      {
        ActivityCompat.requestPermissions(Facebook_1588356079_fdddb0e4ba.this, Facebook_1588356079_fdddb0e4ba.locationPermissions, 1);
        return;
      }
      String message = Facebook_1588356079_fdddb0e4ba.this.getString(R.string.location_permission_request);
      DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener()
      {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
          // BUTTON_POSITIVE re-requests the permissions and BUTTON_NEGATIVE denies. The same
          // listener serves both buttons.
          switch (which)
          {
          // Any other button value is ignored.
          default: 
            return;
          case DialogInterface.BUTTON_NEGATIVE: 
            Facebook_1588356079_fdddb0e4ba.this.geolocationCallback.invoke(Facebook_1588356079_fdddb0e4ba.this.geolocationOrigin, false, false);
            return;
          case DialogInterface.BUTTON_POSITIVE: 
            ActivityCompat.requestPermissions(Facebook_1588356079_fdddb0e4ba.this, Facebook_1588356079_fdddb0e4ba.locationPermissions, 1);
          }
        }
      };
      // Dismissing the dialog without pressing a button counts as denial.
      DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener()
      {
        @Override
        public final void onCancel(DialogInterface dialog)
        {
          Facebook_1588356079_fdddb0e4ba.this.geolocationCallback.invoke(Facebook_1588356079_fdddb0e4ba.this.geolocationOrigin, false, false);
        }
      };
      new android.support.v7.app.AlertDialog.Builder(Facebook_1588356079_fdddb0e4ba.this).setMessage(message).setPositiveButton(android.R.string.ok, clickListener).setNegativeButton(android.R.string.cancel, clickListener).setOnCancelListener(cancelListener).create().show();
    }
  }
  
  final class AppWebViewClient
    extends WebViewClient
  {
    /**
     * The last URL handled or let through; when navigation lands on about:blank, handleUrl uses it
     * to repeat that step.
     */
    String lastUrl = "";
    
    private AppWebViewClient() {}
    
    // Replaces the failed page with a blank one and offers to retry.
    private void showConnectionError(final WebView view, String failingUrl)
    {
      // Only a failure of the main page (currentUrl) counts; failing subresources have other URLs
      // and are ignored.
      if ((Facebook_1588356079_fdddb0e4ba.this.currentUrl != null) && (Facebook_1588356079_fdddb0e4ba.this.currentUrl.equals(failingUrl)))
      {
        // about:blank is not stored as currentUrl by onPageStarted, so Retry still has the failed
        // URL.
        view.loadUrl("about:blank");
        // The dialog is skipped while paused or finishing; the blank page stays either way.
        if ((Facebook_1588356079_fdddb0e4ba.this.resumed) && (!Facebook_1588356079_fdddb0e4ba.this.isFinishing()))
        {
          android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Facebook_1588356079_fdddb0e4ba.this);
          builder.setTitle("No Internet connection");
          builder.setMessage("Please check your connection and try again.");
          builder.setPositiveButton("Retry", new DialogInterface.OnClickListener()
          {
            @Override
            public final void onClick(DialogInterface dialog, int which)
            {
              if (Facebook_1588356079_fdddb0e4ba.this.currentUrl != null) {
                view.loadUrl(Facebook_1588356079_fdddb0e4ba.this.currentUrl);
              }
            }
          });
          builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
          {
            @Override
            public final void onClick(DialogInterface dialog, int which)
            {
              dialog.dismiss();
            }
          });
          builder.create().show();
        }
      }
    }
    
    private boolean openSms(Uri uri, String scheme)
    {
      // Recorded before the attempt, so the about:blank branch of handleUrl can route this URI
      // again.
      this.lastUrl = uri.toString();
      try
      {
        Intent intent = IntentLauncher.createIntent(uri, scheme);
        Facebook_1588356079_fdddb0e4ba.this.startActivity(intent);
        return true;
      }
      catch (Exception exception)
      {
        Toast.makeText(Facebook_1588356079_fdddb0e4ba.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
      }
      return false;
    }
    
    private boolean handleUrl(WebView view, Uri uri)
    {
      // Returns true when the app dealt with the URI itself and the WebView must not load it, and
      // false to let the WebView load it. Checks run in order: app links, then tel, sms/smsto,
      // mailto, geo, market, vnd.youtube, then external mode, then the rest.
      String scheme = uri.getScheme();
      String url = uri.toString();
      if (UriUtils.isAppLink(uri))
      {
        // A failed open only shows a toast; the URI is still treated as handled.
        if (!IntentLauncher.tryOpen(Facebook_1588356079_fdddb0e4ba.this, uri)) {
          Toast.makeText(Facebook_1588356079_fdddb0e4ba.this.getApplicationContext(), Facebook_1588356079_fdddb0e4ba.this.getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
        }
        this.lastUrl = uri.toString();
        return true;
      }
      if ("tel".equals(scheme))
      {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startIntent(Intent.ACTION_DIAL, IntentFactory.buildUri(UriUtils.getTelUri(uri), 5432), R.string.dialer_not_available);
        return true;
      }
      // With openLinksExternally set, sms links skip this step and reach the external-open branch
      // instead.
      if ((!Facebook_1588356079_fdddb0e4ba.this.openLinksExternally) && (("sms".equals(scheme)) || ("smsto".equals(scheme))))
      {
        openSms(IntentFactory.buildUri(uri, 5432), scheme);
        return true;
      }
      if ("mailto".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418), R.string.no_email_clients_configured);
        return true;
      }
      if ("geo".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5418), R.string.no_app_found_to_open_map_location);
        return true;
      }
      if ("market".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5432), R.string.no_app_found_to_open_market_link);
        return true;
      }
      if ("vnd.youtube".equals(scheme))
      {
        startIntent(Intent.ACTION_VIEW, IntentFactory.buildUri(uri, 5383), R.string.no_app_found_to_open_url);
        return true;
      }
      // In external mode, in-app URIs still load in the WebView; all other links are converted and
      // handed to another app.
      if (Facebook_1588356079_fdddb0e4ba.this.openLinksExternally)
      {
        String appUrl = null;
        Uri appUri = null;
        boolean converted;
        try
        {
          if (UriUtils.isInAppUri(uri))
          {
            this.lastUrl = url;
            return false;
          }
          appUri = IntentFactory.toExternalUri(uri);
          appUrl = appUri.toString();
          converted = true;
        }
        catch (Exception exception)
        {
          // A failed conversion leaves appUri null and falls through to the error toast below.
          converted = false;
        }
        if (converted) {
          try
          {
            try
            {
              IntentLauncher.openUrl(view.getContext(), appUrl);
            }
            catch (ActivityNotFoundException activityNotFoundException)
            {
              // No app for the converted URL shows a toast, but the link still counts as handled.
              Toast.makeText(Facebook_1588356079_fdddb0e4ba.this.getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
            }
            this.lastUrl = appUrl;
            return true;
          }
          catch (Exception exception) {}
        }
        // Opening the link outside the app failed.
        String message;
        // Error message when the converted link could not be opened.
        if (UriUtils.isInAppUri(uri))
        {
          message = Facebook_1588356079_fdddb0e4ba.this.getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri)));
        }
        else
        {
          // Conversion worked but opening threw something other than ActivityNotFoundException:
          // the toast names the converted URI, and lastUrl keeps it.
          if (appUri != null)
          {
            Toast.makeText(Facebook_1588356079_fdddb0e4ba.this.getApplicationContext(), Facebook_1588356079_fdddb0e4ba.this.getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(appUri)), Toast.LENGTH_SHORT).show();
            this.lastUrl = appUrl;
            return true;
          }
          message = Facebook_1588356079_fdddb0e4ba.this.getString(R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri));
        }
        Toast.makeText(Facebook_1588356079_fdddb0e4ba.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        this.lastUrl = url;
        return true;
      }
      // This asset URL is always left to the WebView.
      if ("file:///android_asset/webkit/".equals(url)) {
        return false;
      }
      if ("about:blank".equalsIgnoreCase(url))
      {
        // Going back to a blank page: hand the previous link to its handler again or reload it.
        Uri previousUri = Uri.parse(this.lastUrl);
        boolean handledByScheme = false;
        if (previousUri != null)
        {
          String previousScheme = previousUri.getScheme();
          if (("andromo".equals(previousScheme)) || ("tel".equals(previousScheme)) || ("mailto".equals(previousScheme)) || ("geo".equals(previousScheme)) || ("market".equals(previousScheme)) || ("vnd.youtube".equals(previousScheme)) || ("sms".equals(previousScheme)) || ("smsto".equals(previousScheme))) {
            handledByScheme = true;
          }
        }
        if (handledByScheme) {
          handleUrl(view, previousUri);
        } else {
          view.loadUrl(this.lastUrl);
        }
        return true;
      }
      // An ordinary link is recorded and left to the WebView.
      this.lastUrl = url;
      return false;
    }
    
    private boolean startIntent(String action, Uri uri, int errorMessageId)
    {
      // Recorded even if starting the activity fails. An errorMessageId of 0 means failures show
      // no toast.
      this.lastUrl = uri.toString();
      try
      {
        Intent intent = new Intent(action, uri);
        Facebook_1588356079_fdddb0e4ba.this.startActivity(intent);
        return true;
      }
      catch (Exception exception)
      {
        if (errorMessageId != 0) {
          Toast.makeText(Facebook_1588356079_fdddb0e4ba.this.getApplicationContext(), errorMessageId, Toast.LENGTH_SHORT).show();
        }
      }
      return false;
    }
    
    @Override
    public final void onLoadResource(WebView view, String url) {}
    
    @Override
    public final void onPageFinished(WebView view, String url)
    {
      Facebook_1588356079_fdddb0e4ba.this.loading = false;
      if (Facebook_1588356079_fdddb0e4ba.this.refreshItem != null) {
        android.support.v4.view.MenuItemCompat.collapseActionView(Facebook_1588356079_fdddb0e4ba.this.refreshItem);
      }
      // Writes the cookies gathered during the load to storage.
      CookieSyncManager.getInstance().sync();
      if (url.equals("about:blank")) {
        // After the blank error page, history holds only that page, so canGoBack is false and Back
        // leaves the activity instead of returning to the failure.
        view.clearHistory();
      }
    }
    
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
      // The blank error page must not overwrite the URL that Retry and refresh use.
      if (!url.equals("about:blank")) {
        Facebook_1588356079_fdddb0e4ba.this.currentUrl = url;
      }
      Facebook_1588356079_fdddb0e4ba.this.loading = true;
      Facebook_1588356079_fdddb0e4ba.this.showRefreshProgress();
    }
    
    /**
     * Older error callback, which gives only the failing URL.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
      showConnectionError(view, failingUrl);
    }
    
    /**
     * Newer per-request callback; it goes through the same main-page check in showConnectionError.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
      showConnectionError(view, request.getUrl().toString());
    }
    
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail)
    {
      // The dead WebView is destroyed and cleared, and later calls on webView skip their work
      // through null checks.
      if (Facebook_1588356079_fdddb0e4ba.this.webView != null)
      {
        Facebook_1588356079_fdddb0e4ba.this.webView.destroy();
        Facebook_1588356079_fdddb0e4ba.this.webView = null;
      }
      // Returning true reports the crash as handled, so the app process is not killed with the
      // renderer.
      return true;
    }
    
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url)
    {
      return super.shouldInterceptRequest(view, url);
    }
    
    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
      // Newer API that passes the URI directly to the shared handleUrl.
      return handleUrl(view, request.getUrl());
    }
    
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
      // A null or empty URL is swallowed: lastUrl takes that value and nothing loads.
      if ((url == null) || (url.equals("")))
      {
        this.lastUrl = url;
        return true;
      }
      return handleUrl(view, Uri.parse(url));
    }
  }
}
