/*
 * Drives the expert certification screen: a doctor picks a license photo, chooses an education
 * level and a professional title from category lists loaded by the presenter, types a title and a
 * work unit, and submits it all through the presenter. initData sets up the shared ImagePicker and
 * requests category types 15 and 20. getCategoryListSuccess fills the matching list, shows its
 * first name and drops the cached popup so it is rebuilt on the next open. A photo pick goes
 * through a storage permission request, returns in onActivityResult, and is compressed off the
 * main thread before reaching ImageBase64Consumer. submitCertification reads the shared fields
 * eduID, jobID and imgBase64Data and calls the presenter only when all of them are set.
 */
package com.zendebex.health.activity.doctor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.imagepicker.ImagePicker;
import com.zendebex.baselib.widget.imagepicker.bean.ImageItem;
import com.zendebex.baselib.widget.imagepicker.loader.GlideImageLoader;
import com.zendebex.baselib.widget.imagepicker.view.CropImageView;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.HospitalBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.DoctorPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 描述：专家认证
 */
public class DoctorCertificationActivity extends BaseMVPActivity<DoctorPresenter> implements DoctorDynamicsView {
    /**
     * Request code passed with the storage permission request built in requestImagePickPermission.
     */
    private static final int Image_Pick_Permission = 3000;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.arrow_education_down)
    ImageView arrowEducationDown;
    @BindView(R.id.tv_zhicheng)
    TextView tvZhicheng;
    @BindView(R.id.arrow_tv_zhicheng_down)
    ImageView arrowTvZhichengDown;
    @BindView(R.id.ed_touxian)
    EditText edTouxian;
    @BindView(R.id.ed_work_unit)
    EditText edWorkUnit;
    @BindView(R.id.tv_report_certification)
    TextView tvReportCertification;
    @BindView(R.id.tv_re_certification)
    TextView tvReCertification;
    @BindView(R.id.tv_select_photo)
    TextView tv_select_photo;
    /**
     * Both popups stay null until first opened and are set back to null whenever their list is
     * reloaded, so the next open rebuilds them from the new data.
     */
    QMUIListPopup mEducationCateListPopup;
    QMUIListPopup mZhichengCateListPopup;

    String imgBase64Data;//执业证照片的base64数据

    //职称类别数据
    List<CategoryBean> zhichengCategoryList;
    //学历
    List<CategoryBean> educationCategoryList;

    private ImagePicker imagePicker;
    /**
     * Local path of the picked image; it feeds both the preview load and the compressor.
     */
    private String imgCoverPath;

    /**
     * Chosen education category ID; the default 0 means none chosen, and submitCertification
     * rejects any value of 0 or below.
     */
    long eduID;
    /**
     * companyName and jobName are read from the two edit texts only at submit time, overwriting
     * what the previous attempt stored.
     */
    private String companyName;
    /**
     * Chosen title category ID, with the same rule as eduID: it must be above 0 before a submit
     * goes through.
     */
    long jobID;
    private String jobName;

    @Override
    protected DoctorPresenter createPresenter() {
        return new DoctorPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_certification;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("专家认证");
    }

    @Override
    protected void initData() {
        //图片选择
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                         //显示拍照按钮
        imagePicker.setStyle(CropImageView.Style.CIRCLE);        //裁剪框的形状
        // 120dp converted to pixels for the device density; at density 3.0 that is 360px, so the
        // crop box below is 720 by 720 pixels.
        int mWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                getResources().getDisplayMetrics());
        imagePicker.setFocusHeight(mWidth * 2);
        imagePicker.setFocusWidth(mWidth * 2);                                                                  //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        // The saved crop is fixed at 120 by 120 pixels whatever the crop box size on screen.
        imagePicker.setOutPutX(120);
        imagePicker.setOutPutY(120);                                                                         //保存文件的高度。单位像素
        // Cropping is on and multi mode is off, so each pick yields one cropped image.
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(false);

        // Both lists exist before any category result arrives, because getCategoryListSuccess
        // clears and refills them in place.
        educationCategoryList = new ArrayList<>();
        zhichengCategoryList = new ArrayList<>();
        // Asks for category types 15 and 20, the same values getCategoryListSuccess switches on.
        mPresenter.loadDoctorList(15);
        mPresenter.loadDoctorList(20);
    }

    /**
     * Starts the screen with no extras; everything it shows is loaded in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DoctorCertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(boolean active) {
        // tipDialog comes from the base activity; it is shown only when hidden, which avoids a
        // second show call, while hiding always dismisses.
        if (active) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * This screen ignores hospital, doctor list, mine, dynamics and service list results. Of the
     * failures, only the doctor list, service list, auth and category callbacks show a toast.
     */
    public void postHospitalListSuccess(List<HospitalBean> data) {

    }

    public void postHospitalListFailed(String errorMessage) {

    }

    public void postDoctorListFailed(String errorMessage) {
        ToastUtils.showFailTip(mContext, errorMessage);
    }

    public void postDoctorListSuccess(List<DoctorBean> data) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> data, String focus) {

    }

    @Override
    public void getDoctorDynamicsListSuccess(List<DoctorDynamicBean> data) {

    }

    @Override
    public void getDoctorDynamicsListFailed(String errorMessage) {

    }

    @Override
    public void getDoctorDynamicsDetailSuccess(DoctorDynamicsDetailBean bean) {

    }

    @Override
    public void getDoctorDynamicsDetailFailed(String errorMessage) {

    }

    public void getDoctorServiceListSuccess(List<DoctorServiceBean> data) {

    }

    public void getDoctorServiceListFailed(String errorMessage) {
        ToastUtils.showFailTip(mContext, errorMessage);
    }

    public void postDoctorFocusAddSuccess(String message) {

    }

    public void postDoctorFocusAddFailed(String errorMessage) {

    }

    public void postDoctorFocusRemoveSuccess(String message) {

    }

    public void postDoctorFocusRemoveFailed(String errorMessage) {

    }

    @Override
    public void getDoctorAuthAddSuccess(String message) {
        // Both submission outcomes show the given message as a toast and leave the screen open.
        ToastUtils.showSuccessTip(mContext, message);
    }

    @Override
    public void getDoctorAuthAddFailed(String errorMessage) {
        ToastUtils.showFailTip(mContext, errorMessage);
    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> data, int type) {
        // A null or empty result returns before anything is cleared, so the previous list, label
        // and popup stay as they were.
        if (data == null || data.isEmpty()) {
            return;
        }
        // 15：职称，20：学历
        switch (type) {
            case 15:
                zhichengCategoryList.clear();
                zhichengCategoryList.addAll(data);
                // Dropping the cached popup makes showZhichengCateDialog rebuild it from the new
                // list on its next open.
                mZhichengCateListPopup = null;

                if (zhichengCategoryList != null && !zhichengCategoryList.isEmpty()) {
                    // Only the label shows the first entry; jobID is not touched here and keeps
                    // its previous value.
                    CategoryBean categoryBean = zhichengCategoryList.get(0);
                    if (categoryBean != null) {
                        tvZhicheng.setText(categoryBean.getCategoryName());
                    }
                }

                break;
            case 20:
                educationCategoryList.clear();
                educationCategoryList.addAll(data);
                // Same reset as for the title popup, so showEducationCateDialog rebuilds from the
                // refreshed list.
                mEducationCateListPopup = null;

                if (educationCategoryList != null && !educationCategoryList.isEmpty()) {
                    // The first entry fills only the label; eduID keeps its previous value.
                    CategoryBean categoryBean = educationCategoryList.get(0);
                    if (categoryBean != null) {
                        tvEducation.setText(categoryBean.getCategoryName());
                    }
                }
                break;
        }
    }

    @Override
    public void getCategoryListFailed(String errorMessage) {
        ToastUtils.showFailTip(mContext, errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1004 is handled. Within it, request code 100 with non-null data is
        // treated as the picker result, and anything else shows the 没有数据 toast. Every other result
        // code is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Multi mode is off, so only the first item is read; a list holding one ImageItem
                // gives that item's path.
                if (images != null && !images.isEmpty()) {
                    imgCoverPath = images.get(0).path;
                    // The hint is cleared and the image view is stretched to fill its
                    // RelativeLayout parent, so the preview takes the placeholder's place.
                    tv_select_photo.setHint("");
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    imgAdd.setLayoutParams(layoutParams);
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this, imgCoverPath, imgAdd, R.mipmap.icon_doctor_default);
                    // Compression runs on the io scheduler and its result comes back on the main
                    // thread. The subscription is handed to addDisposable, and errors go to
                    // ErrorToastConsumer.
                    addDisposable(new id.zelory.compressor.Compressor(this)
                            .compressToFileAsFlowable(new File(imgCoverPath))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ImageBase64Consumer(this), new ErrorToastConsumer(this)));
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The base handling runs first, then PermissionRequest gets the raw result together with
        // StoragePermissionCallback.
        PermissionRequest.onRequestPermissionsResult(this, requestCode,
                permissions, grantResults,
                new StoragePermissionCallback(this));
    }

    //图片请求权限
    private void requestImagePickPermission() {
        // Asks for read and write external storage under Image_Pick_Permission, with a rationale
        // string and ImagePermissionCallback as the callback.
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(Image_Pick_Permission);
        request.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        request.setCallbackAndRationale(new ImagePermissionCallback(this),
                getString(R.string.permission_image_rationale));
        request.request();
    }

    @OnClick({R.id.img_add, R.id.arrow_education_down, R.id.arrow_tv_zhicheng_down
            , R.id.tv_re_certification, R.id.tv_report_certification, R.id.tv_select_photo})
    public void onViewClicked(View view) {
        // img_add and tv_select_photo both start the permission request, and both certification
        // buttons run the same submission.
        switch (view.getId()) {
            case R.id.img_add:
            case R.id.tv_select_photo:
                requestImagePickPermission();
                break;
            case R.id.arrow_education_down:
                showEducationCateDialog();
                break;
            case R.id.arrow_tv_zhicheng_down:
                showZhichengCateDialog();
                break;
            case R.id.tv_re_certification://去认证
            case R.id.tv_report_certification:
                submitCertification();
                break;
        }
    }

    private void submitCertification() {
        // Checks run in a fixed order and stop at the first failure with its own toast: photo
        // data, education, title category, 头衔 text, then work unit. For example, with a photo and
        // education set but jobID still 0, only 请选择职称 appears.
        if (TextUtils.isEmpty(imgBase64Data)) {
            ToastUtils.showFailTip(this, "请上传执业证！");
            return;
        }
        if (eduID <= 0) {
            ToastUtils.showFailTip(this, "请选择学历！");
            return;
        }
        if (jobID <= 0) {
            ToastUtils.showFailTip(this, "请选择职称！");
            return;
        }
        // The text is taken as typed with no trimming, so input of only spaces passes the isEmpty
        // check.
        jobName = edTouxian.getText().toString();
        if (TextUtils.isEmpty(jobName)) {
            ToastUtils.showFailTip(this, "请输入头衔！");
            return;
        }
        companyName = edWorkUnit.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showFailTip(this, "请输入工作单位！");
            return;
        }
        // Reached only after all five checks pass, so the presenter always gets a non-empty image
        // string and positive IDs.
        mPresenter.createDoctorAppointment(eduID, jobID, jobName, companyName, imgBase64Data);
    }

    private void showZhichengCateDialog() {
        // The popup is built on open from the list as it is at that moment. A reload of
        // zhichengCategoryList clears it so the next open rebuilds it. Null entries are skipped, so popup
        // positions can fall out of step with list indices.
        if (mZhichengCateListPopup == null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < zhichengCategoryList.size(); i++) {
                CategoryBean categoryBean = zhichengCategoryList.get(i);
                if (categoryBean != null) {
                    list.add(categoryBean.getCategoryName());
                }
            }
            PopupListAdapter mAdapter = new PopupListAdapter(this);
            mAdapter.setData(list);

            // Adapter, size, listeners, animation and direction are set only when the popup is
            // built; the offsets below are applied again on every open.
            mZhichengCateListPopup = new QMUIListPopup(this, 2, mAdapter);
            // The size arguments are 100dp and 150dp converted to pixels; taps go to
            // JobCategoryItemListener and dismissal goes to PopupDismissListener.
            mZhichengCateListPopup.create(QMUIDisplayHelper.dp2px(this, 100), QMUIDisplayHelper.dp2px(this, 150), new JobCategoryItemListener(this));
            mZhichengCateListPopup.setOnDismissListener(new PopupDismissListener(this));
            mZhichengCateListPopup.setAnimStyle(3);
            mZhichengCateListPopup.setPreferredDirection(1);
        }
        mZhichengCateListPopup.setPositionOffsetYWhenBottom(-40);
        mZhichengCateListPopup.setPositionOffsetX(-25);
        // Anchored to the 职称 arrow view.
        mZhichengCateListPopup.show(arrowTvZhichengDown);
    }

    private void showZhicheMenuDialog() {
        // Returns without showing a dialog while the list is null or empty.
        if (zhichengCategoryList == null || zhichengCategoryList.isEmpty()) {
            return;
        }

        // The items array matches the list size, and a null entry leaves a null item at the same
        // index, so which in the tap handler is also a valid list index; tapping item 2 reads
        // zhichengCategoryList.get(2).
        String[] items = new String[zhichengCategoryList.size()];
        for (int i = 0; i < zhichengCategoryList.size(); i++) {
            CategoryBean categoryBean = zhichengCategoryList.get(i);
            if (categoryBean != null) {
                items[i] = categoryBean.getCategoryName();
            }
        }

        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        // A tap dismisses the dialog, shows the chosen name and stores its ID in jobID; a null
        // entry changes only the label.
        builder.addItems(items, (dialog, which) -> {
            dialog.dismiss();

            tvZhicheng.setText(items[which]);

            CategoryBean categoryBean = zhichengCategoryList.get(which);
            if (categoryBean != null) {
                jobID = categoryBean.getCategoryID();
            }
        });
        builder.create(R.style.DialogTheme)
                .show();
    }

    /**
     * Mirrors the title menu for the education list, storing the picked ID in eduID.
     */
    private void showEducationMenuDialog() {
        if (educationCategoryList == null || educationCategoryList.isEmpty()) {
            return;
        }

        String[] items = new String[educationCategoryList.size()];
        for (int i = 0; i < educationCategoryList.size(); i++) {
            CategoryBean categoryBean = educationCategoryList.get(i);
            if (categoryBean != null) {
                items[i] = categoryBean.getCategoryName();
            }
        }

        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, (dialog, which) -> {
            dialog.dismiss();

            tvEducation.setText(items[which]);

            CategoryBean categoryBean = educationCategoryList.get(which);
            if (categoryBean != null) {
                eduID = categoryBean.getCategoryID();
            }
        });
        builder.create(R.style.DialogTheme)
                .show();
    }

    private void showEducationCateDialog() {
        // Built on open and rebuilt after a reload, like the 职称 popup.
        if (mEducationCateListPopup == null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < educationCategoryList.size(); i++) {
                CategoryBean categoryBean = educationCategoryList.get(i);
                if (categoryBean != null) {
                    list.add(categoryBean.getCategoryName());
                }
            }
            PopupListAdapter mAdapter = new PopupListAdapter(this);
            mAdapter.setData(list);

            mEducationCateListPopup = new QMUIListPopup(this, 2, mAdapter);
            // Education has its own item and dismiss listeners, EducationItemClickListener and
            // CertificationPopupDismissListener, but the same 100dp by 150dp size.
            mEducationCateListPopup.create(QMUIDisplayHelper.dp2px(this, 100), QMUIDisplayHelper.dp2px(this, 150), new EducationItemClickListener(this));
            mEducationCateListPopup.setOnDismissListener(new CertificationPopupDismissListener(this));
            mEducationCateListPopup.setAnimStyle(3);
            mEducationCateListPopup.setPreferredDirection(1);
        }
        // Offsets are reset on every open, as for the title popup, and the popup is anchored to
        // the education arrow.
        mEducationCateListPopup.setPositionOffsetYWhenBottom(-40);
        mEducationCateListPopup.setPositionOffsetX(-25);
        mEducationCateListPopup.show(arrowEducationDown);
    }


}
