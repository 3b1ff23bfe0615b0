/*
 * Keeps one item's binding and forwards taps on the whole item view to the listener that the
 * adapter supplies.
 */
package com.ixlerel.dev10025.app712935;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ViewDataBinding binding;
    private final ItemClickListener listener;

    public ItemViewHolder(ViewDataBinding binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // The listener receives the holder rather than a fixed position, so it can read the
        // holder's current adapter position when the tap happens.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(view, this);
    }
}
