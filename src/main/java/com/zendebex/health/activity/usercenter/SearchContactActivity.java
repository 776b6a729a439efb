/*
 * Shows a search box and a list of found contacts, and fills the list from the friend-search
 * results that UserInfoPresenter delivers through MemberView callbacks. initData creates the
 * result list and adapter and attaches them to the RecyclerView. onViewCreated sets the title and
 * attaches focus, editor-action and text-change listeners to the search box. Only the two
 * friend-search callbacks do anything; the other MemberView callbacks are left empty.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.fragment.adapter.UserFindFriendAdapter;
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
 * 描述 搜索联系人
 */
public class SearchContactActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    /**
     * Assigned by SearchContactActivity_ViewBinding and left package-private so that class can
     * write it; it becomes null after unbind.
     */
    EditText edSearchContact;
    /**
     * The result list view; initData needs it to be bound already, because it sets the layout
     * manager and adapter on it.
     */
    RecyclerView rvSearch;

    /**
     * Created in initData and holds the latest non-empty search result; the same instance is
     * passed to the adapter on each update.
     */
    List<UserFindFriendBean> mUserFindFriendList;
    /**
     * Its item clicks go to SearchContactItemClickListener, which receives this activity.
     */
    private UserFindFriendAdapter searchContactAdapter;
    String searchKey = "";

    /**
     * Builds an explicit Intent for this activity and starts it from the given context; no extras
     * are passed, so each search starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_contact;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // A new empty list and adapter are created on each call, so no earlier results carry over.
        mUserFindFriendList = new ArrayList<>();
        searchContactAdapter = new UserFindFriendAdapter();
        searchContactAdapter.setOnItemClickListener(new SearchContactItemClickListener(this));
        // A vertical LinearLayoutManager, the default orientation, shows results as a single
        // column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSearch.setLayoutManager(layoutManager);
        rvSearch.setAdapter(searchContactAdapter);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // titleBar comes from the base class; the title text is the search_contact string
        // resource.
        titleBar.setTitleBarCenterView(getString(R.string.search_contact));

        // All three listeners receive this activity, which is how they reach its fields.
        edSearchContact.setOnFocusChangeListener(new SearchContactFocusListener(this));
        edSearchContact.setOnEditorActionListener(new SearchContactEditorListener(this));
        edSearchContact.addTextChangedListener(new SearchContactTextWatcher(this));
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFindFriendBeanList) {
        if (userFindFriendBeanList == null || userFindFriendBeanList.isEmpty()) {
            ToastUtils.showFailTip(this, "未搜索到联系人");
        } else {
            mUserFindFriendList.clear();
            mUserFindFriendList.addAll(userFindFriendBeanList);
            searchContactAdapter.setItems(mUserFindFriendList);
        }
    }

    @Override
    public void postUserFindFriendFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }


    /**
     * This and the later empty callbacks exist only to meet the MemberView interface; this screen
     * ignores their results.
     */
    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {


    }

    @Override
    public void getWalletSummaryFailed(String message) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String message) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String message) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean result) {

    }

    @Override
    public void postUserRoleInfoFailed(String message) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean result) {

    }

    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean result) {

    }

    @Override
    public void postUserSignInfoFailed(String message) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String message) {

    }

    @Override
    public void postUpdateUserInfoFailed(String message) {

    }

    @Override
    public void postUserSignSubmitSuccess(String message) {

    }

    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    @Override
    public void postUserHeadImageSuccess(String message) {

    }

    @Override
    public void postUserHeadImageFailed(String message) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeanList) {

    }

    @Override
    public void postUserMessagesFailed(String message) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupListBeanList) {

    }

    @Override
    public void postUserFriendGroupListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String message) {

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
    public void postUserFriendGroupRemoveSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    @Override
    public void postUserAddFriendSuccess(String message) {

    }

    @Override
    public void postUserAddFriendFailed(String message) {

    }

    @Override
    public void postUserDelFriendSuccess(String message) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeanList) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String message) {

    }

    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeanList) {

    }

    @Override
    public void postUserFriendListFailed(String message) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean registrationIDInfoBean, String message) {

    }

    @Override
    public void postMobPushDelSuccess(String registrationID, String message) {

    }

    /**
     * Left empty, so this screen shows no loading indicator while a search request runs.
     */
    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCountList, String message) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeanList, String message) {

    }

    @Override
    public void postMessageStateSettingSuccess(String message) {

    }

    @Override
    public void postMessageStateSettingFailed(String message) {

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
    public void postUserUserRoleSettingSuccess(String message) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String roleID, String message) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeanList) {

    }

    @Override
    public void getRegionListFailed(String message) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String status, String message) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeanList) {

    }

    public void postUserFocusListFailed(String message) {

    }

    @Override
    public void postFriendRemarkSuccess(String message) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String flag) {

    }

    public void getBankListSuccess(List<BankBean> bankBeanList) {

    }

    public void getBankListFailed(String message) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeanList) {

    }

    @Override
    public void postFamilyUsersListFailed(String message) {

    }

    /**
     * The last MemberView callback; like the others after the search callbacks, it does nothing on
     * this screen.
     */
    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String mark) {

    }

}
