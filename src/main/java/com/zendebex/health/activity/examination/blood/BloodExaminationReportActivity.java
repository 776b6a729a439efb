/*
 * Lets the user pick a report photo, sends it as base64 text through ExaminePresenter, shows the
 * returned report for editing, and saves it. The title-bar right button starts a
 * storage-permission request. A picture result with request code 188 is encoded and passed to
 * queryExamineRecords. postPhysicalExaminationSuccess fills the header fields and item list, then
 * shows a second title-bar button. That button's handler checks four fields, copies any edits into
 * the same report object and calls saveExaminationReport, whose result appears as a tip.
 * mPhysicalExaminationReportBean links these steps, and saving does nothing until a report has
 * arrived.
 */
package com.zendebex.health.activity.examination.blood;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.pickerview.builder.TimePickerBuilder;
import com.zendebex.baselib.widget.pickerview.view.TimePickerView;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.fragment.adapter.PhysicalReportAdapter;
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
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.util.permission.PermissionRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodExaminationReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {


    LinearLayout llReportHeader;
    RelativeLayout rlNone;
    RelativeLayout rlBottom;
    TextView tvMoreNews;
    TextView tvDoctorJiedu;
    TextView tvHistoryExamine;
    EditText tvHospital;
    EditText tvGroupName;
    TextView tvExamineTime;
    EditText tvDoctorName;
    RecyclerView rvReport;
    TextView tvInputTime;

    /**
     * The last report received; user edits are written into this same object before it is saved.
     */
    private PhysicalExaminationReportBean mPhysicalExaminationReportBean;
    private String mFriendUserID;
    private PhysicalReportAdapter mExamineDataAdapter;
    /**
     * The list given to the adapter; it is cleared and refilled for each received report.
     */
    private List<PhysicalExaminationReportBean.ItemsBean> examineList;
    /**
     * Built in onViewCreated, so onViewClicked relies on that method having run first.
     */
    private TimePickerView pvTime;
    /**
     * Request code for the storage permission request, separate from code 188, which
     * onActivityResult uses for the picture result.
     */
    private static final int Image_Pick_Permission = 3000;


    public static void start(Context context, String friendUserID) {
        Intent intent = new Intent(context, BloodExaminationReportActivity.class);
        intent.putExtra("friendUserID",friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blood_examination_report;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        examineList = new ArrayList<>();

        mExamineDataAdapter = new PhysicalReportAdapter();
        rvReport.setAdapter(mExamineDataAdapter);
        // Keeps no detached rows in the view cache, so a row returning to the screen is bound
        // again from its item.
        rvReport.setItemViewCacheSize(0);
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The scan view and the examine-time view share one case, so both of them open the
            // time picker.
            case R.id.scan:
            case R.id.tv_examine_time:
                pvTime.show();
                break;
            // The history screen gets the same user id this screen was started with.
            case R.id.tv_history_examine:  // 跳转到历史数据列表界面
                BloodExaminationHistoryReportActivity.start(this,mFriendUserID);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("血液检查报告");
        titleBar.setTitleBarRightView("扫描");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvReport.setLayoutManager(linearLayoutManager);
        rvReport.setNestedScrollingEnabled(false);

        // 设置页面高度
        LinearLayout.LayoutParams magLayoutParams = (LinearLayout.LayoutParams) rlNone.getLayoutParams();
        // The empty-state area gets the screen height minus 150 dp. Example: on a 1920 px screen
        // at density 3, the height is 1920 − 450 = 1470 px.
        magLayoutParams.height = ScreenMetrics.getScreenHeight(mContext) - DensityUtil.dpToPx(150.0F);
        rlNone.setLayoutParams(magLayoutParams);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new BloodExaminationTimeListener(this));

        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});

        pvTime = timePickerBuilder.build();
    }

    /**
     * Asks for storage read and write access with code 3000 and the photo rationale text.
     * BloodReportPermissionListener decides what happens after the user answers.
     */
    private void requestImagePickPermission() {
        PermissionRequest permissionRequest = PermissionRequest.fromActivity(this);
        permissionRequest.setRequestCode(Image_Pick_Permission);
        permissionRequest.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        permissionRequest.setCallbackAndRationale(new BloodReportPermissionListener(this),
                getString(R.string.permission_photo_rationale));
        permissionRequest.request();
    }


    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> exams, String errMessage) {

    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> exams, String errMessage) {

    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> images, String errMessage) {

    }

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
        // A non-empty success text is shown as a success tip; otherwise errMessage is shown as a
        // failure tip.
        if (!TextUtils.isEmpty(success)){
            ToastUtils.showSuccessTip(this,success);
        }else {
            ToastUtils.showFailTip(this,errMessage);
        }
    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean reportBean, String errMessage) {
        if (null != reportBean) {
            mPhysicalExaminationReportBean = reportBean;
            // The save action appears only once a report has loaded; the header and bottom areas
            // replace the empty state.
            titleBar.setTitleBarRightView2("保存");
            llReportHeader.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            rlNone.setVisibility(View.GONE);
            tvHospital.setText(reportBean.getHospitalName());
            tvGroupName.setText(reportBean.getGroupKeyName());

            String measureDateReportBase64 = reportBean.getMeasureDate();
            if (!TextUtils.isEmpty(measureDateReportBase64)){
                // Every "T" is replaced, so a value shaped like yyyy-MM-ddTHH:mm is shown as
                // yyyy-MM-dd HH:mm.
                measureDateReportBase64 = measureDateReportBase64.replace("T"," ");
                tvExamineTime.setText(measureDateReportBase64);
            }

            tvDoctorName.setText(reportBean.getDoctorName());
            // The input date is today's date in the device's default time zone, not a value from
            // the report.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate =  new Date(System.currentTimeMillis());
            tvInputTime.setText(sdf.format(curDate));

            List<PhysicalExaminationReportBean.ItemsBean> items = reportBean.getItems();
            // Items replace those of any earlier report, so the list shows only this report.
            examineList.clear();
            if (null != items && !items.isEmpty()){
                examineList.addAll(items);
            }
            mExamineDataAdapter.setItems(examineList);
        } else {
            ToastUtils.showFailTip(this, errMessage);
        }
    }

    @Override
    public void postAcographyScanSuccess(String droy, String errMessage) {

    }

    @Override
    public void postUploadImageSuccess(String url, String errMessage) {

    }

    @Override
    public void postSaveImageSuccess(String url, String errMessage) {

    }

    @Override
    public void titleBarRightViewOnClick() {
        requestImagePickPermission();
    }

    @Override
    public void titleBarRightView2OnClick() {
        // The fields are checked in a fixed order: hospital, project, date, doctor. The first
        // empty field shows its message and stops the save.
        if (TextUtils.isEmpty(tvHospital.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查医院");
            return;
        }

        if (TextUtils.isEmpty(tvGroupName.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查项目");
            return;
        }

        if (TextUtils.isEmpty(tvExamineTime.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查日期");
            return;
        }

        if (TextUtils.isEmpty(tvDoctorName.getText().toString())) {
            ToastUtils.showFailTip(this, "请输入检查医师");
            return;
        }

        // Each field is copied into the report only when it differs from it. The date shown with
        // "T" replaced differs from a received value that contains "T", so the saved date takes
        // the space form. Without a received report, nothing is sent.
        if (null != mPhysicalExaminationReportBean) {
            if (!TextUtils.equals(tvHospital.getText().toString(), mPhysicalExaminationReportBean.getHospitalName())){
                mPhysicalExaminationReportBean.setHospitalName(tvHospital.getText().toString());
            }
            if (!TextUtils.equals(tvExamineTime.getText().toString(), mPhysicalExaminationReportBean.getMeasureDate())){
                mPhysicalExaminationReportBean.setMeasureDate(tvExamineTime.getText().toString());
            }
            if (!TextUtils.equals(tvDoctorName.getText().toString(), mPhysicalExaminationReportBean.getDoctorName())){
                mPhysicalExaminationReportBean.setDoctorName(tvDoctorName.getText().toString());
            }
            if (!TextUtils.equals(tvGroupName.getText().toString(), mPhysicalExaminationReportBean.getGroupKeyName())){
                mPhysicalExaminationReportBean.setGroupKeyName(tvGroupName.getText().toString());
            }
            mPresenter.saveExaminationReport(mPhysicalExaminationReportBean);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * Formats a date to minute precision as year-month-day hour:minute, using the default locale
     * and time zone.
     */
    final String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, as is any request code except 188.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: // picture selector result
                    List<LocalMedia> imgPath = PictureSelector.obtainMultipleResult(data);

                    if (null != imgPath && !imgPath.isEmpty()) {
                        // Only the first selected item is used, and the file is read from its
                        // compressed path.
                        String srcImage = ImageCodec.fileToBase64(imgPath.get(0).getCompressPath());

                        // A null result becomes empty, so the next check skips the request both
                        // when encoding fails and when the file is empty.
                        srcImage = StringUtil.nullToEmpty(srcImage);
                        if (!TextUtils.isEmpty(srcImage)) {
                            mPresenter.queryExamineRecords("200173",srcImage);
                        }
                    }
                    break;
            }
        }
    }

}
