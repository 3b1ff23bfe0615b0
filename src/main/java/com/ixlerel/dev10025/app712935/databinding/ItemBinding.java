/*
 * Hand-written binding for layout/item. inflate creates the view and attaches it only on request.
 * The private constructor looks up item_root and item_title once, so callers reach them as fields.
 */
package com.ixlerel.dev10025.app712935.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlerel.dev10025.app712935.R;

/**
 * Binding of layout/item, written by hand in the shape the binding compiler gives.
 */
public class ItemBinding extends ViewDataBinding {

    public final ConstraintLayout itemRoot;
    public final TextView itemTitle;

    private ItemBinding(View root) {
        super(root);
        // Either field is null when the layout lacks that id.
        itemRoot = root.findViewById(R.id.item_root);
        itemTitle = root.findViewById(R.id.item_title);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps root as the item view itself;
        // inflating with true would return the parent. RecyclerView items must be inflated
        // unattached, as ItemBindingUtils does.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBinding(root);
    }
}
