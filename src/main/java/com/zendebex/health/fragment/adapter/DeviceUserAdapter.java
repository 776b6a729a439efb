/*
 * Binds device user rows with name, avatar (with a default image) and level, and marks users who
 * are not the device's main user. Tapping the row reports onDeviceUserSelect and tapping the edit
 * text reports onDeviceUserEdit, each with the bean captured at bind time.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.baselib.util.imageloader.ImageLoader;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;

/**
 * 描述: 设备用户列表
 */
public class DeviceUserAdapter extends BaseRecyclerAdapter<DeviceUserBean, BaseViewHolder> {

    /**
     * Null until setOnItemClickListener is called. The lambdas read this field at tap time, so
     * taps made before then do nothing.
     */
    DeviceUserListener listener;

    public DeviceUserAdapter() {
        super(R.layout.f_recycler_device_user);
    }


    @Override
    protected void bindItem(BaseViewHolder holder, DeviceUserBean bean) {
        if (bean != null) {
            holder.setText(R.id.tv_f_title, bean.getTrueName());
            ImageLoader.getInstance().loadImage(context, bean.getHeadImage(),
                    holder.getImageView(R.id.iv_f_head),
                    R.mipmap.bg_circle_img_default);
            holder.setText(R.id.tv_f_level, bean.getLevel());

            // iv_f_main is hidden when the user is the main user or when mainUserID is 0. For
            // example, userID 5 with mainUserID 7 shows it, while userID 5 with mainUserID 0 hides
            // it.
            if (bean.getUserID() == bean.getMainUserID() || bean.getMainUserID() == 0) {
                holder.getView(R.id.iv_f_main).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.iv_f_main).setVisibility(View.VISIBLE);
            }

            holder.setText(R.id.tv_f_title, bean.getTrueName());

            holder.getView(R.id.ll_f_recycler).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeviceUserSelect(bean);
                }
            });
            holder.getView(R.id.tv_f_edit).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeviceUserEdit(bean);
                }
            });

        }
    }

    public void setOnItemClickListener(DeviceUserListener listener) {
        this.listener = listener;
    }

    public interface DeviceUserListener {
        void onDeviceUserSelect(DeviceUserBean bean);

        void onDeviceUserEdit(DeviceUserBean bean);

    }
}
