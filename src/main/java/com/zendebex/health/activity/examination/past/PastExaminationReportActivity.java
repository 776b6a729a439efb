/*
 * Shows a paged list of another user's past records and sends a picked image to the presenter.
 * initData reads the friend user ID from the extra written by start, wires the adapter and
 * requests page 1. The refresh and load-more listeners reset or advance the shared page counter
 * and request again with the same code. Results arrive through ExamineView callbacks: list pages
 * are appended, detail lists and images are attached to the row at mSelectedPosition, and a cached
 * image opens full screen. The title bar's right button starts a storage permission request, and
 * the granted callback opens the picker. postAcographyScanSuccess with a non-empty group ID clears
 * the rows and reloads page 1.
 */
package com.zendebex.health.activity.examination.past;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.ProjectTimeAdapter;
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
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.view.TouchImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 过往检测记录
 */
public class PastExaminationReportActivity extends BaseMVPActivity<ExaminePresenter>
        implements ExamineView {

    /**
     * The last page requested, where 0 means none yet. Every request path increments it before
     * calling the presenter, so the first request is page 1. Null or empty responses step it back
     * by one.
     */
    int page = 0;
    /**
     * Taken from the "friendUserID" extra and sent with every list request.
     */
    String mFriendUserID;
    /**
     * Holds the rows of all loaded pages in order. The adapter is handed this list, and
     * mSelectedPosition indexes into it.
     */
    List<ProjectDataBean> mProjectDataList;
    ProjectTimeAdapter mExamineHistoryDataAdapter;
    /**
     * Index of the last tapped row, set by PastReportItemClickListener. The detail and image
     * callbacks read it to decide which row to update.
     */
    int mSelectedPosition;
    private static final int Image_Pick_Permission = 3000;

    /**
     * Assigned by PastExaminationReportActivity_ViewBinding from the layout, and set back to null
     * when it unbinds.
     */
    RecyclerView tvHistory;
    LinearLayout llNoneData;
    TouchImageView photoView;
    RelativeLayout llPhoto;
    SmartRefreshLayout refreshLayout;

    /**
     * Asks for read and write external storage under request code 3000, with a rationale string.
     * PastReportPermissionListener opens the picture selector when the permissions are granted.
     */
    private void requestImagePickPermission() {
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(Image_Pick_Permission);
        request.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        request.setCallbackAndRationale(new PastReportPermissionListener(this), getString(R.string.permission_rationale_storage_pick_image));
        request.request();
    }

    public static void start(Context context, String friendUserID) {
        Intent starter = new Intent(context, PastExaminationReportActivity.class);
        // The key must match the one read in initData, or mFriendUserID is null.
        starter.putExtra("friendUserID", friendUserID);
        context.startActivity(starter);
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
    protected int getLayoutId() {
        return R.layout.activity_past_examination;
    }

    @Override
    protected void initData() {
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        mProjectDataList = new ArrayList<>();
        mExamineHistoryDataAdapter = new ProjectTimeAdapter();
        // The click listener and adapter are wired before the first request, so the first page has
        // a place to land.
        mExamineHistoryDataAdapter.setOnItemClickListener(new PastReportItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tvHistory.setLayoutManager(layoutManager);
        tvHistory.setAdapter(mExamineHistoryDataAdapter);
        // page goes from 0 to 1, so the first request asks for page 1.
        page++;
        mPresenter.submitExamineResult("200176", mFriendUserID, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片的地址
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.isEmpty()) {
                        return;
                    }
                    // Only the first picked item's compressed file is used. A null conversion
                    // becomes an empty string, and the next check then skips the presenter call.
                    String imagePath = StringUtil.nullToEmpty(ImageCodec.fileToBase64(selectList.get(0).getCompressPath()));
                    if (!TextUtils.isEmpty(imagePath)) {
                        mPresenter.loadExamineByPeriod("200176", imagePath);
                    }
                    break;
            }
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Tapping the full-screen image hides its container and returns to the list.
            case R.id.photoView:
                llPhoto.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("过往治疗记录");
        titleBar.setTitleBarRightView("扫描");
        // The header for pull-to-refresh and the footer for load-more share this layout. Both are
        // stopped in showLoading.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new PastReportRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PastReportLoadMoreListener(this));
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            // The dialog is shown only if it is not already showing, so overlapping requests do
            // not stack dialogs.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
            // When loading ends, both the refresh and the load-more animations are finished,
            // because either one may have started the request. The null check covers a layout that
            // has already been unbound.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void postSaveImageSuccess(String imageId, String msg) {

    }

    @Override
    public void postUploadImageSuccess(String imageId, String msg) {

    }

    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean data, String msg) {

    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean data, String msg) {

    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> data, String msg) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> data, String msg) {

    }

    @Override
    public void postProjectDataHistorySaveSuccess(String id, String msg) {

    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData data, String msg) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String id, String msg) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean data, String msg) {

    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> data, String msg) {
        // A null list counts as a failed request. The message is shown, the counter steps back so
        // the same page is asked again, and the empty-data view replaces the list only when nothing
        // has been loaded yet.
        if (data == null) {
            ToastUtils.showFailTip(this, msg);
            page--;
            if (mProjectDataList.isEmpty()) {
                llNoneData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
            return;
        }
        // An empty page means there are no further rows. The counter steps back and the list is
        // kept. Example: with pages 1 and 2 loaded and page 3 empty, page returns to 2, so the
        // next load-more asks for page 3 again.
        if (data.isEmpty()) {
            page--;
            return;
        }
        // The whole accumulated list is passed to setItems, so the adapter shows every loaded
        // page, not just the new one.
        mProjectDataList.addAll(data);
        mExamineHistoryDataAdapter.setItems(mProjectDataList);
        refreshLayout.setVisibility(View.VISIBLE);
        llNoneData.setVisibility(View.GONE);
    }

    @Override
    public void titleBarRightViewOnClick() {
        // The picker opens only through the permission callback, after storage access is granted.
        requestImagePickPermission();
    }

    @Override
    public void postAcographyScanSuccess(String groupID, String msg) {
        // A non-empty group ID marks a successful scan. The list is emptied, the page reset and
        // page 1 requested again.
        if (!TextUtils.isEmpty(groupID)) {
            ToastUtils.showSuccessTip(this, groupID);
            mProjectDataList.clear();
            // Setting 0 and then incrementing matches the other request paths, so page 1 is
            // requested.
            page = 0;
            page++;
            mPresenter.submitExamineResult("200176", mFriendUserID, page);
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> data, String msg) {
        if (data == null || data.isEmpty()) {
            ToastUtils.showFailTip(this, msg);
            return;
        }
        // A detail result that arrives when no rows are loaded is dropped, because there is no row
        // to attach it to.
        if (mProjectDataList == null || mProjectDataList.isEmpty()) {

            return;
        }
        ProjectDataBean item = mProjectDataList.get(mSelectedPosition);
        // Only the selected row changes, so only that row is redrawn.
        item.setExamineList(data);
        mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> data, String msg) {
        //详细项目图片成功
        if (data == null || data.isEmpty()) {
            ToastUtils.showFailTip(this, msg);
            return;
        }
        // The first image entry is URL-decoded as UTF-8 and cached on the selected row. Java
        // always supports UTF-8, so the catch is not expected to run.
        ProjectDataBean item = mProjectDataList.get(mSelectedPosition);
        try {
            item.setDataImage(URLDecoder.decode(data.get(0).getDataImage(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
        // The image is shown only when the decoded string is non-empty. Because it stays cached on
        // the row, a later tap on that row opens it without asking the presenter again.
        if (!TextUtils.isEmpty(item.getDataImage())) {
            Bitmap bitmap = ImageCodec.base64ToBitmap(item.getDataImage());
            photoView.setImageBitmap(bitmap);
            llPhoto.setVisibility(View.VISIBLE);
        }
    }
}
