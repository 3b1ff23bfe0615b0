/*
 * Serves as the root dashboard. It sets up its DashboardActivity base through overridden getters
 * for grid columns, span limits, decoration, ads and toolbar, and it opens the activity whose
 * class name sits at a tapped item's position in a string-array resource. Clicks arrive from the
 * adapter either as a view holder, which is unpacked into position, id and binding, or directly
 * with those values. When shared-element transitions are on, the tapped item's root and title
 * views get transition names built from the item id, and the title is paired with the toolbar name
 * that suits the target screen's app bar. A single ItemBindingUtils helper is created lazily and
 * held in a static field shared by every instance.
 */
package com.ixlerel.dev10025.app712935;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlerel.dev10025.app712935.databinding.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class Dashboard_000 extends DashboardActivity implements ItemClickListener, ItemBindingProvider {
    private static final boolean ROOT_DASHBOARD = true;
    private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();
    private static ItemBindingUtils itemBindingUtils = null;
    private boolean firstStart = true;
    private boolean firstResume = true;

    public Dashboard_000() {
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, Dashboard_000.class);
        // An existing dashboard instance is reused and the activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Walks the view tree depth first, clearing each background drawable's callback; children are
     * visited before removeAllViews detaches them from their group.
     */
    private void unbindDrawables(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }

            if (view instanceof ViewGroup) {
                for (int index = 0; index < ((ViewGroup) view).getChildCount(); ++index) {
                    this.unbindDrawables(((ViewGroup) view).getChildAt(index));
                }

                ((ViewGroup) view).removeAllViews();
            }

        }
    }

    protected RecyclerAdapter createAdapter() {
        // This activity acts as both the click listener and the binding provider for the adapter,
        // and the "16:9" string is handed to it unchanged.
        return new RecyclerAdapter(this, this, "16:9");
    }

    protected String getActivityTitleForAnalytics() {
        return this.getString(R.string.Dashboard_000_activity_title);
    }

    protected String getActivityTypeForAnalytics() {
        return "Dashboard";
    }

    protected int getBackgroundImageDrawableId() {
        return 0;
    }

    protected boolean getBackgroundImageEnabled() {
        return false;
    }

    public ItemBinding getBinding(ViewDataBinding binding) {
        return (ItemBinding) binding;
    }

    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    protected float getDecorationSize() {
        return 4.0F;
    }

    protected int getDecorationType() {
        return 1;
    }

    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    public Class<ItemBinding> getItemBindingClass() {
        return ItemBinding.class;
    }

    /**
     * The helper is created on the first call and kept in a static field, so later calls from any
     * instance return the same object.
     */
    public ItemBindingHelper getItemBindingUtils() {
        if (itemBindingUtils == null) {
            itemBindingUtils = new ItemBindingUtils();
        }

        return itemBindingUtils;
    }

    protected int getLayoutColumns() {
        return 4;
    }

    protected boolean getLayoutMatchNaturalSpanSize() {
        return true;
    }

    protected float getLayoutMaxSpanSize() {
        return 0.0F;
    }

    protected int getLayoutMaxSpansLandscape() {
        return 5;
    }

    protected int getLayoutMaxSpansPortrait() {
        return 4;
    }

    protected float getLayoutMinSpanSize() {
        return 180.0F;
    }

    protected int getLayoutMinSpans() {
        return 4;
    }

    protected int getLayoutStyle() {
        return 0;
    }

    /**
     * Reads the same array resource as getClassNamesArray, but through this activity's resources
     * rather than a passed-in context.
     */
    public String[] getParentClassNamesArray() {
        return this.getResources().getStringArray(R.array.activity_000_classes);
    }

    protected boolean getShowAdsOnDashboard() {
        return true;
    }

    protected boolean isDetailActivity() {
        return false;
    }

    protected boolean isHiddenActivity() {
        return false;
    }

    protected boolean isParentReachable() {
        // With ROOT_DASHBOARD true, the negation is false and the && short-circuits, so this
        // returns false without asking parentChecker.
        return !this.isRootDashboard() && parentChecker.isReachable(this, "material");
    }

    protected boolean isRootDashboard() {
        return ROOT_DASHBOARD;
    }

    protected boolean isShareActionEnabled() {
        return true;
    }

    protected boolean isToolbarEnabled() {
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setToolbarTitle(R.string.Dashboard_000_activity_title);
    }

    public void onItemClick(View view, int position, long id, ViewDataBinding binding) {
        String[] classNames = this.getResources().getStringArray(R.array.activity_000_classes);
        // Out-of-range positions launch nothing; for example, getAdapterPosition returns -1
        // (RecyclerView.NO_POSITION) for a holder that is no longer bound, and that click is
        // ignored.
        if (position >= 0 && position < classNames.length) {
            String className;
            if (useSharedElementTransitions) {
                // The target's app bar layout decides which toolbar the title transitions into
                int appBarLayout = ViewAttributeUtils.getAttributeResourceId(
                        ViewAttributeUtils.getThemeForClass(this, classNames[position]), R.attr.app_bar_layout);
                // Only the two collapsing app bar layouts send the item title to
                // "collapsing_toolbar"; every other layout sends it to "toolbar".
                boolean collapsing = appBarLayout == R.layout.collapsing_app_bar_no_image
                        || appBarLayout == R.layout.collapsing_app_bar_with_image;

                ItemBinding itemBinding = (ItemBinding) binding;
                ConstraintLayout itemRoot = itemBinding.itemRoot;
                if (itemRoot != null) {
                    // Names carry the item id, so item 7 gets "item_root_7" and "item_title_7",
                    // which keeps names distinct between rows.
                    ViewCompat.setTransitionName(itemRoot, "item_root_".concat(String.valueOf(id)));
                }

                View statusBar = this.findViewById(android.R.id.statusBarBackground);
                View navigationBar = this.findViewById(android.R.id.navigationBarBackground);
                List sharedElements = new ArrayList<>(8);
                TextView itemTitle = itemBinding.itemTitle;
                if (itemTitle != null) {
                    ViewCompat.setTransitionName(itemTitle, "item_title_".concat(String.valueOf(id)));
                    sharedElements.add(Pair.create(itemTitle, collapsing ? "collapsing_toolbar" : "toolbar"));
                }

                // The status and navigation bar backgrounds are paired with the platform's
                // reserved transition names, and this screen's toolbar is paired under "toolbar".
                sharedElements.add(Pair.create(statusBar, "android:status:background"));
                sharedElements.add(Pair.create(navigationBar, "android:navigation:background"));
                sharedElements.add(Pair.create(this.toolbar, "toolbar"));
                className = classNames[position];
                sharedElements.toArray(new Pair[sharedElements.size()]);
            } else {
                className = classNames[position];
            }

            ActivityLauncher.launch(this, className);
            // After the launch, no restore is left pending and the saved position goes back to 0
            // for the next time this dashboard is shown.
            DashboardState.restorePending = false;
            DashboardState.savedPosition = 0;
        }

    }

    public void onItemClick(View view, ItemViewHolder holder) {
        // Unpacks the holder's adapter position, stable item id and binding, and hands them to the
        // main click handler.
        this.onItemClick(view, holder.getAdapterPosition(), holder.getItemId(), holder.binding);
    }

    protected void setContentView() {
        // Inflates the vertical material dashboard layout for this screen.
        this.setContentView(R.layout.material_dashboard_vertical_main);
    }
}
