/*
 * Lists the user's devices with icon, name and ID, plus a radio button per row that
 * DeviceCheckListener keeps to a single selection. The selection lives in selectedStates, keyed by
 * adapter position.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.RadioButton;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.UserDevice;

public class UserDeviceAdapter extends BaseRecyclerAdapter<UserDevice, BaseViewHolder> {
    /**
     * Maps position to checked state; a position never stored reads as false.
     */
    SparseBooleanArray selectedStates = new SparseBooleanArray();
    public UserDeviceAdapter() {
        super(R.layout.item_user_device);
    }

    /**
     * Writes false for every position from 0 to getItemCount() minus 1; for example, three items
     * give entries 0, 1 and 2 set to false.
     */
    final void clearSelection() {
        for (int i = 0, l = getItemCount(); i < l; i++)
            selectedStates.put(i, false);
    }

    /**
     * DeviceCheckListener checks this flag before it redraws the list.
     */
    boolean notifyLocked;

    @Override
    protected void bindItem(final BaseViewHolder holder, final UserDevice item) {
        if(item == null) {
            return;
        }

        // Reload the icon only when its URL differs from the one already shown
        if (!TextUtils.equals(item.getDeviceImageUrl(), (String) holder.getImageView(R.id.item_user_device_icon).getTag(R.id.head_tag))) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getDeviceImageUrl(), holder.getImageView(R.id.item_user_device_icon), R.mipmap.ic_launcher_round);
            holder.getImageView(R.id.item_user_device_icon).setTag(R.id.head_tag, item.getDeviceImageUrl());
        }

        holder.setText2(R.id.device_name, item.getDeviceName());
        holder.setText2(R.id.device_sno, item.getDeviceID());

        ((RadioButton) holder.getView(R.id.tick_icon)).setOnCheckedChangeListener(new DeviceCheckListener(this, holder, item));

        ((RadioButton) holder.getView(R.id.tick_icon)).setChecked(selectedStates.get(holder.getAdapterPosition()));
        // Reset after setChecked, which runs with the new listener already attached and so can
        // trigger it during the bind.
        notifyLocked = false;
    }
}
