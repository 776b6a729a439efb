/*
 * Shows a paged, scrollable history of summary examination records for the friend user id passed
 * to start. initData sets up the list and requests page 1 through ExaminePresenter. The refresh
 * and load-more listeners ask for further pages, and postProjectDataHistoryListSuccess appends
 * each returned page to mTotalExamineDataList and switches between the list and an empty
 * placeholder. The detail and image callbacks use mSelectedPosition and mSelectedChildPosition to
 * choose which row, and which item inside it, to patch. An image response also opens a full-screen
 * Base64-decoded picture, which onViewClicked hides again.
 */
package com.zendebex.health.activity.examination.total;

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
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.TotalExamineAdapter;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.mvp.presenter.ExaminePresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.ScreenMetrics;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.TouchImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 汇总报告历史
 */
public class TotalExaminationHistoryReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {

    RelativeLayout rlNone;
    RecyclerView rvReport;
    SmartRefreshLayout refreshLayout;
    /**
     * One-based index of the last requested page. 0 means nothing has been requested yet, because
     * requestData increments before it loads.
     */
    int page = 0;
    TouchImageView photoView;
    RelativeLayout llPhoto;
    List<TotalExamineData> mTotalExamineDataList;
    TotalExamineAdapter examineTotalHistoryDataAdapter;
    /**
     * Index into mTotalExamineDataList of the row that detail and image responses update. It must
     * point at an existing row when those responses arrive, because get is called on it directly.
     */
    int mSelectedPosition;
    /**
     * Index into the selected row's getData list of the item whose image
     * postProjectImageDataSuccess fills in.
     */
    int mSelectedChildPosition;
    private String mFriendUserID;

    public static void start(Context context,String friendUserID) {
        Intent intent = new Intent(context, TotalExaminationHistoryReportActivity.class);
        intent.putExtra("friendUserID",friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_examination_history_report;
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    @Override
    protected void initData() {
        // Null if the activity was started without the extra. The value is passed unchanged to
        // every page request in requestData.
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rvReport.setLayoutManager(mLinearLayoutManager);
        rvReport.setNestedScrollingEnabled(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlNone.getLayoutParams();
        // The cast needs rlNone's parent to be a LinearLayout. For example, if getScreenHeight
        // returns 2000 and dp2px(150) returns 450, the placeholder is 1550px tall.
        layoutParams.height = ScreenMetrics.getScreenHeight(mContext) - DensityUtil.dp2px(150);
        rlNone.setLayoutParams(layoutParams);
        mTotalExamineDataList = new ArrayList<>();
        examineTotalHistoryDataAdapter = new TotalExamineAdapter();
        examineTotalHistoryDataAdapter.setOnItemClickListener(new TotalHistoryItemClickListener(this));
        rvReport.setAdapter(examineTotalHistoryDataAdapter);
        // Loads the first page, moving page from 0 to 1.
        requestData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photoView:
                // Tapping the enlarged image closes the overlay that postProjectImageDataSuccess
                // opened.
                llPhoto.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("汇总报告");
        // Refresh and load-more events go to listener objects that hold this activity. Both
        // spinners are stopped in showLoading(false).
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new TotalHistoryRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new TotalHistoryLoadMoreListener(this));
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
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData totalExamineData, String msg) {

    }

    @Override
    public void postProjectDataHistorySaveSuccess(String id, String msg) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> item, String msg) {
        // Only a non-empty item list replaces the selected row's data; a null or empty one shows
        // msg as a failure tip. If the history list has no rows, a valid response is dropped
        // without any message.
        if (item != null && !item.isEmpty()) {
            if (mTotalExamineDataList != null && !mTotalExamineDataList.isEmpty()) {
                mTotalExamineDataList.get(mSelectedPosition).setData(item);
                // Only the selected row is rebound, not the whole list.
                examineTotalHistoryDataAdapter.notifyItemChanged(mSelectedPosition);

            }
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> list, String msg) {
        // There are three outcomes. A non-empty page is appended, an empty page only rolls page
        // back, and a null list rolls page back and may show the placeholder. For example, after
        // pages 1 and 2 have loaded, load-more asks for 3. If page 3 comes back empty, page drops
        // to 2, so the next load-more asks for 3 again.
        if (list != null) {
            if (!list.isEmpty()) {
                // Each page is added to the list; pull-to-refresh clears it before page 1.
                mTotalExamineDataList.addAll(list);
                // The adapter receives the whole accumulated list each time, not just the new
                // page.
                examineTotalHistoryDataAdapter.setItems(mTotalExamineDataList);
                rlNone.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                page--;
            }
        } else {
            // A null list undoes the increment and shows the empty placeholder only while no
            // rows are loaded.
            page--;
            if (mTotalExamineDataList.isEmpty()) {
                rlNone.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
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
        if (list != null && !list.isEmpty()) {
            // mSelectedPosition must point at an existing row of mTotalExamineDataList when this
            // response arrives.
            TotalExamineData sub = mTotalExamineDataList.get(mSelectedPosition);
            if (sub != null) {
                List<ExamineItem> dataList = sub.getData();
                if (dataList != null && !dataList.isEmpty()) {
                    ExamineItem item = dataList.get(mSelectedChildPosition);
                    if (item != null) {
                        try {
                            // Only the first returned image is used. Its string is URL-decoded as
                            // UTF-8 and stored on the item, so later reads of getDataImage see the
                            // decoded text. UTF-8 is always supported by the JVM, so the catch
                            // branch is not expected to run.
                            item.setDataImage(URLDecoder.decode(list.get(0).getDataImage(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The row is rebound before the overlay opens, so the list reflects the
                        // newly stored image.
                        examineTotalHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
                        // The overlay opens only for a non-empty string. The Base64 text is turned
                        // into a Bitmap and shown in the zoomable photoView.
                        if (!TextUtils.isEmpty(item.getDataImage())) {
                            Bitmap bitmap = ImageCodec.base64ToBitmap(item.getDataImage());
                            photoView.setImageBitmap(bitmap);
                            llPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        } else {
            ToastUtils.showFailTip(this, msg);
        }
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
            // A showLoading(false) call also ends any running pull-to-refresh or load-more
            // animation, whether the request succeeded or failed. The null check covers calls made
            // before the views are bound.
            tipDialog.dismiss();
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }
    /**
     * Requests the next page of 10 records for the friend user id. page is incremented first;
     * postProjectDataHistoryListSuccess steps it back when the page comes back empty or fails.
     */
    final void requestData() {
        page++;
        // The page size is fixed at 10 records.
        mPresenter.loadExamineRange(page, 10, mFriendUserID);
    }
}
