/*
 * Shows one doctor dynamic. The entry ID arrives in the "id" extra, initData asks the presenter
 * for that entry, and getDoctorDynamicsDetailSuccess puts its title in the title bar and its HTML
 * body in a WebView. Without an ID the activity finishes before any request is made. Of the
 * DoctorDynamicsView callbacks, only detail success and detail failure do anything here.
 */
package com.zendebex.health.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.HospitalBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.DoctorPresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

import butterknife.BindView;

/**
 * 描述：动态详情
 */
public class DoctorDynamicsDetailActivity extends BaseMVPActivity<DoctorPresenter> implements DoctorDynamicsView {
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Replaced in initData by the extra, which may be null; TextUtils.isEmpty treats null and the
     * empty string alike.
     */
    private String dynamicsID = "";

    public static void start(Context context, String dynamicsID) {
        Intent intent = new Intent(context, DoctorDynamicsDetailActivity.class);
        // Stored under "id", the key initData reads back.
        intent.putExtra("id", dynamicsID);
        context.startActivity(intent);
    }

    @Override
    protected DoctorPresenter createPresenter() {
        return new DoctorPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_dynamics_detail;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    protected void initData() {
        dynamicsID = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(dynamicsID)) {
            // Returning right after finish keeps a missing ID from reaching the presenter.
            finish();
            return;
        }
        mPresenter.loadDoctorById(dynamicsID);
    }

    @Override
    public void showLoading(boolean active) {

    }

    public void postHospitalListSuccess(List<HospitalBean> data) {

    }

    public void postHospitalListFailed(String errorMessage) {

    }

    public void postDoctorListSuccess(List<DoctorBean> data) {

    }

    public void postDoctorListFailed(String errorMessage) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> data, String focus) {

    }

    @Override
    public void getDoctorDynamicsListSuccess(List<DoctorDynamicBean> data) {

    }

    @Override
    public void getDoctorDynamicsListFailed(String errorMessage) {

    }

    @Override
    public void getDoctorDynamicsDetailSuccess(DoctorDynamicsDetailBean bean) {
        // A null bean leaves both the title and the page unset.
        if (bean == null) {
            return;
        }
        titleBar.setTitleBarCenterView(bean.getDynamicsTitle());
        // Long titles are held to one line at most 8 ems wide and cut with an ellipsis at the end.
        titleBar.getTitleBarCenterView().setMaxLines(1);
        titleBar.getTitleBarCenterView().setMaxEms(8);
        titleBar.getTitleBarCenterView().setEllipsize(TextUtils.TruncateAt.END);
        // The body is rendered as UTF-8 HTML; with a null base URL the WebView uses about:blank,
        // so relative links in the content have no site to resolve against.
        webView.loadDataWithBaseURL(null, bean.getDynamicsContent(), "text/html", "utf-8", null);
    }

    @Override
    public void getDoctorDynamicsDetailFailed(String errorMessage) {
        // A failure shows the given message and leaves the activity open on an empty page.
        ToastUtils.showFailTip(mContext, errorMessage);
    }

    public void getDoctorServiceListSuccess(List<DoctorServiceBean> data) {

    }

    public void getDoctorServiceListFailed(String errorMessage) {

    }

    public void postDoctorFocusAddSuccess(String message) {

    }

    public void postDoctorFocusAddFailed(String errorMessage) {

    }

    public void postDoctorFocusRemoveSuccess(String message) {

    }

    public void postDoctorFocusRemoveFailed(String errorMessage) {

    }

    @Override
    public void getDoctorAuthAddSuccess(String message) {

    }

    @Override
    public void getDoctorAuthAddFailed(String errorMessage) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> data, int type) {

    }

    @Override
    public void getCategoryListFailed(String errorMessage) {

    }
}
