/*
 * Loads one questionnaire's subjects and either shows them blank or, when a group ID above zero is
 * given, fetches that group's saved answers and marks the matching options before showing them.
 * The presenter reports back through the success and failure methods here. The subject list is the
 * shared state: the subject callback fills it, the answer callback marks selections in it, and
 * SubjectAnswerObserver reads it when the title bar's right button is tapped. Saved answers are
 * requested only from inside the subject callback, so the merge always finds the subjects already
 * in place. The tap joins the chosen option IDs into one string and sends it through the
 * presenter.
 */
package com.zendebex.health.activity.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.fragment.adapter.QuestionnaireSubjectAdapter;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;
import com.zendebex.health.mvp.presenter.QuestionnairePresenter;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：填写、查看已完成的问卷
 *
 */

public class QuestionnaireDataActivity extends BaseMVPActivity<QuestionnairePresenter> implements QuestionnaireView {

    RecyclerView rvSubject;

    /**
     * Subjects of the current questionnaire; their option ListBeans carry the selection flags that
     * the merge sets and the submit path reads.
     */
    private List<BusinessQuestionnaireSubjectBean> mBusinessQuestionnaireSubjectList;
    private QuestionnaireSubjectAdapter questionnaireSubjectAdapter;
    /**
     * The latest saved answers, replaced as a whole on each answer callback.
     */
    private List<UserQuestionnaireDataBean> mUserQuestionnaireDatas;

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * A group ID of zero or below opens the questionnaire without loading saved answers, as
     * QuestionnaireItemClickListener does by passing -1.
     */
    public static void start(Context context, long questionnaireID, long groupID) {
        Intent intent = new Intent(context, QuestionnaireDataActivity.class);
        intent.putExtra("id", questionnaireID);
        intent.putExtra("groupID", groupID);
        context.startActivity(intent);
    }

    /**
     * Package-private so SubjectAnswerObserver can read it when submitting; -1 when the extra is
     * absent.
     */
    long questionnaireID;
    /**
     * Above zero means saved answers for this group are fetched and merged once the subjects
     * arrive.
     */
    private long mGroupID;

    @Override
    public void getBusinessQuestionnaireSubjectFailed(String result) {
        ToastUtils.showFailTip(this, result);

    }

    @Override
    public void getBusinessQuestionnaireFailed(String result) {

    }

    @Override
    public void getBusinessQuestionnaireSubjectSuccess(List<BusinessQuestionnaireSubjectBean> beans) {
        // A null or empty result leaves both the list and the adapter unchanged.
        if (beans != null && !beans.isEmpty()) {
            // The title is taken from the first subject and is held to one line by the limits set
            // in onViewCreated.
            BusinessQuestionnaireSubjectBean subjectBean = beans.get(0);
            if (subjectBean != null)
                titleBar.setTitleBarCenterView(subjectBean.getQuestionnaireTitle());

            // Cleared before adding so that a repeated callback replaces the subjects rather than
            // appending to them.
            mBusinessQuestionnaireSubjectList.clear();
            mBusinessQuestionnaireSubjectList.addAll(beans);
            // With a group ID, the adapter gets its items later in
            // postUserQuestionnaireDataSuccess, after the selections are marked.
            if (mGroupID > 0) {
                mPresenter.getUserQuestionnaireData(mGroupID);
            } else
                questionnaireSubjectAdapter.setItems(mBusinessQuestionnaireSubjectList);
        }
    }

    @Override
    public void postQuestionnaireSubmitSuccess(String result) {
        ToastUtils.showSuccessTip(this, result);
    }


    @Override
    public void postUserQuestionnaireDataSuccess(List<UserQuestionnaireDataBean> data) {
        // Null or empty data is ignored entirely, including the adapter update at the end.
        if (data != null && !data.isEmpty()) {
            mUserQuestionnaireDatas.clear();
            mUserQuestionnaireDatas.addAll(data);
            if (mBusinessQuestionnaireSubjectList != null && !mBusinessQuestionnaireSubjectList.isEmpty()) {
                // Matches saved answers to subjects by subject name, then options by listID. For
                // example, a subject named Sleep with options 11, 12 and 13, and a saved group
                // named Sleep that lists 12, ends with only option 12 marked. The work grows with
                // subjects × answer groups × options × saved entries.
                for (int w = 0; w < mBusinessQuestionnaireSubjectList.size(); w++) {
                    BusinessQuestionnaireSubjectBean subjectListBean = mBusinessQuestionnaireSubjectList.get(w);
                    if (subjectListBean != null) {
                        for (int i = 0; i < mUserQuestionnaireDatas.size(); i++) {
                            UserQuestionnaireDataBean questionnaireItem = mUserQuestionnaireDatas.get(i);
                            if (questionnaireItem != null) {
                                // TextUtils.equals also counts two null names as equal.
                                if (TextUtils.equals(subjectListBean.getSubjectName(), questionnaireItem.getSubjectName())) {
                                    List<BusinessQuestionnaireSubjectBean.ListBean> list = subjectListBean.getList();
                                    List<UserQuestionnaireDataBean.ListBean> questionnaireList = questionnaireItem.getList();
                                    if (list != null && !list.isEmpty() && questionnaireList != null) {
                                        for (int k = 0; k < list.size(); k++) {
                                            BusinessQuestionnaireSubjectBean.ListBean item = list.get(k);
                                            if (item != null) {
                                                for (int x = 0; x < questionnaireList.size(); x++) {
                                                    UserQuestionnaireDataBean.ListBean questionnaireBean = questionnaireList.get(x);
                                                    if (questionnaireBean != null) {
                                                        if (questionnaireBean.getListID() == item.getListID()) {
                                                            // This loop only sets flags and never clears them,
                                                            // so an option marked earlier stays marked.
                                                            item.setSelected(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            questionnaireSubjectAdapter.setEditable(true);
            questionnaireSubjectAdapter.setItems(mBusinessQuestionnaireSubjectList);
        }

    }

    @Override
    public void postUserQuestionnaireDataFailed(String result) {
        ToastUtils.showFailTip(this, result);

    }

    @Override
    public void postQuestionnaireSubmitFailed(String result) {
        ToastUtils.showFailTip(this, result);
    }

    @Override
    public void getBusinessQuestionnaireSuccess(List<BusinessQuestionnaireBean> beans) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire_data;
    }

    @Override
    protected void initData() {
        // Missing extras default to -1, which the checks below treat as absent.
        questionnaireID = getIntent().getLongExtra("id", -1);
        mGroupID = getIntent().getLongExtra("groupID", -1);
        // The lists and adapter are created before any request is made, because the callbacks
        // clear and fill them.
        mBusinessQuestionnaireSubjectList = new ArrayList<>();
        questionnaireSubjectAdapter = new QuestionnaireSubjectAdapter();
        mUserQuestionnaireDatas = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvSubject.setLayoutManager(linearLayoutManager);
        rvSubject.setAdapter(questionnaireSubjectAdapter);
        // An ID of zero or below sends no request, and the list stays empty.
        if (questionnaireID > 0) {
            mPresenter.getBusinessQuestionnaireSubjectList(questionnaireID);
        }

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // This right-hand view is the submit control that titleBarRightViewOnClick handles.
        titleBar.setTitleBarRightView("完成");

        // The title comes from the subject data and may be long, so it is kept to one line of
        // about eight ems with an ellipsis at the end.
        titleBar.getTitleBarCenterView().setMaxLines(1);
        titleBar.getTitleBarCenterView().setMaxEms(8);
        titleBar.getTitleBarCenterView().setEllipsize(TextUtils.TruncateAt.END);
    }


    @Override
    public void showLoading(boolean show) {


    }

    @Override
    public void postUserQuestionnaireFailed(String msg) {

    }

    @Override
    public void postFriendUserQuestionnaireSuccess(List<UserQuestionnaireBean> bean, String friendUserName) {

    }

    @Override
    public void postUserQuestionnaireSuccess(List<UserQuestionnaireBean> bean) {

    }
    @Override
    protected QuestionnairePresenter createPresenter() {
        return new QuestionnairePresenter(this);
    }

    @Override
    public void titleBarRightViewOnClick() {
        // An empty subject list submits nothing.
        if (mBusinessQuestionnaireSubjectList != null && !mBusinessQuestionnaireSubjectList.isEmpty()) {
            // The observer appends each subject's part to this buffer and sends the whole string
            // in onComplete.
            StringBuffer buffer = new StringBuffer();
            // Each subject passes through SubjectListMapper before SubjectAnswerObserver encodes
            // it, and the observer's onComplete triggers the save.
            Observable.fromIterable(mBusinessQuestionnaireSubjectList)
                    .flatMap(new SubjectListMapper(this))
                    .subscribe(new SubjectAnswerObserver(this, buffer));
        }

    }

}
