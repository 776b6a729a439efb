/*
 * Binds questionnaire answer options as radio buttons whose checked state can be toggled in
 * multi-choice mode. Selection is kept both on each item's selected flag and in a position-keyed
 * array shared with RadioItemClickListener, which updates both on tap.
 */
package com.zendebex.health.fragment.adapter;

import android.util.SparseBooleanArray;
import android.widget.RadioButton;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class QuestionnaireAdapter extends BaseRecyclerAdapter<BusinessQuestionnaireSubjectBean.ListBean, BaseViewHolder> {

    /**
     * RadioItemClickListener reads this to choose between toggling the option and clearing it.
     */
    boolean singleChoice;
    // 使用 SparseBooleanArray 来存储选中状态
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    public QuestionnaireAdapter() {
        super(R.layout.item_custom_opinion_layout);
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }


    @Override
    protected void bindItem(BaseViewHolder helper, BusinessQuestionnaireSubjectBean.ListBean item) {
        if (item != null) {
            ((RadioButton) helper.getView(R.id.rbtnInput)).setText(item.getListName());
            // 恢复选项选中状态
            ((RadioButton) helper.getView(R.id.rbtnInput)).setChecked(checkedStates.get(helper.getAdapterPosition()));
            helper.getView(R.id.rbtnInput).setOnClickListener(new RadioItemClickListener(this, helper, item));
            // The item's selected flag is applied last, so it overrides the value restored from
            // checkedStates just above. Both branches set the button to that flag.
            if (singleChoice && item.isSelected()) {
                ((RadioButton) helper.getView(R.id.rbtnInput)).setChecked(true);
            } else {
                if (item.isSelected()) {
                    ((RadioButton) helper.getView(R.id.rbtnInput)).setChecked(true);
                } else {
                    ((RadioButton) helper.getView(R.id.rbtnInput)).setChecked(false);
                }
            }
        }
    }
}
