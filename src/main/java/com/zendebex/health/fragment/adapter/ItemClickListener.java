/*
 * Reports a tap on a banner image to the banner adapter's click listener, passing the row position
 * fixed at bind time; the listener is read on each tap and skipped when null.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final AppActiveAdapter adapter;
    final int position;

    ItemClickListener(AppActiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppActiveAdapter.OnItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
}
