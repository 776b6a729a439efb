/*
 * Lets the user edit the remark name shown for one contact, toggle four per-contact settings
 * (subscribe, special care, health data, location) and delete the contact. start() puts the
 * contact in the Intent; initData reads it back, fills the remark field and avatar, attaches the
 * switch and editor listeners and asks the presenter for the contact's current settings.
 * postUserRoleInfoSuccess then sets the switches. Each settings request records its target in
 * curSwitch, so the shared postUserUserRoleSetting callbacks know which switch to act on. Of the
 * many MemberView callbacks, only those for role info, settings, remark, focus and delete do any
 * work here.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

/**
 * 我的联系人设置备注和其他信息界面.
 *
 */
public class ContactSettingActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {


    EditText edRemark;
    Switch swSubscribe;
    Switch swSpecialCare;
    Switch swAllowHealthState;
    Switch swAllowShareLocation;
    ImageView imgCover;
    TextView tvDeleteContact;
    /**
     * Contact read from the Intent in initData. While it is null, the remark and avatar stay
     * unset, no settings request is sent, and both save and delete do nothing.
     */
    UserInfoBean userFriend;
    private RoleInfoBean mRoleInfoBean;
    String reMark;
    /**
     * Holds the last confirm dialog shown by the three dialog helpers at the end of the class.
     * Each helper dismisses it first if it is still showing, so at most one is visible at a time.
     */
    ConfirmDialog confirmDialog;
    /**
     * Tells the shared settings callbacks which setting the last request changed. The values they
     * recognise are "Subscribe", "Focus", "Location", "Health" and "Remark", and
     * titleBarRightViewOnClick sets "Remark" before it sends the remark.
     */
    String curSwitch;
    /**
     * Copies the allowFocus flag from the last role info, true only when it equals 1. It stays
     * false until that info arrives.
     */
    boolean accessSubScribe = false;

    /**
     * The extra key "userFriend" must match the one initData reads. The bean goes in as a
     * Serializable extra, so the activity receives it through getSerializableExtra.
     */
    public static void start(Context context, UserInfoBean friendListBean) {
        Intent starter = new Intent(context, ContactSettingActivity.class);
        starter.putExtra("userFriend", friendListBean);
        context.startActivity(starter);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    public void showLoading(boolean active) {

    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String msg) {

    }

    @Override
    protected void initData() {
        // A missing extra gives null here, and the null checks below then skip filling the views
        // and the settings request.
        userFriend = (UserInfoBean) getIntent().getSerializableExtra("userFriend");
        if (userFriend != null) {
            edRemark.setText(userFriend.getFriendRemark());
            // Until the head image loads, and in its place if it cannot be loaded, default_photo
            // is shown.
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, userFriend.getHeadImage(), imgCover, R.mipmap.default_photo);
        }
        // Each listener is given this activity. They are attached after the remark text is set, so
        // filling the field does not reach the remark listener.
        swSpecialCare.setOnCheckedChangeListener(new ContactSettingFocusSwitchListener(this));
        edRemark.setOnEditorActionListener(new ContactSettingRemarkListener(this));
        swSubscribe.setOnCheckedChangeListener(new ContactSettingSubscribeSwitchListener(this));
        swAllowHealthState.setOnCheckedChangeListener(new ContactSettingHealthSwitchListener(this));
        swAllowShareLocation.setOnCheckedChangeListener(new ContactSettingLocationSwitchListener(this));
        if (userFriend != null) {
            // The reply arrives in postUserRoleInfoSuccess, which checks the switches, or in
            // postUserRoleInfoFailed, which shows the error.
            mPresenter.postUserRoleInfo(userFriend.getFriendUserID());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_setting;
    }

    /**
     * Click handler for the delete-contact text. ContactSettingActivity_ViewBinding attaches the
     * click listener for that view. Without a contact, the delete dialog is not shown.
     */
    public void onViewClicked() {
        if (userFriend != null)
            showDeleteDialog();
    }

    /***
     * 删除某个好友提示Dialog.
     *
     */
    private void showDeleteDialog() {
        // Message dialog with two actions, cancel and confirm. Each action gets a listener that
        // holds this activity, and the dialog is styled with DialogTheme2.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("联系人")
                .setMessage((CharSequence) "确定要删除该联系人？")
                .addAction("取消", new ContactSettingCancelListener(this))
                .addAction("确定", new ContactSettingDeleteFriendListener(this))
                .create(R.style.DialogTheme2).show();

    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The right-hand title-bar label is the save action, which titleBarRightViewOnClick
        // handles by sending the remark.
        titleBar.setTitleBarCenterView("设置备注和信息");
        titleBar.setTitleBarRightView("保存");

    }

    @Override
    public void postUpdateUserInfoSuccess(String message) {

    }

    @Override
    public void postUpdateUserInfoFailed(String error) {

    }

    @Override
    public void postUserAddFriendSuccess(String message) {

    }

    @Override
    public void postUserAddFriendFailed(String error) {

    }

    @Override
    public void postUserHeadImageSuccess(String message) {

    }

    @Override
    public void postUserHeadImageFailed(String error) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFindFriendBeans) {

    }

    @Override
    public void postUserFindFriendFailed(String error) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeans) {

    }

    @Override
    public void postUserFriendListFailed(String error) {

    }

    @Override
    public void postUserDelFriendSuccess(String message) {
        // After a successful delete, RESULT_OK tells a caller that started this screen for a
        // result that the contact is gone. The screen then closes.
        ToastUtils.showSuccessTip(this, message);
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void postUserDelFriendFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postFriendRemarkSuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
    }

    @Override
    public void postFriendRemarkFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postUserFriendAcceptSuccess(String message) {

    }

    @Override
    public void postUserFriendAcceptFailed(String error) {

    }

    @Override
    public void postUserSignSubmitSuccess(String message) {

    }

    @Override
    public void postUserSignSubmitFailed(String error) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String error) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeans) {

    }

    @Override
    public void postUserMessagesFailed(String error) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> beans) {

    }

    @Override
    public void postUserFriendGroupListFailed(String error) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean addBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String error) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> userBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String error) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    public void postUserFriendGroupAddUserFailed(String error) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String error) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String error) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String error) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void titleBarRightViewOnClick() {
        if (userFriend != null) {
            // TextUtils.isEmpty checks only for null or zero length. A remark of two spaces has
            // length 2, so it passes and is sent as typed.
            if (!TextUtils.isEmpty(edRemark.getText().toString())) {
                // This must be set before the request, because postUserUserRoleSettingSuccess and
                // postUserUserRoleSettingFailed branch on it.
                curSwitch = "Remark";
                mPresenter.postUserRoleSetting(curSwitch, userFriend.getFriendUserID(), edRemark.getText().toString(), 1);
            } else {
                ToastUtils.showFailTip(this, "请输入备注名!");
            }
        }
    }

    @Override
    public void postRoleFocusAcceptSuccess(String message, String realName) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans) {

    }

    public void postUserFocusListFailed(String error) {

    }

    public void postUserFocusAddSuccess(String message) {
        // A successful focus add shows the focus confirm dialog while the special-care switch is
        // on; otherwise it shows only a toast.
        if (swSpecialCare.isChecked()) {
            FocuseSendDialog();
        } else {
            ToastUtils.showSuccessTip(this, message);
        }
    }

    public void postUserFocusAddFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    public void postUserFocusCancelSuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
    }

    public void postUserFocusCancelFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean mRoleInfoBean) {
        // The result is stored even when it is null. In that case the switches keep their current
        // states.
        this.mRoleInfoBean = mRoleInfoBean;
        if (mRoleInfoBean != null) {
            // Each flag counts as on only when it is exactly 1. For example, 0 or 2 leaves the
            // switch unchecked.
            swSubscribe.setChecked(mRoleInfoBean.getAllowDataSubscribe() == 1);
            swSpecialCare.setChecked(mRoleInfoBean.getAllowFocus() == 1);
            accessSubScribe = mRoleInfoBean.getAllowFocus() == 1 ? true : false;
            swAllowHealthState.setChecked(mRoleInfoBean.getAllowHealthData() == 1);
            swAllowShareLocation.setChecked(mRoleInfoBean.getAllowLocationInfo() == 1);

        }

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String msg) {

    }

    @Override
    public void postUserRoleInfoFailed(String error) {
        ToastUtils.showFailTip(this, error);

    }

    public void getBankListSuccess(List<BankBean> bankBeans) {

    }

    public void getBankListFailed(String error) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans, String msg) {

    }



    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {

    }

    @Override
    public void getRegionListFailed(String msg) {

    }


    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String msg) {

    }

    /**
     * If a Subscribe or Focus change leaves its switch checked, a confirm dialog is shown in place
     * of the toast. Every other recognised setting, and the same two when unchecked, just shows
     * the server message. A value not listed does nothing.
     */
    @Override
    public void postUserUserRoleSettingSuccess(String message) {
        //用来判断是那个开关受影响
        switch (curSwitch) {
            case "Subscribe":
                if (swSubscribe.isChecked()) {
                    SubscribedDialog();
                } else {
                    ToastUtils.showSuccessTip(this, message);
                }
                break;
            case "Focus":
                if (swSpecialCare.isChecked()) {
                    FocuseSendDialog();
                } else {
                    ToastUtils.showSuccessTip(this, message);
                }
                break;
            case "Location":
            case "Health":
            case "Remark":
                ToastUtils.showSuccessTip(this, message);
                break;
        }
    }

    @Override
    public void postUserUserRoleSettingFailed(String error) {
        // An empty or null error message skips both the toast and the switch revert.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showFailTip(this, error);
            // On failure, the switch for the failed setting is reverted to its previous state.
            // Focus and Remark keep their current state.
            switch (curSwitch) {
                case "Subscribe":
                    // Flipping the switch's current state undoes the user's change. This works
                    // because the switch had already been toggled when the request was sent.
                    swSubscribe.setChecked(!swSubscribe.isChecked());
                    break;
                case "Focus":
                    break;
                case "Location":
                    swAllowShareLocation.setChecked(!swAllowShareLocation.isChecked());
                    break;
                case "Health":
                    swAllowHealthState.setChecked(!swAllowHealthState.isChecked());
                    break;
            }
        }
    }




    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String msg) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String msg) {

    }



    @Override
    public void postMobPushDelSuccess(String msg, String realName) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String error) {

    }

    @Override
    public void postMessageStateSettingSuccess(String message) {

    }

    @Override
    public void postMessageStateSettingFailed(String error) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String param, String realName) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String error) {

    }

    /**
     * Shows the confirm dialog for special care, with ContactSettingConfirmListener holding this
     * activity. It also schedules ContactDismissTimerCallback to run 3000 ms (3 s) after the
     * dialog appears.
     */
    private void FocuseSendDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // confirm dialog layout
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this, 2131493174);
        builder.setListener(new ContactSettingConfirmListener(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        TimerUtils.scheduleDelayed(3000L, new ContactDismissTimerCallback(this));

    }

    /**
     * Same pattern as FocuseSendDialog, but with its own layout, listener and 3 s callback. It is
     * not private, so other classes in this package can call it.
     */
    final void UnAccessSubscribeDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // confirm dialog layout
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this, 2131493162);
        builder.setListener(new ContactSettingConfirmDialogListener1(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        TimerUtils.scheduleDelayed(3000L, new ContactSettingDismissCallback1(this));
    }

    /**
     * Called from postUserUserRoleSettingSuccess when a Subscribe change leaves the switch
     * checked. It replaces any showing dialog and schedules ContactSettingDismissCallback2 to run
     * after 3000 ms.
     */
    private void SubscribedDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // confirm dialog layout
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this, 2131493185);
        builder.setListener(new ContactSettingConfirmDialogListener2(this));
        confirmDialog = builder.create();
        confirmDialog.show();
        TimerUtils.scheduleDelayed(3000L, new ContactSettingDismissCallback2(this));
    }

}
