/*
 * Wallpaper routes other than the gallery's own. isChooserSupported gates the ATTACH_DATA chooser
 * by API level. hasFallback tells whether any app handles ACTION_SET_WALLPAPER, and startFallback
 * opens that action through a chooser.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

/**
 * Ways to set the wallpaper besides the gallery's own.
 */
public final class WallpaperHelper {

    private WallpaperHelper() {
    }

    /**
     * True where the ATTACH_DATA chooser passes the image's read grant on to the app the user
     * picks, as it does from Jelly Bean on.
     */
    public static boolean isChooserSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * True where an app offers the system's own wallpaper picker.
     */
    public static boolean hasFallback() {
        // Uses AndromoApplication.getInstance, so it needs the application to have been created;
        // resolveActivity gives null when no activity handles the action.
        return new Intent(Intent.ACTION_SET_WALLPAPER)
                .resolveActivity(AndromoApplication.getInstance().getPackageManager()) != null;
    }

    /**
     * Opens the system's wallpaper picker.
     */
    public static void startFallback(Activity activity) {
        // The chooser asks the user to pick among the installed pickers each time, headed by
        // set_as_chooser_title.
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                activity.getString(R.string.set_as_chooser_title)));
    }
}
