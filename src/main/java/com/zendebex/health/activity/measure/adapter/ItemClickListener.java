/*
 * Row click handler for MeasureTypeAdapter that reports the row position captured at bind time to
 * the adapter's item listener.
 */
package com.zendebex.health.activity.measure.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MeasureTypeAdapter adapter;
    final int position;

    ItemClickListener(MeasureTypeAdapter measureTypeAdapter, int i) {
        this.adapter = measureTypeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, clicks are ignored.
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position);
        }
    }
}
