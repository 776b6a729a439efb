package com.zendebex.health.activity.report;

import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Passes each subject of the questionnaire on, in order, to the observer that writes its answers.
 */
class SubjectListMapper implements Function<BusinessQuestionnaireSubjectBean, ObservableSource<BusinessQuestionnaireSubjectBean>> {
    final QuestionnaireDataActivity activity;

    SubjectListMapper(QuestionnaireDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<BusinessQuestionnaireSubjectBean> apply(BusinessQuestionnaireSubjectBean subject) throws Exception {
        return Observable.just(subject);
    }
}
