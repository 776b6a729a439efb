/*
 * Shows each medication entry with its name, daily frequency, amount per dose and date range, and
 * wires two taps. The instruction control opens the instructions directly, and the row itself
 * reports a converted MedicineListBean to a registered MedicineSelectListener.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

public class MedicationListAdapter extends BaseRecyclerAdapter<MedicationListBean, BaseViewHolder> {
    public interface MedicineSelectListener {
        void onMedicineSelected(MedicineListBean item);
    }

    MedicineSelectListener listener;
    public MedicationListAdapter() {
        super(R.layout.item_medication_list);
    }

    public void setOnItemClickListener(MedicineSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MedicationListBean item) {
        if(item == null) {
            return;
        }

        holder.setText2(R.id.text_title, item.getMedicineName());
        // The count strings go between fixed literals as they are, without parsing; the per-dose
        // line ends with the unit name.
        holder.setText2(R.id.item_medication_dose, "每日" + item.getTakeInDay() + "次");
        holder.setText2(R.id.item_medication_count, "每次" + item.getTakeInTime() + item.getUnitName());

        // The date range is shown only when both dates are non-empty. Each date must contain
        // "T"; otherwise indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        if(!TextUtils.isEmpty(item.getStartDate()) && !TextUtils.isEmpty(item.getStopDate())) {
            // Keeps the text before the first T of each date and joins the two parts with a
            // literal separator.
            holder.setText2(R.id.item_medication_date,
                    item.getStartDate().substring(0, item.getStartDate().indexOf("T")) + "至" + item.getStopDate().substring(0, item.getStopDate().indexOf("T")));
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous entry's range.
            holder.setText2(R.id.item_medication_date, "");
        }

        holder.getView(R.id.item_medication_instruction).setOnClickListener(new MedicationInstructionClickListener(this, item));
        holder.itemView.setOnClickListener(new MedicationItemClickListener(this, item));
    }
}
