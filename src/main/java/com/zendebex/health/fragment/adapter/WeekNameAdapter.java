/*
 * Binds weekday chips whose look follows the bean's selected flag: white text on the selected
 * background, or "#C9C9C9" text on the unselected one. A tap flips the flag on the bean and
 * repaints the same text view directly, without any listener callback or adapter notification.
 */
package com.zendebex.health.fragment.adapter;

import android.graphics.Color;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.WeekNameBean;

/**
 * 描述: 星期选择
 */
public class WeekNameAdapter extends BaseRecyclerAdapter<WeekNameBean, BaseViewHolder> {


    public WeekNameAdapter() {
        super(R.layout.f_recycler_week_name);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, WeekNameBean bean) {
        if (bean != null) {
            holder.setText(R.id.tv_f_week_select, bean.getWeekName());

            if (bean.isSelected()) {
                holder.getTextView(R.id.tv_f_week_select).setTextColor(Color.WHITE);
                holder.getTextView(R.id.tv_f_week_select).setBackgroundResource(R.drawable.bg_recycle_week_select);
            } else {
                holder.getTextView(R.id.tv_f_week_select).setTextColor(Color.parseColor("#C9C9C9"));
                holder.getTextView(R.id.tv_f_week_select).setBackgroundResource(R.drawable.bg_recycle_week_no_select);

            }

            holder.itemView.setOnClickListener(v -> {

                // The flag is flipped first so the two lines below paint the new state. For
                // example, an unselected chip becomes selected and turns white on
                // bg_recycle_week_select.
                bean.setSelected(!bean.isSelected());
                holder.getTextView(R.id.tv_f_week_select).setBackgroundResource(bean.isSelected() ? R.drawable.bg_recycle_week_select : R.drawable.bg_recycle_week_no_select);
                holder.getTextView(R.id.tv_f_week_select).setTextColor(bean.isSelected() ? Color.WHITE : Color.parseColor("#C9C9C9"));

            });
        }
    }
}
