/*
 * Binds location log rows showing a location name and address. The tv_location_gd view reports
 * just the log to onLocationClick. The tv_edit view reports the log plus the row position, read at
 * tap time, to onLocationPositionClick. Each goes through its own listener class.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;

/**
 * 描述: 位置记录
 */
public class InstructLocationLogAdapter extends BaseRecyclerAdapter<InstructLocationLog, BaseViewHolder> {


    /**
     * Both listener classes read this field at tap time; while it is null, taps are ignored.
     */
    LocationLogListener listener;

    public InstructLocationLogAdapter() {
        super(R.layout.f_recycler_location_log);
    }

    public void setOnItemClickListener(LocationLogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, InstructLocationLog log) {
        if (log != null) {
            holder.setText(R.id.tv_f_employee_name, log.getLocationName());
            holder.setText(R.id.tv_device_name, log.getLocationAddress());


            // New listener objects replace the old ones on every bind, so each carries the log
            // this row now shows.
            holder.getView(R.id.tv_location_gd).setOnClickListener(new LocationLogClickListener(this, log));
            holder.getView(R.id.tv_edit).setOnClickListener(new LocationLogPositionClickListener(this, log, holder));
        }
    }

    public interface LocationLogListener {

        void onLocationClick(InstructLocationLog log);

        void onLocationPositionClick(InstructLocationLog log, int position);
    }
}
