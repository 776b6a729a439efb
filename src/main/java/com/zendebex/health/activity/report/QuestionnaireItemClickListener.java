/*
 * Opens the tapped questionnaire from the list screen as a blank form, using the adapter position
 * to find the item in the activity's list.
 */
package com.zendebex.health.activity.report;

import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class QuestionnaireItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final QuestionnaireListActivity activity;

    QuestionnaireItemClickListener(QuestionnaireListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(int pos) {

    }

    @Override
    public void onItemClick(int pos) {
        if (activity.businessQuestionnaireList != null && !activity.businessQuestionnaireList.isEmpty()) {
            // pos indexes businessQuestionnaireList directly; this list is the one the adapter was
            // given.
            BusinessQuestionnaireBean businessQuestionnaireBean = activity.businessQuestionnaireList.get(pos);
            // A group ID of -1 makes the data screen skip fetching saved answers.
            if (businessQuestionnaireBean != null)
                QuestionnaireDataActivity.start(activity, businessQuestionnaireBean.getQuestionID(),-1);
        }


    }
}
