/*
 * Static helpers that lower-case a Uri's scheme with Uri.normalizeScheme. toExternalUri first
 * rejects links that have no scheme or nothing after it.
 */
package com.ixlerel.dev10025.app712935;

import android.net.Uri;

/**
 * Makes the Uris that the screens hand to other apps.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    /**
     * The Uri that goes into the Intent: the link with its scheme in lower case, as intent filters
     * match it. The code is the caller's own tag for the kind of link and does not change the Uri.
     */
    public static Uri buildUri(Uri uri, int code) {
        return uri.normalizeScheme();
    }

    /**
     * The Uri that an outside app opens for a link.
     *
     * @throws IllegalArgumentException where the link has no scheme or nothing after it
     */
    public static Uri toExternalUri(Uri uri) {
        String part = uri.getSchemeSpecificPart();
        // "mailto:" has a scheme but an empty part and is rejected; "example.org" parses with no
        // scheme at all.
        if (uri.getScheme() == null || part == null || part.isEmpty()) {
            throw new IllegalArgumentException("No outside app can open " + uri);
        }
        return uri.normalizeScheme();
    }
}
