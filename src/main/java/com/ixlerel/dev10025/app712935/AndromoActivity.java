/*
 * Base activity that every screen extends; subclasses supply their layout, toolbar flag, parent
 * reachability and theme overrides through abstract and overridable hooks. onCreate keeps a fixed
 * order: detail overrides before super.onCreate, then the subclass's setContentView, then the
 * toolbar, then onToolbarSwatchReady, and last a posted onDelayedAdLoad. Up from the toolbar
 * always returns to Dashboard_000 and finishes the current screen.
 */
package com.ixlerel.dev10025.app712935;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.util.Arrays;

/**
 * Base of every screen: applies the detail overrides, sets the subclass's content, makes the
 * toolbar the action bar and hands it the theme's colours, and takes Up back to the dashboard.
 */
public abstract class AndromoActivity extends AppCompatActivity {

    /**
     * Null until onCreate finds R.id.toolbar. It stays null when isToolbarEnabled is false or the
     * layout has no such view, so subclasses must check it first.
     */
    protected Toolbar toolbar;

    /**
     * Tells whether a screen can go Up: it can when its class is listed in the parent's class
     * names. The design name is the dashboard's look and does not change the answer.
     */
    public static class ParentChecker {
        /**
         * A null array and an empty array both give false.
         */
        public boolean isReachable(AndromoActivity activity, String design) {
            String[] parentClassNames = activity.getParentClassNamesArray();
            return parentClassNames != null
                    && Arrays.asList(parentClassNames).contains(activity.getClass().getName());
        }
    }

    protected abstract String getActivityTitleForAnalytics();

    protected abstract String getActivityTypeForAnalytics();

    public abstract String[] getParentClassNamesArray();

    protected abstract boolean isParentReachable();

    protected abstract boolean isToolbarEnabled();

    protected abstract void setContentView();

    protected boolean isDetailActivity() {
        return false;
    }

    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    protected int getDetailOverridesResId() {
        return R.style.DetailOverrides_UnpinnedNoImage;
    }

    /**
     * Called once the toolbar is set up, with the theme's primary and accent colours.
     */
    protected void onToolbarSwatchReady(int primaryColor, int secondaryColor) {
    }

    /**
     * Called once after the screen is first laid out, for content that can wait, such as ads.
     */
    public void onDelayedAdLoad() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isDetailActivity()) {
            // Applied before super.onCreate so the overrides are already in the theme when the
            // window and content views are inflated. Passing true lets the override attributes
            // replace ones the theme already sets.
            getTheme().applyStyle(getDetailOverridesResId(), true);
        }
        super.onCreate(savedInstanceState);
        setContentView();

        if (isToolbarEnabled()) {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    // The arrow shows only when isParentReachable is true, the same test that
                    // onOptionsItemSelected uses, so a hidden arrow and a live Up never disagree.
                    actionBar.setDisplayHomeAsUpEnabled(isParentReachable());
                }
            }
        }
        // Runs whether or not a toolbar was found; a colour attribute that the theme lacks arrives
        // as 0.
        onToolbarSwatchReady(ThemeResolver.resolveToolbarColor(this), ThemeResolver.resolveColor(this, R.attr.colorAccent));

        // Posting defers onDelayedAdLoad to a later pass of the main loop, after onCreate has
        // returned. The isFinishing check skips it for a screen that was closed before then.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onDelayedAdLoad();
                }
            }
        });
    }

    protected void setToolbarTitle(int titleResId) {
        // Without a toolbar only the activity title changes.
        setTitle(titleResId);
        if (toolbar != null) {
            toolbar.setTitle(titleResId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && isParentReachable()) {
            // Up always goes to Dashboard_000, not to a class from getParentClassNamesArray, and
            // finish removes this screen so Back from the dashboard does not return to it.
            startActivity(Dashboard_000.createIntent(this));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
