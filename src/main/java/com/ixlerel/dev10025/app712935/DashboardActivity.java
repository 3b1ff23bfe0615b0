/*
 * Grid dashboard base. onCreate sets up a DetachingRecyclerView with a GridLayoutManager of
 * getLayoutColumns columns, equal spacing around each item, and the subclass's adapter. onPause
 * saves the first visible position in DashboardState and onResume scrolls back to it once, so a
 * return lands where the user left off.
 */
package com.ixlerel.dev10025.app712935;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * A screen that lists other screens in a grid; a click on an item goes to the subclass.
 */
public abstract class DashboardActivity extends AndromoActivity {

    /**
     * Starts true only on Lollipop and later, where the platform offers shared element
     * transitions; subclasses may change it.
     */
    protected boolean useSharedElementTransitions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private GridLayoutManager layoutManager;

    protected abstract RecyclerAdapter createAdapter();

    protected abstract int getLayoutColumns();

    /**
     * Space around each item, in dp.
     */
    protected abstract float getDecorationSize();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetachingRecyclerView recyclerView = findViewById(R.id.dashboard_list);
        layoutManager = new GridLayoutManager(this, getLayoutColumns());
        recyclerView.setLayoutManager(layoutManager);
        // Converts dp to pixels and rounds: 4 dp at density 2.0 gives 8 px. Every side of every
        // item gets that space, so neighbours are 16 px apart and the outer edge gap is 8 px.
        final int space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                getDecorationSize(), getResources().getDisplayMetrics()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(space, space, space, space);
            }
        });
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DashboardState.restorePending) {
            // DashboardState is static, so a dashboard created anew also scrolls to the position
            // saved by the previous instance.
            layoutManager.scrollToPosition(DashboardState.savedPosition);
            DashboardState.restorePending = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // findFirstVisibleItemPosition gives NO_POSITION (-1) for an empty or not yet laid out
        // grid. Clamping to 0 keeps scrollToPosition in range.
        DashboardState.savedPosition = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        DashboardState.restorePending = true;
    }
}
