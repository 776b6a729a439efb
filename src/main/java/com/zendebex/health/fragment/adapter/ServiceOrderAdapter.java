/*
 * Binds service orders into rows showing the service name, seller head image, order state,
 * optional doctor name, content, order ID and creation date. Each row also has an action button
 * whose role depends on the state and on who is viewing. setCurrentUser sets the viewer and
 * rebinds all rows. The button sends taps through AcceptOrderClickListener or
 * CompleteServiceClickListener, and a row tap goes through ServiceDetailClickListener; each reads
 * listener13 at tap time.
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

public class ServiceOrderAdapter extends BaseRecyclerAdapter<ServiceDetailBean, BaseViewHolder> {

    public interface ServiceOrderListener {
        void onCompleteClick(ServiceDetailBean serviceDetailBean);

        void onAcceptClick(ServiceDetailBean serviceDetailBean);

        void onDetailClick(ServiceDetailBean serviceDetailBean);
    }

    /**
     * Package-private so the three click listener classes in this package can read it at the
     * moment of a tap.
     */
    ServiceOrderListener listener13;
    private UserInfoBean currentUser;

    public ServiceOrderAdapter() {
        super(R.layout.item_service_order);
    }

    public void setCurrentUser(UserInfoBean currentUser) {
        this.currentUser = currentUser;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ServiceOrderListener listener) {
        this.listener13 = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ServiceDetailBean item) {
        if (item != null) {
            holder.setText2(R.id.tv_service_name, item.getServiceName());
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, item.getSaleHeadImage(),
                    holder.getImageView(R.id.iv_user_thumb), R.mipmap.default_sale_head);
            // The state view's handler and colour are reset first, because rows are recycled and
            // the branches below set only what they change.
            holder.getView(R.id.tv_order_state).setOnClickListener(null);
            ((TextView) holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#525252"));
            // State 2 shows the completed label and hides the button, and state 1 shows the
            // accepted label. Any other value is treated as waiting to be accepted.
            if (item.getOrderState() == 2) { //已完成
                holder.setText2(R.id.tv_order_state, "已完成");
                ((TextView) holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#8D8D8D"));
                holder.getView(R.id.btn_complete_order).setVisibility(View.GONE);
            } else if (item.getOrderState() == 1) { //已接单
                holder.setText2(R.id.tv_order_state, "已接单");
                ((TextView) holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#1C7AEE"));
                // The button is hidden when no viewer is known or the order's userID matches the
                // viewer's. TextUtils.equals treats two nulls as equal, so an order and a viewer
                // both lacking an ID also hide it.
                if (currentUser == null || TextUtils.equals(item.getUserID(), currentUser.getUserID())) {
                    holder.getView(R.id.btn_complete_order).setVisibility(View.GONE);
                } else {
                    holder.setText2(R.id.btn_complete_order, "完成服务");
                    ((TextView) holder.getView(R.id.btn_complete_order)).setTextColor(Color.parseColor("#FB7600"));
                    holder.getView(R.id.btn_complete_order).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_complete_order).setOnClickListener(new CompleteServiceClickListener(this, item));
                }
            } else {
                // This is the same ownership test as for accepted orders: a waiting order shows
                // the take-order button only to a viewer whose ID differs from the one on the
                // order.
                if (currentUser == null || TextUtils.equals(item.getUserID(), currentUser.getUserID())) {
                    holder.getView(R.id.btn_complete_order).setVisibility(View.GONE);
                    holder.setText2(R.id.tv_order_state, "待接单");
                    ((TextView) holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#FB7600"));
                } else {
                    holder.setText2(R.id.tv_order_state, "待接单");
                    ((TextView) holder.getView(R.id.tv_order_state)).setTextColor(Color.parseColor("#FB7600"));
                    holder.setText2(R.id.btn_complete_order, "接取订单");
                    holder.getView(R.id.btn_complete_order).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.btn_complete_order)).setTextColor(Color.parseColor("#FB7600"));
                    holder.getView(R.id.btn_complete_order).setOnClickListener(new AcceptOrderClickListener(this, item));
                }
            }
            if (!TextUtils.isEmpty(item.getDoctorName())) {
                holder.setText2(R.id.tv_doctor_name, item.getDoctorName());
                holder.getView(R.id.ll_doctor_name).setVisibility(View.VISIBLE);
            } else {
                holder.setText2(R.id.tv_doctor_name, "");
                holder.getView(R.id.ll_doctor_name).setVisibility(View.GONE);
            }
            holder.setText2(R.id.tv_service_content, item.getOrderContent());
            ((TextView) holder.getView(R.id.tv_service_content)).setTextColor(Color.parseColor("#525252"));
            holder.setText2(R.id.tv_order_id, item.getOrderID());
            if (!TextUtils.isEmpty(item.getCreateTime())) {
                // Only the text before the first "T" is shown, so a value shaped like
                // yyyy-MM-ddTHH:mm:ss appears as yyyy-MM-dd.
                holder.setText2(R.id.tv_create_time, item.getCreateTime().substring(0, item.getCreateTime().indexOf("T")));
            } else {
                holder.setText2(R.id.tv_create_time, "");
            }
            // A new row listener is attached on every bind, so a tap always carries the item
            // currently bound.
            holder.itemView.setOnClickListener(new ServiceDetailClickListener(this, item));
        }

    }
}
