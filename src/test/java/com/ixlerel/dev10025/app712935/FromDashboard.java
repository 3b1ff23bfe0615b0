/*
 * Produces the launch intent a real dashboard tap would start for a given screen, so tests start
 * screens with the same extras a user's tap supplies. Each call builds a fresh dashboard and
 * returns the first intent queued by the click.
 */
package com.ixlerel.dev10025.app712935;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.Arrays;

/** Opens a screen as a user does: start the dashboard and tap the screen's item. */
final class FromDashboard {

    private FromDashboard() {
    }

    /** The intent that tapping the screen's dashboard item starts. */
    static Intent tap(Class<?> screen) {
        Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        String[] classes = dashboard.getResources().getStringArray(R.array.activity_000_classes);
        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.dashboard_list);
        // indexOf gives -1 for a class that is not in the array; getChildAt(-1) then returns null
        // and performClick throws, so only listed, laid-out screens can be opened this way.
        list.getChildAt(Arrays.asList(classes).indexOf(screen.getName())).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }
}
