/*
 * Looks up themes and colours. themeOf reads an activity's declared theme from the PackageManager
 * and falls back to the application theme. resolveColor reads an attribute from the activity's
 * runtime theme, so it sees overrides applied during onCreate.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

/**
 * Reads a screen's theme as the manifest gives it.
 */
public final class ThemeResolver {

    private ThemeResolver() {
    }

    /**
     * The theme resource of the activity, or the application's theme where it has none.
     */
    public static int resolveThemeId(Activity activity) {
        return themeOf(activity, activity.getComponentName());
    }

    /**
     * The theme's primary colour, which the toolbar shows.
     */
    public static int resolveToolbarColor(Activity activity) {
        return resolveColor(activity, R.attr.colorPrimary);
    }

    static int resolveColor(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references, so an attribute that points at a colour resource
        // yields the final ARGB value. An attribute the theme lacks gives 0, which is fully
        // transparent.
        return activity.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    static int themeOf(Context context, ComponentName component) {
        try {
            // getThemeResource already gives the application theme where the activity declares
            // none; NameNotFoundException comes only for a component that is not a registered
            // activity.
            return context.getPackageManager().getActivityInfo(component, 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            return context.getApplicationInfo().theme;
        }
    }
}
