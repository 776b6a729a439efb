/*
 * Shows a paged list of earlier blood-exam records for the user id passed in the launching intent,
 * loaded through ExaminePresenter. initData requests the first page, and each result arrives in
 * postProjectDataListSuccess, which appends the rows or undoes the page increment. The detail and
 * image callbacks write into the row at mSelectedPosition and redraw only that row. A decoded
 * image opens in the llPhoto overlay, and tapping it closes the overlay. When loading stops,
 * showLoading also ends the refresh and load-more animations of refreshLayout.
 */
package com.zendebex.health.activity.examination.blood;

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

public class BloodExaminationHistoryReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {

    RecyclerView tvHistory;
    LinearLayout llNoneData;
    TouchImageView photoView;
    RelativeLayout llPhoto;
    SmartRefreshLayout refreshLayout;

    ProjectDataAdapter mExamineHistoryDataAdapter;
    String mFriendUserID;
    /**
     * Holds the rows of all loaded pages in request order; the adapter is handed this same list on
     * every append.
     */
    List<ProjectDataBean> mProjectDataList;

    // Adapter position used by the detail and image callbacks
    int mSelectedPosition;
    /**
     * Last requested page number, starting at 0 so the first request sends 1. It goes up before a
     * request and back down when the request fails or returns no rows, so the next request asks
     * for that page number again.
     */
    int page = 0;

    /**
     * The user id is stored under "friendUserID", and initData reads it back under the same key,
     * so both keys must match.
     */
    public static void start(Context context, String friendUserID) {
        Intent intent = new Intent(context, BloodExaminationHistoryReportActivity.class);
        intent.putExtra("friendUserID",friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blood_examination_history;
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
        mExamineHistoryDataAdapter.setExpandMode(1);
        mExamineHistoryDataAdapter.setOnItemClickListener(new BloodHistoryItemClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        tvHistory.setLayoutManager(linearLayoutManager);
        tvHistory.setAdapter(mExamineHistoryDataAdapter);
        // page goes from 0 to 1 here, so the presenter receives 1 for the first page; the code
        // "200173" is passed as is.
        page++;
        mPresenter.submitExamineResult("200173",mFriendUserID,page);

    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    /**
     * Only the photo view id is handled: tapping the enlarged image hides its overlay again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_view:
                llPhoto.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("血液检查历史数据");

        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new BloodHistoryRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new BloodHistoryLoadMoreListener(this));
    }


    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> exams, String errMessage) {
        // A null list means the request failed, so the error is shown, the increment is undone and
        // the empty state replaces the list only while no rows are loaded.
        if (null == exams) {
            ToastUtils.showFailTip(this, errMessage);
            page--;
            if (mProjectDataList.isEmpty()) {
                llNoneData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else if (!exams.isEmpty()) {
            mProjectDataList.addAll(exams);
            mExamineHistoryDataAdapter.setItems(mProjectDataList);
            refreshLayout.setVisibility(View.VISIBLE);
            llNoneData.setVisibility(View.GONE);
        } else {
            // An empty page undoes the increment. Example: pages 1 and 2 have loaded and page is
            // 2; load-more asks for 3, gets no rows, and page returns to 2, so the next load-more
            // asks for 3 again.
            page--;
        }
    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> exams, String errMessage) {
        // A non-empty detail list is stored on the row at mSelectedPosition; a null or empty list
        // only shows errMessage.
        if (null != exams && !exams.isEmpty()) {
            // Nothing is written while no rows are loaded; otherwise mSelectedPosition must
            // already hold a valid adapter index.
            if (null != mProjectDataList && !mProjectDataList.isEmpty()) {
                mProjectDataList.get(mSelectedPosition).setExamineList(exams);
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);
            }
        } else {
            ToastUtils.showFailTip(this, errMessage);
        }
    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> images, String errMessage) {
        if (null == images || images.isEmpty()) {
            ToastUtils.showFailTip(this, errMessage);
        } else {
            // Relies on mSelectedPosition being a valid index into the loaded rows.
            ProjectDataBean projectDataBean = mProjectDataList.get(mSelectedPosition);
            if (null != projectDataBean) {
                try {
                    projectDataBean.setDataImage(URLDecoder.decode(images.get(0).getDataImage(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mExamineHistoryDataAdapter.notifyItemChanged(mSelectedPosition);

                // The overlay opens only when the stored image text is non-empty.
                if (!TextUtils.isEmpty(projectDataBean.getDataImage())) {
                    Bitmap bitmap = ImageCodec.base64ToBitmap(projectDataBean.getDataImage());
                    photoView.setImageBitmap(bitmap);
                    llPhoto.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * This callback and the ones after it up to showLoading have empty bodies, so results of those
     * kinds are ignored on this screen.
     */
    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean examines, String errMessage) {
    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> exams, String errMessage) {
    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> exams, String errMessage) {
    }

    @Override
    public void postProjectDataHistorySaveSuccess(String success, String errMessage) {
    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData newItem, String errMessage) {
    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean newItem, String errMessage) {
    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String success, String errMessage) {
    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean reportBean, String errMessage) {
    }

    @Override
    public void postAcographyScanSuccess(String droyin, String errMessage) {

    }

    @Override
    public void postUploadImageSuccess(String url, String errMessage) {

    }

    @Override
    public void postSaveImageSuccess(String url, String errMessage) {

    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
            if (refreshLayout != null){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
