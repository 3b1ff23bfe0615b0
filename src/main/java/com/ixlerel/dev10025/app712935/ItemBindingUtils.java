/*
 * Default ItemBindingHelper for layout/item: inflates an ItemBinding and fills its title and
 * aspect ratio.
 */
package com.ixlerel.dev10025.app712935;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixlerel.dev10025.app712935.databinding.ItemBinding;

public class ItemBindingUtils implements ItemBindingHelper {

    @Override
    public ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bind(ViewDataBinding binding, String title, String ratio) {
        // The cast means bind accepts only bindings that inflate here made; any other binding
        // throws ClassCastException.
        ItemBinding item = (ItemBinding) binding;
        item.itemTitle.setText(title);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) item.itemTitle.getLayoutParams();
        // ConstraintLayout uses a ratio such as "16:9" to size one side of the title from the
        // other. Setting the params again requests a new layout so the change shows.
        params.dimensionRatio = ratio;
        item.itemTitle.setLayoutParams(params);
    }
}
