/*
 * Opens a dashboard item by reflection on its fully qualified class name. An Activity subclass is
 * started with an explicit Intent. Any other class must have an accessible no-argument constructor
 * and a public runIntent(Context) method.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Opens a dashboard item by its class name: an Activity is started; any other class is created
 * and its runIntent(Context) is called.
 */
public final class ActivityLauncher {

    private static final String TAG = "ActivityLauncher";

    private ActivityLauncher() {
    }

    public static void launch(Activity activity, String className) {
        try {
            Class<?> cls = Class.forName(className);
            if (Activity.class.isAssignableFrom(cls)) {
                activity.startActivity(new Intent(activity, cls));
            } else {
                Object item = cls.getDeclaredConstructor().newInstance();
                cls.getMethod("runIntent", Context.class).invoke(item, activity);
            }
        } catch (ReflectiveOperationException e) {
            // Every reflection failure ends here and is only logged, including an exception thrown
            // inside runIntent (it arrives wrapped in InvocationTargetException). The caller gets
            // no sign that nothing opened.
            Log.e(TAG, "Cannot open " + className, e);
        }
    }
}
