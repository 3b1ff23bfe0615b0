/*
 * Adapter for the dashboard grid. Titles come from the string array activity_000_titles, positions
 * double as stable ids, and the owner's ItemBindingHelper inflates and binds every item. The owner
 * must be both click listener and binding provider.
 */
package com.ixlerel.dev10025.app712935;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The dashboard's items: one for each entry of activity_000_titles.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final String[] titles;
    private final ItemClickListener listener;
    private final ItemBindingProvider provider;
    private final String ratio;

    /**
     * T must implement both interfaces, so one argument fills both fields; an owner that
     * implements only one of them does not compile.
     */
    public <T extends ItemClickListener & ItemBindingProvider> RecyclerAdapter(Context context, T owner, String ratio) {
        this.titles = context.getResources().getStringArray(R.array.activity_000_titles);
        this.listener = owner;
        this.provider = owner;
        this.ratio = ratio;
        // Using the position as the id holds because the titles array is read once here and never
        // changes afterwards.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(provider.getItemBindingUtils().inflate(
                LayoutInflater.from(parent.getContext()), parent), listener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Every item gets the same ratio string.
        provider.getItemBindingUtils().bind(provider.getBinding(holder.binding), titles[position], ratio);
    }
}
