/*
 * Callback for a tap on a dashboard item, with the tapped view and its holder.
 */
package com.ixlerel.dev10025.app712935;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, ItemViewHolder holder);
}
