/*
 * Shows the latest data of each device as a row with the device icon and the measurement date.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.xmpp.model.LastDeviceData;

public class LastDataAdapter extends BaseRecyclerAdapter<LastDeviceData, BaseViewHolder> {
    public LastDataAdapter() {
        super(R.layout.item_last_data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, LastDeviceData item) {
        if(item == null) {
            return;
        }

        ImageLoaderSingleton.getInstance().loadWithPlaceholder2(context, item.getIcon(), holder.getImageView(R.id.item_data_device_icon), R.mipmap.ic_default_device);
        // The T between date and time becomes a space before DateUtils.toDateOnly converts the
        // text; this line expects a non-null measure time.
        holder.setText2(R.id.item_data_time, DateUtils.toDateOnly(item.getMeasureTime().replace("T", " ")));

    }
}
