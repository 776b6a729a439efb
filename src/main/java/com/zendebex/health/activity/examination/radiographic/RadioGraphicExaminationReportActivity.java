/*
 * Screen for entering a radiographic report. The user scans a report image, the bean that comes
 * back fills an editable form, and the save button sends the edited bean through ExaminePresenter.
 * Image input starts from a click (title-bar scan, an image slot or the carousel) and goes through
 * requestImagePickPermission; for slots it first passes through a two-item menu. The picked file
 * comes back in onActivityResult, which Base64-encodes it and sends it to the presenter. Fields
 * hold the state shared across these steps: takeLocalPhoto and selectPosition decide whether and
 * where the picked image is shown, and mPhysicalExaminationReportBean gates the slots and saving.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.ad.AdManager;
import com.zendebex.baselib.widget.ad.ProgressView;
import com.zendebex.baselib.widget.ad.loader.DefaultAdLoader;
import com.zendebex.baselib.widget.pickerview.builder.TimePickerBuilder;
import com.zendebex.baselib.widget.pickerview.view.TimePickerView;
import com.zendebex.health.R;
import com.zendebex.health.contract.ExamineView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 放射影像报告界面
 *
 */
public class RadioGraphicExaminationReportActivity extends BaseMVPActivity<ExaminePresenter> implements ExamineView {
    /**
     * Request code given to PermissionRequest for the combined storage and camera request.
     */
    private static final int Image_Pick_Permission = 3000;
    EditText tvHospital;
    TextView tvExamineTime;
    EditText tvDoctorName;
    ImageView imgGraphicOne;
    ImageView imgGraphicTwo;
    EditText edCheckPosition;
    RelativeLayout llImgOne;
    TextView tvInputTime;
    EditText tvGroupName;
    EditText edDes;
    EditText edDiagnosis;
    /**
     * Image slot chosen through showMenuDialog: 0 for the first, 1 for the second. It stays -1
     * until a slot is chosen, and then onActivityResult shows nothing in the slots.
     */
    private int selectPosition=-1;
    private TimePickerView pvTime;
    private AdManager mAdManager;
    private ArrayList<String> advList;
    /**
     * True after a slot or carousel click and false after the title-bar scan; onActivityResult
     * shows the picked image and adds it to advList only when this is true.
     */
    private boolean takeLocalPhoto;
    /**
     * Null until postPhysicalExaminationSuccess receives a bean. While it is null, the image slots
     * show a prompt, saving does nothing, and picked images go to queryExamineRecords instead of
     * markExamineComplete.
     */
    private PhysicalExaminationReportBean mPhysicalExaminationReportBean;
    private String mFriendUserID;

    /**
     * Last menu index passed to requestImagePickPermission.
     */
    int mWhich;

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radiographic_report;
    }

    @Override
    protected void initData() {
        // Friend user ID from the launching intent (see start), passed on to the history screen;
        // null when the extra is missing.
        mFriendUserID = getIntent().getStringExtra("friendUserID");
        //医学影像图片
        advList = new ArrayList<>();
        // advList must exist before the adapter is handed to AdManager, because
        // ImagePagerAdapter.getCount reads its size.
        mAdManager = new AdManager(this, new ImagePagerAdapter());
        // Carousel: looping auto-play that advances every 10 seconds, starting at page 0, with a
        // page indicator.
        mAdManager.enableLoop(true);
        mAdManager.setAdLoader(new DefaultAdLoader());
        mAdManager.setIntervalSeconds(10);
        mAdManager.setShowIndicator(true);
        mAdManager.setAutoPlay(true);
        mAdManager.setIndicatorWidth(15.0);
        mAdManager.setIndicatorSpacing(5.0);
        mAdManager.setStartPosition(0);

        mAdManager.setOnAdClickListener(new EmptyClickListener(this));
    }

    /**
     * Formats in the default time zone and drops the seconds; a new SimpleDateFormat is built for
     * each call.
     */
    final String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Stores which, then asks for storage read, storage write and camera in one request. The
     * handler receives which, and prohibit_permission_prompt is given as the rationale text.
     */
    final void requestImagePickPermission(int which){
        mWhich = which;
        PermissionRequest request=PermissionRequest.fromActivity(this);
        request.setRequestCode(Image_Pick_Permission);
        request.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
        request.setCallbackAndRationale(new RadioGraphicPermissionHandler(this,which), getString(R.string.prohibit_permission_prompt));
        request.request();
    }

    /**
     * Remembers the slot index, then offers two sources: 扫描 (scan) at index 0 and 从相册选择图片 (choose
     * from album) at index 1. The tapped index reaches requestImagePickPermission through
     * ImagePickMenuListener.
     */
    private void showMenuDialog(int index){
        selectPosition = index;
        String[] items = new String[]{"扫描","从相册选择图片"};
        QMUIDialog.MenuDialogBuilder builder=new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items,new ImagePickMenuListener(this));
        // dialog style resource
        builder.create(2131886367).show();
    }

    /**
     * Launches this screen with friendUserID, which initData reads back.
     */
    public static void start(Context context, String friendUserID) {
        Intent starter = new Intent(context, RadioGraphicExaminationReportActivity.class);
        starter.putExtra("friendUserID",friendUserID);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result with request code 188 is handled; a cancelled result or any
        // other code is ignored.
        if(resultCode==RESULT_OK){
            if(requestCode==188){// 图片选择

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                // Only the first selected item is used, even if several are returned.
                if(selectList!=null&&!selectList.isEmpty()){
                    // Encodes the file from getCompressPath(), or from getPath() when that is empty.
                    // The same choice is repeated below for display.
                    String base64String =
                            StringUtil.nullToEmpty(ImageCodec.fileToBase64(!TextUtils.isEmpty(selectList.get(0).getCompressPath())? selectList.get(0).getCompressPath() : (selectList.get(0).getPath())));
                    // Without a loaded report, the encoded image goes to queryExamineRecords with
                    // the fixed code; once a report exists, it goes to markExamineComplete with
                    // that report's group ID.
                    if(mPhysicalExaminationReportBean==null){
                        mPresenter.queryExamineRecords("200174",base64String);
                    }else{
                        mPresenter.markExamineComplete(mPhysicalExaminationReportBean.getGroupID(),base64String);
                    }

                    // A title-bar scan leaves this false, so the scanned page is uploaded but
                    // neither displayed nor added to the carousel.
                    if(takeLocalPhoto){
                        String url;
                        if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                            url = selectList.get(0).getCompressPath();
                        } else {
                            url = selectList.get(0).getPath();
                        }

                        // An empty path is not added to advList, but it is still handed to the
                        // image loader below.
                        if(!(TextUtils.isEmpty(url))){
                            advList.add(url);
                        }
                        final String imageUrl = url;
                        // 0 fills and reveals the first ImageView and 1 the second; any other
                        // value, such as the initial -1, fills neither. Once a slot is visible,
                        // the next tap on it in onViewClicked moves the carousel instead of
                        // opening the menu.
                        if(selectPosition==0){
                            ImageLoaderSingleton.getInstance().load(this,imageUrl,imgGraphicOne);
                            imgGraphicOne.setVisibility(View.VISIBLE);
                        }else if(selectPosition==1){
                            ImageLoaderSingleton.getInstance().load(this,imageUrl,imgGraphicTwo);
                            imgGraphicTwo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded to PermissionRequest together with a
        // StoragePermissionCallback for this activity.
        PermissionRequest.onRequestPermissionsResult(this,requestCode,permissions,grantResults,
                new StoragePermissionCallback(this));
    }

    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.ll_timepicker:
            case R.id.tv_examine_time:
                // pvTime is built only in onViewCreated, so this case relies on that having run.
                pvTime.show();
                break;
            case R.id.ll_img_one:
                // Slots stay locked until a report is loaded; the toast asks the user to scan the
                // report first.
                if(mPhysicalExaminationReportBean==null){
                    ToastUtils.showFailTip(this,"请先扫描报告单！");
                    return;
                }
                takeLocalPhoto = true;
                // An empty slot (GONE) opens the source menu for slot 0; a filled one moves the
                // carousel with setCurrentItem instead.
                if(imgGraphicOne.getVisibility()==View.GONE){
                    showMenuDialog(0);
                }
                else{
                    mAdManager.setCurrentItem(-11);
                }
                break;
            case R.id.ll_img_two:
                if(mPhysicalExaminationReportBean==null){
                    ToastUtils.showFailTip(this,"请先扫描报告单！");
                    return;
                }
                takeLocalPhoto = true;
                if(imgGraphicTwo.getVisibility()==View.GONE){
                    showMenuDialog(1);
                }
                else{
                    mAdManager.setCurrentItem(-11);
                }
                break;

            case R.id.btn_history:
                RadioGraphicExaminationHistoryReportActivity.start(this,mFriendUserID);
                break;

            case R.id.ll_adv_container:
                takeLocalPhoto = true;
                // The carousel is only moved when it holds at least one image.
                if(!advList.isEmpty()){
                    mAdManager.setCurrentItem(-11);
                }

                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("放射影像报告");
        titleBar.setTitleBarRightView("扫描");
        titleBar.setTitleBarRightView2("保存");
        // The input date shows today to the day, while the examination time carries hours and
        // minutes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tvInputTime.setText(format.format(date));
        TimePickerBuilder builder=new TimePickerBuilder(this,new ExamineTimeSelectListener(this));
        // Six column flags with only the last one false; each picked date goes to
        // ExamineTimeSelectListener.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        pvTime = builder.build();
    }

    @Override
    public void showLoading(boolean active) {
        // show is skipped while the dialog is already up, so repeated loading calls don't show it
        // twice; dismiss runs unconditionally.
        if(active){
            if(!tipDialog.isShowing()) {
                tipDialog.show();
            }
        }
        else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void titleBarRightView2OnClick() {
        // Save silently does nothing until a scan has loaded a report.
        if(mPhysicalExaminationReportBean==null){
            return;
        }

        // Fields are checked in a fixed order; only the first empty one is reported, and saving
        // stops there.
        if(TextUtils.isEmpty(tvHospital.getText().toString())){
            ToastUtils.showFailTip(this,"请输入检查医院");
            return;
        }
        if(TextUtils.isEmpty(tvGroupName.getText().toString())){
            ToastUtils.showFailTip(this,"请输入检查项目");
            return;
        }
        if(TextUtils.isEmpty(edCheckPosition.getText().toString())){
            ToastUtils.showFailTip(this,"请输入检查部位");
            return;
        }
        if(TextUtils.isEmpty(edDes.getText().toString())){
            ToastUtils.showFailTip(this,"请输入影像描述");
            return;
        }

        if(TextUtils.isEmpty(edDiagnosis.getText().toString())){
            ToastUtils.showFailTip(this,"请输入影像结论");
            return;
        }

        if(TextUtils.isEmpty(tvExamineTime.getText().toString())){
            ToastUtils.showFailTip(this,"请输入检查日期");
            return;
        }
        if(TextUtils.isEmpty(tvDoctorName.getText().toString())){
            ToastUtils.showFailTip(this,"请输入检查医师");
            return;
        }
        // Each on-screen value is copied into the bean only when it differs. edCheckPosition maps
        // to the specimen name and tvGroupName to the group key name. The same bean object is sent
        // afterwards, so values the form does not edit stay as received.
        if(!TextUtils.equals(tvHospital.getText().toString(),mPhysicalExaminationReportBean.getHospitalName())){
            mPhysicalExaminationReportBean.setHospitalName(tvHospital.getText().toString());
        }
        if(!TextUtils.equals(tvExamineTime.getText().toString(),mPhysicalExaminationReportBean.getMeasureDate())){
            mPhysicalExaminationReportBean.setMeasureDate(tvExamineTime.getText().toString());
        }
        if(!TextUtils.equals(tvDoctorName.getText().toString(),mPhysicalExaminationReportBean.getDoctorName())){
            mPhysicalExaminationReportBean.setDoctorName(tvDoctorName.getText().toString());
        }
        if(!TextUtils.equals(tvGroupName.getText().toString(),mPhysicalExaminationReportBean.getGroupKeyName())){
            mPhysicalExaminationReportBean.setGroupKeyName(tvGroupName.getText().toString());
        }
        if(!TextUtils.equals(edDes.getText().toString(),mPhysicalExaminationReportBean.getImageDescription())){
            mPhysicalExaminationReportBean.setImageDescription(edDes.getText().toString());
        }
        if(!TextUtils.equals(edCheckPosition.getText().toString(),mPhysicalExaminationReportBean.getSpecimenName())){
            mPhysicalExaminationReportBean.setSpecimenName(edCheckPosition.getText().toString());
        }
        if(!TextUtils.equals(edDiagnosis.getText().toString(),mPhysicalExaminationReportBean.getDiagnosisDescription())){
            mPhysicalExaminationReportBean.setDiagnosisDescription(edDiagnosis.getText().toString());
        }

        mPresenter.updateExaminationReport(mPhysicalExaminationReportBean);
    }

    @Override
    public void titleBarRightViewOnClick() {
        // Title-bar scan: it clears takeLocalPhoto so the result is only uploaded, and it skips
        // the menu by passing 1, the index of the menu's album item. selectPosition keeps its
        // previous value.
        takeLocalPhoto = false;
        requestImagePickPermission(1);
    }

    @Override
    protected ExaminePresenter createPresenter() {
        return new ExaminePresenter(this);
    }

    /**
     * A null bean means failure, and failInfo is shown. The date is cut at its last ".", if any, and "T"
     * becomes a space. For example, "T08:30:00.000" becomes " 08:30:00", which keeps the seconds.
     */
    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean bean, String failInfo) {
        if(bean!=null){
            // Storing the bean unlocks the image slots and saving, and sends later picks to
            // markExamineComplete.
            mPhysicalExaminationReportBean = bean;
            titleBar.setTitleBarRightView2("保存");
            tvHospital.setText(bean.getHospitalName());
            tvGroupName.setText(bean.getGroupKeyName());
            String datestr = bean.getMeasureDate();
            // An empty date leaves the examination-time field unchanged.
            if(!TextUtils.isEmpty(datestr)){
                int index = datestr.lastIndexOf(".");
                if(index>=0){
                    datestr = datestr.substring(0,index);
                }
                tvExamineTime.setText(datestr.replace("T"," "));
            }
            tvDoctorName.setText(bean.getDoctorName());
            edDes.setText(bean.getImageDescription());
            edDiagnosis.setText(bean.getDiagnosisDescription());
        }else{
            ToastUtils.showFailTip(this,failInfo);
        }
    }

    @Override
    public void postGeneralProjectSuccess(GeneralExamineBean bean, String failInfo) {

    }

    @Override
    public void postPhysicalExaminationReportSaveSuccess(String successInfo, String failInfo) {

    }

    @Override
    public void postSaveImageSuccess(String successInfo, String failInfo) {
        // A non-empty successInfo counts as success; otherwise failInfo is shown.
        if(!TextUtils.isEmpty(successInfo)){
            ToastUtils.showSuccessTip(this,successInfo);
        }else{
            ToastUtils.showFailTip(this,failInfo);
        }
    }

    @Override
    public void postUploadImageSuccess(String s, String failInfo) {
        // Same rule as postSaveImageSuccess: a non-empty s is shown as success, otherwise
        // failInfo.
        if(!TextUtils.isEmpty(s)){
            ToastUtils.showSuccessTip(this,s);
        }else{
            ToastUtils.showFailTip(this,failInfo);
        }
    }

    @Override
    public void postProjectDataHistoryListSuccess(List<TotalExamineData> datas, String info) {

    }

    @Override
    public void postProjectDataListSuccess(List<ProjectDataBean> datas, String info) {

    }

    @Override
    public void postProjectDataHistoryDetailSuccess(List<ExamineItem> datas, String info) {

    }

    @Override
    public void postProjectDataHistoryAddNewSuccess(TotalExamineData bean, String info) {

    }

    @Override
    public void postGeneralProjectAddNewSuccess(PhysicalExaminationReportBean bean, String info) {

    }

    @Override
    public void postProjectDataHistorySaveSuccess(String s, String info) {

    }

    @Override
    public void postProjectImageDataSuccess(List<ProjectImageData> imageDatas, String info) {

    }

    @Override
    public void postProjectDataDetailSuccess(List<ProjectDataDetailBean> detailBeans, String info) {

    }

    @Override
    public void postAcographyScanSuccess(String s, String failInfo) {
    }

    /**
     * Carousel pager adapter backed directly by advList. Each page's key object is its inflated
     * view, which is why isViewFromObject compares by identity and destroyItem removes the object
     * itself.
     */
    class ImagePagerAdapter extends PagerAdapter{
        private ImagePagerAdapter(){
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return advList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // position lies within advList, whose size getCount reports.
            final String path = advList.get(position);
            // Inflated without a parent; the layout params are supplied when the view is added to
            // the container below.
            final View view = getLayoutInflater().inflate(R.layout.portrait_activity_quick_home_item, null);
            ProgressView progressView = view.findViewById(R.id.progress);
            ImageView img = view.findViewById(R.id.iv_item);

            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            img.setOnClickListener(new ReportClickListener(this));

            // The progress view is started by hand, then handed to ImageLoadListener together with
            // the Glide request that loads path into img.
            progressView.onAttachedToWindow();
            Glide.with(RadioGraphicExaminationReportActivity.this)
                    .load(path)
                    .listener(new ImageLoadListener(this,progressView))
                    .into(img);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
