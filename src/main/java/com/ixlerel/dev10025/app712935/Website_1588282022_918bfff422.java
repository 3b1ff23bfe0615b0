/*
 * Reads a URL from a string resource through the application context and opens it with
 * IntentLauncher.openUrl; a null or empty value opens nothing.
 */
package com.ixlerel.dev10025.app712935;

import android.content.Context;
import android.content.res.Resources;

public class Website_1588282022_918bfff422 {

    public void runIntent(Context context) {

        Resources res = context.getApplicationContext().getResources();
        String url = res.getString(R.string.Website_1588282022_918bfff422_webview_content);
        if (url != null && !url.equals("")) {
            IntentLauncher.openUrl(context, url);
        }
    }
}
