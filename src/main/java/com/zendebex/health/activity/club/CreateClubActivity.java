/*
 * Lets the user pick contacts from their friend list to start a club. initData sets up a contact
 * list with check boxes and an alphabet index, then asks userInfoPresenter for the friends.
 * postUserFriendListSuccess fills mUserFriendList and hands it to ContactAdapter. searchContact
 * swaps the shown list for a case-insensitive filtered one. The title bar's right button gathers
 * the selected friends from the full list and opens MyClubInfoActivity with them.
 */
package com.zendebex.health.activity.club;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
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
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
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
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CreateClubActivity extends BaseMVPActivity<ClubPresenter> implements ClubView, MemberView {

    /**
     * These three view fields are assigned by CreateClubActivity_ViewBinding and set back to null
     * by its unbind, so they are usable only between those two calls.
     */
    RecyclerView contactList;
    LetterView letterView;
    EditText edSearchContact;

    /**
     * Built once in onViewCreated and reused by every showLoading call, which shows and dismisses
     * this same instance.
     */
    protected QMUITipDialog tipDialog;
    private UserInfoPresenter userInfoPresenter;
    /**
     * Holds the friends from the latest non-empty server result. titleBarRightViewOnClick reads
     * selections from it, so it must keep the same bean objects that the adapter displays.
     */
    List<UserFriendListBean> mUserFriendList;
    /**
     * Reused for every search: searchContact clears and refills this one object and gives it to
     * the adapter.
     */
    private List<UserFriendListBean> mSearchUserFriendList;
    String searchKey = "";
    ContactAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_club;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // Both lists are created here, before any callback runs, because postUserFriendListSuccess
        // and searchContact only clear and fill them in place and never create them.
        mUserFriendList = new ArrayList<>();
        mSearchUserFriendList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ContactAdapter(this);
        // Rows show check boxes, and CreateClubContactListener receives this activity so it can
        // act on them.
        adapter.setShowCheckBox(true);
        adapter.setSelectionListener(new CreateClubContactListener(this));
        contactList.setLayoutManager(layoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);
        // The letter index receives the same layout manager that contactList uses.
        letterView.setCharacterListener(new CreateClubLetterListener(this, layoutManager));

        // Runs last, after the adapter is attached. The list stays empty until
        // postUserFriendListSuccess fills it.
        userInfoPresenter.postUserFriendList();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("创建俱乐部");
        titleBar.setTitleBarRightView("完成");
        // The dialog uses the loading icon and a fixed tip word. Building it here means
        // showLoading depends on onViewCreated having already run.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("加载中");
        tipDialog = builder.create();

        edSearchContact.setOnFocusChangeListener(new ClubSearchFocusListener(this));
        edSearchContact.addTextChangedListener(new ClubSearchTextWatcher(this));
        edSearchContact.setOnEditorActionListener(new ClubSearchEditorListener(this));
    }

    /**
     * Filters friends whose true name contains the key, ignoring case. For example, "li" matches
     * both "Li Ming" and "ALICE". An empty or null key shows a toast and changes nothing. A search
     * with no match shows an empty list.
     */
    final void searchContact(String searchKey) {
        if (!TextUtils.isEmpty(searchKey)) {
            // Cleared first so each search replaces the previous results instead of adding to
            // them. For example, searching "li" and then "wang" leaves only the "wang" matches.
            mSearchUserFriendList.clear();
            // case-insensitive match of the typed text as a literal
            Pattern pattern = Pattern.compile(Pattern.quote(searchKey), Pattern.CASE_INSENSITIVE);
            // With no friends loaded, the loop is skipped and the just-cleared list is still
            // passed on, so the screen shows an empty list.
            if (null != mUserFriendList && !mUserFriendList.isEmpty()) {
                for (int i = 0; i < mUserFriendList.size(); i++) {
                    String trueName = mUserFriendList.get(i).getFriendTrueName();
                    // find() matches anywhere in the name, not only at its start, so "ing" matches
                    // "Li Ming".
                    if (pattern.matcher(trueName).find()) {
                        mSearchUserFriendList.add(mUserFriendList.get(i));
                    }
                }

            }
            // The adapter now shows the filtered list, while mUserFriendList itself is left
            // unchanged.
            adapter.setFriendList(mSearchUserFriendList);
        } else {
            ToastUtils.showFailTip(CreateClubActivity.this, "请输入联系人名称！");
        }
    }

    /**
     * From here to the end of the class, every callback has an empty body except createPresenter,
     * postUserFriendListSuccess, postUserFriendListFailed, showLoading, start and
     * titleBarRightViewOnClick. Results of those other requests leave this screen unchanged.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupListFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> body) {

    }

    @Override
    public void postUserHeadImageFailed(String message) {

    }

    @Override
    public void postUserHeadImageSuccess(String body) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean body) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String body) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String body) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String message) {

    }

    public void postUserFriendGroupAddUserFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String number) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> body) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String message) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> body) {

    }

    @Override
    public void postClubEmployeeListFailed(String msg) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> body) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postClubLeaveSuccess(String body) {

    }

    @Override
    public void postClubLeaveFailed(String msg) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> body) {

    }

    @Override
    public void postClubListFailed(String msg) {

    }

    @Override
    public void postClubDismissSuccess(String msg) {

    }

    @Override
    public void postClubDismissFailed(String msg) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> createdClubInfo) {

    }

    @Override
    public void postClubMineFailed(String msg) {

    }

    @Override
    public void postClubApplySuccess(String body) {

    }

    @Override
    public void postClubApplyFailed(String message) {

    }

    @Override
    public void postClubAcceptSuccess(String body, String from, String to) {

    }

    @Override
    public void postClubAcceptFailed(String message) {

    }

    @Override
    public void postClubPullinSuccess(String message) {

    }

    @Override
    public void postClubPullinFailed(String message) {

    }

    @Override
    public void postClubClubRemovesSuccess(String body) {

    }

    @Override
    public void postClubClubRemoveFailed(String msg) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String userId, String operate) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String msg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> body) {

    }

    @Override
    public void postUserFindFriendFailed(String message) {

    }

    @Override
    public void postUserAddFriendSuccess(String body) {

    }

    @Override
    public void postUserAddFriendFailed(String message) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String number) {

    }

    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    @Override
    public void postUserDelFriendSuccess(String body) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> body) {

    }

    public void postUserFocusListFailed(String message) {

    }

    public void postUserFocusAddSuccess(String body) {

    }

    public void postUserFocusAddFailed(String message) {

    }

    public void postUserFocusCancelSuccess(String body) {

    }

    public void postUserFocusCancelFailed(String message) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String from, String to) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> body) {

    }

    @Override
    public void getRegionListFailed(String message) {

    }

    public void getBankListSuccess(List<BankBean> body) {

    }

    public void getBankListFailed(String message) {

    }

    @Override
    public void postFriendRemarkSuccess(String message) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean resultData) {

    }

    @Override
    public void postFriendUserInfoFailed(String msg) {

    }

    @Override
    public void postClubSetupSuccess(String msg) {

    }

    @Override
    public void postClubSetupFailed(String msg) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo info) {

    }

    @Override
    public void postClubHomeFailed(String msg) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean body, String fromUserId) {

    }

    @Override
    public void postClubCreateFailed(String msg) {

    }

    public void postClubMyFailed(String msg) {

    }

    public void postClubMySuccess(List<ClubMyBean> body) {

    }

    public void postClubMemberNickFailed(String msg) {

    }

    public void postClubMemberNickSuccess(String msg) {

    }

    public void postClubHotFailed(String msg) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> body) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean body) {

    }

    @Override
    public void postUserSignInfoFailed(String message) {

    }

    @Override
    public void postUserSignSubmitSuccess(String body) {

    }

    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    @Override
    protected ClubPresenter createPresenter() {
        // userInfoPresenter is assigned only here, and initData calls it, so this method must run
        // before initData. addPresenter takes it alongside the ClubPresenter returned below.
        userInfoPresenter = new UserInfoPresenter(this);
        addPresenter(userInfoPresenter);
        return new ClubPresenter(this);
    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean body, String from) {

    }

    @Override
    public void postMobPushDelSuccess(String body, String from) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> body, String from) {

    }

    @Override
    public void postMessageStateSettingSuccess(String body) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> body) {

    }

    @Override
    public void postUserMessagesFailed(String message) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> body, String fromUserId) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean body, String fromUserId) {

    }

    @Override
    public void getCategoryListFailed(String msg) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> body, int from) {

    }

    @Override
    public void postClubDetailFailed(String msg) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean body) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String fromUserId) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> body) {
        // A null or empty result is ignored, so a list that was loaded earlier stays on screen
        // rather than being wiped.
        if (null != body && !body.isEmpty()) {
            // Cleared and refilled in place, so the field keeps the list object created in
            // initData.
            mUserFriendList.clear();
            mUserFriendList.addAll(body);
            // Resets the adapter to the full list, replacing any search result shown before.
            adapter.setFriendList(mUserFriendList);
        }
    }

    @Override
    public void postUserFriendListFailed(String msg) {
        // Only the message is shown; the current list and any selections stay as they are.
        ToastUtils.showFailTip(CreateClubActivity.this, msg);
    }

    @Override
    public void showLoading(boolean loading) {
        // The isShowing check stops a second loading request from calling show on a dialog that is
        // already visible. Hiding calls dismiss unconditionally.
        if (loading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    public static void start(Context context) {
        // Carries no extras; the screen gets all its data from the friend-list request in
        // initData.
        Intent starter = new Intent(context, CreateClubActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void titleBarRightViewOnClick() {
        // Selection is read from the full list, not from the search results. Because the search
        // list holds the same bean objects, a friend checked while a filter was shown is still
        // counted. Null entries are skipped.
        List<UserFriendListBean> selectedList = new ArrayList<>();
        for (int i = 0; i < mUserFriendList.size(); i++) {
            UserFriendListBean bean = mUserFriendList.get(i);
            if (bean != null && bean.isSelected()) {
                selectedList.add(bean);
            }

        }
        // With nothing selected, a toast asks for contacts and nothing opens. Otherwise
        // MyClubInfoActivity receives the selected friends in full-list order; for example,
        // friends A, B and C with A and C checked gives [A, C].
        if (selectedList.isEmpty()) {
            ToastUtils.showFailTip(this, "请添加联系人！");
        } else {
            MyClubInfoActivity.start(CreateClubActivity.this, selectedList);
        }
    }

}
