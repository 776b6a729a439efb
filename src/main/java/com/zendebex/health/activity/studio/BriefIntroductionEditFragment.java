/*
 * Edits a studio's basic details (name, company, treatment category, intro text, avatar) and its
 * member list, for an existing studio or a new one. The studio arrives as a serialized argument
 * read in onCreate; initData fills the form and lazyLoad sets up the member grid and requests the
 * category list. StudioPresenter results come back through the DoctorServiceView callbacks.
 * saveWorkGroup validates the form and then creates or updates the studio. A create, update or
 * removal that succeeds triggers refreshWorkGroup, whose result in postWorkGroupListSuccess
 * replaces workGroup, rebuilds the member list and posts a WorkGroupEvent.
 */
package com.zendebex.health.activity.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.event.WorkGroupEvent;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.fragment.adapter.EmployeeAdapter2;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.EmployeeItem;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工作室基本信息编辑
 */
public class BriefIntroductionEditFragment extends BaseMVPFragment<StudioPresenter> implements DoctorServiceView {

    /**
     * View fields are assigned by the view binding and set back to null when it unbinds, so they
     * can only be used while the view exists.
     */
    ImageView imgHead;
    EditText edStudioName;
    TextView edCompanyName;
    TextView tvJob;
    EditText edIntro;
    TextView tvCount;
    RecyclerView rvDoctors;

    /**
     * Created in lazyLoad, which also gives it employeeList as its item list.
     */
    private EmployeeAdapter2 doctorAdapter;

    //工作室
    WorkGroupBean workGroup;
    //获得的医师类型详情
    List<DoctorTechBean> doctorTechList;
    //被选中的技术类型bean
    DoctorTechBean selectedTech;
    /**
     * Holds the menu index passed to requestMediaPermission (0 or 1 from the photo choice dialog).
     */
    int pickAction;
    /**
     * Assigned only through setCallback.
     */
    StudioEditCallback callback;

    /**
     * Built on first use by showCategoryPopup and set to null when dismissed, so the next showing
     * builds a fresh popup from the current categoryNames.
     */
    com.qmuiteam.qmui.widget.popup.QMUIListPopup categoryPopup;
    /**
     * Kept index-aligned with doctorTechList: popup position i shows categoryNames.get(i) and
     * selects doctorTechList.get(i). Both are refilled together in getDoctorTechListSuccess.
     */
    List<String> categoryNames;

    /**
     * The same list instance is cleared and refilled in place, then handed back to the adapter.
     */
    private List<EmployeeItem> employeeList;
    /**
     * Kept so a dialog that is still showing can be dismissed before it is replaced, and again in
     * onDestroyView.
     */
    private ConfirmDialog confirmDialog;




    /**
     * 展示分类选择
     */
    private void showCategoryPopup() {
        // The adapter copies categoryNames only at build time; the dismiss listener sets the popup
        // to null, so a later tap rebuilds it with any newer names.
        if (categoryPopup == null) {
            PopupListAdapter adapter = new PopupListAdapter(context);
            adapter.setData(categoryNames);
            categoryPopup = new com.qmuiteam.qmui.widget.popup.QMUIListPopup(context, 2, adapter);
            // The popup is 100dp wide and 150dp high. A click on row 2 writes categoryNames.get(2)
            // into tvJob and makes doctorTechList.get(2) the selected type.
            categoryPopup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 150), (parent, view, position, id) -> {
                tvJob.setText(categoryNames.get(position));
                // This relies on both lists having the same order and length.
                selectedTech = doctorTechList.get(position);
            });
            categoryPopup.setOnDismissListener(() -> categoryPopup = null);
            categoryPopup.setAnimStyle(3);
            categoryPopup.setPreferredDirection(1);
        }
        // With no names loaded, the popup is built but not shown.
        if (categoryNames != null && !categoryNames.isEmpty()) {
            categoryPopup.show(tvJob);
        }
    }


    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> datas, String error) {
        // A null or empty result only shows the error text and keeps the previous lists and
        // selection.
        if (datas != null && !datas.isEmpty()) {
            doctorTechList.clear();
            doctorTechList.addAll(datas);
            categoryNames.clear();
            for (int i = 0; i < datas.size(); i++) {
                categoryNames.add(datas.get(i).getCategoryName());
            }
            //设置技术类型
            if (workGroup != null) {
                // Preselects the category whose name equals the studio's DoctorIntro, the same
                // text initData puts into tvJob. The first match wins. With no match, selectedTech
                // keeps its previous value, and saveWorkGroup does nothing until the user picks a
                // category.
                for (int i = 0; i < doctorTechList.size(); i++) {
                    DoctorTechBean doctorBean = doctorTechList.get(i);
                    if (doctorBean != null && TextUtils.equals(doctorBean.getCategoryName(), workGroup.getDoctorIntro())) {
                        selectedTech = doctorTechList.get(i);
                        break;
                    }
                }
            }
        } else {
            ToastUtils.showFailTip(context, error);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfo, String error) {
        if (userInfo != null) {
            // A successful lookup leads to a second request using the user's contact mobile.
            presenter.fetchByMobile(userInfo.getContactMobile());
        } else {
            ToastUtils.showTipDialog(context, error, com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_INFO);
        }
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String error) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> datas, String error) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> datas, String error) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> datas, String error) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean data, String error) {
        if (data != null) {
            // 显示建设工作室成功的提示
            ToastUtils.showSuccessTip(context, "创建成功");

            // Refreshes only when the returned ID is non-blank and parses to a number above 0; for
            // example "12" refreshes, while "" or "0" only shows the success tip.
            if (!StringUtil.isBlank(data.getWorkGroupID()) && Integer.parseInt(data.getWorkGroupID()) > 0) {
                // 刷新工作室列表
                presenter.refreshWorkGroup(data.getWorkGroupID(), data.getWorkGroupName(), data.getUserID(), null);
            }
        } else {
            ToastUtils.showFailTip(context, error);
        }
    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> datas, String error) {
        // 更新工作室信息
        if (datas != null && !datas.isEmpty()) {
            // Only the first studio in the result is used; it replaces the fragment's studio for
            // later saves and comparisons.
            workGroup = datas.get(0);
            if (workGroup != null) {
                // The list is cleared even when the studio has no members, so removed members
                // disappear from the grid.
                employeeList.clear();
                if (workGroup.getEmployeeItems() != null && !workGroup.getEmployeeItems().isEmpty()) {
                    employeeList.addAll(workGroup.getEmployeeItems());
                }
                doctorAdapter.setItems(employeeList);

                // Type 0 carries the refreshed studio to EventBus subscribers.
                WorkGroupEvent event = new WorkGroupEvent();
                event.setType(0);
                event.setWorkGroup(workGroup);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        } else {
            ToastUtils.showFailTip(context, error);
        }

    }

    @Override
    public void postWorkGroupChatHistorySuccess(List<WorkGroupHistory> datas, String error) {

    }

    @Override
    public void postWorkGroupApplySuccess(String error, String errMsg) {
        // In these callbacks a non-empty first argument is the success message; otherwise the
        // second argument holds the error.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showSuccessTip(context, error);
        } else {
            ToastUtils.showFailTip(context, errMsg);
        }
    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String error, String errMsg) {
        // 显示移除结果提示
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showSuccessTip(context, error);
            // Reloading the studio makes postWorkGroupListSuccess rebuild the grid without the
            // removed member.
            if (workGroup != null) {
                presenter.refreshWorkGroup(workGroup.getWorkGroupID(),
                        workGroup.getWorkGroupName(), workGroup.getUserID(), null);
            }
        } else {
            ToastUtils.showFailTip(context, errMsg);
        }

    }

    @Override
    public void postWorkGroupAcceptSuccess(String error, String errMsg) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String error, String errMsg) {
        // 更新工作室信息
        if (!TextUtils.isEmpty(error)) {
            // The refresh and the success tip both need a known studio; in create mode nothing is
            // shown here.
            if (workGroup != null) {
                presenter.refreshWorkGroup(workGroup.getWorkGroupID(),
                        workGroup.getWorkGroupName(), workGroup.getUserID(), null);

                // 显示成功提示
                ToastUtils.showSuccessTip(context, error);
            }
        } else {
            ToastUtils.showFailTip(context, errMsg);
        }
    }

    @Override
    public void postCommonUploadSuccess(String path, String msg) {
        // A non-empty path is treated as success and its text is shown as the tip.
        if (!TextUtils.isEmpty(path)) {
            ToastUtils.showSuccessTip(context, path);
        } else {
            ToastUtils.showFailTip(context, msg);
        }

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> datas, String error) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> datas, String error) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean orderDetailBean, String errMsg) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String result, String error) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String result, String error) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String string, String errMsg) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> datas, String error) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> datas, String error) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String result, String error) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String result, String error) {

    }

    @Override
    public void postAcceptOrderSuccess(String result, String error) {

    }

    @Override
    public void postDeleteOrderSuccess(String result, String error) {

    }

    @Override
    public void postLikeOrderSuccess(String result, String error) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String result, String error) {

    }

    @Override
    public void postServiceInstructionSuccess(String result, String error) {

    }

    @Override
    public void showLoading(boolean isVisible) {
        // tipDialog comes from the base fragment.
        if (isVisible) {
            tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    protected void onInvisible() {
        // Each time the fragment becomes invisible, the session token is checked and the user is
        // logged out if it has expired.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {
        // The shared lists are created here, and fetchDoctorTechList is called last, so its
        // callback finds doctorTechList and categoryNames already allocated.
        doctorTechList = new ArrayList<>();
        categoryNames = new ArrayList<>();
        employeeList = new ArrayList<>();
        doctorAdapter = new EmployeeAdapter2();
        // A long press on a member offers to remove it (not the studio's owner).
        doctorAdapter.setOnItemClickListener(new EmployeeDeleteListener(this));
        // Members are shown in a two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvDoctors.setLayoutManager(layoutManager);
        rvDoctors.setAdapter(doctorAdapter);

        // Seeds the grid from the studio passed in the arguments; with no studio or no members,
        // the grid starts empty.
        if (workGroup != null && workGroup.getEmployeeItems() != null && !workGroup.getEmployeeItems().isEmpty()) {
            employeeList.clear();
            employeeList.addAll(workGroup.getEmployeeItems());
            doctorAdapter.setItems(employeeList);
        }

        //获取医生技术类型
        presenter.fetchDoctorTechList();
    }

    /**
     * 有未保存的修改时弹出确认框
     */
    public boolean checkUnsavedChanges() {
        // Compares the four text fields with the stored studio. The avatar and members are not
        // part of this check. With no studio (create mode), the result is always false.
        boolean hasChanged = workGroup != null && (!TextUtils.equals(workGroup.getWorkGroupName(), edStudioName.getText().toString())
                || !TextUtils.equals(workGroup.getCompanyName(), edCompanyName.getText().toString())
                || !TextUtils.equals(workGroup.getDoctorIntro(), tvJob.getText().toString())
                || !TextUtils.equals(workGroup.getWorkGroupIntro(), edIntro.getText().toString()));
        if (hasChanged) {
            // Dismisses a dialog that is still showing before a new one replaces it, so two are
            // never stacked.
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context, 2131493183);
            // Cancel leaves edit mode without saving; confirm only closes the dialog.
            builder.setListener(new ExitEditCallback(this));
            confirmDialog = builder.create();
            confirmDialog.show();
        }
        // True tells the caller that a confirmation dialog is now showing.
        return hasChanged;
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    public void setCallback(StudioEditCallback callback) {
        this.callback = callback;
    }

    /**
     * The studio may be null, which puts the fragment in create mode: saveWorkGroup then calls
     * createWorkGroup.
     */
    public static BriefIntroductionEditFragment newInstance(WorkGroupBean workGroup) {
        Bundle args = new Bundle();
        args.putSerializable("workGroup", workGroup);
        BriefIntroductionEditFragment fragment  = new BriefIntroductionEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the current avatar, with a placeholder until it loads.
        if (workGroup != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, workGroup.getHeadImage(), imgHead,
                    2131624133);
        }

        // The listener is added before setText below, so it also runs for the initial intro text.
        edIntro.addTextChangedListener(new IntroCountWatcher(this));

        if (workGroup != null) {
            edStudioName.setText(workGroup.getWorkGroupName());
            edCompanyName.setText(workGroup.getCompanyName());
            tvJob.setText(workGroup.getDoctorIntro());
            edIntro.setText(workGroup.getWorkGroupIntro());
        }
    }

    /**
     * 显示移除成员dialog
     */
    final void showRemoveMemberDialog(String workGroupID, String userID, String employeeName) {
        // A one-entry menu: picking index 0 sends the removal request, and its outcome arrives in
        // postWorkGroupEmployeeRemoveSuccess.
        final String[] items = new String[] { "移除 " + employeeName};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
        builder.addItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    // 移除医生
                    presenter.removeEmployee(userID, workGroupID);
                    break;
            }
            dialog.dismiss();
        });
        builder.create(2131886332).show();
    }

    public void onViewClicked(View view) {
        // Dispatches the clicks that the view binding forwards for the avatar, the category field
        // and the invite view.
        switch (view.getId()) {
            case R.id.img_head:
                showPhotoChoiceDialog();
                break;
            case R.id.tv_job:
                showCategoryPopup();
                break;
            case R.id.tv_invite:
                Intent inviteIntent = new Intent(context, InviteMemberActivity.class);
                // Request code 3001 is matched in onActivityResult to read the chosen member.
                startActivityForResult(inviteIntent, 3001);
                break;
        }
    }

    /**
     * 保存工作室基本信息
     */
    public void saveWorkGroup() {
        // 校验工作室名称
        if (TextUtils.isEmpty(edStudioName.getText().toString())) {
            // Checks run in form order and stop at the first failure, so only one message appears
            // at a time.
            ToastUtils.showFailTip(context, "请输入工作室名称");
            return;
        }
        // 校验工作单位
        if (TextUtils.isEmpty(edCompanyName.getText().toString())) {
            ToastUtils.showFailTip(context, "请输入工作单位");
            return;
        }
        if (TextUtils.isEmpty(tvJob.getText().toString())) {
            ToastUtils.showFailTip(context, "请输入主治类型");
            return;
        }
        if (TextUtils.isEmpty(edIntro.getText().toString())) {
            ToastUtils.showFailTip(context, "请输入工作室简介");
            return;
        }
        // The limit counts characters: 300 passes and 301 is rejected.
        if (edIntro.getText().length() > 300) {
            ToastUtils.showFailTip(context, "工作室简介字数过多！");
            return;
        }
        // 创建或修改工作室
        if (selectedTech != null) {
            // Reached only when a category is selected; without one, the save silently does
            // nothing. An existing studio is updated only if one of the four fields differs from
            // it, so an unchanged form sends no request.
            if (workGroup != null) {
                // 若用户修改了工作室信息就调用接口
                if ( !TextUtils.equals(workGroup.getWorkGroupName(), edStudioName.getText().toString())
                    || !TextUtils.equals(workGroup.getCompanyName(), edCompanyName.getText().toString())
                    || !TextUtils.equals(workGroup.getDoctorIntro(), tvJob.getText().toString())
                    || !TextUtils.equals(workGroup.getWorkGroupIntro(), edIntro.getText().toString()) ) {
                    // It has changed.
                    presenter.updateWorkGroup(workGroup.getWorkGroupID(), edStudioName.getText().toString(),
                            edIntro.getText().toString(), selectedTech.getCategoryID(), edCompanyName.getText().toString(),
                            tvJob.getText().toString());
                }


            } else {
                // The result arrives in postWorkGroupAddSuccess, which refreshes the studio list.
                presenter.createWorkGroup(edStudioName.getText().toString(), edIntro.getText().toString(),
                        selectedTech.getCategoryID(), edCompanyName.getText().toString(), tvJob.getText().toString());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131493042;
    }

    /**
     * Remembers which option was picked, then requests storage and camera permissions under
     * request code 3000. The picked option also goes to the permission callback.
     */
    void requestMediaPermission(int requestCode) {
        this.pickAction = requestCode;
        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(3000);
        request.setPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"});
        // The string resource is the rationale shown with the permission request.
        request.setCallbackAndRationale(new PhotoPermissionCallback(this, requestCode), getString(2131820737));
        request.request();
    }

    /**
     * 展示图片选择对话框
     */
    private void showPhotoChoiceDialog() {
        final String[] items = new String[] { "拍照",  "从相册选择图片"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(activity);
        // The chosen row index (0 for camera, 1 for album) becomes the value passed to
        // requestMediaPermission.
        builder.addItems(items, (dialog, which) -> requestMediaPermission(which));
        builder.create(2131886367).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to PermissionRequest together with a
        // StoragePermissionCallback for this fragment.
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults, new StoragePermissionCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    String path;
                    // Uses the compressed file when one exists, otherwise the original path.
                    if (!TextUtils.isEmpty((selectList.get(0).getCompressPath()))) {
                        path = selectList.get(0).getCompressPath();
                    } else {
                        path = selectList.get(0).getPath();
                    }
                    // A null encoding becomes an empty string, so the upload still runs with empty
                    // data.
                    String encodeString = StringUtil.nullToEmpty(ImageCodec.fileToBase64(path));

                    // The picked image is shown locally right away, before the upload result
                    // arrives in postCommonUploadSuccess.
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, path, imgHead,
                            2131624134);
                    presenter.postCommonUpload("40010071", "医生工作室头像", encodeString);
                }
            } else if (requestCode == 3001) {
                // The invite screen returns the chosen member under "doctor", along with "nick"
                // and "categoryID"; nothing is sent without both a member and a known studio.
                if (data != null) {
                    UserFriendListBean memberBean = (UserFriendListBean) data.getSerializableExtra("doctor");
                    if (memberBean != null && workGroup != null) {
                        // 发送邀请请求
                        String nickname = data.getStringExtra("nick");
                        String categoryID = data.getStringExtra("categoryID");
                        presenter.addMember(workGroup.getWorkGroupID(), memberBean.getFriendUserID(), nickname, categoryID);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the studio from the arguments set by newInstance; without arguments, workGroup
        // stays null.
        if (getArguments() != null) {
            workGroup = (WorkGroupBean) getArguments().getSerializable("workGroup");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a showing dialog together with the view, so it does not outlive the fragment's
        // window.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
}
