/*
 * Displays one summary examination report for the friend user id passed to start, and links to its
 * history. The title bar's right action asks ExaminePresenter for a summary.
 * postProjectDataHistoryAddNewSuccess then fills the header and replaces the item list with the
 * returned data. The second right action joins the group IDs of the shown items with '|' and sends
 * them to deleteExamineReport. Tapping the history text opens
 * TotalExaminationHistoryReportActivity for the same user.
 */
package com.zendebex.health.activity.examination.total;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.ExamineItemAdapter;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.mvp.presenter.ExaminePresenter;
import com.zendebex.health.util.ScreenMetrics;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇总报告
 */
public class TotalExaminationReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {
    TextView tvGroupName;
    TextView tvExamineTime;
    TextView tvHistoryExamine;
    LinearLayout llHeader;
    RecyclerView rvReport;
    TextView tvDoctorJiedu;
    TextView tvMoreNews;
    RelativeLayout rlNone;
    private String mFriendUserID;
    private ExamineItemAdapter mTotalExamineDataAdapter;
    /**
     * The list backing the adapter. initData creates it, and each summary response clears and
     * refills it, so the same list object is kept throughout.
     */
    private List<ExamineItem> examineList;

    public static void start(Context context,String friendUserID) {
        Intent intent = new Intent(context, TotalExaminationReportActivity.class);
        intent.putExtra("friendUserID",friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_examination_report;
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    @Override
    protected void initData() {
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvReport.setLayoutManager(mLinearLayoutManager);
        rvReport.setNestedScrollingEnabled(false);
        // As on the history screen, rlNone's parent must be a LinearLayout, and the placeholder
        // height is the screen height minus dp2px(150).
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlNone.getLayoutParams();
        layoutParams.height = ScreenMetrics.getScreenHeight(mContext) - DensityUtil.dp2px(150);
        rlNone.setLayoutParams(layoutParams);
        // Created here so the second title-bar action can check it before any summary has loaded.
        examineList=new ArrayList<>();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_history_examine:
                TotalExaminationHistoryReportActivity.start(this,mFriendUserID);
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("汇总报告");
        titleBar.setTitleBarRightView2("保存");
        titleBar.setTitleBarRightView("生成");
    }


    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean generalExamineBean, String msg) {

    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean physicalExaminationReportBean, String msg) {

    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> list, String msg) {

    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> list, String msg) {

    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData data, String msg) {
        // A null summary shows msg as a failure. Otherwise the header, placeholder and list are
        // all updated.
        if (data != null) {
            tvGroupName.setText(data.getProjectName());
            // The time row and header become visible only when a creation date exists. Every 'T'
            // in that string is replaced with a space, so an ISO-style date-time separator reads
            // as a space.
            if (!TextUtils.isEmpty(data.getCreateDate())) {
                tvExamineTime.setText(data.getCreateDate().replace("T", " "));
                llHeader.setVisibility(View.VISIBLE);
            }
            rlNone.setVisibility(View.GONE);
            // A new adapter is built and attached on each response rather than reusing the
            // previous one.
            mTotalExamineDataAdapter=new ExamineItemAdapter();
            // If the response carries no data, examineList keeps the previous summary's items, and
            // those are shown again.
            if (data.getData()!=null){
                examineList.clear();
                examineList.addAll(data.getData());
            }
            mTotalExamineDataAdapter.setItems(examineList);
            rvReport.setAdapter(mTotalExamineDataAdapter);
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectDataHistorySaveSuccess(String id, String msg) {
        // A non-empty id is itself shown as the success tip text; otherwise msg is shown as a
        // failure.
        if (!TextUtils.isEmpty(id)) {
            ToastUtils.showSuccessTip(this,id);
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> item, String msg) {

    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> list, String msg) {

    }

    @Override
    public void postAcographyScanSuccess(String msg, String attachRef) {

    }

    @Override
    public void postUploadImageSuccess(String attachRef, String attachUrl) {

    }

    @Override
    public void postSaveImageSuccess(String msg, String attachRef) {

    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> list, String msg) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean physicalExaminationReportBean, String msg) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String id, String msg) {

    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            // Unlike the history screen, there is no refresh layout here to finish.
            tipDialog.dismiss();
        }
    }

    @Override
    public void titleBarRightViewOnClick() {
        mPresenter.loadExamineSummary();
    }

    @Override
    public void titleBarRightView2OnClick() {
        // Nothing is sent while no items are loaded.
        if (examineList != null && !examineList.isEmpty()) {
            StringBuilder sf=new StringBuilder();
            for (int i = 0; i < examineList.size(); i++) {
                ExamineItem sub = examineList.get(i);
                if (sub!=null){
                    // Null items are skipped, and each ID is followed by '|'. For example, items
                    // with IDs 12 and 15 give "12|15|", with a trailing separator.
                    sf.append(sub.getGroupID()).append("|");
                }
            }
            mPresenter.deleteExamineReport(sf.toString());
        }
    }
}
