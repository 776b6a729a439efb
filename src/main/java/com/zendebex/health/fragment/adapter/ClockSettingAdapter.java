/*
 * Binds alarm rows, each showing a name and a label made of "闹钟" followed by the index as
 * formatted by ChineseNumberFormatter. The edit button and the whole row both report to
 * ClockSettingListener, passing the current position and the bean captured when the row was bound.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.ClockSettingBean;
import com.zendebex.health.util.ChineseNumberFormatter;

/**
 * 描述: 闹钟适配器
 */
public class ClockSettingAdapter extends BaseRecyclerAdapter<ClockSettingBean, BaseViewHolder> {

    /**
     * Null until setOnItemClickListener is called. The click lambdas read this field when tapped,
     * so a listener set after binding still receives the clicks.
     */
    ClockSettingListener listener;

    public ClockSettingAdapter() {
        super(R.layout.f_recycler_clock_setting);
    }

    public void setOnItemClickListener(ClockSettingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ClockSettingBean bean) {
        if (bean != null) {
            holder.getView(R.id.tv_edit).setOnClickListener(view -> {
                if (listener != null) {
                    listener.onEditClick(holder.getAdapterPosition(), bean);
                }
            });
            holder.setText(R.id.tv_f_clock_setting_name, bean.getName());
            holder.setText(R.id.tv_f_clock_setting_num, "闹钟" + ChineseNumberFormatter.toChineseNumber(bean.getIndex()));

            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), bean);
                }
            });
        }
    }


    public interface ClockSettingListener {

        void onItemClick(int position, ClockSettingBean bean);

        void onEditClick(int position, ClockSettingBean bean);

    }
}
