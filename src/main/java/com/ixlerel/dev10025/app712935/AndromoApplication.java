/*
 * Application subclass that stores itself in a static field during onCreate so static helpers can
 * reach a Context. getInstance returns null until onCreate has run.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Application;

/**
 * The application object; keeps itself reachable for code that has no context of its own, such as
 * FileAssetProvider's error messages.
 */
public class AndromoApplication extends Application {

    private static AndromoApplication instance;

    public static AndromoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
