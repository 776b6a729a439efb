/*
 * Click handler for a device row's toggle button in MeasureItemAdapter: it flips the adapter's
 * shared toggled flag and loads the matching arrow image into that row's button through
 * ImageLoaderSingleton.
 */
package com.zendebex.health.activity.measure.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;

class ToggleImageClickListener implements View.OnClickListener {
    final MeasureItemAdapter adapter;
    final BaseViewHolder holder;

    ToggleImageClickListener(MeasureItemAdapter measureItemAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = measureItemAdapter;
        this.holder = baseViewHolder;
    }

    // Flips the adapter-wide toggle state and swaps the arrow icon accordingly
    @Override
    public void onClick(View view) {
        // Because the flag is shared by all rows, a click in one row starts from the state left by
        // a click in any other row, and only the clicked row's icon is reloaded.
        if (this.adapter.toggled) {
            this.adapter.toggled = false;
            ImageLoaderSingleton.getInstance().load(this.adapter.context, R.drawable.ic_arrow_down, (ImageView) this.holder.getView(R.id.btnToggle));
            return;
        }
        this.adapter.toggled = true;
        ImageLoaderSingleton.getInstance().load(this.adapter.context, R.drawable.ic_arrow_right, (ImageView) this.holder.getView(R.id.btnToggle));
    }
}
