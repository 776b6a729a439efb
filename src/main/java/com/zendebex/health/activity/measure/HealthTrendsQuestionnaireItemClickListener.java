/*
 * Opens the questionnaire data screen for a tapped item of the health trends questionnaire list.
 * It uses the questionnaire id and group id of the entry at the same position in the activity's
 * mUserQuestionnaireBeans.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.health.activity.report.QuestionnaireDataActivity;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

/**
 * @Description: 健康趋势问卷数据项点击事件
 */
class HealthTrendsQuestionnaireItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final HealthTrendsActivity activity;

    HealthTrendsQuestionnaireItemClickListener(HealthTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Returns early when the list is null or empty, so a tap with no loaded data does nothing.
        if (activity.mUserQuestionnaireBeans == null || activity.mUserQuestionnaireBeans.isEmpty()) {
            return;
        }

        UserQuestionnaireBean userQuestionnaireBean = activity.mUserQuestionnaireBeans.get(position);
        // A null entry at the tapped position is skipped rather than dereferenced.
        if (userQuestionnaireBean == null) {
            return;
        }
        QuestionnaireDataActivity.start(activity, userQuestionnaireBean.getQuestionnaireID(), userQuestionnaireBean.getGroupID());
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
