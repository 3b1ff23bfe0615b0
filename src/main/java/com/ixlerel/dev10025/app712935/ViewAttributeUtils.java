/*
 * Reads theme attributes of a screen other than the current one. getThemeForClass builds a fresh
 * Theme from the manifest theme of a class in this package, and getAttributeResourceId reads one
 * reference out of any theme.
 */
package com.ixlerel.dev10025.app712935;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * Reads attributes of another screen's theme.
 */
public final class ViewAttributeUtils {

    private ViewAttributeUtils() {
    }

    /**
     * The theme that the named class has in the manifest; the application's theme for a class
     * that is not a screen.
     */
    public static Resources.Theme getThemeForClass(Context context, String className) {
        // newTheme starts empty, so the result holds only that style and its parents, with nothing
        // taken from the calling activity's theme.
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(ThemeResolver.themeOf(context, new ComponentName(context, className)), true);
        return theme;
    }

    /**
     * The resource that the theme's attribute points at, or 0.
     */
    public static int getAttributeResourceId(Resources.Theme theme, int attr) {
        TypedArray values = theme.obtainStyledAttributes(new int[]{attr});
        try {
            // An attribute set to a literal value, such as a plain colour, also gives 0. recycle
            // returns the array to the shared pool and must come after the read, hence the
            // finally.
            return values.getResourceId(0, 0);
        } finally {
            values.recycle();
        }
    }
}
