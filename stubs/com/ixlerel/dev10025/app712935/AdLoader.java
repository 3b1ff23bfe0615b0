/*
 * Stand-in for the ad service: there is no ad network here, so no ad is requested and the ad
 * container stays empty.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Activity;
import android.widget.LinearLayout;

import com.ixlerel.dev10025.app712935.ads.AdConfig;

public final class AdLoader {

    private AdLoader() {
    }

    public static void loadAd(Activity activity, LinearLayout container) {
        loadAd(activity, container, AdConfig.CONTENT, false);
    }

    public static void loadAd(Activity activity, LinearLayout container, AdConfig config) {
        loadAd(activity, container, config, false);
    }

    public static void loadAd(Activity activity, LinearLayout container, AdConfig config, boolean large) {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
