/*
 * Screen for adding contacts: taps open the enterprise portal, club creation or search, or contact
 * search, or ask for permissions before a QR scan or a contact read. On open it asks
 * UserInfoPresenter for the current user and shows the create-club row only for doctors. A scan
 * result comes back through onActivityResult and is sent to the presenter as a find-friend query.
 * The first match opens NewContactActivity. The view fields and click wiring come from
 * AddContactActivity_ViewBinding. Presenter results arrive through the MemberView callbacks, and
 * only a few of them do anything here.
 */
package com.zendebex.health.activity.usercenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.club.CreateClubActivity;
import com.zendebex.health.activity.club.SearchClubActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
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
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

/**
 * BaseMVPActivity supplies mPresenter, titleBar and the lifecycle hooks overridden below.
 * Implementing MemberView lets UserInfoPresenter report back through any of the result methods in
 * this class.
 */
public class AddContactActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    /**
     * Request codes: 2008 tags the scanner launch so onActivityResult can pick out its answer.
     * 2000 and 2000 + 16 = 2016 tag the two permission requests, keeping them apart from each
     * other and from 2008.
     */
    static final int REQUEST_CODE_SCAN = 2008;
    static final int INIT_SCAN_REQ_PERMISSION = 2000;
    static final int INIT_READ_CONTACTS_PERMISSION = INIT_SCAN_REQ_PERMISSION + 16;
    /**
     * These are filled by AddContactActivity_ViewBinding and are null before binding and again
     * after unbind, so code that touches them must run between the two.
     */
    LinearLayout llEnterprise;
    LinearLayout llCreateClub;
    LinearLayout llSearchClub;

    /**
     * Holds the latest user from getUserInfoSuccess. It is null until that callback arrives, or if
     * the callback delivered null.
     */
    private UserInfoBean mUserInfoBean;

    /**
     * No extras are passed, because the screen loads what it shows through initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.new_mov));
        // The right slot of the title bar gets the blankText string rather than an action.
        titleBar.setTitleBarRightView(getString(R.string.blankText));
    }

    @Override
    protected void initData() {
        // This is the only request made on open, and its answer arrives in getUserInfoSuccess or
        // getUserInfoFailed.
        mPresenter.getUserInfo();
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void checkToken() {
        // The token expiry check is handed to SessionUtils with this activity.
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * A single click handler serves all six views wired in the ViewBinding. It switches on the
     * view id, so any other id is ignored. The scan and read-contacts icons start a permission
     * request instead of opening a screen directly.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_enterprise:
                EnterprisePortalActivity.start(this, null, null);
                break;

            case R.id.ll_create_club:
                CreateClubActivity.start(this);
                break;

            case R.id.ll_search_club:
                SearchClubActivity.start(this);
                break;

            case R.id.iv_scan:
                requestScanPermission();
                break;

            case R.id.iv_search_contact:
                SearchContactActivity.start(this);
                break;

            case R.id.iv_read_contact:
                requestReadContactsPermission();
                break;

        }
    }


    /**
     * 申请通讯录权限
     */
    private void requestReadContactsPermission() {
        // READ_CONTACTS and READ_PHONE_STATE are asked for together under code 2016.
        // ContactsPermissionHandler receives this activity and the rationale text. The system's
        // answer comes back through onRequestPermissionsResult.
        PermissionRequest pr = PermissionRequest.fromActivity(this);
        pr.setRequestCode(INIT_READ_CONTACTS_PERMISSION);
        pr.setPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE});
        pr.setCallbackAndRationale(new ContactsPermissionHandler(this), getString(R.string.read_contacts_permission_rationale));
        pr.request();
    }

    /**
     * 申请扫描相关权限
     */
    private void requestScanPermission() {
        PermissionRequest pr = PermissionRequest.fromActivity(this);
        pr.setRequestCode(INIT_SCAN_REQ_PERMISSION);
        // CAMERA and READ_EXTERNAL_STORAGE are asked for together under code 2000, with
        // ScanPermissionHandler and the scan rationale.
        pr.setPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        pr.setCallbackAndRationale(new ScanPermissionHandler(this), getString(R.string.scan_permission_rationale));
        pr.request();
    }

    /**
     * Opens CaptureActivity for a result under code 2008, so onActivityResult can recognise the
     * reply. It does no permission check itself.
     */
    final void scan() {
        Intent scanQRCodeIntent = new Intent(AddContactActivity.this, CaptureActivity.class);
        startActivityForResult(scanQRCodeIntent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scanner reply with RESULT_OK is handled. A cancel, another request code, null
        // data or an empty codedContent extra ends here with no message.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                LogUtil.debug("scan result: " + result);
                if (!TextUtils.isEmpty(result)) {
                    // String.replace removes every "ZA:" in the text, not just a leading one, so
                    // "ZA:123" becomes "123" and text without it goes through unchanged. The reply
                    // lands in postUserFindFriendSuccess or postUserFindFriendFailed.
                    mPresenter.postUserFindFriend(result.replace("ZA:", ""));
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for both request codes, 2000 and 2016, are forwarded together with the
        // requestCode to PermissionRequest using a ContactPermissionCallback, so any split by code
        // happens there.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new ContactPermissionCallback(this));
    }

    @Override
    public void postUserFindFriendFailed(String msg) {
        // The presenter's message is shown as a failure toast and the screen stays open.
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFindFriendBeans) {
        // Only the first match is used. A null or empty list, or a null first element, leaves the
        // user on this screen with no message.
        if (userFindFriendBeans == null || userFindFriendBeans.isEmpty()) {
            return;
        }
        final UserFindFriendBean userLinkBean = userFindFriendBeans.get(0);
        if (userLinkBean == null) {
            return;
        }
        NewContactActivity.start(this, userLinkBean);
    }

    @Override
    public void getUserInfoFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // The value is stored even when null. The create-club row is only ever made visible here,
        // when isDoctor() returns 1. Any other value leaves the row as the layout set it, and a
        // later non-doctor result does not hide it again.
        mUserInfoBean = userInfoBean;
        if (mUserInfoBean != null) {
            if (mUserInfoBean.isDoctor() == 1) //是否医生
            {
                llCreateClub.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * From here on the MemberView callbacks have empty bodies, so this screen takes no action on
     * those results.
     */
    @Override
    public void postUserDelFriendSuccess(String result) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String message) {

    }

    /**
     * This is empty, so a loading call from the presenter shows nothing on this screen.
     */
    @Override
    public void showLoading(boolean isBackground) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String tag) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String result, String tag) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String result) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean result, String tag) {

    }

    @Override
    public void postMobPushDelSuccess(String result, String tag) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeans) {

    }

    @Override
    public void postUserMessagesFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String message) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String message) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String msg) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String message) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String message) {

    }

    @Override
    public void postUserSignSubmitSuccess(String message) {

    }

    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String message) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeans) {

    }

    @Override
    public void postUserFriendListFailed(String result) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String result) {

    }

    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String message) {

    }

    @Override
    public void postFriendRemarkSuccess(String result) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupListBeans) {

    }

    @Override
    public void postUserFriendGroupListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    public void postUserFriendGroupAddUserFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }

    @Override
    public void postUserAddFriendFailed(String message) {

    }

    @Override
    public void postUserAddFriendSuccess(String result) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans) {

    }

    public void postUserFocusListFailed(String message) {

    }

    public void postUserFocusAddSuccess(String message) {

    }

    public void postUserFocusAddFailed(String message) {

    }

    public void postUserFocusCancelSuccess(String message) {

    }

    public void postUserFocusCancelFailed(String message) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String msg, String tag) {

    }

    @Override
    public void postUserHeadImageSuccess(String message) {

    }

    @Override
    public void postUserHeadImageFailed(String message) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {

    }

    @Override
    public void getRegionListFailed(String msg) {

    }

    public void getBankListSuccess(List<BankBean> bankBeans) {

    }

    public void getBankListFailed(String msg) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeanList, String tag) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCounts, String tag) {

    }

    @Override
    public void postMessageStateSettingSuccess(String result) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String tag) {

    }

    /**
     * Empty like the others, so a failed group add shows no message here.
     */
    @Override
    public void postUserFriendGroupAddFailed(String message) {
    }
}
