/*
 * Supplies views and bindings for a grouped, expandable list of monthly statistics: each group is
 * a month summary and each child is a detail record of that month. The base group adapter asks for
 * group and child views, wraps both in the same CommonItemViewHolder type, and then calls the bind
 * methods. Group and child bindings touch different fields of that holder.
 */
package com.zendebex.health.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.health.R;
import com.zendebex.health.fragment.club.CommonItemViewHolder;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.view.grouped.adapter.BaseGroupAdapter;
import com.zendebex.health.view.grouped.model.SectionHeader;
import com.zendebex.health.view.grouped.model.SectionItem;

import java.util.List;

public class MonthStatisticAdapter extends BaseGroupAdapter<DateMonthStatisticBean, DateMonthStatisticBean.DataListBean, CommonItemViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    /**
     * The inflater is obtained from the given context once and reused for every view.
     */
    public MonthStatisticAdapter(Context context, List<? extends SectionItem> items) {
        super(context, items);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createChildView(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view.
        return inflater.inflate(R.layout.item_month_detail_layout, parent, false);
    }

    @Override
    public View createGroupView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_monthh_category_layout, parent, false);
    }


    @Override
    public CommonItemViewHolder createHolder(Context context, View view, int position) {
        // One holder type serves both groups and children, and each bind method uses its own
        // subset of the holder's views.
        return new CommonItemViewHolder(context, view, position);
    }


    @Override
    public void bindGroup(CommonItemViewHolder holder, int groupPosition, int position, DateMonthStatisticBean data, SectionHeader header) {
        // The month comes from DateUtils.getMonth with a month suffix. Counts are concatenated
        // with an empty string so that setText receives text rather than an int, which it would
        // treat as a resource ID.
        holder.titleView.setText(DateUtils.getMonth(data.getDateValue()) + "月");
        holder.countView.setText(data.getTotalCount() + "");
        holder.nameView.setText(data.getAbnormalCount() + "");
    }

    @Override
    public void bindGroupState(CommonItemViewHolder holder, SectionHeader header) {
        // A null header is drawn as collapsed.
        if (header != null && header.isExpanded()) {
            holder.iconView.setImageResource(R.mipmap.ic_subtract_white);
        } else {
            holder.iconView.setImageResource(R.mipmap.ic_plus_white);
        }
    }

    @Override
    public void bindChild(CommonItemViewHolder holder, int groupPosition, int childPosition, int position, DateMonthStatisticBean.DataListBean data) {
        holder.timeView.setText(data.getDay());
        holder.statusView.setText(data.getTime());
        holder.descView.setText(data.getValue1());
        holder.actionView.setText(data.getValue2());
    }
}
