/*
 * Shows the user's friends in a RecyclerView with a LetterView beside it, and lets a friend lookup
 * open a new-contact screen. initData builds the adapter and the list and gives the LetterView's
 * listener the same layout manager. It then starts two loads: a Realm query over stored
 * UserFriendListBean rows, observed on the main thread, and a Maybe from ContactsSource tied to
 * the activity lifecycle. Only the friend-lookup pair of MemberView callbacks reacts here.
 * contactList and letterView are set by MobileContactsActivity_ViewBinding, and initData
 * dereferences them, so they must be bound first.
 */
package com.zendebex.health.activity.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.R;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

// Contact list screen with a letter index bar.
public class MobileContactsActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    /**
     * Filled by MobileContactsActivity_ViewBinding and set back to null by its unbind.
     */
    RecyclerView contactList;
    LetterView letterView;

    ContactAdapter adapter;

    List<UserFriendListBean> mUserFriendList;   // Current user friend list

    /**
     * Launches this screen from the given Context, with no extras in the Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MobileContactsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_contacts;
    }

    @Override
    protected void initData() {
        mUserFriendList = new ArrayList<>();

        // The layout manager stays a local, but the same instance is handed to both the
        // RecyclerView and LetterScrollListener, so the letter bar acts on the list's own layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new ContactAdapter(this);
        // Row selection goes to ContactItemListener, which is given this activity.
        adapter.setSelectionListener(new ContactItemListener(this));

        contactList.setLayoutManager(layoutManager);
        contactList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        contactList.setAdapter(adapter);

        letterView.setCharacterListener(new LetterScrollListener(this, layoutManager));

        // Obtain contact list from database
        addDisposable(realm.where(UserFriendListBean.class).findAllAsync().asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactsLoadConsumer(this))
        );

        // Alongside the Realm subscription above, which findAllAsync runs off the main thread and
        // which re-emits whenever the stored rows change, this one-shot Maybe from ContactsSource
        // is bound to the activity lifecycle by RxUtils, and ContactsObserver receives its single
        // result.
        io.reactivex.Maybe.create(new ContactsSource(this))
                .compose(RxUtils.bindActivityLifecycle((Activity) this))
                .subscribe(new ContactsObserver(this));
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.mobile_contacts));
    }

    @Override
    protected UserInfoPresenter createPresenter() { return new UserInfoPresenter(this); }

    @Override
    public void showLoading(boolean loading) {
        // show is guarded by isShowing, so repeated true calls don't show the dialog again. A
        // false call dismisses it without that check.
        if (loading) {
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override public void getAppSettingSuccess(AppSetting setting, String json) {}
    @Override public void postUserFriendListSuccess(List<UserFriendListBean> beans) {}
    @Override public void postUserFriendListFailed(String msg) {}
    @Override public void postUserFriendAcceptSuccess(String msg) {}
    @Override public void postUserFriendAcceptFailed(String msg) {}
    @Override public void postUserAddFriendSuccess(String msg) {}
    @Override public void postUserAddFriendFailed(String msg) {}
    @Override public void postUserDelFriendSuccess(String msg) {}
    @Override public void postUserDelFriendFailed(String msg) {}

    public void getBankListSuccess(List<BankBean> list) {}
    public void getBankListFailed(String msg) {}
    @Override public void getDoctorDetailSuccess(DoctorBean bean, String json) {}
    @Override public void getRegionListSuccess(List<RegionBean> list) {}
    @Override public void getRegionListFailed(String msg) {}
    @Override public void postFriendUserInfoSuccess(UserInfoBean bean) {}
    @Override public void postFriendUserInfoFailed(String msg) {}
    /**
     * Opens NewContactActivity with only the first match; a list of three results uses index 0 and
     * ignores the other two. A null first entry does nothing at all, while a null or empty list
     * shows a failure tip saying the user is not registered.
     */
    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> beans) {
        if (beans != null && !beans.isEmpty()) {
            UserFindFriendBean bean = beans.get(0);
            if (bean != null) {
                NewContactActivity.start(this, bean);
            }
        } else
            ToastUtils.showFailTip(this, "该用户未注册！");
    }
    /**
     * Shows the presenter's failure message as given.
     */
    @Override public void postUserFindFriendFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }
    @Override public void postFriendRemarkSuccess(String jsonObject) {}
    @Override public void postFriendRemarkFailed(String msg) {}
    @Override public void getUserInfoSuccess(UserInfoBean bean) {}
    @Override public void getUserInfoFailed(String msg) {}
    @Override public void postUpdateUserInfoSuccess(String s) {}
    @Override public void postUpdateUserInfoFailed(String msg) {}
    public void postUserFocusListSuccess(List<FocusUserBean> beans) {}
    public void postUserFocusListFailed(String msg) {}
    public void postUserFocusAddSuccess(String s) {}
    public void postUserFocusAddFailed(String msg) {}
    public void postUserFocusCancelSuccess(String ok) {}
    public void postUserFocusCancelFailed(String msg) {}
    @Override public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String jsonObject) {}
    @Override public void postMobPushDelSuccess(String ok, String jsonObject) {}
    @Override public void postUserSignInfoSuccess(SignInfoBean bean) {}
    @Override public void postUserSignInfoFailed(String msg) {}
    @Override public void postUserSignSubmitSuccess(String s) {}
    @Override public void postUserSignSubmitFailed(String msg) {}
    @Override public void postUserRoleInfoSuccess(RoleInfoBean bean) {}
    @Override public void postUserRoleInfoFailed(String msg) {}
    @Override public void postUserUserRoleSettingSuccess(String msg) {}
    @Override public void postUserUserRoleSettingFailed(String msg) {}
    @Override public void postRoleFocusAcceptSuccess(String ok, String jsonObject) {}
    @Override public void postUserFriendGroupListSuccess(List<FriendGroupListBean> beans) {}
    @Override public void postUserFriendGroupListFailed(String msg) {}
    @Override public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> beans) {}
    @Override public void postUserFriendGroupUserListFailed(String msg) {}
    @Override public void postUserFriendGroupAddSuccess(FriendGroupBean bean) {}
    @Override public void postUserFriendGroupAddFailed(String msg) {}
    @Override public void postUserFriendGroupUpdateSuccess(String s) {}
    @Override public void postUserFriendGroupUpdateFailed(String msg) {}
    @Override public void postUserFriendGroupAddUserSuccess(String msg) {}
    public void postUserFriendGroupAddUserFailed(String msg) {}
    @Override public void postUserFriendGroupRemoveSuccess(String msg) {}
    @Override public void postUserFriendGroupRemoveFailed(String msg) {}
    @Override public void postUserFriendGroupRemoveUserSuccess(String s) {}
    @Override public void postUserFriendGroupRemoveUserFailed(String msg) {}

    @Override
    public void postCompanyServiceConfirmSuccess(String ok,String jsonObject) {
    }

    @Override public void postMessageStateSettingSuccess(String msg) {}
    @Override public void postMessageStateSettingFailed(String msg) {}
    @Override public void postUserHeadImageSuccess(String json) {}
    @Override public void postUserHeadImageFailed(String msg) {}
    @Override public void postUserEWMInfoSuccess(EWMInfoBean bean) {}
    @Override public void postUserEWMInfoFailed(String msg) {}
    @Override public void postUserMessagesSuccess(List<UserMessagesBean> beans) {}
    @Override public void postUserMessagesFailed(String msg) {}
    @Override public void getWalletSummarySuccess(WalletSummary summary) {}
    @Override public void getWalletSummaryFailed(String msg) {}
    @Override public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {}
    @Override public void postFamilyUsersListFailed(String msg) {}
    @Override public void postWorkGroupListSuccess(List<WorkGroupBean> beans, String json) {}
    @Override public void postMessageNoticeCountSuccess(List<MessageNoticeCount> beans, String json) {}
}
