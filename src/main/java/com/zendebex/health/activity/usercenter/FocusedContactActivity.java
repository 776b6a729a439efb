/*
 * Shows the signed-in user's family members in a vertical list, with an empty-state layout when
 * there are none. initData attaches the adapter and asks the presenter for the family users. The
 * presenter answers through postFamilyUsersListSuccess or postFamilyUsersListFailed, which switch
 * between the list and the empty layout or show an error tip. The screen implements the whole
 * MemberView callback interface, but only the family-list, title-bar and loading callbacks do any
 * work. Tapping the right title-bar text opens ContactsActivity.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.fragment.adapter.FamilyUserAdapter;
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

public class FocusedContactActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    /**
     * Bound from rv_family_users by FocusedContactActivity_ViewBinding, which assigns it directly,
     * so this field and llNoneData cannot be private.
     */
    @BindView(R.id.rv_family_users)
    RecyclerView rvFamilyUsers;
    /**
     * Empty-state container, visible only when the last family-list response was null or empty.
     */
    @BindView(R.id.ll_none_data)
    LinearLayout llNoneData;
    /**
     * Receives mFamilyUserBeanList through setItems on each successful load.
     */
    private FamilyUserAdapter focuseFamilyAdapter;
    /**
     * One list instance kept for the activity's life and refilled on every load, so the adapter is
     * always handed the same object.
     */
    private List<FamilyUserBean> mFamilyUserBeanList;

    /**
     * No extras or flags are added, so callers pass a context that can start an activity directly,
     * normally an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FocusedContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_focused_contact;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * Uses mPresenter and the bound views, so both must already be set when this runs.
     */
    @Override
    protected void initData() {

        mFamilyUserBeanList = new ArrayList<>();
        focuseFamilyAdapter = new FamilyUserAdapter();
        // Row taps go to FocusedContactActionListener, which is given this activity.
        focuseFamilyAdapter.setOnItemClickListener(new FocusedContactActionListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvFamilyUsers.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the request on the next step is sent, so a response
        // always finds an adapter ready to take items.
        rvFamilyUsers.setAdapter(focuseFamilyAdapter);

        // The result comes back asynchronously through postFamilyUsersListSuccess or
        // postFamilyUsersListFailed.
        mPresenter.postFamilyUsersList();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Sets the centre title and a right-side text label, whose taps arrive in
        // titleBarRightViewOnClick.
        titleBar.setTitleBarCenterView("\u4eb2\u60c5\u5173\u6000");
        titleBar.setTitleBarRightView("\u6dfb\u52a0");
    }

    @Override
    protected void checkToken() {
        // Session handling is delegated; SessionUtils logs the user out when the stored token has
        // expired.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    public void postFamilyUsersListFailed(String errorMessage) {
        // Only a failure tip is shown; the visibility of the list and empty layout stays as it
        // was.
        ToastUtils.showFailTip(this, errorMessage);
    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> users) {
        // Null and empty lists are handled the same way: the empty layout is shown and the
        // RecyclerView hidden, while the adapter's items are left as they were.
        if (users != null && !users.isEmpty()) {
            llNoneData.setVisibility(View.GONE);
            rvFamilyUsers.setVisibility(View.VISIBLE);
            // Clear-then-add replaces rather than appends: a refresh returning 2 users after an
            // earlier one returned 5 leaves exactly 2 rows.
            mFamilyUserBeanList.clear();
            mFamilyUserBeanList.addAll(users);
            focuseFamilyAdapter.setItems(mFamilyUserBeanList);
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            rvFamilyUsers.setVisibility(View.GONE);
        }
    }

    /**
     * The wallet, bank, region, friend, group, role, sign, message and push callbacks below are
     * empty; responses for those requests are ignored on this screen.
     */
    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {
    }

    @Override
    public void getWalletSummaryFailed(String errorMessage) {
    }

    public void getBankListSuccess(List<BankBean> bankBeans) {
    }

    public void getBankListFailed(String errorMessage) {
    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {
    }

    @Override
    public void getRegionListFailed(String errorMessage) {
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
    }

    @Override
    public void getUserInfoFailed(String message) {
    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeans) {
    }

    @Override
    public void postUserFriendListFailed(String errorMessage) {
    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {
    }

    @Override
    public void postFriendUserInfoFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendAcceptSuccess(String message) {
    }

    @Override
    public void postUserFriendAcceptFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {
    }

    @Override
    public void postUserFriendGroupAddFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupListBeans) {
    }

    @Override
    public void postUserFriendGroupListFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {
    }

    @Override
    public void postUserFriendGroupUpdateFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {
    }

    public void postUserFriendGroupAddUserFailed(String errorMessage) {
    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBeans) {
    }

    @Override
    public void postUserRoleInfoFailed(String errorMessage) {
    }

    @Override
    public void postUserUserRoleSettingSuccess(String message) {
    }

    @Override
    public void postUserUserRoleSettingFailed(String errorMessage) {
    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBeans) {
    }

    @Override
    public void postUserSignInfoFailed(String errorMessage) {
    }

    @Override
    public void postUserSignSubmitSuccess(String message) {
    }

    @Override
    public void postUserSignSubmitFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeans) {
    }

    @Override
    public void postUserFriendGroupUserListFailed(String errorMessage) {
    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {
    }

    @Override
    public void postUserEWMInfoFailed(String errorMessage) {
    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {
    }

    @Override
    public void postUserFriendGroupRemoveFailed(String errorMessage) {
    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBeans, String msg) {
    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {
    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String errorMessage) {
    }

    @Override
    public void postRoleFocusAcceptSuccess(String message, String name) {
    }

    @Override
    public void postCompanyServiceConfirmSuccess(String resumeId, String msg) {
    }

    @Override
    public void titleBarRightViewOnClick() {
        // Opens the contacts screen from the right-hand title text.
        ContactsActivity.start(mContext);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The dialog is shown only if it is not already showing, so overlapping requests do not
        // show it twice; false dismisses it unconditionally.
        if (isLoading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postUpdateUserInfoSuccess(String s) {
    }

    @Override
    public void postUpdateUserInfoFailed(String errorMessage) {
    }

    @Override
    public void postUserHeadImageSuccess(String message) {
    }

    @Override
    public void postUserHeadImageFailed(String errorMessage) {
    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeans) {
    }

    @Override
    public void postUserMessagesFailed(String errorMessage) {
    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {
    }

    @Override
    public void postMessageStateSettingFailed(String errorMessage) {
    }

    @Override
    public void postFriendRemarkSuccess(String message) {
    }

    @Override
    public void postFriendRemarkFailed(String errorMessage) {
    }

    @Override
    public void postUserDelFriendSuccess(String message) {
    }

    @Override
    public void postUserDelFriendFailed(String errorMessage) {
    }

    @Override
    public void postMobPushDelSuccess(String message, String name) {
    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCountBeans, String name) {
    }

    @Override
    public void postUserAddFriendSuccess(String message) {
    }

    @Override
    public void postUserAddFriendFailed(String errorMessage) {
    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFindFriendBeans) {
    }

    @Override
    public void postUserFindFriendFailed(String errorMessage) {
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String message){

    }

    @Override
    public void getAppSettingSuccess(AppSetting apps,String message){

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans,String message){

    }

    /**
     * The focus-list callbacks are no-ops; this screen fills its list only from the family-user
     * request.
     */
    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans){

    }

    public void postUserFocusListFailed(String errorMessage){

    }

    public void postUserFocusAddSuccess(String message){

    }

    public void postUserFocusAddFailed(String errorMessage){

    }

    public void postUserFocusCancelSuccess(String message){

    }

    public void postUserFocusCancelFailed(String errorMessage){

    }
}
