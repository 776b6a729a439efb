/*
 * Lets the user tick one friend from their friend list and hand that friend to a detail screen,
 * whose answer is then passed back to this activity's own caller. createPresenter builds a
 * ClubPresenter plus a UserInfoPresenter. initData wires the checkbox list and the letter index,
 * then asks the UserInfoPresenter for friends. postUserFriendListSuccess stores them in
 * mUserFriendList, which the search box filters into mSearchUserFriendList. The title bar's right
 * button starts InviteMemberDetailActivity with the selected friend, and onActivityResult copies
 * that screen's extras into this activity's result before finishing. The many other contract
 * callbacks have empty bodies.
 */
package com.zendebex.health.activity.studio;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InviteMemberActivity extends BaseMVPActivity<ClubPresenter> implements ClubView, MemberView {

    /**
     * Request code for the detail screen; onActivityResult forwards a result only when it comes
     * back with this code.
     */
    static final int Invite_Member = 3001;

    RecyclerView contactList;
    LetterView letterView;
    ContactAdapter adapter;

    /**
     * Master copy of the loaded friends. Each non-empty load clears and refills it, and the
     * adapter is reset to it when the search text becomes empty.
     */
    List<UserFriendListBean> mUserFriendList;
    //当前选中的成员
    UserFriendListBean mSelectedUserFriend;
    /**
     * Holds the search box text as of the most recent edit; empty until the user types.
     */
    String searchKey = "";

    /**
     * Built once in onViewCreated, and showLoading relies on it being non-null by the time the
     * presenters report loading.
     */
    protected QMUITipDialog tipDialog;
    /**
     * Second presenter, used only to fetch the friend list. It is registered through addPresenter
     * beside the ClubPresenter that createPresenter returns.
     */
    private UserInfoPresenter userInfoPresenter;

    EditText edSearchContact;

    int mSelectedPosition = -1;
    /**
     * Reused buffer for search hits. Each search clears it and passes it to the adapter, so an
     * empty result shows an empty list.
     */
    private List<UserFriendListBean> mSearchUserFriendList;

    /**
     * Plain startActivity launch with no request code, so the result set in onActivityResult is
     * not delivered to any caller when the screen is opened this way.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InviteMemberActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_member;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // Both lists exist before the friend-list request below, so the success callback always
        // has somewhere to copy into.
        mUserFriendList = new ArrayList<>();
        mSearchUserFriendList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ContactAdapter(this);
        // Checkboxes make rows tickable, which is how a friend becomes mSelectedUserFriend through
        // the listener set next.
        adapter.setShowCheckBox(true);
        // A ticked friend becomes the selected one; the previous pick is unticked.
        adapter.setSelectionListener(new InviteContactSelectListener(this));
        contactList.setLayoutManager(linearLayoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);
        letterView.setCharacterListener(new LetterView.CharacterListener() {
            @Override
            public void onCharacterChanged(String character, boolean isTouch) {
                // Only touch-driven letter changes move the list; calls with isTouch false are
                // ignored. An offset of 0 puts the row that findPosition returns for that letter
                // at the top of the view.
                if (isTouch) {
                    linearLayoutManager.scrollToPositionWithOffset(adapter.findPosition(character), 0);
                }
            }
        });
        //获取好友列表
        userInfoPresenter.postUserFriendList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding needs RESULT_OK, this request code and non-null data. In any other case this
        // screen stays open and sets no result.
        if (resultCode == RESULT_OK) {
            if (requestCode == Invite_Member) {
                if (data != null) {
                    UserFriendListBean doctor = (UserFriendListBean) data.getSerializableExtra("doctor");
                    String nick = data.getStringExtra("nick");
                    String categoryID = data.getStringExtra("categoryID");
                    // Rebuilds the three extras in a new Intent, unchanged. For example, a
                    // returned friend, nick and categoryID reach this activity's caller under the
                    // same keys "doctor", "nick" and "categoryID".
                    Intent intent = new Intent();
                    intent.putExtra("doctor", doctor);
                    intent.putExtra("nick", nick);
                    intent.putExtra("categoryID", categoryID);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("邀请成员");
        titleBar.setTitleBarRightView("完成");

        // A loading-style tip dialog is created here but not shown; showLoading decides when it
        // appears.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(InviteMemberActivity.this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("加载中");
        tipDialog = builder.create();

        edSearchContact.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The hint is cleared while the field has focus and restored when focus leaves, so
                // it never sits behind the cursor.
                if(b){
                    edSearchContact.setHint("");
                }else{
                    edSearchContact.setHint("搜索");
                }
            }
        });

        edSearchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs on every keystroke. Clearing the box brings back the full list
                // without a tip, while a non-empty key calls searchContact.
                searchKey = s.toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    //进行搜索
                    searchContact(searchKey);
                } else {
                    //重新展示原数据
                    if (mUserFriendList != null && !mUserFriendList.isEmpty()) {
                        adapter.setFriendList(mUserFriendList);
                    }

                }
            }
        });

        edSearchContact.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the soft keyboard and then runs the same
                // search on the current text. With empty text, searchContact shows its fail tip
                // instead of restoring the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(edSearchContact.getWindowToken(), 0);
                    }
                    searchContact(edSearchContact.getText().toString());
                    // Returning true consumes the search action; any other action returns false
                    // and falls through to default handling.
                    return true;

                }
                return false;
            }
        });
    }

    @Override
    public void getAppSettingSuccess(AppSetting bean, String msg) {

    }

    /**
     * 搜索联系人
     */
    final void searchContact(String key){
        if(!TextUtils.isEmpty(key)){
            mSearchUserFriendList.clear();
            // 按字面文本匹配，忽略大小写
            Pattern pattern = Pattern.compile(Pattern.quote(key),Pattern.CASE_INSENSITIVE);
            if(mUserFriendList != null && !mUserFriendList.isEmpty()){
                // The order of the full list is kept, so hits appear in the same relative order as
                // in the unfiltered view.
                for(int i=0; i<mUserFriendList.size(); i++){
                    Matcher matcher = pattern.matcher(mUserFriendList.get(i).getFriendTrueName());
                    if(matcher.find()){
                        mSearchUserFriendList.add(mUserFriendList.get(i));
                    }
                }
            }
            //展示搜索列表，没有符合条件的也清空列表
            adapter.setFriendList(mSearchUserFriendList);

        }else{
            ToastUtils.showFailTip(this, "请输入联系人名称！");
        }

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {
        // A null or empty response leaves the previous list and adapter untouched, so a refresh
        // that returns nothing does not blank the screen.
        if (list != null && !list.isEmpty()) {
            // The list is cleared and refilled in place, so the field keeps the same list object
            // when it is handed to the adapter.
            mUserFriendList.clear();
            mUserFriendList.addAll(list);
            adapter.setFriendList(mUserFriendList);
        }
    }

    @Override
    public void postUserFriendListFailed(String msg) {
        // The presenter's failure message is shown as a tip; the list keeps whatever it showed
        // before.
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean bean) {

    }

    @Override
    public void postUserRoleInfoFailed(String msg) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean bean) {

    }

    @Override
    public void postUserSignInfoFailed(String msg) {

    }

    @Override
    public void postUserSignSubmitSuccess(String msg) {

    }

    @Override
    public void postUserSignSubmitFailed(String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {

    }

    @Override
    public void postUserFindFriendFailed(String msg) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String msg) {

    }

    @Override
    public void postUserFriendAcceptFailed(String msg) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> list, int totalCount) {

    }

    @Override
    public void getCategoryListFailed(String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean bean, String categoryID) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean bean, String msg) {

    }

    @Override
    public void postClubCreateFailed(String msg) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean bean) {

    }

    @Override
    public void postClubDetailFailed(String msg) {

    }

    @Override
    public void postClubApplySuccess(String msg) {

    }

    @Override
    public void postClubApplyFailed(String msg) {

    }

    @Override
    public void postClubLeaveSuccess(String msg) {

    }

    @Override
    public void postClubLeaveFailed(String msg) {

    }

    @Override
    public void postClubDismissSuccess(String msg) {

    }

    @Override
    public void postClubDismissFailed(String msg) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> list) {

    }

    @Override
    public void postClubEmployeeListFailed(String msg) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String userID, String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void getUserInfoFailed(String msg) {

    }

    @Override
    public void showLoading(boolean show) {
        // The isShowing check stops repeated show requests from stacking; dismiss is called
        // whether or not the dialog is currently showing.
        if (show) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postClubSetupSuccess(String msg) {

    }

    @Override
    public void postClubSetupFailed(String msg) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> list) {

    }

    @Override
    public void postClubListFailed(String msg) {

    }

    @Override
    public void postClubPullinSuccess(String msg) {

    }

    @Override
    public void postClubPullinFailed(String msg) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo data) {

    }

    @Override
    public void postClubHomeFailed(String msg) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> list) {

    }

    @Override
    public void postClubMineFailed(String msg) {

    }

    @Override
    public void postClubAcceptSuccess(String t1, String t2, String t3) {

    }

    @Override
    public void postClubAcceptFailed(String msg) {

    }

    /**
     * The right title button needs a selected friend. That friend goes out as the "friend" extra
     * under Invite_Member, so the detail screen's answer comes back through onActivityResult.
     */
    @Override
    public void titleBarRightViewOnClick() {
        if (mSelectedUserFriend != null) {
            Intent intent = new Intent(this, InviteMemberDetailActivity.class);
            intent.putExtra("friend", mSelectedUserFriend);
            startActivityForResult(intent, Invite_Member);

        } else {
            ToastUtils.showFailTip(this, "请添加联系人！");
        }

    }

    @Override
    protected ClubPresenter createPresenter() {
        //此处创建了parentPresenter和presenter
        userInfoPresenter = new UserInfoPresenter(this);
        addPresenter(userInfoPresenter);

        // This ClubPresenter is the type-parameter presenter returned to the base activity; the
        // one above is only added as an extra.
        return new ClubPresenter(this);
    }

    public void postClubMyFailed(String msg) {

    }

    public void postClubMySuccess(List<ClubMyBean> list) {

    }

    @Override
    public void postClubClubRemovesSuccess(String msg) {

    }

    @Override
    public void postClubClubRemoveFailed(String msg) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> list) {

    }

    public void postClubHotFailed(String msg) {

    }

    public void postClubMemberNickSuccess(String msg) {

    }

    public void postClubMemberNickFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {

    }

    @Override
    public void postUserFriendGroupListFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String msg) {

    }

    public void postUserFriendGroupAddUserFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean bean) {

    }


    public void postUserFocusListSuccess(List<FocusUserBean> list) {

    }

    public void postUserFocusListFailed(String msg) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean bean) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String workGroupID) {

    }

    @Override
    public void postUserDelFriendSuccess(String msg) {

    }

    @Override
    public void postUserDelFriendFailed(String msg) {

    }

    @Override
    public void postUserAddFriendSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String msg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {

    }

    @Override
    public void postUserMessagesFailed(String msg) {

    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String msg) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String t1, String t2) {

    }

    @Override
    public void postFriendRemarkSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkFailed(String msg) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> list) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String msg) {

    }

    @Override
    public void postMobPushDelSuccess(String t1, String t2) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String clubID) {

    }

    @Override
    public void postUserHeadImageSuccess(String msg) {

    }

    @Override
    public void postUserHeadImageFailed(String msg) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void postFriendUserInfoFailed(String msg) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> list) {

    }

    @Override
    public void getRegionListFailed(String msg) {

    }

    public void getBankListSuccess(List<BankBean> list) {

    }

    public void getBankListFailed(String msg) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary data) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }
}
