/*
 * Static scroll memory shared by every dashboard instance, written in onPause and consumed in
 * onResume.
 */
package com.ixlerel.dev10025.app712935;

/**
 * The dashboard's scroll position, kept while the dashboard is paused.
 */
public final class DashboardState {

    public static boolean restorePending = false;

    public static int savedPosition = 0;

    private DashboardState() {
    }
}
