/*
 * Picks friends to add to an existing club. initData reads the club, its current members and an
 * owner flag from the intent, sets up a checkable contact list and asks UserInfoPresenter for the
 * friend list. postUserFriendListSuccess then ticks the friends who are already members and keeps
 * them apart in mClubMemberAddedList. The search field, the letter index and the check boxes are
 * served by separate listener classes that hold this activity. The title bar's right button sends
 * the ticked friends through ClubPresenter, whose pull-in callbacks report back here.
 */
package com.zendebex.health.activity.club;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.SearchContactActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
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
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.health.view.contacts.LetterView;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 添加俱乐部成员: my friends with a check box each; those already in the club start checked. The
 * friends ticked here are pulled into the club on "完成" (api/User/ClubPullin), each announced to
 * the chat service with ClubIMEvent 0, and the caller gets RESULT_OK (request 99) to reload the
 * club. Extras: "clubEmployees" (the members), "clubInfo", "groupOwner".
 */
public class ClubMemberActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView, ClubView {

    /**
     * Bound by ClubMemberActivity_ViewBinding and set to null by its unbind().
     */
    RecyclerView contactList;
    LetterView letterView;
    EditText edSearchContact;

    ContactAdapter adapter;
    /**
     * Every friend from the last successful load, in the order the server returned them; search
     * filters from this list.
     */
    List<UserFriendListBean> mUserFriendList;
    /**
     * Reused for each search: it is cleared and refilled, then handed to the adapter as the list
     * it shows.
     */
    private List<UserFriendListBean> mSearchUserFriendList;
    /**
     * Friends ticked to be added.
     */
    List<UserFriendListBean> mClubMemberAddList;
    /**
     * Friends who are members already; they cannot be added again.
     */
    List<UserFriendListBean> mClubMemberAddedList;
    /**
     * Read from the "groupOwner" extra; false when the extra is missing.
     */
    boolean groupOwner;
    String searchKey = "";
    /**
     * The club being added to; when it is null the 完成 button does nothing.
     */
    private ClubInfoBean mClubInfoBean;
    /**
     * Current members from the caller, possibly null; in this class only isMember reads it.
     */
    private List<ClubEmployeeBean> mClubEmployees;
    private ClubPresenter mClubPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_member;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // The club presenter is created here and registered with the base activity through
        // addPresenter, next to the returned UserInfoPresenter, which becomes mPresenter;
        // mClubPresenter is kept so it can send the pull-in request.
        mClubPresenter = new ClubPresenter(this);
        addPresenter(mClubPresenter);
        return new UserInfoPresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // The right-hand title text is the 完成 button, which titleBarRightViewOnClick handles.
        titleBar.setTitleBarCenterView("添加成员");
        titleBar.setTitleBarRightView("完成");
        // Focus, text-change and editor-action handling for the search field live in separate
        // classes that are given this activity.
        edSearchContact.setOnFocusChangeListener(new ClubMemberFocusListener(this));
        edSearchContact.addTextChangedListener(new ClubMemberSearchWatcher(this));
        edSearchContact.setOnEditorActionListener(new ClubMemberEditorActionListener(this));
    }

    @Override
    protected void initData() {
        // Unchecked cast of a serialized extra; a missing extra gives null, which isMember
        // accepts.
        mClubEmployees = (List<ClubEmployeeBean>) getIntent().getSerializableExtra("clubEmployees");
        mClubInfoBean = (ClubInfoBean) getIntent().getSerializableExtra("clubInfo");
        groupOwner = getIntent().getBooleanExtra("groupOwner", false);

        // The lists are created before the request below, so its callback finds them non-null.
        mUserFriendList = new ArrayList<>();
        mSearchUserFriendList = new ArrayList<>();
        mClubMemberAddList = new ArrayList<>();
        mClubMemberAddedList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ContactAdapter(this);
        // Turns on the row check boxes; selection changes go to ClubMemberContactListener, which
        // is given this activity.
        adapter.setShowCheckBox(true);
        adapter.setSelectionListener(new ClubMemberContactListener(this));
        contactList.setLayoutManager(layoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);
        // The letter listener gets the same layout manager the list uses.
        letterView.setCharacterListener(new ClubMemberLetterListener(this, layoutManager));

        // Requested last, after the adapter is attached, so the result can be shown as soon as it
        // arrives.
        mPresenter.postUserFriendList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Bound in ClubMemberActivity_ViewBinding; the search button opens
            // SearchContactActivity instead of filtering on this screen.
            case R.id.tv_search:
                SearchContactActivity.start(this);
                break;
        }
    }

    /**
     * 按真实姓名过滤联系人列表（不区分大小写）
     */
    final void searchContact(String key) {
        // An empty key only shows a tip; the list on screen stays as it was.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showFailTip(this, "请输入联系人名称！");
            return;
        }
        mSearchUserFriendList.clear();
        // Pattern.quote makes the key literal, so "a.c" matches only the text "a.c" and not "abc";
        // with CASE_INSENSITIVE and find(), a key matches anywhere in the name, so "B" matches
        // "abc".
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
        for (UserFriendListBean bean : mUserFriendList) {
            // Friends with no real name never match.
            if (bean.getFriendTrueName() != null && pattern.matcher(bean.getFriendTrueName()).find()) {
                mSearchUserFriendList.add(bean);
            }
        }
        // The adapter now shows the filtered list, and the full list is left untouched.
        adapter.setFriendList(mSearchUserFriendList);
    }

    /**
     * True when the user id belongs to a current member of the club.
     */
    private boolean isMember(String userId) {
        if (mClubEmployees != null) {
            for (ClubEmployeeBean employee : mClubEmployees) {
                // Entries flagged add or minus are the "+" and "-" tiles that MyClubInfoActivity
                // appends to its member list; they are not people, so they are skipped.
                if (employee != null && !employee.isAdd() && !employee.isMinus()
                        && TextUtils.equals(employee.getUserID(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> beans) {
        // A null list keeps whatever was shown before.
        if (beans == null) {
            return;
        }
        // Both lists are cleared first so that a reload does not duplicate friends;
        // mClubMemberAddList is left as it is.
        mUserFriendList.clear();
        mClubMemberAddedList.clear();
        for (UserFriendListBean bean : beans) {
            if (bean == null) {
                continue;
            }
            // Members show ticked; everyone else starts unticked.
            boolean member = isMember(bean.getFriendUserID());
            // Members are ticked and listed in mClubMemberAddedList; everyone else is explicitly
            // unticked, which overrides any flag left on the bean.
            bean.setSelected(member);
            if (member) {
                mClubMemberAddedList.add(bean);
            }
            mUserFriendList.add(bean);
        }
        // Shows the full list, replacing any search result on screen.
        adapter.setFriendList(mUserFriendList);
    }

    @Override
    public void postUserFriendListFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    /**
     * 完成: the ticked friends go to the club in one request, their ids joined with commas.
     */
    @Override
    public void titleBarRightViewOnClick() {
        // Without the club there is no id to send, so the tap is ignored.
        if (mClubInfoBean == null) {
            return;
        }
        // When nothing is ticked, only a tip is shown and no request is sent.
        if (mClubMemberAddList.isEmpty()) {
            ToastUtils.showFailTip(this, "请选择要添加的联系人！");
            return;
        }
        StringBuilder users = new StringBuilder();
        // Ids are joined with commas and no trailing comma: ids u1 and u2 give "u1,u2".
        for (UserFriendListBean bean : mClubMemberAddList) {
            if (users.length() > 0) {
                users.append(",");
            }
            users.append(bean.getFriendUserID());
        }
        // The result arrives in postClubPullinSuccess or postClubPullinFailed.
        mClubPresenter.addClubMember(mClubInfoBean.getClubID(), users.toString());
    }

    @Override
    public void postClubPullinSuccess(String message) {
        // One event per added friend, type 0, carrying the club id and that friend's id;
        // mClubInfoBean is non-null here because the request is sent only when it is set.
        for (UserFriendListBean bean : mClubMemberAddList) {
            EventBus.getDefault().post(new ClubIMEvent(0, mClubInfoBean.getClubID(), bean.getFriendUserID()));
        }
        // An empty server message shows no tip.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showSuccessTip(this, message);
        }
        // RESULT_OK is set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void postClubPullinFailed(String message) {
        // On failure the screen stays open with the selection kept, so the user can try again.
        ToastUtils.showFailTip(this, message);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // tipDialog comes from the base activity; the isShowing check keeps it from being
            // shown twice when loads overlap.
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * MemberView callbacks this screen does not use; only the friend-list callbacks above do any
     * work.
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

    /**
     * ClubView callbacks left empty; only the pull-in pair is handled here.
     */
    @Override public void postClubListSuccess(List<ClubInfoBean> data) {}
    @Override public void postClubListFailed(String message) {}
    @Override public void postClubDetailSuccess(ClubDetailBean data) {}
    @Override public void postClubDetailFailed(String message) {}
    @Override public void postClubCreateSuccess(CreateClubBean data, String result) {}
    @Override public void postClubCreateFailed(String message) {}
    @Override public void postClubMineSuccess(List<CreatedClubInfo> data) {}
    @Override public void postClubMineFailed(String message) {}
    @Override public void getCategoryListSuccess(List<CategoryBean> data, int type) {}
    @Override public void getCategoryListFailed(String message) {}
    @Override public void postClubSetupSuccess(String message) {}
    @Override public void postClubSetupFailed(String message) {}
    @Override public void postClubApplySuccess(String message) {}
    @Override public void postClubApplyFailed(String message) {}
    @Override public void postClubAcceptSuccess(String message, String status, String userAddType) {}
    @Override public void postClubAcceptFailed(String message) {}
    @Override public void postClubDismissSuccess(String message) {}
    @Override public void postClubDismissFailed(String message) {}
    @Override public void postClubLeaveSuccess(String message) {}
    @Override public void postClubLeaveFailed(String message) {}
    @Override public void postClubEmployeeListSuccess(List<ClubEmployeeBean> data) {}
    @Override public void postClubEmployeeListFailed(String message) {}
    @Override public void postClubClubRemovesSuccess(String message) {}
    @Override public void postClubClubRemoveFailed(String message) {}
    @Override public void postClubHomeSuccess(ClubHomeInfo data) {}
    @Override public void postClubHomeFailed(String message) {}
}
