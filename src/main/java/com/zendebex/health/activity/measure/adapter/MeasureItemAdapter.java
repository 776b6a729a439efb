/*
 * RecyclerView adapter that lists devices by name, each row with an icon and a toggle button.
 * setDevices replaces the held list and redraws all rows; onBindViewHolder reads that list by
 * position and gives each toggle button a listener that works on the adapter-wide toggled flag and
 * context.
 */
package com.zendebex.health.activity.measure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MeasureItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int[] itemIconIds = {R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure, R.drawable.ic_blood_pressure};
    private static final String[] itemTitles = {"血压", "体重体脂", "血糖", "尿量", "体温", "尿检", "血氧", "尿检", "尿检"};
    Context context;
    /**
     * The adapter's own list: setDevices copies entries in, so later adds or removes on the
     * caller's list do not change it.
     */
    private List<DeviceInfoBean> devices = new ArrayList();
    /**
     * One flag for the whole adapter, not one per row; ToggleImageClickListener flips it.
     */
    boolean toggled = false;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_device_item, viewGroup, false));
    }

    public MeasureItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    public void setDevices(List<DeviceInfoBean> list) {
        this.devices.clear();
        this.devices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // Icons cycle through the nine-entry array, e.g. row 10 uses index 10 % 9 = 1, so any
        // device count stays in range.
        baseViewHolder.setImageResource(R.id.ivLeft, itemIconIds[i % itemIconIds.length]);
        baseViewHolder.setText(R.id.tvContent, this.devices.get(i).getDeviceName());
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        baseViewHolder.getView(R.id.btnToggle).setOnClickListener(new ToggleImageClickListener(this, baseViewHolder));
    }
}
