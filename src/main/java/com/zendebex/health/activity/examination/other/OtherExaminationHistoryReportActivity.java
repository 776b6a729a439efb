/*
 * Screen that lists another user's past examination records page by page. initData reads the user
 * id from the start intent, sets up the adapter and asks the presenter for page 1. The refresh and
 * load-more listeners drive later requests, and the presenter answers through the ExamineView
 * callbacks. mProjectDataList accumulates every loaded row and is the list the adapter shows,
 * while page tracks the last page requested. Detail and image results are written back into the
 * row at mSelectedPosition, and an image result is also decoded from Base64 into the full-screen
 * photo overlay.
 */
package com.zendebex.health.activity.examination.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.ProjectDataAdapter;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.mvp.presenter.ExaminePresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.TouchImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看他人的检查历史记录
 */
public class OtherExaminationHistoryReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {

    /**
     * Opens the screen for one user. The id travels in the "friendUserID" extra that initData
     * reads back, so both keys must stay the same.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OtherExaminationHistoryReportActivity.class);
        intent.putExtra("friendUserID", userId);
        context.startActivity(intent);
    }

    RecyclerView tvHistory;
    LinearLayout llNoneData;
    TouchImageView photoView;
    RelativeLayout llPhoto;
    SmartRefreshLayout refreshLayout;

    ProjectDataAdapter mExamineHistoryDataAdapter;
    /**
     * All rows loaded since the last refresh, in page order. Refresh clears it, and each non-empty
     * list response appends to it.
     */
    List<ProjectDataBean> mProjectDataList;
    String mFriendUserID;
    /**
     * Index into mProjectDataList of the row that receives the next detail or image result. It
     * must be a valid index when those callbacks run, because get() is called with it.
     */
    int mSelectedPosition;
    /**
     * Number of the last page requested. It is raised before each request and lowered when a
     * response is empty or fails, so it stays at the last page that loaded rows (0 when none did).
     */
    int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_examination_history;
    }

    @Override
    protected void initData() {
        // This is null if the screen was opened without start(). The value is passed unchanged to
        // every list request.
        mFriendUserID = getIntent().getStringExtra("friendUserID");

        mProjectDataList = new ArrayList<>();
        mExamineHistoryDataAdapter = new ProjectDataAdapter();
        mExamineHistoryDataAdapter.setExpandMode(3);
        mExamineHistoryDataAdapter.setOnItemClickListener(new OtherHistoryItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tvHistory.setLayoutManager(layoutManager);
        tvHistory.setAdapter(mExamineHistoryDataAdapter);

        // page goes from 0 to 1, so the first request asks for page 1. The response arrives in
        // postProjectDataListSuccess.
        page++;
        mPresenter.submitExamineResult("200175", mFriendUserID, page);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("其他检查历史数据");


        // FixedBehind keeps the header fixed behind the list while it is pulled down. The footer
        // supplies the load-more indicator.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new HistoryReportRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OtherHistoryLoadMoreListener(this));
    }

    /**
     * A null list means the request failed, so the page increment is undone and the empty view is
     * shown only while no rows are loaded. An empty list means there
     * are no more rows, so the page increment is undone. Rows are appended to the accumulated
     * list, and the adapter always gets the whole list.
     */
    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> list, String msg) {
        if (list != null) {
            if (!list.isEmpty()) {
                mProjectDataList.addAll(list);
                mExamineHistoryDataAdapter.setItems(mProjectDataList);
                refreshLayout.setVisibility(View.VISIBLE);
                llNoneData.setVisibility(View.GONE);
            } else {
                // Example: pages 1 and 2 are loaded and page is raised to 3 for the next request.
                // An empty answer brings page back to 2, so the next raise asks for page 3 again.
                page--;
            }
        } else {
            ToastUtils.showFailTip(this, msg);
            page--;
            if (mProjectDataList.isEmpty()) {
                llNoneData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> list, String msg) {
        // A null or empty detail result only shows the failure message and leaves the row
        // unchanged.
        if (list != null && !list.isEmpty()) {
            if (mProjectDataList != null && !mProjectDataList.isEmpty()) {
                // The detail list replaces the row's examine list, and only that row is rebound. A
                // mSelectedPosition past the end would throw IndexOutOfBoundsException.
                ProjectDataBean bean = mProjectDataList.get(mSelectedPosition);
                bean.setExamineList(list);
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
            }
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> list, String msg) {
        if (list != null && !list.isEmpty()) {
            ProjectDataBean bean = mProjectDataList.get(mSelectedPosition);
            if (bean != null) {
                try {
                    // Only the first image entry is used. Its text arrives URL-encoded and is
                    // decoded as UTF-8 before being stored. Java always supports UTF-8, so the
                    // catch branch is not expected to run; if it did, the row would keep its
                    // earlier image.
                    bean.setDataImage(URLDecoder.decode(list.get(0).getDataImage(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The row is rebound even when the decoded image is empty, so its view reflects
                // the stored value.
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
                if (!TextUtils.isEmpty(bean.getDataImage())) {
                    // The stored value is Base64 image data, and the decoded bitmap fills the
                    // overlay. The overlay stays hidden when the value is empty.
                    Bitmap bitmap = ImageCodec.base64ToBitmap(bean.getDataImage());
                    photoView.setImageBitmap(bitmap);
                    llPhoto.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    /**
     * Every finished request also calls finishRefresh() and finishLoadMore() on refreshLayout.
     * The null check covers a callback that arrives after unbind has cleared the field.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * A tap on the enlarged photo closes the overlay. The click is wired by the view binding.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.photoView) {
            llPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    //--------------测量项目数据提交------------------------------begin--------------------------------------------------
    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean bean, String msg) {

    }
    //--------------测量项目数据提交------------------------------end--------------------------------------------------

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> list, String msg) {

    }

    //--------------测量项目历史数据新增------------------------------begin--------------------------------------------------
    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData bean, String msg) {

    }
    //--------------测量项目历史数据新增----------------------------end--------------------------------------------------

    //--------------测量项目历史数据保存------------------------------begin--------------------------------------------------
    @Override
    public void postProjectDataHistorySaveSuccess(String retMsg, String errMsg) {

    }
    //--------------测量项目历史数据保存----------------------------end--------------------------------------------------

    //--------------测量项目历史数据详情------------------------------begin--------------------------------------------------
    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> list, String msg) {

    }
    //--------------测量项目历史数据详情----------------------------end--------------------------------------------------

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean mPhysicalExaminationReportBean, String msg) {

    }

    /**
     * This screen only uses the list, detail and image callbacks. These and the other remaining
     * ExamineView callbacks do nothing here.
     */
    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean mPhysicalExaminationReportBean, String msg) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String retMsg, String errMsg) {

    }

    @Override
    public void postUploadImageSuccess(String bean, String msg) {

    }

    @Override
    public void postSaveImageSuccess(String retMsg, String errMsg) {

    }

    @Override
    public void postAcographyScanSuccess(String retMsg, String errMsg) {

    }
}
