/*
 * Contract between the dashboard adapter and an item layout. RecyclerAdapter calls inflate once
 * per view holder and bind each time a position is shown.
 */
package com.ixlerel.dev10025.app712935;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes and fills the view of one dashboard item.
 */
public interface ItemBindingHelper {
    ViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent);

    /**
     * Shows the title; ratio is the item's width to height, such as "16:9".
     */
    void bind(ViewDataBinding binding, String title, String ratio);
}
