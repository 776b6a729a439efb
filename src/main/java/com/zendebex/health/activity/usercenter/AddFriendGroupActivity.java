/*
 * Screen for creating a friend group or, when started with a FriendGroupListBean under the
 * "friendGroup" extra, managing an existing one. initData picks the mode: an existing group with
 * members shows those members with checkboxes, and every other case asks the presenter for the
 * full friend list, which arrives in postUserFriendListSuccess. Tapping the title bar's right
 * button renames or creates the group, then sends member removals and additions. The presenter
 * answers through the MemberView callbacks, and the counters groupAddUser, selectedUser and
 * removeCount decide when enough replies have arrived to set RESULT_OK and finish.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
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
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.health.view.contacts.LetterView;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AddFriendGroupActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    RecyclerView contactList;

    LetterView letterView;

    EditText edGroupName;

    LinearLayout llNoneData;

    ContactAdapter adapter;

    /**
     * Copy of the existing group's members, created only in edit mode when the group has members,
     * and handed to the adapter; otherwise it stays null.
     */
    private List<FriendGroupUserBean> userFriendGroupList;
    /**
     * Friend list from the presenter; this same object goes to the adapter, and
     * postUserFriendGroupAddSuccess later reads each entry's isSelected flag from it.
     */
    private List<UserFriendListBean> userFriendList;

    /**
     * Members queued to leave the group; created empty in initData and read when the user taps the
     * right title button.
     */
    List<FriendGroupUserBean> removeUserFriendList;

    /**
     * Friends queued to join an existing group; its size becomes selectedUser when the additions
     * are sent.
     */
    List<UserFriendListBean> addUserFriendList;

    /**
     * Null means a new group is being created; non-null means an existing group is being managed,
     * and its group ID goes into the add and remove requests.
     */
    private FriendGroupListBean friendGroupListBean;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131492897;
    }

    /**
     * Passing null for the group opens create mode, because initData then reads the extra back as
     * null.
     */
    public static void start(Context context, FriendGroupListBean friendGroupListBean) {
        Intent starter = new Intent(context, AddFriendGroupActivity.class);
        starter.putExtra("friendGroup", friendGroupListBean);
        context.startActivity(starter);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("添加分组");
        titleBar.setTitleBarRightView("完成");
    }

    @Override
    protected void initData() {
        friendGroupListBean = (FriendGroupListBean) getIntent().getSerializableExtra("friendGroup");
        if (friendGroupListBean != null) {
            titleBar.setTitleBarCenterView("管理分组");
            edGroupName.setText(friendGroupListBean.getGroupName());
        }
        // The lists are created before any presenter request, so postUserFriendListSuccess can
        // clear userFriendList without a null check.
        userFriendList = new ArrayList<>();
        removeUserFriendList = new ArrayList<>();
        addUserFriendList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddFriendGroupActivity.this);
        adapter = new ContactAdapter(this);
        adapter.setShowCheckBox(true);
        // The adapter receives the group, which may be null, along with checkbox mode.
        adapter.setFriendGroupList(friendGroupListBean);

        contactList.setLayoutManager(linearLayoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);

        // The letter index scrolls the list through the same layout manager the list is drawn
        // with.
        letterView.setCharacterListener(new LetterScroller(this, linearLayoutManager));

        // An existing group with members shows only its members; a new group, or an existing one
        // with no members, loads the full friend list instead.
        if (friendGroupListBean != null &&
                friendGroupListBean.getFriendGroupUserList() != null && !friendGroupListBean.getFriendGroupUserList().isEmpty()) {
            List<FriendGroupUserBean> friendGroupUserList = friendGroupListBean.getFriendGroupUserList();
            if (friendGroupUserList != null && !friendGroupUserList.isEmpty()) {
                userFriendGroupList = new ArrayList<>();
                userFriendGroupList.addAll(friendGroupUserList);
                adapter.setGroupUserList(userFriendGroupList);

                llNoneData.setVisibility(View.GONE);
                contactList.setVisibility(View.VISIBLE);
            } else {
                llNoneData.setVisibility(View.VISIBLE);
                contactList.setVisibility(View.GONE);
            }
        } else {
            mPresenter.postUserFriendList();
        }

        // The selection listener is attached only in edit mode.
        if (friendGroupListBean != null) {
            adapter.setSelectionListener(new FriendSelectListener(this));
        }
    }

    /**
     * 保存分组名称，并提交移除和新增的组员
     */
    @Override
    public void titleBarRightViewOnClick() {
        String groupName = edGroupName.getText().toString();
        if (!TextUtils.isEmpty(groupName)) {
            if (friendGroupListBean != null) {
                // Edit mode renames the existing group by its ID. Create mode passes only the name
                // to postUserFriendGroupAdd.
                mPresenter.renameFriendGroup(friendGroupListBean.getGroupID(), groupName);
            } else {
                mPresenter.postUserFriendGroupAdd(groupName);
            }
        } else {
            // An empty name only shows this tip; the member removals and additions below are still
            // sent.
            ToastUtils.showFailTip(this, "请输入分组名称！");
        }

        // One postUserFriendGroupRemoveUser request is sent per queued member. postUserFriendGroupRemoveUserSuccess
        // compares its reply count with removeUserFriendList.size() to decide when to close.
        if (removeUserFriendList != null && !removeUserFriendList.isEmpty()) {
            for (int i = 0; i < removeUserFriendList.size(); i++) {
                FriendGroupUserBean groupUserBean = removeUserFriendList.get(i);
                if (groupUserBean != null && friendGroupListBean != null) {
                    mPresenter.postUserFriendGroupRemoveUser(friendGroupListBean.getGroupID(), groupUserBean.getFriendUserID());
                }
            }
        }

        // selectedUser is set to the number of queued friends before the request, because
        // postUserFriendGroupAddUserSuccess finishes the screen when its reply count equals it.
        if (addUserFriendList != null && !addUserFriendList.isEmpty()) {
            selectedUser = addUserFriendList.size();
            mPresenter.postUserFriendGroupAddUser(friendGroupListBean.getGroupID(), addUserFriendList);
        }
    }

    /**
     * Reply counters shared by the callbacks: groupAddUser counts add-user successes and drops
     * back to 0 on a failure, selectedUser is the count that closes the screen, and removeCount
     * counts remove-user successes.
     */
    int groupAddUser = 0;
    int selectedUser = 0;
    int removeCount = 0;

    @Override
    public void showLoading(boolean loading) {
        // The isShowing check keeps a second loading start from showing the dialog again while it
        // is already up.
        if (loading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    protected void checkToken() {
        /* 判断token是否过期 */
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Group-list results are not used on this screen.
     */
    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {

    }

    @Override
    public void postUserFriendGroupListFailed(String error) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {
        // A null or empty reply shows the empty placeholder; otherwise the list is refilled in
        // place, keeping the object that postUserFriendGroupAddSuccess scans.
        if (list != null && !list.isEmpty()) {
            userFriendList.clear();
            userFriendList.addAll(list);
            adapter.setFriendList(userFriendList);

            llNoneData.setVisibility(View.GONE);
            contactList.setVisibility(View.VISIBLE);
        } else {
            llNoneData.setVisibility(View.VISIBLE);
            contactList.setVisibility(View.GONE);
        }
    }

    @Override
    public void postUserFriendListFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    /**
     * Runs after a new group is created. It counts the selected friends into selectedUser and, if
     * there are any, sends the whole userFriendList with the new group's ID; for example, 5
     * friends with 2 selected gives selectedUser 2, and the screen closes on the second add-user
     * success. With nothing selected, no friends, or a null group, it finishes with RESULT_OK at
     * once.
     */
    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {
        if (userFriendList != null && !userFriendList.isEmpty()) {
            selectedUser = 0;
            for (int i = 0; i < userFriendList.size(); i++) {
                UserFriendListBean user = userFriendList.get(i);
                if (user != null && user.isSelected()) {
                    selectedUser++;

                }
            }
            if (friendGroupBean != null && selectedUser > 0) {
                mPresenter.postUserFriendGroupAddUser(friendGroupBean.getGroupID(), userFriendList);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void postUserFriendGroupAddFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    /**
     * A successful rename only shows a tip; the screen stays open, and closing is left to the
     * member add and remove replies.
     */
    @Override
    public void postUserFriendGroupUpdateSuccess(String msg) {
        ToastUtils.showSuccessTip(this, msg);
    }

    @Override
    public void postUserFriendGroupUpdateFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String error) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String error) {

    }

    /**
     * Closes only when the count equals selectedUser exactly, so every expected success must
     * arrive before RESULT_OK is set.
     */
    @Override
    public void postUserFriendGroupAddUserSuccess(String msg) {
        groupAddUser++;
        if (groupAddUser == selectedUser) {
            ToastUtils.showSuccessTip(this, msg);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Resetting the count drops any successes received before this failure, so finishing then
     * needs selectedUser further successes.
     */
    public void postUserFriendGroupAddUserFailed(String error) {
        groupAddUser = 0;
        ToastUtils.showFailTip(this, error);
    }

    /**
     * Failed removals do not increment removeCount: with 3 queued members, the third success shows
     * the tip and finishes, but one failure keeps the screen open.
     */
    @Override
    public void postUserFriendGroupRemoveUserSuccess(String msg) {
        removeCount++;

        if (removeCount == removeUserFriendList.size()) {
            ToastUtils.showSuccessTip(this, msg);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    /**
     * The remaining MemberView callbacks have empty bodies; this screen reacts only to friend-list
     * and friend-group results.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String error) {

    }

    @Override
    public void postUserHeadImageSuccess(String msg) {

    }

    @Override
    public void postUserHeadImageFailed(String error) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfo) {

    }

    @Override
    public void postUserEWMInfoFailed(String error) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String error) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {

    }

    @Override
    public void postUserFindFriendFailed(String error) {

    }

    @Override
    public void postUserAddFriendSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String error) {

    }

    @Override
    public void postUserDelFriendSuccess(String msg) {

    }

    @Override
    public void postUserDelFriendFailed(String error) {

    }

    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusAddFailed(String error) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String error) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> list) {

    }

    public void postUserFocusListFailed(String error) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String msg) {

    }

    @Override
    public void postUserFriendAcceptFailed(String error) {

    }

    @Override
    public void postFriendRemarkSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkFailed(String error) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfo) {

    }

    @Override
    public void postFriendUserInfoFailed(String error) {

    }

    @Override
    public void postUserSignSubmitSuccess(String msg) {

    }

    @Override
    public void postUserSignSubmitFailed(String error) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfo) {

    }

    @Override
    public void postUserSignInfoFailed(String error) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {

    }

    @Override
    public void postUserMessagesFailed(String error) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> list) {

    }

    @Override
    public void postFamilyUsersListFailed(String error) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String msg) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String error) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> list) {

    }

    @Override
    public void getRegionListFailed(String error) {

    }

    public void getBankListSuccess(List<BankBean> list) {

    }

    public void getBankListFailed(String error) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String error) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String error) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String msg, String userRole) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String msg, String type) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String userRole) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBean, String msg) {

    }

    @Override
    public void postMobPushDelSuccess(String msg, String userRole) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String userRole) {

    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {

    }

    @Override
    public void postMessageStateSettingFailed(String error) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String msg) {

    }
}
