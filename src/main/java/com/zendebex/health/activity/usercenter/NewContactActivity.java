/*
 * Screen for adding one found user as a friend. The user arrives as a Serializable "FindFriend"
 * extra from start and fills the avatar, name and public ID, and initData then asks the presenter
 * for the friend group list. When that list comes back, the first group becomes the default choice
 * and a popup picker is built once from the group names, anchored on the group row's arrow.
 * Tapping the add button sends the user ID, the typed remark and groupId to the presenter, and the
 * outcome is shown as a toast.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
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
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友
 */
public class NewContactActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {
    ImageView imgCover;
    TextView tvName;
    TextView tvPublicUserid;
    TextView tvGroup;
    LinearLayout llGroup;
    ImageView imgGroupArrow;
    TextView tvAddContact;
    EditText edRemarkName;
    /**
     * groupId starts at 0 and is first set from the group list result, so an add tapped before
     * that result arrives sends 0.
     */
    long groupId;
    /**
     * Null when the intent has no FindFriend extra; then nothing is filled in and the add button
     * does nothing.
     */
    private UserFindFriendBean mUserFindFriend;

    /**
     * The bean is stored under the key "FindFriend", the same key initData reads back.
     */
    public static void start(Context context, UserFindFriendBean userFindFriendBean) {
        Intent intent = new Intent(context, NewContactActivity.class);
        intent.putExtra("FindFriend", userFindFriendBean);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        // Token handling is left to SessionUtils, as on the QR code screen.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // The presenter gets this activity as its MemberView.
        return new UserInfoPresenter(this);
    }

    /**
     * 获取联系人分组列表
     */
    @Override
    protected void initData() {

        // getSerializableExtra returns null when the extra is absent, which the check below
        // covers.
        mUserFindFriend = (UserFindFriendBean) getIntent().getSerializableExtra("FindFriend");
        if (mUserFindFriend != null) {
            ImageLoaderSingleton.getInstance().loadWithPlaceholder(this, mUserFindFriend.getHeadImage(), imgCover, R.mipmap.bg_empty_image);
            tvName.setText(mUserFindFriend.getNickName());
            // The public user ID is shown after a fixed label.
            tvPublicUserid.setText("健康号： " + mUserFindFriend.getPublicUserID());
        }
        // The group list is requested whether or not a user was passed in.
        mPresenter.postUserFriendGroupList();
    }

    /**
     * Handles two views by id; any other id falls through the switch and is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddContact:
                // The remark is sent as typed, including as an empty string if the field is left
                // blank.
                String remarkName=edRemarkName.getText().toString();
                if(mUserFindFriend!=null){
                    mPresenter.postUserAddFriend(mUserFindFriend.getUserID(),remarkName,groupId);
                }
                break;
            case R.id.llGroup:
                // mListPopup stays null until a non-empty group list has arrived, so taps on the
                // group row before then do nothing.
                if (mListPopup != null){
                    mListPopup.show(imgGroupArrow);
                }
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // The title reuses the contact_detail string resource.
        titleBar.setTitleBarCenterView(getString(R.string.contact_detail));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_contact;
    }

    /**
     * User info callbacks are empty here; the shown user's data comes from the intent extra
     * instead.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean t) {

    }

    @Override
    public void getUserInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean t) {

    }

    @Override
    public void postUserRoleInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> t) {

    }

    @Override
    public void postUserMessagesFailed(String errorMsg) {

    }

    public void getBankListSuccess(List<BankBean> t) {

    }

    public void getBankListFailed(String errorMsg) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> t) {

    }

    public void postUserFocusListFailed(String errorMsg) {

    }

    public void postUserFocusAddSuccess(String t) {

    }

    public void postUserFocusAddFailed(String errorMsg) {

    }

    public void postUserFocusCancelSuccess(String t) {

    }

    public void postUserFocusCancelFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> t) {

    }

    @Override
    public void postUserFriendListFailed(String errorMsg) {

    }

    /**
     * No loading indicator is shown while requests run.
     */
    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void postUserSignSubmitSuccess(String t) {

    }

    @Override
    public void postUserSignSubmitFailed(String errorMsg) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean t) {

    }

    @Override
    public void postUserSignInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> t) {

    }

    @Override
    public void postUserFindFriendFailed(String errorMsg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String t) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String errorMsg) {

    }

    @Override
    public void postUserAddFriendSuccess(String t) {
        // Shows the server's success text t as a toast; the screen stays open.
        ToastUtils.showSuccessTip(this,t);
    }

    @Override
    public void postUserAddFriendFailed(String errorMsg) {
        // On failure the error text is shown and the fields keep their values, so the user can tap
        // add again.
        ToastUtils.showFailTip(this,errorMsg);
    }

    @Override
    public void postUserFriendAcceptSuccess(String t) {

    }

    @Override
    public void postUserFriendAcceptFailed(String errorMsg) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean t) {

    }

    @Override
    public void postFriendUserInfoFailed(String errorMsg) {

    }

    @Override
    public void postUserHeadImageSuccess(String t) {

    }

    @Override
    public void postUserHeadImageFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> t) {
        // A null or empty list leaves the default group, the label and the popup untouched.
        if (t != null && !t.isEmpty()) {
            List<String> names = new ArrayList<>();
            // Example: entries A (ID 5) and B (ID 9) give names [A, B], groupId 5 and tvGroup
            // showing A. A null entry is skipped, so if index 0 is null no default is set here.
            for (int i = 0; i < t.size(); i++) {
                FriendGroupListBean friendGroupListBean = t.get(i);
                if(friendGroupListBean!=null){
                    names.add(friendGroupListBean.getGroupName());
                    if(i==0){
                        groupId = friendGroupListBean.getGroupID();
                        tvGroup.setText(friendGroupListBean.getGroupName());
                    }
                }
            }
            // The adapter is built on every call, but only the first call's adapter reaches the
            // popup, since later calls skip the creation block below.
            PopupListAdapter popupListAdapter = new PopupListAdapter(this);
            popupListAdapter.setData(names);

            // group picker popup, built once
            if(mListPopup == null){
                mListPopup = new QMUIListPopup(this, 1, popupListAdapter);
                // Width and height are given in dp and converted to pixels; the item listener
                // receives this call's full group list t, nulls included.
                mListPopup.create(
                        com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 100),
                        com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 150),
                        new GroupSelectListener(NewContactActivity.this, t));
                // The remaining settings fix the popup's animation, preferred direction and
                // position offsets.
                mListPopup.setAnimStyle(2);
                mListPopup.setPreferredDirection(1);
                mListPopup.setPositionOffsetYWhenBottom(-30);
                mListPopup.setPositionOffsetX(120);
            }
        }
    }

    @Override
    public void postUserFriendGroupListFailed(String errorMsg) {
        // The group picker stays unavailable after a failure, since mListPopup is only built on
        // success.
        ToastUtils.showFailTip(this,errorMsg);
    }

    /**
     * Created once by the first non-empty group list result and reused afterwards.
     */
    QMUIListPopup mListPopup;
    @Override
    protected void onDestroy() {
        // A popup still showing is dismissed before the activity's own teardown in super.
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Group add, update and remove results are not handled on this screen.
     */
    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean t) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String t) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String t) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> t) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String t) {

    }

    public void postUserFriendGroupAddUserFailed(String errorMsg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String t) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String errorMsg) {

    }

    @Override
    public void postUserDelFriendSuccess(String t) {

    }

    @Override
    public void postUserDelFriendFailed(String errorMsg) {

    }

    /**
     * The list and its totalCount are both ignored.
     */
    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> t, String totalCount) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> t) {

    }

    @Override
    public void postFamilyUsersListFailed(String errorMsg) {

    }

    /**
     * QR code results are ignored here.
     */
    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean t) {

    }

    @Override
    public void postUserEWMInfoFailed(String errorMsg) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting t, String phone) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String t) {

    }

    @Override
    public void postUpdateUserInfoFailed(String errorMsg) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> t) {

    }

    @Override
    public void getRegionListFailed(String errorMsg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String phone) {

    }

    /**
     * Callbacks of this shape take a result and an error string; none of them does anything on
     * this screen.
     */
    @Override
    public void postRoleFocusAcceptSuccess(String t, String errorMsg) {

    }

    @Override
    public void postMessageStateSettingSuccess(String t) {

    }

    @Override
    public void postMessageStateSettingFailed(String errorMsg) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> t, String totalCount) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean t, String errorMsg) {

    }

    @Override
    public void postMobPushDelSuccess(String t, String errorMsg) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String t, String errorMsg) {

    }

    @Override
    public void postFriendRemarkSuccess(String t) {

    }

    @Override
    public void postFriendRemarkFailed(String errorMsg) {
        // Only failures of a remark update are reported; postFriendRemarkSuccess above is empty.
        ToastUtils.showFailTip(this,errorMsg);
    }
}
