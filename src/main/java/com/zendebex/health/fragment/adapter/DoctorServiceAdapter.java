/*
 * Binds a doctor's service rows with an icon, the service name and a price line; no click handling
 * is attached here.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;

import com.zendebex.baselib.util.imageloader.ImageLoader;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;

/**
 * 描述: 医生服务项目列表
 */
public class DoctorServiceAdapter extends BaseRecyclerAdapter<DoctorServiceBean, BaseViewHolder> {

    public DoctorServiceAdapter() {
        super(R.layout.f_recycler_doctor_service);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, DoctorServiceBean bean) {
        if (bean != null) {

            ImageLoader.getInstance().loadImage(context, bean.getIconImageUrl(), holder.getImageView(R.id.iv_f_doctor_service_icon));

            holder.setText(R.id.tv_f_doctor_service_title, bean.getServiceName());

            // A fee of exactly "0" or "0.00" shows "免费咨询". Any other string gets "元/次" appended,
            // so "30" shows "30元/次".
            holder.setText(R.id.tv_f_doctor_service_money,
                    !TextUtils.equals(bean.getFee(),"0")
                            &&!TextUtils.equals(bean.getFee(),"0.00")
                            ? bean.getFee() + "元/次" : "免费咨询");
        }
    }
}
