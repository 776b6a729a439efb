/*
 * Binds each of the user's questionnaires to a row that shows only its title; null items are
 * skipped and their row is left untouched.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;

public class UserQuestionnaireAdapter extends BaseRecyclerAdapter<UserQuestionnaireBean, BaseViewHolder> {
    public UserQuestionnaireAdapter() {
        super(R.layout.item_user_questionnaire);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, UserQuestionnaireBean item) {
        if(item == null) {
            return;
        }

        holder.setText2(R.id.item_questionnaire_name, item.getQuestionTitle());
    }
}
