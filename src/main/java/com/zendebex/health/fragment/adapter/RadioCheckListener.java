/*
 * Reacts to check changes on an option radio button and keeps BusinessQuestionnaireOptionAdapter's
 * two selection stores in step.
 */
package com.zendebex.health.fragment.adapter;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.recycler.BaseViewHolder;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BusinessQuestionnaireOptionAdapter adapter;
    final BaseViewHolder holder;
    final BusinessQuestionnaireSubjectBean.ListBean item;

    RadioCheckListener(BusinessQuestionnaireOptionAdapter adapter, BaseViewHolder holder, BusinessQuestionnaireSubjectBean.ListBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button the user is pressing passes this check, so setChecked calls made during
        // binding are ignored.
        if (buttonView.isPressed()) {
            if (adapter.singleSelect) {
                item.setSelected(false);
                buttonView.setChecked(false);
            } else {
                // Example: tapping the second of three options clears all three, stores position 1
                // as checked, requests a rebind and marks that bean selected. The rebind then
                // draws the checked state from the bean.
                adapter.clearSelection();
                adapter.checkedStates.put(holder.getAdapterPosition(), isChecked);
                if (!adapter.suppressNotify) adapter.notifyDataSetChanged();
                item.setSelected(isChecked);
            }
        }
    }
}
