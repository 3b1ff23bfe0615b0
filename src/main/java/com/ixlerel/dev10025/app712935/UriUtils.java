/*
 * Static tests and formatters for Uris met while browsing. Schemes are compared ignoring case, and
 * a missing scheme never throws, because equalsIgnoreCase on a literal accepts null.
 */
package com.ixlerel.dev10025.app712935;

import android.net.Uri;

/**
 * Tells the kinds of link that the screens' WebViews meet apart.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * A link to another screen of the app: andromo://&lt;screen class&gt;/&lt;page&gt;.
     */
    public static boolean isAppLink(Uri uri) {
        return "andromo".equalsIgnoreCase(uri.getScheme());
    }

    /**
     * A page that the WebView loads itself: web, file and about pages.
     */
    public static boolean isInAppUri(Uri uri) {
        String scheme = uri.getScheme();
        // Any other scheme, such as mailto, tel or market, gives false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme);
    }

    /**
     * The number of a tel link as a plain tel: Uri; "tel://555-0100" gives "tel:555-0100".
     */
    public static Uri getTelUri(Uri uri) {
        String number = uri.getSchemeSpecificPart();
        if (number == null) {
            number = "";
        }
        while (number.startsWith("/")) {
            number = number.substring(1);
        }
        // fromParts encodes the number, so a character such as '#' stays part of the number
        // instead of starting a fragment.
        return Uri.fromParts("tel", number, null);
    }

    /**
     * The text that names a link in a message: its host where it has one, else the whole link.
     */
    public static String getDisplayUrl(Uri uri) {
        String host = uri.getHost();
        return host != null && !host.isEmpty() ? host : uri.toString();
    }

    /**
     * The text in quotes, so that it stands apart in a message.
     */
    public static String formatForDisplay(String text) {
        return "\"" + text + "\"";
    }
}
