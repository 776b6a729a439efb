/*
 * Binds service order beans into item_my_service_order rows and picks the status label and action
 * button from the order state: 2 is finished, 1 is accepted, and any other value is waiting. The
 * action button appears only when a current user is set and the order's user ID differs from that
 * user's ID. It offers completion for accepted orders and taking the order for waiting ones. Taps
 * go through CompleteServiceClickListener2, TakeOrderClickListener and
 * ServiceDetailClickListener2, which read the package-private listener to call the matching
 * callback.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.xmpp.model.UserInfoBean;

public class ServiceDetailAdapter extends BaseRecyclerAdapter<ServiceDetailBean, BaseViewHolder> {
    ServiceDetailActionListener listener;
    /**
     * Null until setCurrentUser is called, and while null no row shows an action button; setting
     * it triggers no refresh, so it applies from the next bind.
     */
    private UserInfoBean currentUser;


    public ServiceDetailAdapter() {
        super(R.layout.item_my_service_order);
    }

    public void setCurrentUser(UserInfoBean currentUser) {
        this.currentUser = currentUser;
    }

    public void setOnItemClickListener(ServiceDetailActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ServiceDetailBean bean) {
        if (bean == null) {
            return;
        }
        holder.setText(R.id.tv_service_name, bean.getServiceName());
        ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, bean.getSaleHeadImage(),
                holder.getImageView(R.id.iv_img), R.mipmap.product_placeholder);

        // The state label's click handler and color are reset on each bind so a recycled row does
        // not carry the previous order's styling.
        holder.getView(R.id.tv_order_state).setOnClickListener(null);
        ((TextView)holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#525252"));
        if (bean.getOrderState()==2) {
            holder.setText(R.id.tv_order_state, "已完成");
            ((TextView)holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#8D8D8D"));
            // Finished orders never show an action.
            holder.getView(R.id.tv_order_action).setVisibility(View.GONE);
        } else if (bean.getOrderState()==1) {
            holder.setText(R.id.tv_order_state, "已接单");
            ((TextView)holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#1C7AEE"));
            // Completion is offered only when the viewer's user ID differs from the order's user
            // ID.
            if(currentUser!=null && !TextUtils.equals(bean.getUserID(), currentUser.getUserID())) {
                holder.setText(R.id.tv_order_action, "完成服务");
                ((TextView) holder.getView(R.id.tv_order_action)).setTextColor(Color.parseColor("#FB7600"));
                holder.getView(R.id.tv_order_action).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_order_action).setOnClickListener(new CompleteServiceClickListener2(this, bean));
            }else {
                holder.getView(R.id.tv_order_action).setVisibility(View.GONE);
            }
        } else {
            // For waiting orders, the label reads the same in both branches; only the action
            // button depends on the user check.
            if(currentUser!=null && !TextUtils.equals(bean.getUserID(), currentUser.getUserID())) {
                holder.setText(R.id.tv_order_state, "待接单");
                ((TextView)holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#FB7600"));
                holder.setText(R.id.tv_order_action, "接取订单");
                holder.getView(R.id.tv_order_action).setVisibility(View.VISIBLE);
                ((TextView)holder.getView(R.id.tv_order_action)).setTextColor(Color.parseColor("#FB7600"));
                holder.getView(R.id.tv_order_action).setOnClickListener(new TakeOrderClickListener(this, bean));
            }else {
                holder.getView(R.id.tv_order_action).setVisibility(View.GONE);
                holder.setText(R.id.tv_order_state, "待接单");
                ((TextView)holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#FB7600"));
            }
        }

        // The caption view tv_treating_doctor is hidden together with an empty doctor name.
        if(!TextUtils.isEmpty(bean.getDoctorName())){
            holder.setText(R.id.tv_doctor_name, bean.getDoctorName());
            holder.getView(R.id.tv_treating_doctor).setVisibility(View.VISIBLE);
        }else{
            holder.setText(R.id.tv_doctor_name, "");
            holder.getView(R.id.tv_treating_doctor).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_order_content, bean.getOrderContent());
        ((TextView)holder.getView(R.id.tv_order_content)).setTextColor(Color.parseColor("#525252"));
        holder.setText(R.id.tv_order_num, bean.getOrderID());

        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            // Keeps the text before the first "T", so a timestamp in date-T-time form shows only
            // its date part.
            holder.setText(R.id.tv_order_time, bean.getCreateTime().substring(0, bean.getCreateTime().indexOf("T")));
        } else {
            holder.setText(R.id.tv_order_time, "");
        }

        // Row taps reach the detail callback whatever the order state.
        holder.itemView.setOnClickListener(new ServiceDetailClickListener2(this, bean));

    }


    public interface ServiceDetailActionListener {
        void onDetailClick(ServiceDetailBean bean);

        void onCompleteService(ServiceDetailBean bean);

        void onTakeOrder(ServiceDetailBean bean);
    }
}
