/*
 * Shows a paged, pull-to-refresh list of questionnaires that QuestionnairePresenter fetches ten at
 * a time. The page counter, the list and the adapter are shared with the refresh, load-more and
 * item-click listeners. Refresh resets the counter and empties the list, load-more calls
 * requestData, and a tap opens the item at that position. Each non-empty response adds to the list
 * and hands it to the adapter again. An empty page or a failure steps the counter back so the same
 * page is asked for again. Hiding the loading dialog also closes both pull indicators.
 */
package com.zendebex.health.activity.report;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.health.R;
import com.zendebex.health.contract.QuestionnaireView;
import com.zendebex.health.fragment.adapter.BusinessQuestionnaireAdapter;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;
import com.zendebex.health.mvp.presenter.QuestionnairePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：问卷列表
 *
 */

public class QuestionnaireListActivity extends BaseMVPActivity<QuestionnairePresenter> implements QuestionnaireView {

    RecyclerView recycleView;
    SmartRefreshLayout refreshLayout;

    BusinessQuestionnaireAdapter questionnaireAdapter;
    List<BusinessQuestionnaireBean> businessQuestionnaireList;
    //开始页为1，之后页码递增
    int questionnairePage;
    /**
     * Page size sent with every request.
     */
    private int requestSize = 10;

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionnaireListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void postUserQuestionnaireSuccess(List<UserQuestionnaireBean> data) {

    }

    @Override
    public void postUserQuestionnaireFailed(String result) {

    }

    @Override
    public void postFriendUserQuestionnaireSuccess(List<UserQuestionnaireBean> data, String friendUserName) {

    }

    @Override
    public void getBusinessQuestionnaireSubjectSuccess(List<BusinessQuestionnaireSubjectBean> beans) {

    }


    @Override
    public void postUserQuestionnaireDataFailed(String result) {

    }

    @Override
    public void getBusinessQuestionnaireSubjectFailed(String result) {

    }

    @Override
    public void postQuestionnaireSubmitSuccess(String result) {

    }

    @Override
    public void postQuestionnaireSubmitFailed(String result) {

    }

    @Override
    public void getBusinessQuestionnaireSuccess(List<BusinessQuestionnaireBean> beans) {
        // An empty or null page steps the counter back, for example from 4 to 3, so the next
        // load-more asks for page 4 again.
        if (beans != null && !beans.isEmpty()) {
            if (questionnairePage == 1) {
                recycleView.setAdapter(questionnaireAdapter);
            }
            // Appends rather than replaces, so each page adds to the earlier ones; the refresh
            // listener empties the list before requesting page 1 again.
            businessQuestionnaireList.addAll(beans);
            questionnaireAdapter.setItems(businessQuestionnaireList);
        } else questionnairePage--;

    }

    @Override
    public void postUserQuestionnaireDataSuccess(List<UserQuestionnaireDataBean> beans) {

    }


    @Override
    public void getBusinessQuestionnaireFailed(String result) {
        // Steps the counter back so that a retry requests the same page.
        questionnairePage--;
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire_list;
    }

    @Override
    protected void initData() {
        // The first request starts here, and its callback uses the list and adapter made in
        // onViewCreated, so those must exist before a response arrives.
        requestData();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("健康问卷");

        // With this style the header stays fixed behind the content while the content is pulled.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new QuestionnaireRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new QuestionnaireLoadMoreListener(this));

        // The list and adapter are shared with the listeners through package-private fields.
        businessQuestionnaireList = new ArrayList<>();
        questionnaireAdapter = new BusinessQuestionnaireAdapter();
        questionnaireAdapter.setOnItemClickListener(new QuestionnaireItemClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(questionnaireAdapter);
    }

    @Override
    protected QuestionnairePresenter createPresenter() {
        return new QuestionnairePresenter(this);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // Shows the dialog only when it is not already showing, so overlapping requests do not
            // show it again.
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
            // Every hide ends both the refresh and the load-more indicator, because the same
            // loading calls serve both gestures.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        }
    }

    /**
     * Package-private so the refresh and load-more listeners can call it; the page always advances
     * before the request.
     */
    final void requestData() {
        questionnairePage++;
        mPresenter.getQuestionnaireList(questionnairePage, requestSize);
    }
}
