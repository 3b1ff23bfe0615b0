/*
 * An activity that shows one WebView, loading a bundled asset page named by an intent extra, else
 * restored state, else a configured start URL. PageClient decides for each navigation whether the
 * WebView loads it or an intent sends it to another app, tracking currentUrl and lastUrl for
 * refresh, retry and blank-page recovery. ChromeClient answers geolocation prompts, parking the
 * callback in fields until onRequestPermissionsResult replies under request code 1. Lifecycle
 * methods pause and resume the WebView and cookie syncing, while the refresh menu item's action
 * view is expanded during loads and collapsed when a page finishes.
 */
package com.ixlerel.dev10025.app712935;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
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

public class Website_1588276486_0de8e2d1a3 extends AndromoActivity {

	/**
	 * Both location permissions are requested together under request code 1, which
	 * onRequestPermissionsResult matches.
	 */
	private static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

	private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();

	/**
	 * -1 means unresolved; onCreate resolves it once.
	 */
	int themeId = -1;

	WebView webView;

	MenuItem refreshItem;

	private int pageIndex = -1;

	/**
	 * True between onResume and onPause; the no-connection dialog is only shown while this holds.
	 */
	private boolean resumed;

	/**
	 * Last non-blank URL whose load started; refresh and the Retry button reload it, and load
	 * errors only count when they match it.
	 */
	private String currentUrl;

	/**
	 * When true, ordinary links leave the app and the sms/smsto branch is skipped in favour of the
	 * external-open branch.
	 */
	private boolean openExternally = false;

	/**
	 * Lets onCreateOptionsMenu show the loading indicator when the menu is built mid-load.
	 */
	private boolean pageLoading = false;

	/**
	 * When false, every geolocation prompt is denied and the WebView's geolocation setting is left
	 * untouched.
	 */
	private boolean geolocationEnabled = false;

	/**
	 * Drives five zoom and viewport settings in onCreate at once.
	 */
	private boolean zoomControls = true;

	/**
	 * Pending prompt answer kept across the permission request; cleared once
	 * onRequestPermissionsResult replies.
	 */
	private GeolocationPermissions.Callback locationCallback = null;

	private String locationOrigin = null;

	final class ChromeClient extends WebChromeClient {

		@Override
		public void onExceededDatabaseQuota(String url, String databaseIdentifier, 
				long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
			// Grants twice the estimated size, so an estimate of 5 MB yields a 10 MB quota.
			quotaUpdater.updateQuota(estimatedSize * 2);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			if (geolocationEnabled) {
				// Fast path: with both permissions already held the origin is allowed at once, and
				// the false argument means the choice is not remembered.
				if (ActivityCompat.checkSelfPermission(Website_1588276486_0de8e2d1a3.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ActivityCompat.checkSelfPermission(Website_1588276486_0de8e2d1a3.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					callback.invoke(origin, true, false);
					return;
				}

				// Stored so the dialog listeners and onRequestPermissionsResult can answer this
				// prompt later.
				locationCallback = callback;
				locationOrigin = origin;

				// The explanation dialog appears only when the system asks for a rationale;
				// otherwise permissions are requested directly.
				if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1588276486_0de8e2d1a3.this, Manifest.permission.ACCESS_FINE_LOCATION)
						|| ActivityCompat.shouldShowRequestPermissionRationale(Website_1588276486_0de8e2d1a3.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
					String message = getString(R.string.location_permission_request);
					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
								case Dialog.BUTTON_POSITIVE:
									ActivityCompat.requestPermissions(Website_1588276486_0de8e2d1a3.this, LOCATION_PERMISSIONS, 1);
									break;
								case Dialog.BUTTON_NEGATIVE:
									// Cancel and dismissing the dialog both deny immediately, so
									// the page is not left waiting for an answer.
									locationCallback.invoke(locationOrigin, false, false);
									break;
							}
						}
					};
					DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							locationCallback.invoke(locationOrigin, false, false);
						}
					};

					AlertDialog.Builder builder = new AlertDialog.Builder(Website_1588276486_0de8e2d1a3.this);
					builder.setMessage(message).setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.cancel, listener).setOnCancelListener(cancelListener);
					builder.create().show();
				} else {
					ActivityCompat.requestPermissions(Website_1588276486_0de8e2d1a3.this, LOCATION_PERMISSIONS, 1);
				}
			} else {
				callback.invoke(origin, false, false);
			}
		}

	}

	final class PageClient extends WebViewClient {

		/**
		 * Last URL handled or handed off; an about:blank navigation re-dispatches or reloads it.
		 */
		String lastUrl = "";

		private void showNoConnectionDialog(final WebView view, String url) {
			// Only failures of the page being shown count, so a failing subresource does not blank
			// the page; the page is swapped for about:blank and the dialog appears only if the
			// activity is in the foreground.
			if (currentUrl != null && currentUrl.equals(url)) {
				view.loadUrl("about:blank");

				if (resumed && !isFinishing()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Website_1588276486_0de8e2d1a3.this);
					builder.setTitle("No Internet connection");
					builder.setMessage("Please check your connection and try again.");
					builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (currentUrl != null) {
								view.loadUrl(currentUrl);
							}
						}
					});
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					AlertDialog alert = builder.create();
					alert.show();
				}
			}
		}

		@Override
		public void onLoadResource(WebView view, String url) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			pageLoading = false;
			if (refreshItem != null) {
				MenuItemCompat.collapseActionView(refreshItem);
			}
			CookieSyncManager.getInstance().sync();

			// Discards back history once the blank error page has loaded, so onKeyDown's goBack
			// has nothing to step back to from it.
			if (url.equals("about:blank")) {
				view.clearHistory();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// about:blank is skipped so currentUrl keeps the real page for refresh and Retry.
			if (!url.equals("about:blank")) {
				currentUrl = url;
			}
			pageLoading = true;
			showRefreshing();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Both error overloads, the older and the API 24 one, funnel into the same dialog
			// logic.
			showNoConnectionDialog(view, failingUrl);
		}

		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			showNoConnectionDialog(view, request.getUrl().toString());
		}

		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
			// Destroys the dead WebView and returns true, telling the system the crash was
			// handled; webView is null afterwards, which later null checks cover.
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
		 * Returns true when the navigation is consumed, so the WebView must not load it, and false
		 * to let it load. Checks run in order and the first match wins: app links, then tel, sms,
		 * mailto, geo, market and vnd.youtube, then the external mode, then the blank-page case.
		 */
		private boolean handleUrl(WebView view, Uri uri) {
			final String scheme = uri.getScheme();
			final String url = uri.toString();

			// App links are opened by IntentLauncher; a failure only shows a toast, and the link
			// is still recorded and consumed.
			if (UriUtils.isAppLink(uri)) {
				if (!IntentLauncher.tryOpen(Website_1588276486_0de8e2d1a3.this, uri)) {
					Toast.makeText(getApplicationContext(), getString(
						R.string.failed_to_open_url, UriUtils.getDisplayUrl(uri)), Toast.LENGTH_SHORT).show();
				}
				lastUrl = uri.toString();
				return true;
			}

			if ("tel".equals(scheme)) {
				launchIntentWithToast(Intent.ACTION_DIAL,
						IntentFactory.buildUri(UriUtils.getTelUri(uri), 5432),
						R.string.dialer_not_available);
				return true;
			}

			// sms and smsto go out here only in in-app mode; in external mode they reach the
			// openExternally branch instead.
			if (!openExternally && ("sms".equals(scheme) || "smsto".equals(scheme))) {
				launchExternalIntent(IntentFactory.buildUri(uri, 5432), scheme);
				return true;
			}

			if ("mailto".equals(scheme)) {
				launchIntentWithToast(Intent.ACTION_VIEW,
						IntentFactory.buildUri(uri, 5418),
						R.string.no_email_clients_configured);
				return true;
			}

			if ("geo".equals(scheme)) {
				launchIntentWithToast(Intent.ACTION_VIEW,
						IntentFactory.buildUri(uri, 5418),
						R.string.no_app_found_to_open_map_location);
				return true;
			}

			if ("market".equals(scheme)) {
				launchIntentWithToast(Intent.ACTION_VIEW,
						IntentFactory.buildUri(uri, 5432),
						R.string.no_app_found_to_open_market_link);
				return true;
			}

			if ("vnd.youtube".equals(scheme)) {
				launchIntentWithToast(Intent.ACTION_VIEW,
						IntentFactory.buildUri(uri, 5383),
						R.string.no_app_found_to_open_url);
				return true;
			}

			// In external mode, in-app URIs still load in the WebView while everything else is
			// converted and opened outside. Any exception during conversion or opening falls
			// through to the toasts below.
			if (openExternally) {
				String host;
				Uri targetUri = null;
				String targetUrl = null;
				try {
					if (UriUtils.isInAppUri(uri)) {
						lastUrl = url;
						return false;
					}
					targetUri = IntentFactory.toExternalUri(uri);
					targetUrl = targetUri.toString();
					try {
						IntentLauncher.openUrl(view.getContext(), targetUrl);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
								Toast.LENGTH_SHORT).show();
					}
					lastUrl = targetUrl;
					return true;
				} catch (Exception e) {
					// fall through to the failure message below
				}

				// Chooses what the failure toast names: the formatted in-app URL, the converted
				// target if conversion got that far, or else the raw URI.
				if (UriUtils.isInAppUri(uri)) {
					host = UriUtils.formatForDisplay(UriUtils.getDisplayUrl(uri));
				} else {
					if (targetUri != null) {
						host = UriUtils.getDisplayUrl(targetUri);
						Toast.makeText(getApplicationContext(), getString(
								R.string.failed_to_open_url, host), Toast.LENGTH_SHORT).show();

						lastUrl = targetUrl;
						return true;
					}
					host = UriUtils.getDisplayUrl(uri);
				}
				Toast.makeText(getApplicationContext(), getString(
						R.string.failed_to_open_url, host), Toast.LENGTH_SHORT).show();

				lastUrl = url;
				return true;
			}

			// This asset URL is always loaded in the WebView.
			if ("file:///android_asset/webkit/".equals(url)) {
				return false;
			}

			// Example: after a tel: tap, lastUrl holds the dialer URI, so a later about:blank
			// navigation opens the dialer again; for an ordinary lastUrl the page is reloaded
			// instead.
			if ("about:blank".equalsIgnoreCase(url)) {
				// Re-dispatch the last special-scheme link, otherwise reload the last page
				final Uri lastUri = Uri.parse(lastUrl);
				boolean specialScheme = false;
				if (lastUri != null) {
					String lastScheme = lastUri.getScheme();
					specialScheme = "andromo".equals(lastScheme) || "tel".equals(lastScheme)
							|| "mailto".equals(lastScheme) || "geo".equals(lastScheme)
							|| "market".equals(lastScheme) || "vnd.youtube".equals(lastScheme)
							|| "sms".equals(lastScheme) || "smsto".equals(lastScheme);
				}
				if (specialScheme) {
					handleUrl(view, lastUri);
				} else {
					view.loadUrl(lastUrl);
				}
			} else {
				lastUrl = url;
				return false;
			}

			return true;
		}

		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return handleUrl(view, request.getUrl());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A null or empty URL is consumed and ignored; lastUrl takes that value.
			if (url != null && !url.equals("")) {
				Uri uri = Uri.parse(url);
				return handleUrl(view, uri);
			} else {
				lastUrl = url;
				return true;
			}
		}

		private boolean launchExternalIntent(Uri uri, String scheme) {
			// lastUrl is recorded before launching, so it changes even when no app handles the
			// intent.
			lastUrl = uri.toString();

			try {
				final Intent intent = IntentLauncher.createIntent(uri, scheme);
				startActivity(intent);
				return true;
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url,
						Toast.LENGTH_SHORT).show();
				return false;
			}
		}

		private boolean launchIntentWithToast(String action, Uri uri, int failMsgId) {
			lastUrl = uri.toString();

			try {
				final Intent intent = new Intent(action, uri);
				startActivity(intent);
				return true;
			} catch (Exception e) {
				// A failMsgId of 0 suppresses the failure toast.
				if (failMsgId != 0) {
					Toast.makeText(getApplicationContext(), failMsgId, Toast.LENGTH_SHORT).show();
				}
				return false;
			}
		}

	}

	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String methodName) {
		// Both onPause and onResume go through here, and a missing method is ignored instead of
		// crashing.
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
				// ignore
			}
		}
	}

	protected final void showRefreshing() {

		if (refreshItem != null) {

			MenuItemCompat.expandActionView(refreshItem);

		}

	}

	@Override
	protected String getActivityTitleForAnalytics() {
		return getString(R.string.Website_1588276486_0de8e2d1a3_activity_title);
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

		// Resolved only once, while the field still holds its -1 default.
		if (themeId == -1) {
			themeId = ThemeResolver.resolveThemeId(this);
		}

		setToolbarTitle(R.string.Website_1588276486_0de8e2d1a3_activity_title);

		// Creates the sync manager that onPageFinished, onPause and onResume later fetch with
		// getInstance.
		CookieSyncManager.createInstance(this);

		webView = findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient());
		// The WebView's own geolocation setting is only turned on when the prompt handler may
		// grant it.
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

		// Mixed-content mode and third-party cookies exist only from API 21.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
		}

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// zoomControls toggles pinch zoom, overview loading and wide viewport together; the
		// on-screen zoom buttons stay hidden either way.
		webView.getSettings().setBuiltInZoomControls(zoomControls);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setSupportZoom(zoomControls);
		webView.getSettings().setLoadWithOverviewMode(zoomControls);
		webView.getSettings().setUseWideViewPort(zoomControls);

		webView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype, long contentLength) {

				// Downloads go to an app that can view the MIME type; with none installed, the URL
				// is handed to IntentLauncher instead.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setDataAndType(Uri.parse(url), mimetype);
				try {

					startActivity(i);

				} catch (ActivityNotFoundException anf) {

					IntentLauncher.openUrl(webView.getContext(), url);

				}

			}

		});

		String pageName = "";

		final Intent intent = getIntent();
		if (intent != null) {
			pageName = intent.getStringExtra(IntentLauncher.NAVIGATION_PAGE);
		}

		if (pageName != null && !pageName.equals("")) {
			final String url = "file:///android_asset/Website_1588276486_0de8e2d1a3" + pageName;
			webView.loadUrl(url);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website_1588276486_0de8e2d1a3_webview_content));
			}
		}

		AdLoader.loadAd(this, findViewById(R.id.contentAdLayout), AdConfig.CONTENT, true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);

		// The menu may be built after a load has started, so the loading state is applied here as
		// well.
		refreshItem = menu.findItem(R.id.refresh);

		if (pageLoading) {
			showRefreshing();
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
		// The WebView may already have been destroyed and nulled by onRenderProcessGone.
		if (webView != null) {
			webView.destroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through page history first and only falls back to the activity once there is
		// none.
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
				// Reloads currentUrl rather than the WebView's current page, which may be
				// about:blank after an error.
				if (currentUrl != null) {
					webView.loadUrl(currentUrl);
				} else {
					webView.reload();
				}
			}
			break;

		default:
			return super.onOptionsItemSelected(item);

		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		resumed = false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A grant is all or nothing: for example [GRANTED, DENIED] gives false, and an empty
		// array, as when the request is interrupted, also gives false.
		if (requestCode == 1 && locationCallback != null && locationOrigin != null) {
			boolean allGranted = true;
			if (grantResults.length > 0) {
				for (int grantResult : grantResults) {
					if (grantResult != PackageManager.PERMISSION_GRANTED) {
						allGranted = false;
						break;
					}
				}
			} else {
				allGranted = false;
			}

			locationCallback.invoke(locationOrigin, allGranted, false);
			// Cleared so a later result with code 1 cannot answer a prompt that has already been
			// answered.
			locationCallback = null;
			locationOrigin = null;
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		// Set last, after the WebView resumes, so the no-connection dialog waits until the
		// activity is fully resumed.
		resumed = true;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null) {
			// Pairs with restoreState in onCreate, which uses this state only when no asset page
			// extra is given.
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
}
