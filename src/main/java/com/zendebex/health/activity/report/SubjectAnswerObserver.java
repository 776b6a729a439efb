/*
 * Encodes the selected options of each emitted subject into one shared StringBuffer. When the
 * stream completes, it sends the result through the activity's presenter as the questionnaire's
 * answers. Each subject becomes its ID, a "|", and then its selected option IDs. Each ID is
 * followed by "$", except in type 1, where the IDs are joined by "," and only the last one gets
 * "$".
 */
package com.zendebex.health.activity.report;

import android.text.TextUtils;

import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.presenter.QuestionnairePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class SubjectAnswerObserver implements Observer<BusinessQuestionnaireSubjectBean> {
    final QuestionnaireDataActivity activity;
    /**
     * The caller creates one buffer per submission; onNext appends to it and onComplete reads it
     * once.
     */
    final StringBuffer buffer;

    SubjectAnswerObserver(QuestionnaireDataActivity activity, StringBuffer buffer) {
        this.activity = activity;
        this.buffer = buffer;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BusinessQuestionnaireSubjectBean subjectBean) {
        if (subjectBean != null) {
            // A subject with nothing selected still adds its ID and "|", with no "$" after them.
            buffer.append(subjectBean.getSubjectID());
            buffer.append("|");
            List<BusinessQuestionnaireSubjectBean.ListBean> list = subjectBean.getList();
            // Type 1 counts its selections first so the second pass can tell which selected option
            // is the last; with options 3 and 4 both selected, selectCount is 2 and the output is
            // "3,4$".
            int selectCount = 0;
            if (list != null && !list.isEmpty()) {
                if (subjectBean.getSubjectType() == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        BusinessQuestionnaireSubjectBean.ListBean listBean = list.get(i);
                        if (listBean != null) {
                            if (listBean.isSelected()) selectCount++;
                        }
                    }
                }

                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    BusinessQuestionnaireSubjectBean.ListBean listBean = list.get(i);
                    // Types 0 and 2 are written the same way; any other type adds only its ID and
                    // "|".
                    if (subjectBean.getSubjectType() == 0) {
                        if (listBean != null) {
                            if (listBean.isSelected()) {
                                buffer.append(listBean.getListID());
                                buffer.append("$");
                            }
                        }
                    } else if (subjectBean.getSubjectType() == 1) {
                            if (listBean != null) {
                                if (listBean.isSelected()) {
                                    count++;
                                    buffer.append(listBean.getListID());
                                    if (selectCount == count) {
                                        buffer.append("$");
                                    } else buffer.append(",");
                                }
                            }
                        } else if (subjectBean.getSubjectType() == 2){
                        if (listBean != null) {
                            if (listBean.isSelected()) {
                                buffer.append(listBean.getListID());
                                buffer.append("$");
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * An error ends the stream without onComplete, so nothing is submitted.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // Nothing is sent without a questionnaire ID above zero; an empty buffer, which arises
        // only when no subject was emitted, is also skipped.
        if (activity.questionnaireID > 0) {
            String result = buffer.toString();
            if (!TextUtils.isEmpty(result)) {
                // Cuts the string at the final '$'. Example: "5|7,9$6|8$" becomes "5|7,9$6|8".
                // With nothing chosen there is none, and the string goes as it is.
                int last = result.lastIndexOf("$");
                if (last >= 0) result = result.substring(0, last);
                ((QuestionnairePresenter) activity.mPresenter).saveQuestionnaireAnswer(activity.questionnaireID, result);
            }
        }
    }
}
