/*
 * Screen where another user's examination report is filled in from a scanned image and saved. The
 * title bar's scan button asks for storage permission, and the picked image comes back through
 * onActivityResult. Its Base64 text is sent to the presenter, and the parsed report arrives in
 * postPhysicalExaminationSuccess, which fills the header fields and the item list. The second
 * title-bar button appears only after a report arrives; it validates the edited fields, copies
 * them into the kept report and sends it for saving. The history link opens the paged history
 * screen for the same user id.
 */
package com.zendebex.health.activity.examination.other;

import android.Manifest;
import android.app.Activity;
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

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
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

/**
 * @Description: 查看他人的检查报告
 */
public class OtherExaminationReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {

    /**
     * Request code that ties the storage permission request to its result.
     */
    private static final int Image_Pick_Permission = 3000;

    /**
     * The user id travels in the "friendUserID" extra, which initData reads and the history link
     * passes on.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OtherExaminationReportActivity.class);
        intent.putExtra("friendUserID", userId);
        context.startActivity(intent);
    }

    LinearLayout llReportHeader;
    RelativeLayout rlNone;
    RelativeLayout rlBottom;
    TextView tvMoreNews;
    TextView tvDoctorJiedu;
    TextView tvHistoryExamine;
    TextView tvHospital;
    TextView tvGroupName;
    TextView tvInputTime;
    RecyclerView rvReport;
    TextView tvExamineTime;
    EditText tvDoctorName;

    /**
     * Built once in onViewCreated and shown from onViewClicked. Picked dates go to
     * OtherReportDateListener.
     */
    private TimePickerView pvTime;
    private PhysicalReportAdapter mExamineDataAdapter;
    /**
     * Backing list for the adapter, cleared and refilled on each scan result.
     */
    private List<PhysicalExaminationReportBean.ItemsBean> examineList;
    private String mFriendUserID;
    /**
     * Last scanned report. It is null until a scan succeeds, and titleBarRightView2OnClick sends
     * nothing while it is null.
     */
    private PhysicalExaminationReportBean mPhysicalExaminationReportBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_examination_report;
    }

    @Override
    protected void initData() {
        mFriendUserID = getIntent().getStringExtra("friendUserID");

        examineList = new ArrayList<>();
        mExamineDataAdapter = new PhysicalReportAdapter();
        rvReport.setAdapter(mExamineDataAdapter);
        // A cache size of 0 keeps no off-screen item views in reserve, so rows scrolled back into
        // view are rebound from the adapter.
        rvReport.setItemViewCacheSize(0);
    }

    @Override
    public void titleBarRightViewOnClick() {
        requestImagePickPermission();
    }

    private void requestImagePickPermission() {
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(Image_Pick_Permission);
        // Both read and write storage access are requested before picking an image. The listener
        // receives the grant or denial, and the string resource supplies the rationale text.
        request.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        request.setCallbackAndRationale(new OtherReportPermissionListener(this), getString(R.string.permission_storage));
        request.request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, and cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                // Only the first picked item is used, read from its compressed copy. A null
                // conversion result becomes an empty string through nullToEmpty, and then no
                // request is sent.
                String base64Str = StringUtil.nullToEmpty(ImageCodec.fileToBase64(selectList.get(0).getCompressPath()));
                if (!TextUtils.isEmpty(base64Str)) {
                    mPresenter.queryExamineRecords("200175", base64Str);
                }
            }
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("其他检查报告");
        titleBar.setTitleBarRightView("扫描");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvReport.setLayoutManager(llm);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlNone.getLayoutParams();
        // The empty view fills the screen height minus 150 dp. For example, on a 1920 px tall
        // screen where 150 dp is 450 px, it becomes 1470 px tall. The cast requires rlNone's
        // parent to be a LinearLayout, otherwise it throws ClassCastException.
        layoutParams.height = ScreenMetrics.getScreenHeight(mContext) - DensityUtil.dp2px(150.0F);
        rlNone.setLayoutParams(layoutParams);

        // The boolean array selects which picker columns are shown. The picker is built once here
        // and reused on every open.
        TimePickerBuilder builder = new TimePickerBuilder(this, new OtherReportDateListener(this));
        builder.setType(new boolean[]{true, true, true, true, true, false});
        pvTime = builder.build();
    }

    /**
     * Keeps the report for a later save, shows the save button, header and bottom bar, and hides
     * the empty view. examineList is cleared and refilled, so a second scan replaces the earlier
     * rows.
     */
    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean mPhysicalExaminationReportBean, String msg) {
        if (mPhysicalExaminationReportBean != null) {
            this.mPhysicalExaminationReportBean = mPhysicalExaminationReportBean;
            titleBar.setTitleBarRightView2("保存");
            llReportHeader.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
            rlNone.setVisibility(View.GONE);
            tvHospital.setText(mPhysicalExaminationReportBean.getHospitalName());
            tvGroupName.setText(mPhysicalExaminationReportBean.getGroupKeyName());
            String measureDate = mPhysicalExaminationReportBean.getMeasureDate();
            if (!TextUtils.isEmpty(measureDate)) {
                // A value with a 'T' between date and time is shown with a space instead. If the
                // value is empty, the field keeps its earlier text.
                measureDate = measureDate.replace("T", " ");
                tvExamineTime.setText(measureDate);
            }
            tvDoctorName.setText(mPhysicalExaminationReportBean.getDoctorName());
            // The entry date is today's date in the device's default time zone, formatted as
            // yyyy-MM-dd.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String dateTime = formatter.format(curDate);
            tvInputTime.setText(dateTime);

            List<PhysicalExaminationReportBean.ItemsBean> items = mPhysicalExaminationReportBean.getItems();
            examineList.clear();
            if (items != null && !items.isEmpty()) {
                examineList.addAll(items);
            }
            // The adapter receives examineList even when the report has no items, so an empty
            // report clears the earlier rows.
            mExamineDataAdapter.setItems(examineList);
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String retMsg, String errMsg) {
        // A non-empty retMsg counts as success; otherwise errMsg is shown.
        if (!TextUtils.isEmpty(retMsg)) {
            ToastUtils.showSuccessTip(this, retMsg);
        } else {
            ToastUtils.showFailTip(this, errMsg);
        }
    }

    //--------------测量项目数据提交------------------------------begin--------------------------------------------------
    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean bean, String msg) {

    }
    //--------------测量项目数据提交------------------------------end--------------------------------------------------

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> list, String msg) {

    }

    /**
     * These callbacks of the shared ExamineView contract serve other screens and do nothing here.
     */
    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData bean, String msg) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> list, String msg) {

    }

    public void onViewClicked(View view) {
        // The date text and its button both open the same picker. The history link starts the
        // history screen with this screen's user id.
        switch (view.getId()) {
            case R.id.tvExamineTime:
            case R.id.timeButton:
                pvTime.show();
                break;
            case R.id.tvHistoryExamine:
                OtherExaminationHistoryReportActivity.start(OtherExaminationReportActivity.this, mFriendUserID);
                break;
        }
    }

    @Override
    public void titleBarRightView2OnClick() {
        // Fields are checked in the order hospital, item, date, doctor. The first empty one shows
        // its prompt and stops the save.
        String text = tvHospital.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showFailTip(OtherExaminationReportActivity.this, "请输入检查医院");
            return;
        }
        String text1 = tvGroupName.getText().toString();
        if (TextUtils.isEmpty(text1)) {
            ToastUtils.showFailTip(OtherExaminationReportActivity.this, "请输入检查项目");
            return;
        }
        String text2 = tvExamineTime.getText().toString();
        if (TextUtils.isEmpty(text2)) {
            ToastUtils.showFailTip(OtherExaminationReportActivity.this, "请输入检查日期");
            return;
        }
        String text3 = tvDoctorName.getText().toString();
        if (TextUtils.isEmpty(text3)) {
            ToastUtils.showFailTip(OtherExaminationReportActivity.this, "请输入检查医师");
            return;
        }

        //类数据有变化，需要保存动作
        if (mPhysicalExaminationReportBean != null) {
            if (!TextUtils.equals(text, mPhysicalExaminationReportBean.getHospitalName())) {
                mPhysicalExaminationReportBean.setHospitalName(text);
            }

            // The saved date is the displayed text, so a value shown with a space instead of 'T'
            // is stored in that form.
            if (!TextUtils.equals(text2, mPhysicalExaminationReportBean.getMeasureDate())) {
                mPhysicalExaminationReportBean.setMeasureDate(text2);
            }

            if (!TextUtils.equals(text3, mPhysicalExaminationReportBean.getDoctorName())) {
                mPhysicalExaminationReportBean.setDoctorName(text3);
            }

            if (!TextUtils.equals(text1, mPhysicalExaminationReportBean.getGroupKeyName())) {
                mPhysicalExaminationReportBean.setGroupKeyName(text1);
            }

            // The result comes back in postPhysicalExaminationReportSaveSuccess.
            mPresenter.saveExaminationReport(mPhysicalExaminationReportBean);
        }
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            // Only the progress dialog is toggled here, because this screen has no refresh layout
            // to finish.
            tipDialog.dismiss();
        }
    }

    /**
     * Formats to minute precision, without seconds, in the device's default time zone.
     */
    final String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean mPhysicalExaminationReportBean,String msg) {

    }

    @Override
    public void postUploadImageSuccess(String bean, String msg) {

    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> list, String msg) {

    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> list, String msg) {

    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> list, String msg) {

    }

    @Override
    public void postSaveImageSuccess(String retMsg, String errMsg) {

    }

    @Override
    public void postAcographyScanSuccess(String retMsg, String errMsg) {

    }

    @Override
    public void postProjectDataHistorySaveSuccess(String retMsg, String errMsg) {

    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }
}
