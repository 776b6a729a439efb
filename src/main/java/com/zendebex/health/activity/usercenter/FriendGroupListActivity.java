/*
 * Shows the user's friend groups and fills each group with its members in two steps. initData
 * attaches the adapter and requests the group list. On success the groups replace the stored list
 * and a second request fetches their members, whose answer is merged into each group through an
 * RxJava chain built from FriendGroupListMerger and FriendGroupObserver. Removing, renaming or
 * emptying a group reloads the whole list. The menu and confirmation dialogs are package-visible
 * so the listener classes can open them with a group index. Adding a group goes through
 * AddFriendGroupActivity, whose RESULT_OK triggers another reload.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.fragment.adapter.FriendGroupAdapter;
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

public class FriendGroupListActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {
    /**
     * Bound by FriendGroupListActivity_ViewBinding through direct assignment, so it cannot be
     * private.
     */
    @BindView(R.id.rv_group_list)
    RecyclerView rvGroupList;
    FriendGroupAdapter friendGroupListAdapter;
    /**
     * Replaced in place on each successful load; it is also the source that the member-merge chain
     * iterates.
     */
    List<FriendGroupListBean> mFriendGroupList;

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendGroupListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_group_list;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void initData() {
        friendGroupListAdapter = new FriendGroupAdapter();
        friendGroupListAdapter.setOnItemClickListener(new FriendGroupListItemListener(this));
        friendGroupListAdapter.setOnItemClickListener(new FriendGroupRemoveListener(this));
        mFriendGroupList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvGroupList.setLayoutManager(linearLayoutManager);
        // Draws a vertical divider between group rows.
        rvGroupList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvGroupList.setAdapter(friendGroupListAdapter);
        // First load; every later reload calls this same presenter method again.
        mPresenter.postUserFriendGroupList();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.friend_group));
        titleBar.setRightImageView(R.mipmap.icon_add_how_white);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the groups after RESULT_OK; a cancelled result leaves the
        // current list untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPresenter.postUserFriendGroupList();
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            mPresenter.postUserFriendGroupList();
        }
    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupListBeans) {
        // Null or empty responses change nothing: the previous rows stay and no member request is
        // sent.
        if (friendGroupListBeans != null && !friendGroupListBeans.isEmpty()) {
            mFriendGroupList.clear();
            mFriendGroupList.addAll(friendGroupListBeans);
            friendGroupListAdapter.setItems(mFriendGroupList);
            // The member request is built from the freshly received groups, so members are fetched
            // for exactly those groups; the returned disposable is handed to addDisposable.
            addDisposable(mPresenter.postUserFriendGroupUserList(friendGroupListBeans));
        }
    }

    @Override
    public void postUserFriendGroupListFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> users) {
        // Merging needs both the stored groups and the member list to be non-empty; otherwise the
        // groups are shown without members.
        if (mFriendGroupList != null && !mFriendGroupList.isEmpty() && users != null && !users.isEmpty()) {
            // Each stored group is emitted in turn, expanded by FriendGroupListMerger with the
            // full member list, and the results go to FriendGroupObserver; no subscribeOn or
            // observeOn is applied here.
            io.reactivex.Observable.fromIterable(mFriendGroupList)
                    .flatMap(new FriendGroupListMerger(this, users))
                    .subscribe(new FriendGroupObserver(this));
        }
    }

    @Override
    public void postUserFriendGroupUserListFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String message) {
        // The remove, remove-user and update successes all show the server message and then
        // reload, so the rows reflect the server rather than local edits.
        ToastUtils.showSuccessTip(this, message);
        mPresenter.postUserFriendGroupList();
    }

    @Override
    public void postUserFriendGroupRemoveFailed(String errorMessage) {
        // Failures show a tip only and leave the list as it is.
        ToastUtils.showFailTip(this, errorMessage);
    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
        mPresenter.postUserFriendGroupList();
    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String message) {
        ToastUtils.showSuccessTip(this, message);
        mPresenter.postUserFriendGroupList();
    }

    @Override
    public void postUserFriendGroupUpdateFailed(String errorMessage) {
        ToastUtils.showFailTip(this, errorMessage);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
    }

    @Override
    public void getUserInfoFailed(String message) {
    }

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
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {
    }

    @Override
    public void postFamilyUsersListFailed(String errorMessage) {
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
    public void postUserFriendGroupAddUserSuccess(String message) {
    }

    public void postUserFriendGroupAddUserFailed(String errorMessage) {
    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {
    }

    @Override
    public void postUserEWMInfoFailed(String errorMessage) {
    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBeans, String msg) {
    }

    @Override
    public void postRoleFocusAcceptSuccess(String message, String name) {
    }

    @Override
    public void postCompanyServiceConfirmSuccess(String resumeId, String msg) {
    }

    @Override
    public void titleBarRightImageViewOnClick() {
        // Request code 101 is the one matched in onActivityResult to reload the groups after a
        // group is added.
        Intent intent = new Intent(FriendGroupListActivity.this, AddFriendGroupActivity.class);
        startActivityForResult(intent, 101);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The dialog is shown only if it is not already showing; false dismisses it regardless of
        // state.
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

    /**
     * These callbacks and the focus callbacks below are no-ops on this screen.
     */
    @Override
    public void getDoctorDetailSuccess(DoctorBean doctor, String message){

    }

    @Override
    public void getAppSettingSuccess(AppSetting apps,String message){

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans,String message){

    }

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

    /**
     * Two-entry menu for the group at index; GroupItemActionListener receives the tapped entry
     * together with that index.
     */
    final void showGroupMenuDialog(int index) {
        String[] items = new String[]{"\u7ba1\u7406", "\u5220\u9664"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new GroupItemActionListener(this, index));
        builder.create(R.style.PopupItemTheme).show();
    }

    /**
     * Confirmation before deleting the group at index: the first action goes to
     * DismissDialogListener2, and the second to DeleteGroupConfirmListener, which is given the
     * same index.
     */
    final void showDeleteGroupDialog(int index) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("\u5220\u9664\u5206\u7ec4");
        builder.setMessage((CharSequence) "\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f");
        builder.addAction("\u53d6\u6d88", new DismissDialogListener2(this));
        builder.addAction(0, "\u5220\u9664", 2, new DeleteGroupConfirmListener(this, index));
        builder.create(R.style.PopupItemTheme).show();
    }

    private void showUpdateGroupNameDialog(int index) {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("\u4fee\u6539\u5206\u7ec4");
        builder.setPlaceholder("\u5728\u6b64\u8f93\u5165\u5206\u7ec4\u540d\u79f0");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("\u53d6\u6d88", new CancelDialogListener(this));
        builder.addAction("\u786e\u5b9a", new CreateGroupDialogListener(this, builder, index));
        builder.create(R.style.MyDialogTheme).show();
    }

    /**
     * Single-entry menu; the listener is given both the group and the member so it can tell which
     * member leaves which group.
     */
    final void showRemoveUserDialog(FriendGroupListBean groupUser, FriendGroupUserBean user) {
        String[] items = new String[]{"\u79fb\u9664"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new RemoveGroupMemberListener(this, groupUser, user));
        builder.create(R.style.PopupItemTheme).show();
    }
}
