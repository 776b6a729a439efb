/*
 * Shows a paged history list of radiographic examination records for the user whose ID arrives in
 * the launching intent. The list is driven by presenter callbacks. initData raises the page
 * counter before the first request, and the list callback lowers it again when a page comes back
 * empty or null, so the counter ends on the last page that delivered rows. Every page is appended
 * to one shared list that also backs the adapter. The detail and image callbacks write into the
 * entry at mSelectedPosition, so that index must point at a loaded row before they arrive.
 * showLoading(false) closes the dialog and ends both the pull-to-refresh and the load-more
 * animations.
 */
package com.zendebex.health.activity.examination.radiographic;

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
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.PhotoViewUI;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.ProjectDataAdapter2;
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
import com.zendebex.health.util.WeakCache;
import com.zendebex.health.view.TouchImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class RadioGraphicExaminationHistoryReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {

    RecyclerView tvHistory;
    LinearLayout llNoneData;

    ProjectDataAdapter2 mExamineHistoryDataAdapter;

    String mFriendUserID;
    List<ProjectDataBean> mProjectDataList;
    TouchImageView photoView;
    RelativeLayout llPhoto;
    SmartRefreshLayout refreshLayout;
    /**
     * Index into mProjectDataList read by the detail and image callbacks; the image callback calls
     * get on it without any check, so it must hold a valid loaded index.
     */
    int mSelectedPosition;
    /**
     * Starts at 0 and becomes 1 in initData before the first request; if a request for page 3
     * returns nothing, the list callback sets it back to 2.
     */
    int page = 0;

    /**
     * The friend ID travels under the "friendUserID" extra, the same key initData reads back, so
     * the two strings must stay identical.
     */
    public static void start(Context context, String friendUserID) {
        Intent intent = new Intent(context, RadioGraphicExaminationHistoryReportActivity.class);
        intent.putExtra("friendUserID", friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_history_list;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mFriendUserID = intent.getStringExtra("friendUserID");
        mProjectDataList = new ArrayList<>();
        mExamineHistoryDataAdapter = new ProjectDataAdapter2();
        mExamineHistoryDataAdapter.setType(2);
        mExamineHistoryDataAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        tvHistory.setLayoutManager(linearLayoutManager);
        tvHistory.setAdapter(mExamineHistoryDataAdapter);
        //请求服务器获取数据
        page++;
        // Sends the friend ID and the page just raised to 1; the rows come back through
        // postProjectDataListSuccess.
        mPresenter.submitExamineResult("200174", mFriendUserID,page);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("放射影像历史数据");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));
        // Refresh and load-more are handled by separate listener objects that hold this activity;
        // showLoading(false) finishes both animations.
        refreshLayout.setOnLoadMoreListener(new HistoryLoadMoreListener(this));
    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> projectDataList, String msg) {
        // New rows are appended to the accumulated list, and the whole list is handed to the
        // adapter again, so rows from earlier pages stay visible.
        if (projectDataList != null) {
            if (!projectDataList.isEmpty()) {
                mProjectDataList.addAll(projectDataList);
                mExamineHistoryDataAdapter.setItems(mProjectDataList);
                refreshLayout.setVisibility(View.VISIBLE);
                llNoneData.setVisibility(View.GONE);
            } else {
                // An empty page undoes the increment, so the next load asks for the same page
                // number again; the views are left untouched.
                page--;
            }
        } else {
            // A null list counts as a failure, unlike an empty one. The message is shown, the
            // increment is undone and the no-data view replaces the list only while none is loaded.
            ToastUtils.showToast(this, msg);
            page--;
            if (mProjectDataList.isEmpty()) {
                llNoneData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> projectDataDetailData, String msg) {
        // Detail rows are attached to the selected entry, and only that row is redrawn; a null or
        // empty result just shows the message.
        if (projectDataDetailData != null && !projectDataDetailData.isEmpty()) {
            if (mProjectDataList != null && !mProjectDataList.isEmpty()) {
                mProjectDataList.get(mSelectedPosition).setExamineList(projectDataDetailData);
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
            }
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> projectImageData, String msg) {
        if (projectImageData != null && !projectImageData.isEmpty()) {
            // Unlike the detail callback, this reads the selected entry without first checking
            // that the list is non-empty.
            ProjectDataBean projectDataBean = mProjectDataList.get(mSelectedPosition);
            try {
                List<String> imageList= new ArrayList<>();
                // Null entries are skipped, and each image string is URL-decoded as UTF-8; for
                // example "%2B" becomes "+" while a bare "+" becomes a space.
                for (int i = 0; i < projectImageData.size(); i++) {
                    ProjectImageData data = projectImageData.get(i);
                    if(data!=null){
                        imageList.add(URLDecoder.decode(data.getDataImage(), "UTF-8"));
                    }
                }
                projectDataBean.setImageList(imageList);
                // The decoded list is attached to the bean and stored under "picture" in WeakCache
                // before PhotoViewUI is opened with the bean's list.
                WeakCache.getInstance().put("picture", imageList);
                PhotoViewUI.start(this, projectDataBean.getImageList());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
            //显示图片
            if(!TextUtils.isEmpty(projectDataBean.getDataImage())){
                Bitmap bitmap = ImageCodec.base64ToBitmap (projectDataBean.getDataImage());
                photoView.setImageBitmap (bitmap);
                llPhoto.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    /**
     * This and the following ExamineView callbacks do nothing on this screen.
     */
    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean generalExamineBean, String msg) {

    }

    @Override
    public void postSaveImageSuccess(String id, String msg) {

    }

    @Override
    public void postUploadImageSuccess(String imageID, String msg) {

    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> totalExamineDataList, String msg) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> examineItemList, String msg) {

    }

    @Override
    public void postProjectDataHistorySaveSuccess(String msg, String reCheckGuid) {

    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData data, String msg) {

    }

    @Override
    public void postAcographyScanSuccess(String dataID, String msg) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean physicalExaminationReportBean, String msg) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String dateDataID,String msg) {

    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean physicalExaminationBean, String msg) {

    }


    @Override
    public void showLoading(boolean isShowing) {
        // The isShowing check keeps repeated true calls from re-showing a dialog that is already
        // up; refreshLayout is null-checked because unbind clears it.
        if (isShowing) {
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
}
