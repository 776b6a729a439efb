/*
 * Binds a user's device rows with the device image, the name and ID on two lines, and a
 * reformatted update time. It wires three click handlers (detail button, unbind button and whole
 * row), each built from this adapter and the row's user IDs or bean.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class DeviceAdapter extends BaseRecyclerAdapter<UserDeviceInfoBean, BaseViewHolder> {

    /**
     * Package-visible so click handler classes such as DeviceClickListener can reach it; it may be
     * null.
     */
    DeviceActionListener listener;


    public DeviceAdapter() {
        super(R.layout.device_item_device_layout);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, UserDeviceInfoBean item) {
        if (item != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getDeviceImageUrl(), helper.getImageView(R.id.ivDevice), R.mipmap.add_icon);
            helper.setText(R.id.tvDevice, item.getDeviceName() + "\n" + item.getDeviceID());
            String updateTime = item.getUpdateTime();
            // The "T" separator becomes a space, DateUtils.trimMillis is applied, and then every
            // space becomes a line break so the date and time stack on two lines. An empty time
            // leaves the previous text in the recycled view.
            if (!TextUtils.isEmpty(updateTime)) {
                updateTime = updateTime.replace("T", " ");
                updateTime = DateUtils.trimMillis(updateTime);
                updateTime = updateTime.replace(" ", "\n");
                helper.setText(R.id.tvBindTime, updateTime);
            }
            long userID = item.getUserID();
            long mainUserID = item.getMainUserID();
            helper.getView(R.id.btnIntent).setOnClickListener(new DeviceInfoClickListener(this, userID, mainUserID, item, helper));
            helper.getView(R.id.btnUnbind).setOnClickListener(new DeviceInfoBindClickListener(this, userID, mainUserID, item));
            helper.itemView.setOnClickListener(new DeviceClickListener(this, item));
        }
    }

    public void setOnItemClickListener(DeviceActionListener listener) {
        this.listener = listener;
    }


    /**
     * onDeviceSelected is fired by DeviceClickListener when a row is tapped.
     */
    public interface DeviceActionListener {
        void onDeviceSelected();

        void onDeviceStatusChanged(int status);

        void onDeviceItemClick(UserDeviceInfoBean item);

        void onDeviceEdit();

        void onDeviceUnbind();
    }
}
