/*
 * Implemented by the adapter's owner along with ItemClickListener; getBinding sees every holder's
 * binding before bind does.
 */
package com.ixlerel.dev10025.app712935;

import android.databinding.ViewDataBinding;

/**
 * Gives the dashboard's adapter the binding of its items.
 */
public interface ItemBindingProvider {
    ViewDataBinding getBinding(ViewDataBinding binding);

    ItemBindingHelper getItemBindingUtils();
}
