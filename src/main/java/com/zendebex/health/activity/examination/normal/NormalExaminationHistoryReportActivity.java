/*
 * Shows a paged, pull-to-refresh list of a family member's routine examination records, and fills
 * in a row's detail items or image when the presenter delivers them. start passes the family user
 * ID in the intent, and initData reads it, sets up the list and requests page 1. The presenter
 * answers through the post...Success callbacks, which append rows or write results into the row at
 * mSelectedPosition. The page counter, row list and views are package-private, so the listener and
 * binding classes in this package share them with the activity. showLoading closes the refresh and
 * load-more spinners whenever loading ends.
 */
package com.zendebex.health.activity.examination.normal;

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
 * 常规体检历史数据界面
 */
public class NormalExaminationHistoryReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {
    /**
     * Assigned by the ViewBinding and set back to null by its unbind.
     */
    RecyclerView tvHistory;
    LinearLayout llNoneData;
    TouchImageView photoView;
    RelativeLayout llPhoto;
    SmartRefreshLayout refreshLayout;

    /**
     * Number of the last requested page, counting from 1. It is raised before each request and
     * lowered when a request returns no rows, so the same page is asked for next time.
     */
    int page = 0;
    ProjectDataAdapter mExamineHistoryDataAdapter;
    /**
     * Holds every row loaded so far across pages. The adapter is handed this whole list after each
     * append.
     */
    List<ProjectDataBean> mProjectDataList;
    /**
     * The detail and image callbacks write their results into the row at this index.
     */
    int mSelectedPosition;
    /**
     * Read from the "friendUserID" extra and sent with every list request. It is null when the
     * extra is absent.
     */
    String mFriendUserID;

    /**
     * 启动当前界面
     * @param context  上下文对象
     * @param friendUserID  家人用户ID
     */
    public static void start(Context context, String friendUserID) {
        // The extra key must match the one read in initData.
        Intent starter = new Intent(context, NormalExaminationHistoryReportActivity.class);
        starter.putExtra("friendUserID", friendUserID);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zai_cg_activity_project_data_health;
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        mProjectDataList = new ArrayList<>();
        mExamineHistoryDataAdapter = new ProjectDataAdapter();
        mExamineHistoryDataAdapter.setExpandMode(0);
        mExamineHistoryDataAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
        LinearLayoutManager llm = new LinearLayoutManager(this);
        tvHistory.setLayoutManager(llm);
        tvHistory.setAdapter(mExamineHistoryDataAdapter);
        // Moves page from 0 to 1, so the first request asks for page 1.
        page = page + 1;
        // The presenter replies through postProjectDataListSuccess.
        mPresenter.submitExamineResult("200172", mFriendUserID, page);
    }

    /**
     * 处理点击事件
     *
     * @param v  视图
     */
    public void onViewClicked(View v) {
        // Tapping the full-screen image hides the overlay opened by postProjectImageDataSuccess.
        if (v.getId() == R.id.photoView) {
            llPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("常规体检历史数据");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));//传入SpinnerStyle枚举值
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The refresh and load-more listeners receive this activity, giving them access to page,
        // mProjectDataList and the presenter.
        refreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HistoryLoadMoreListener(this));
    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> projectDataDetailBeans, String msg) {
        // A null or empty reply shows the server message. Otherwise the items are attached to the
        // selected row, and only that row is redrawn.
        if (projectDataDetailBeans == null || projectDataDetailBeans.isEmpty()) {
            ToastUtils.showFailTip(this, msg);
        } else {
            // Skips the write-back when no rows are loaded.
            if (mProjectDataList != null && !mProjectDataList.isEmpty()) {
                ProjectDataBean projectDataBean = mProjectDataList.get(mSelectedPosition);
                projectDataBean.setExamineList(projectDataDetailBeans);
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
            }
        }
    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> projectData, String msg) {
        // A null list undoes the page increment and shows the empty-data view in place of the
        // refresh list only while no rows are loaded.
        if (projectData == null) {
            ToastUtils.showFailTip(this, msg);
            page = page - 1;
            if (mProjectDataList.isEmpty()) {
                llNoneData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else if (projectData.isEmpty()) {
            // An empty page undoes the increment without a message. For example, if page 3 comes
            // back empty, page returns to 2 and the next load-more asks for 3 again.
            page = page - 1;
        } else {
            // Rows are appended, not replaced, so earlier pages stay visible, and the list view
            // replaces the empty-data view.
            mProjectDataList.addAll(projectData);
            mExamineHistoryDataAdapter.setItems(mProjectDataList);
            refreshLayout.setVisibility(View.VISIBLE);
            llNoneData.setVisibility(View.GONE);
        }
    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> projectImageData, String msg) {
        if (projectImageData == null || projectImageData.isEmpty()) {
            ToastUtils.showFailTip(this, msg);
        } else {
            ProjectDataBean projectDataBean = mProjectDataList.get(mSelectedPosition);
            if (projectDataBean != null) {
                try {
                    // Only the first image entry is used. It is URL-decoded as UTF-8, and the
                    // result is later read as Base64 by ImageCodec.
                    projectDataBean.setDataImage(URLDecoder.decode(projectImageData.get(0).getDataImage(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // On a decoding failure the row keeps its previous image value, and the steps
                    // below still run.
                    e.printStackTrace();
                }
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
                // The overlay opens only when the stored image string is non-empty.
                if (!TextUtils.isEmpty(projectDataBean.getDataImage())) {
                    Bitmap bitmap = ImageCodec.base64ToBitmap(projectDataBean.getDataImage());
                    photoView.setImageBitmap(bitmap);
                    llPhoto.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * This and the remaining ExamineView callbacks have empty bodies on this screen.
     */
    @Override
    public void postAcographyScanSuccess(String response, String msg) {

    }

    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean response, String msg) {

    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean response, String msg) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean response, String msg) {

    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> response, String msg) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> response, String msg) {

    }

    @Override
    public void postProjectDataHistorySaveSuccess(String response, String msg) {

    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData response, String msg) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String response, String msg) {

    }

    @Override
    public void postUploadImageSuccess(String response, String msg) {

    }

    @Override
    public void postSaveImageSuccess(String response, String msg) {

    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            // Avoids calling show on a dialog that is already visible.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
            // refreshLayout is null after the ViewBinding's unbind. Both spinners are finished
            // because either a refresh or a load-more may have started the request.
            if(refreshLayout!=null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
