/*
 * Binds service reply beans into item_service_reply rows with service name, image, doctor line and
 * a state area chosen by the order state. State 2 shows the reply date, state 1 shows the
 * tv_order_state label, and any other state shows the sale count in iv_service_state2. Each bind
 * attaches a ServiceReplyClickListener that holds this adapter and the bean.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;

public class ServiceReplyAdapter extends BaseRecyclerAdapter<ServiceReplyBean, BaseViewHolder> {
    ReplyClickListener listener;

    public ServiceReplyAdapter() {
        super(R.layout.item_service_reply);
    }

    public void setOnItemClickListener(ReplyClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ServiceReplyBean bean) {
        if (bean == null) {
            return;
        }

        holder.setText(R.id.tv_service_name, bean.getServiceName());
        ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, bean.getSaleHeadImage(),
                holder.getImageView(R.id.iv_img), R.mipmap.product_placeholder);

        if(!TextUtils.isEmpty(bean.getDoctorName())){
            holder.setText(R.id.tv_doctor_name, "处理医师："+bean.getDoctorName());
        }else{
            holder.setText(R.id.tv_doctor_name, "");
        }

        if (bean.getOrderState() == 2) {
            if(!TextUtils.isEmpty(bean.getReplyTime())){
                // Keeps the text before the first "T" of the reply time, so only the date part of
                // a date-T-time string is shown.
                holder.setText(R.id.tv_order_time, bean.getReplyTime().substring(0,bean.getReplyTime().indexOf("T")));
                holder.getView(R.id.tv_order_time).setVisibility(View.VISIBLE);
            } else {
                holder.setText(R.id.tv_order_time, "");
                // INVISIBLE rather than GONE keeps the space of hidden views, so rows keep the
                // same layout in every state.
                holder.getView(R.id.tv_order_time).setVisibility(View.INVISIBLE);
            }

            holder.getView(R.id.iv_service_state2).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_order_state).setVisibility(View.INVISIBLE);
        } else if (bean.getOrderState() == 1) {
            holder.getView(R.id.tv_order_time).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_service_state2).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_order_state).setVisibility(View.VISIBLE);
        } else {
            // Covers state 0 and any other value besides 1 and 2.
            holder.getView(R.id.tv_order_time).setVisibility(View.INVISIBLE);
            holder.setText(R.id.iv_service_state2, bean.getSaleCount());
            holder.getView(R.id.iv_service_state2).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_order_state).setVisibility(View.INVISIBLE);
        }


        holder.itemView.setOnClickListener(new ServiceReplyClickListener(this, bean));
    }


    public interface ReplyClickListener {
        void onReplyClick(ServiceReplyBean bean);
    }
}
