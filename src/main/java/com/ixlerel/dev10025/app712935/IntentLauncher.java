/*
 * Builds and starts Intents for link taps and contact rows. Dial, mail and map requests go through
 * start, which turns a missing handler into a short toast. openUrl throws instead, and tryOpen
 * returns false. In-app links name a class of this package and pass their path on as the
 * NAVIGATION_PAGE extra.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Starts other apps, and other screens of this app, for links and contact rows.
 */
public final class IntentLauncher {

    /**
     * Extra key under which tryOpen hands the link's path, leading slash included, to the opened
     * screen.
     */
    static final String NAVIGATION_PAGE = "com.ixlerel.dev10025.app712935.NAVIGATION_PAGE";

    private IntentLauncher() {
    }

    /**
     * Opens the URL in the app that views it.
     *
     * @throws ActivityNotFoundException where no app views it
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The intent for an sms or smsto link: the number as the recipient and a "body" query
     * parameter as the message text.
     */
    public static Intent createIntent(Uri uri, String scheme) {
        String part = uri.getSchemeSpecificPart();
        // Example: "smsto:5550100?body=Hi%20there" has the decoded part "5550100?body=Hi there".
        // That gives the number "5550100" and the query "?body=Hi there".
        int query = part.indexOf('?');
        String number = query < 0 ? part : part.substring(0, query);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(scheme, number, null));
        if (query >= 0) {
            String body = Uri.parse("sms://x" + part.substring(query)).getQueryParameter("body");
            if (body != null) {
                intent.putExtra("sms_body", body);
            }
        }
        return intent;
    }

    /**
     * Opens the screen that an in-app link andromo://&lt;screen class&gt;/&lt;page&gt; names, on
     * that page. Returns false where the link names no screen of the app.
     */
    public static boolean tryOpen(Activity activity, Uri uri) {
        String screen = uri.getHost();
        if (screen == null || screen.isEmpty()) {
            return false;
        }
        Class<?> cls;
        try {
            // Only names inside this package are tried, so a link cannot name a class elsewhere.
            cls = Class.forName(IntentLauncher.class.getPackage().getName() + "." + screen);
        } catch (ClassNotFoundException e) {
            return false;
        }
        // A class that exists but is not an AndromoActivity, such as a helper, is refused here
        // rather than started.
        if (!AndromoActivity.class.isAssignableFrom(cls)) {
            return false;
        }
        Intent intent = new Intent(activity, cls);
        String page = uri.getPath();
        if (page != null && !page.isEmpty()) {
            intent.putExtra(NAVIGATION_PAGE, page);
        }
        try {
            // A screen class that is not declared in the manifest makes startActivity throw
            // ActivityNotFoundException; that turns into false, like an unknown name.
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void dialNumber(Context context, String number) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)),
                R.string.dialer_not_available);
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        // subject and body must not be null; an empty one is left out rather than sent as a blank
        // extra.
        if (!subject.isEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!body.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        start(context, intent, R.string.no_email_clients_configured);
    }

    /**
     * Shows a map with a marker at "latitude,longitude", labelled with the title.
     */
    public static void showMapAtCoordinates(Context context, String coordinates, String title) {
        // Coordinates "40.7128,-74.0060" and title "Example Company" give the query
        // "40.7128,-74.0060(Example Company)".
        showMap(context, coordinates + "(" + title + ")");
    }

    /**
     * Shows a map searched for the address; a map app labels an address search itself, so the
     * title is not passed on.
     */
    public static void showMapAtAddress(Context context, String address, String title) {
        showMap(context, address);
    }

    private static void showMap(Context context, String query) {
        // A geo:0,0 Uri with a q query asks the map app to search for the text. Uri.encode escapes
        // the spaces, commas and other reserved characters so that all of the text stays inside q.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))),
                R.string.no_app_found_to_open_map_location);
    }

    /**
     * Only ActivityNotFoundException is caught; it shows the given string resource as a short
     * toast.
     */
    private static void start(Context context, Intent intent, int failMessageId) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, failMessageId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True where the device has no wallpaper to set.
     */
    public static boolean isWallpaperUnsupported() {
        // Reads AndromoApplication.getInstance, so this must not run before the application's
        // onCreate.
        return !WallpaperManager.getInstance(AndromoApplication.getInstance()).isWallpaperSupported();
    }
}
