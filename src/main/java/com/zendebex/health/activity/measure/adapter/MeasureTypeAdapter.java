/*
 * RecyclerView adapter for a fixed list of nine measurement types, each row showing an icon and a
 * title from static arrays. Row clicks go through ItemClickListener to the optional
 * OnItemClickListener with the row position.
 */
package com.zendebex.health.activity.measure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;

public class MeasureTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int[] itemIconIds = {R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval, R.drawable.ic_oval};
    private static final String[] itemTitles = {"血压", "体重体脂", "血糖", "尿量", "体温", "尿检", "血氧", "尿检", "尿检"};
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // The count comes from the titles array, and the icon array has the same nine entries, so
        // itemIconIds[i] stays in range; shortening the icon array alone would make binding throw.
        return itemTitles.length;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setImageResource(R.id.ivLeft, itemIconIds[i]);
        baseViewHolder.setText(R.id.tvContent, itemTitles[i]);
        // The position is fixed at bind time and reported as is on click.
        baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_measure_type_left, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
