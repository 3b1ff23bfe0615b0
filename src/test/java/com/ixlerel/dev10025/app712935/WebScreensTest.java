/*
 * Applies one set of rules to six web screens through the parameterized runner, where each row
 * gives the screen class, the address it must load first, and an external flag. Each test starts
 * the screen from the dashboard's intent, then calls the WebViewClient, download listener and
 * chrome client captured from the WebView shadow directly, the way the WebView itself would.
 * Results are read from started intents, toasts, dialogs and the shadow's load history. The flag
 * is true for the two asset-page screens and flips how about:blank, sms and unknown schemes are
 * handled.
 */
package com.ixlerel.dev10025.app712935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;

/** Each web screen and local page is its own code, so every rule is checked on each. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The name pattern labels each run with the screen class, so a failure shows which screen
     * broke.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // The two custom-page screens load index.html from an asset folder named after their
        // class.
        String local = "file:///android_asset/";
        return Arrays.asList(new Object[][]{
                {Website_1588276486_0de8e2d1a3.class, "https://example.org/", false},
                {Website_1588276792_fb91e70d9d.class, "https://example.org/news", false},
                {Website_1588277543_b620c6995c.class, "https://example.org/blog", false},
                {Facebook_1588356079_fdddb0e4ba.class, "https://example.org/community", false},
                {Custompage_1589157682_6284e56c42.class, local + "Custompage_1589157682_6284e56c42/index.html", true},
                {Custompage_1589403797_62c3003df8.class, local + "Custompage_1589403797_62c3003df8/index.html", true},
        });
    }

    private final Class<? extends AndromoActivity> screen;
    private final String url;
    /**
     * true only for the asset-page rows; tests branch on it where those screens hand links to
     * other apps and the web screens keep them.
     */
    private final boolean external;
    private AndromoActivity activity;
    private WebView webView;
    private WebViewClient client;

    public WebScreensTest(Class<? extends AndromoActivity> screen, String url, boolean external) {
        this.screen = screen;
        this.url = url;
        this.external = external;
    }

    private void start(Intent extras) {
        Intent intent = FromDashboard.tap(screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        webView = (WebView) activity.findViewById(R.id.webView1);
        // The client is captured once after start, and the tests call it in place of a real
        // WebView.
        client = shadowOf(webView).getWebViewClient();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadsItsPageAndRefreshReloadsIt() {
        start(null);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        MenuItem refresh = activity.toolbar.getMenu().findItem(R.id.refresh);
        client.onPageStarted(webView, url, null);
        // The refresh item's action view is expanded from onPageStarted until onPageFinished,
        // which serves as the progress indicator.
        assertTrue("progress shows while loading", refresh.isActionViewExpanded());
        client.onPageFinished(webView, url);
        assertFalse(refresh.isActionViewExpanded());

        // Loading a different address first makes the refresh visible: it has to reload the
        // screen's own address, not the page that is currently shown.
        webView.loadUrl("about:blank");
        activity.toolbar.getMenu().performIdentifierAction(R.id.refresh, 0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void navigationPageExtraLoadsThatAsset() {
        // Even the web screens resolve NAVIGATION_PAGE against an asset folder named by their
        // class's simple name, so "/more.html" is appended to that folder.
        start(new Intent().putExtra(IntentLauncher.NAVIGATION_PAGE, "/more.html"));
        assertEquals("file:///android_asset/" + screen.getSimpleName() + "/more.html",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void telDialsAndAboutBlankReplaysIt_mailtoWithoutAppShowsToast() {
        start(null);
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel://555-0100"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0100", Uri.decode(dial.getDataString()));

        if (external) {
            assertFalse("about:blank loads in the WebView", client.shouldOverrideUrlLoading(webView, "about:blank"));
        } else {
            // On web screens about:blank is intercepted too, and it is expected to start another
            // dial intent just like the tel link before it.
            assertTrue(client.shouldOverrideUrlLoading(webView, "about:blank"));
            assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        }

        // With checkActivities on, starting an intent that nothing resolves throws, so the mailto
        // link has no mail app and must end in the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:info@example.org"));
        assertEquals(activity.getString(R.string.no_email_clients_configured), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inAppLinkOpensTheNamedScreenOnItsPage_unknownScreenShowsToast() {
        start(null);
        assertTrue(client.shouldOverrideUrlLoading(webView, "andromo://Contact_1588280308_933622aaad/info.html"));
        Intent opened = nextStarted();
        assertEquals(Contact_1588280308_933622aaad.class.getName(), opened.getComponent().getClassName());
        assertEquals("/info.html", opened.getStringExtra(IntentLauncher.NAVIGATION_PAGE));

        assertTrue(client.shouldOverrideUrlLoading(webView, "andromo://NoSuchScreen/x.html"));
        // An unknown screen name is still consumed, and it shows a toast that includes the name.
        assertEquals(activity.getString(R.string.failed_to_open_url, "NoSuchScreen"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherLinksFollowTheScreensMode() {
        start(null);
        // Ordinary web addresses are never intercepted, whatever the mode.
        assertFalse("web pages load in the WebView", client.shouldOverrideUrlLoading(webView, "https://example.org/a"));

        client.shouldOverrideUrlLoading(webView, "sms:555-0102?body=Hello");
        Intent sms = nextStarted();
        // Asset-page screens pass the whole sms URI to a VIEW intent, while web screens move the
        // body query into the sms_body extra of a SENDTO intent and drop it from the data.
        if (external) {
            assertEquals(Intent.ACTION_VIEW, sms.getAction());
            assertEquals("sms:555-0102?body=Hello", sms.getDataString());
            // An unknown scheme is opened outside on asset-page screens, but left to the WebView
            // on web screens.
            assertTrue(client.shouldOverrideUrlLoading(webView, "intent-app://open/item"));
            assertEquals("intent-app://open/item", nextStarted().getDataString());
        } else {
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals("sms:555-0102", Uri.decode(sms.getDataString()));
            assertEquals("Hello", sms.getStringExtra("sms_body"));
            assertFalse(client.shouldOverrideUrlLoading(webView, "intent-app://open/item"));
        }
    }

    @Test
    public void failedMainPageShowsDialogWhoseRetryReloadsIt() {
        start(null);
        client.onPageStarted(webView, url, null);
        // The error is for a subresource, not the main address, so the page stays loaded and no
        // dialog is raised.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", url + "img.png");
        assertEquals("a failed image leaves the page", url, shadowOf(webView).getLastLoadedUrl());

        // A main-page error swaps the page for about:blank and shows a dialog; its positive button
        // reloads the address once the main looper runs the posted click.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksHistory_downloadsGoToAViewer_locationIsRefused() {
        start(null);
        shadowOf(webView).setCanGoBack(true);
        // With history available, Back goes back one page and returns true instead of leaving the
        // screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // A download is handed to a viewer with the address as data and the reported mime type as
        // the type.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent", "", "application/pdf", 10);
        Intent view = nextStarted();
        assertEquals("https://example.org/a.pdf", view.getDataString());
        assertEquals("application/pdf", view.getType());

        // The flag starts as true so that a callback with allow false shows up; if the callback
        // were never called, the assertion would fail as well.
        final boolean[] answer = {true};
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org",
                new GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        answer[0] = allow;
                    }
                });
        assertFalse("these screens have location off", answer[0]);
    }

    @Test
    public void backAfterTheRendererIsGoneLeavesTheHistoryAlone() {
        start(null);
        shadowOf(webView).setCanGoBack(true);
        // onRenderProcessGone must return true to say it handled the crash; afterwards Back must
        // not call goBack on the WebView even though its history says it could.
        assertTrue(client.onRenderProcessGone(webView, new RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        }));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
    }
}
