/*
 * Checks the root list screen under Robolectric by building it through setup(), reading the title
 * and class resource arrays that feed its RecyclerView, and clicking the laid-out rows directly.
 * Both arrays are read by index, so row i's title and target class come from the same position.
 * Each click is observed through the activity shadow's queue of started intents, with one
 * getNextStartedActivity call per click. The last test builds every listed AndromoActivity from
 * the intent a dashboard tap produces, then checks that its Up button leads back here and finishes
 * the screen.
 */
package com.ixlerel.dev10025.app712935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The application supplies the string arrays and is the base context for the wrapper contexts
     * below, so anything those wrappers start lands in its shadow's started-intent queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() drives create, start, resume and a layout pass, which is what makes the list's child
     * rows exist when the tests read getChildAt.
     */
    private Dashboard_000 startDashboard() {
        return Robolectric.buildActivity(Dashboard_000.class).setup().get();
    }

    @Test
    public void showsTitleAndOneItemPerTitle() {
        Dashboard_000 dashboard = startDashboard();
        String[] titles = app.getResources().getStringArray(R.array.activity_000_titles);
        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.dashboard_list);

        assertEquals("Example App", dashboard.toolbar.getTitle().toString());
        // RecyclerView only creates children for rows that are on screen, so this count matches
        // the array length only while every row fits in Robolectric's default screen.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        // the root dashboard has no Up
        assertFalse(dashboard.isParentReachable());
    }

    @Test
    public void tappingItemsStartsTheirClassesAndOpensTheUrlOnlyItemOutside() {
        Dashboard_000 dashboard = startDashboard();
        String[] classes = app.getResources().getStringArray(R.array.activity_000_classes);
        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.dashboard_list);
        for (int i = 0; i < classes.length; i++) {
            // Each row click should queue exactly one intent, and it is read straight away, so a
            // row that started two would shift every later comparison by one.
            list.getChildAt(i).performClick();
            Intent started = shadowOf(dashboard).getNextStartedActivity();
            // The classes array holds fully qualified names, so the match is on the suffix; this
            // entry is expected to open a VIEW intent for its address instead of starting its own
            // class.
            if (classes[i].endsWith("Website_1588282022_918bfff422")) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals("https://example.org/shop", started.getDataString());
            } else {
                assertEquals(classes[i], started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void clickWhileTheItemHasNoPositionOpensNothing() {
        Dashboard_000 dashboard = startDashboard();
        RecyclerView list = (RecyclerView) dashboard.findViewById(R.id.dashboard_list);
        // a holder that the list has not placed yet reports NO_POSITION (-1)
        RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, 0);
        holder.itemView.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void urlOnlyItemWithEmptyUrlOpensNothing() {
        final Resources real = app.getResources();
        // Every getString on this Resources returns an empty string, so whatever string resource
        // the screen reads for its address comes back empty.
        final Resources empty = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return "";
            }
        };
        // Only getApplicationContext is redirected to the empty resources; context.getResources()
        // still returns the real ones, so this expects runIntent to read the address through the
        // application context.
        Context context = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public Resources getResources() {
                        return empty;
                    }
                };
            }
        };
        new Website_1588282022_918bfff422().runIntent(context);
        // A start from either wrapper would reach the application and show up in its queue, so
        // null means runIntent started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void upFromEveryListedScreenStartsTheDashboard() {
        String[] classes = app.getResources().getStringArray(R.array.activity_000_classes);
        for (String name : classes) {
            Class<?> cls;
            try {
                // A name in the array that does not load fails the test instead of being skipped.
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            // Only AndromoActivity subclasses have the toolbar and isParentReachable used below,
            // so other entries are passed over.
            if (!AndromoActivity.class.isAssignableFrom(cls)) {
                continue;
            }
            // The screen is started with the exact intent a dashboard tap produces, so
            // isParentReachable is checked on the same path a user takes.
            AndromoActivity screen = Robolectric.buildActivity(cls.asSubclass(AndromoActivity.class), FromDashboard.tap(cls)).setup().get();
            assertTrue(name, screen.isParentReachable());
            navigationButton(screen.toolbar).performClick();
            Intent up = shadowOf(screen).getNextStartedActivity();
            assertEquals(Dashboard_000.class.getName(), up.getComponent().getClassName());
            // Up must both start the dashboard and finish the current screen, not just one of the
            // two.
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * Toolbar does not expose its navigation button view, so this scans the children for an
     * ImageButton whose drawable is the same object as the navigation icon, and fails if no child
     * matches.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no Up button");
    }
}
