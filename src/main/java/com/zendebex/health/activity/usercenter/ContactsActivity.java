/*
 * Shows the user's friends in a RecyclerView fed by a ContactAdapter, loading them through
 * UserInfoPresenter and filtering them locally from a search box. initData builds both lists and
 * the adapter before asking the presenter for friends. postUserFriendListSuccess then refills
 * mUserFriendList and either shows it whole or reruns searchContact on the current search text.
 * Filtered results go into a second list that is cleared and refilled on every search, and
 * whichever list applies is passed to the adapter. Header rows are dispatched by view id in
 * onViewClicked, and a return with request code 808 triggers the same friend-list reload.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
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
import java.util.Locale;

/**
 * 我的通讯录: my friends in A–Z order with a letter index and a search by name; a friend opens
 * their card (ContactDetailActivity, for result 808, after which the list is loaded again, since
 * the friend may have been deleted or renamed there). The entries above the list lead to new
 * friend requests (system messages), the friend groups, my health clubs and adding a contact.
 */
public class ContactsActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    /**
     * These views are not assigned in this class, yet onViewCreated and initData dereference them,
     * so they must be set before those run.
     */
    RecyclerView contactList;
    LetterView letterView;
    EditText edSearchContact;

    ContactAdapter adapter;
    /**
     * Full, unfiltered friend list; it holds only non-null entries and is the source every search
     * filters.
     */
    List<UserFriendListBean> mUserFriendList;
    /**
     * Search results, cleared and refilled on each search rather than replaced with a new list.
     */
    private List<UserFriendListBean> mSearchUserFriendList;
    String searchKey = "";

    /**
     * Plain startActivity with no extras and no request code.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ContactsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * Hands session expiry handling entirely to SessionUtils.
     */
    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * super.onViewCreated runs first because titleBar is inherited and is used right after; each
     * search-box listener is constructed with this activity.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("我的通讯录");
        edSearchContact.setOnFocusChangeListener(new ContactsFocusChangeListener(this));
        edSearchContact.addTextChangedListener(new ContactsSearchTextWatcher(this));
        edSearchContact.setOnEditorActionListener(new ContactsEditorActionListener(this));
    }

    /**
     * Both lists are created before postUserFriendList is sent, so postUserFriendListSuccess and
     * searchContact never work on a null list. The adapter is attached before the request as well.
     */
    @Override
    protected void initData() {
        mUserFriendList = new ArrayList<>();
        mSearchUserFriendList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ContactAdapter(this);
        adapter.setSelectionListener(new ContactGroupItemListener(this));
        contactList.setLayoutManager(layoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);
        // The letter listener gets the same layout manager the RecyclerView uses, not a new one.
        letterView.setCharacterListener(new ContactsLetterListener(this, layoutManager));

        mPresenter.postUserFriendList();
    }

    /**
     * Branches on the clicked view's id; an id with no matching case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_friend:
                MessagesListActivity.start(this);
                break;
            case R.id.ll_friend_group:
                FriendGroupListActivity.start(this);
                break;
            case R.id.ll_club:
                HealthyFamilyActivity.start(this);
                break;
            case R.id.ll_add_contact:
                AddContactActivity.start(this);
                break;
        }
    }

    /**
     * Only the request code is checked, so any result code, including a cancel, reloads the list,
     * and data is ignored. The reload ends in postUserFriendListSuccess, which keeps an active
     * search applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 808) {
            mPresenter.postUserFriendList();
        }
    }

    /**
     * 按备注、昵称或真实姓名查找联系人（不区分大小写）
     */
    final void searchContact(String key) {
        // With an empty key only a toast is shown; the adapter keeps whatever list it already had,
        // filtered or not.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showFailTip(this, "请输入联系人名称！");
            return;
        }
        // The key is lowercased once with Locale.ROOT and each name likewise in matches, so the
        // result does not depend on the device locale; for example, key "Li" becomes "li" and
        // matches a nickname "Lily" through "lily".
        String lowerKey = key.toLowerCase(Locale.ROOT);
        mSearchUserFriendList.clear();
        for (UserFriendListBean bean : mUserFriendList) {
            // A friend is added at most once even when several of its names match, since the three
            // checks are ORed and short-circuit.
            if (matches(bean.getFriendRemark(), lowerKey) || matches(bean.getFriendNickName(), lowerKey)
                    || matches(bean.getFriendTrueName(), lowerKey)) {
                mSearchUserFriendList.add(bean);
            }
        }
        // An empty result is still passed to the adapter, so the list goes blank along with the
        // toast.
        if (mSearchUserFriendList.isEmpty()) {
            ToastUtils.showFailTip(this, "没有找到该联系人！");
        }
        adapter.setFriendList(mSearchUserFriendList);
    }

    /**
     * A null name never matches; a non-null name matches when the key is any substring of it, so a
     * one-character key matches every name containing that character.
     */
    private static boolean matches(String name, String lowerKey) {
        return name != null && name.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    /**
     * isShowing guards against showing the dialog twice, while dismiss is called without any
     * check.
     */
    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * A new list replaces the shown one; a search in progress is run again on it.
     */
    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> beans) {
        // Cleared in place before refilling; a null list from the presenter leaves it empty and
        // null entries are dropped, so later code can call getters on every bean.
        mUserFriendList.clear();
        if (beans != null) {
            for (UserFriendListBean bean : beans) {
                if (bean != null) {
                    mUserFriendList.add(bean);
                }
            }
        }
        // The search box text, not searchKey, decides whether the new list is filtered. This must
        // run after the refill, because searchContact filters mUserFriendList.
        String key = edSearchContact.getText().toString();
        if (TextUtils.isEmpty(key)) {
            adapter.setFriendList(mUserFriendList);
        } else {
            // A non-empty key with no hits shows the not-found toast again on every reload.
            searchContact(key);
        }
    }

    @Override
    public void postUserFriendListFailed(String msg) {
        // On failure the previously shown list is left as it is.
        ToastUtils.showFailTip(this, msg);
    }

    /**
     * Every remaining MemberView callback is left empty, because the only presenter request made
     * here is postUserFriendList.
     */
    @Override public void getDoctorDetailSuccess(DoctorBean bean, String json) {}
    @Override public void getUserInfoSuccess(UserInfoBean bean) {}
    @Override public void getUserInfoFailed(String msg) {}
    @Override public void postUpdateUserInfoSuccess(String s) {}
    @Override public void postUpdateUserInfoFailed(String msg) {}
    @Override public void getAppSettingSuccess(AppSetting setting, String json) {}
    @Override public void postCompanyServiceConfirmSuccess(String ok, String json) {}
    @Override public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> beans) {}
    @Override public void postUserFriendGroupUserListFailed(String msg) {}
    @Override public void postUserFriendGroupAddSuccess(FriendGroupBean bean) {}
    @Override public void postUserFriendGroupAddFailed(String msg) {}
    @Override public void postUserFriendGroupUpdateSuccess(String s) {}
    @Override public void postUserFriendGroupAddUserSuccess(String msg) {}
    @Override public void postUserFriendGroupUpdateFailed(String msg) {}
    @Override public void postUserFriendGroupRemoveSuccess(String msg) {}
    @Override public void postUserFriendGroupRemoveFailed(String msg) {}
    @Override public void postUserFriendGroupRemoveUserSuccess(String s) {}
    @Override public void postUserFriendGroupRemoveUserFailed(String msg) {}
    @Override public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {}
    @Override public void postFamilyUsersListFailed(String msg) {}
    @Override public void postUserFindFriendSuccess(List<UserFindFriendBean> beans) {}
    @Override public void postUserFindFriendFailed(String msg) {}
    @Override public void postUserAddFriendSuccess(String msg) {}
    @Override public void postUserAddFriendFailed(String msg) {}
    /**
     * Friend deletion results are not handled here; the list refreshes only from initData or
     * onActivityResult.
     */
    @Override public void postUserDelFriendSuccess(String msg) {}
    @Override public void postUserDelFriendFailed(String msg) {}
    @Override public void postUserFriendAcceptSuccess(String msg) {}
    @Override public void postUserFriendAcceptFailed(String msg) {}
    @Override public void postFriendRemarkSuccess(String s) {}
    @Override public void postFriendRemarkFailed(String msg) {}
    @Override public void postUserFriendGroupListSuccess(List<FriendGroupListBean> beans) {}
    @Override public void postUserFriendGroupListFailed(String msg) {}
    @Override public void getRegionListSuccess(List<RegionBean> list) {}
    @Override public void getRegionListFailed(String msg) {}
    @Override public void getWalletSummarySuccess(WalletSummary summary) {}
    @Override public void getWalletSummaryFailed(String msg) {}
    @Override public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String json) {}
    @Override public void postMobPushDelSuccess(String ok, String json) {}
    @Override public void postUserUserRoleSettingSuccess(String msg) {}
    @Override public void postUserUserRoleSettingFailed(String msg) {}
    @Override public void postUserHeadImageSuccess(String json) {}
    @Override public void postUserHeadImageFailed(String msg) {}
    @Override public void postFriendUserInfoSuccess(UserInfoBean bean) {}
    @Override public void postFriendUserInfoFailed(String msg) {}
    @Override public void postUserMessagesSuccess(List<UserMessagesBean> beans) {}
    @Override public void postUserMessagesFailed(String msg) {}
    @Override public void postUserSignInfoSuccess(SignInfoBean bean) {}
    @Override public void postUserSignInfoFailed(String msg) {}
    @Override public void postUserSignSubmitSuccess(String s) {}
    @Override public void postUserSignSubmitFailed(String msg) {}
    @Override public void postMessageStateSettingSuccess(String msg) {}
    @Override public void postMessageStateSettingFailed(String msg) {}
    @Override public void postUserEWMInfoSuccess(EWMInfoBean bean) {}
    @Override public void postUserEWMInfoFailed(String msg) {}
    @Override public void postUserRoleInfoSuccess(RoleInfoBean bean) {}
    @Override public void postUserRoleInfoFailed(String msg) {}
    @Override public void postRoleFocusAcceptSuccess(String ok, String json) {}
    @Override public void postMessageNoticeCountSuccess(List<MessageNoticeCount> beans, String json) {}
    @Override public void postWorkGroupListSuccess(List<WorkGroupBean> beans, String json) {}
}
