/*
 * Lists medicines with name, specification and producer. A row tap is reported as the whole bean
 * and a tap on the detail control as the medicine ID, both to one MedicineListener. An edit-mode
 * flag switches each row between a picture view and a check view.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

public class MedicineListAdapter extends BaseRecyclerAdapter<MedicineListBean, BaseViewHolder> {
    public interface MedicineListener {
        void onMedicineClick(MedicineListBean item);
        void onMedicineIdClick(long medicineID);
    }
    MedicineListener listener;
    /**
     * Starts false, so rows show the picture and hide the check until the flag becomes true.
     */
    private boolean editMode = false;
    public MedicineListAdapter() {
        super(R.layout.item_medicine_list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MedicineListBean item) {
        if(item == null) {
            return;
        }

        holder.setText2(R.id.item_medicine_name, item.getMedicineName());
        holder.setText2(R.id.item_medicine_spec, item.getSpecification());
        holder.setText2(R.id.item_medicine_producer, item.getSourceFactory());

        holder.getView(R.id.item_medicine_detail).setOnClickListener(new MedicineDetailClickListener(this, item));
        holder.itemView.setOnClickListener(new MedicineItemClickListener(this, item));

        // Both visibilities are set in each branch, so a recycled row does not keep the other
        // mode's state.
        if(editMode) {
            holder.getView(R.id.item_medicine_pic_id).setVisibility(View.GONE);
            holder.getView(R.id.item_medicine_check).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.item_medicine_pic_id).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_medicine_check).setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(MedicineListener listener) {
        this.listener = listener;
    }
}
