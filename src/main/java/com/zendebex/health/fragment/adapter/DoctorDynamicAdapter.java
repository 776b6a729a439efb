/*
 * Binds doctor news rows with a title, doctor name, view count, doctor icon and date. The view
 * count and icon are set to GONE when the count is not positive or the image URL is empty, so a
 * row shows only the fields that have data. No click handling is attached here.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoader;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;

/**
 * 描述: 医生动态列表
 */
public class DoctorDynamicAdapter extends BaseRecyclerAdapter<DoctorDynamicBean, BaseViewHolder> {


    public DoctorDynamicAdapter() {
        super(R.layout.f_recycler_doctor_dynamic);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, DoctorDynamicBean bean) {
        if (bean != null) {
            holder.setText(R.id.tv_f_doctor_dynamic_title,bean.getDynamicsTitle());

            holder.setText(R.id.tv_f_doctor_name,bean.getDoctorName());

            // A count of 0 hides the text; a count of 25 shows "点击：25".
            if (bean.getViewCount() > 0) {
                holder.setText(R.id.tv_f_doctor_dynamic_click,"点击："+bean.getViewCount());
                holder.getView(R.id.tv_f_doctor_dynamic_click).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.tv_f_doctor_dynamic_click).setVisibility(View.GONE);
            }

            String faceImageUrl = bean.getFaceImageUrl();
            // Only a non-empty URL is loaded and shown; an empty or null URL hides the icon with
            // GONE.
            if (!TextUtils.isEmpty(faceImageUrl)) {
                ImageLoader.getInstance().loadImage(context,faceImageUrl,holder.getImageView(R.id.iv_f_doctor_icon));
                holder.getImageView(R.id.iv_f_doctor_icon).setVisibility(View.VISIBLE);
            }else {
                holder.getImageView(R.id.iv_f_doctor_icon).setVisibility(View.GONE);
            }

            String updateTime = bean.getUpdateTime();
            // The "T" becomes a space before getMonthDay. With no update time, the date text is
            // cleared.
            if (!TextUtils.isEmpty(updateTime)) {
                // The shown date is "日期：" followed by whatever DateUtils.getMonthDay returns for
                // the adjusted string.
                holder.setText(R.id.tv_f_doctor_dynamic_date,"日期："+ DateUtils.getMonthDay(updateTime.replace("T", " ")));
            }else {
                holder.setText(R.id.tv_f_doctor_dynamic_date,"");
            }

        }
    }
}
