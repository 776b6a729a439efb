/*
 * Screen that lists the user's chat friends and keeps an XMPP session through XMPPService.
 * Commands go to the service on mService with replyTo set to mClientMessenger, and
 * IncomingMessageHandler receives what the service sends back. Login needs a saved token, a bound
 * service and a loaded profile: getUserInfoSuccess starts login, and the service can ask for it
 * again with what=1. A friend list that arrives with what=7 is cached and handed to an async Realm
 * transaction, and onResume replays the cached list.
 */
package com.zendebex.health.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.AddContactActivity;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.fragment.adapter.FriendAdapter;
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
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.xmpp.service.XMPPService;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;

/**
 * Of the MemberView callbacks here only getUserInfoSuccess does any work; all the others have
 * empty bodies.
 */
public class ChatListActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    private final static String TAG = "ChatListActivity";
    private static final int MESSAGE_FROM_CLIENT = 1000;
    /**
     * Replies with code 1001 are only logged by IncomingMessageHandler.
     */
    private static final int MESSAGE_FROM_SERVICE = 1001;

    /**
     * Set by getUserInfoSuccess; showFriendList reads its user ID without a null check, so it must
     * be set before a friend list is shown.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Last friend list delivered by the service with what=7; onResume redraws from it.
     */
    private FriendListBean mFriendListBean;
    /**
     * Sent as replyTo on every outgoing message so the service answers here; the no-argument
     * Handler binds to the looper of the thread that builds the activity.
     */
    private Messenger mClientMessenger = new Messenger(new IncomingMessageHandler());
    private ServiceConnection mServiceConnection = new ChatListServiceConnection(this);
    /**
     * Messenger to XMPPService, null until the connection supplies it; login checks for null,
     * while loginExit and getFriendList need it already set.
     */
    Messenger mService;

    RecyclerView rvChatList;
    FriendAdapter mChatListAdapter;

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChatListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("聊天列表");
        titleBar.setRightImageView(R.mipmap.title_bar_add);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvChatList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // Binding finishes asynchronously, and BIND_AUTO_CREATE also creates the service if it is
        // not running; a login attempted before mService is set sends nothing.
        bindService(new Intent(this, XMPPService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

        mChatListAdapter = new FriendAdapter();
        mChatListAdapter.setRealm(realm);
        // A tap opens the one-to-one chat with the clicked friend, the cached friend list and the
        // current profile.
        mChatListAdapter.setOnItemClickListener(data -> {
            ChatWithFriendActivity.start(this, data, mFriendListBean, mUserInfoBean);
        });
        rvChatList.setAdapter(mChatListAdapter);

        // Its success callback, getUserInfoSuccess, is what starts the XMPP login.
        mPresenter.getUserInfo();
    }

    @Override
    public void titleBarRightImageViewOnClick() {
        AddContactActivity.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen comes back to the front; it does nothing until a list has
        // arrived.
        showFriendList();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy pairs with the bindService call in initData.
        unbindService(mServiceConnection);

        super.onDestroy();
    }

    /**
     * Sends the login command with the session details; it returns early without a saved token,
     * and sends nothing if the service is not yet bound.
     */
    private void login() {
        String token = (String) SpUtils.get(mContext, "token", "");

        if (TextUtils.isEmpty(token)) {
            return;
        }

        // The XMPP username is the MD5 of the token, not the token itself, so it changes whenever
        // the token changes.
        String username = Md5Utils.md5(token);
        String ip = IpAddressUtil.getIpAddress(true);
        String uuid = DeviceIdManager.getInstance(this).getDeviceId2();

        LogUtil.debug("username: " + username);
        LogUtil.debug("ip: " + ip);
        LogUtil.debug("uuid: " + uuid);

        // what=1 is the login command, and the same code coming back from the service runs this
        // method again.
        Message msg = Message.obtain(null, 1);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("token", token);
        bundle.putString("ip", ip);
        bundle.putString("uuid", uuid);
        msg.setData(bundle);
        // replyTo lets the service answer through IncomingMessageHandler.
        msg.replyTo = mClientMessenger;

        try {
            // Before binding completes the message is dropped, and it is lost until login is
            // called again.
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends command 2 with no data; mService must already be set.
     */
    private void loginExit() {
        Message msg = Message.obtain(null, 2);
        msg.replyTo = mClientMessenger;
        try {
            mService.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the friend list with command 3; the list itself is handled when a what=7 message
     * arrives.
     */
    private void getFriendList() {
        Message msg = Message.obtain(null, 3);
        msg.replyTo = mClientMessenger;
        try {
            mService.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the cached friend list to Realm and displays it, keyed by the MD5 of the user's ID.
     * It skips when no list has arrived or when the list is null or empty, so an empty list writes
     * and shows nothing.
     */
    private void showFriendList() {
        if (mFriendListBean != null) {
            String account = Md5Utils.md5(mUserInfoBean.getUserID());

            List<FriendItemBean> friendList = mFriendListBean.getFriendItemList();

            if (friendList != null && !friendList.isEmpty()) {
                Log.i(TAG, "showFriendList: friendList" + friendList.toString());

                // The Realm write runs on a background thread, and the success callback later runs
                // on this thread's looper with the same list.
                realm.executeTransactionAsync(new ChatListTransaction(this, friendList, account), new ChatListSuccessCallback(this, friendList));
            }
        }
    }

    @Override
    protected void checkToken() {
        // Hands token expiry handling to SessionUtils.logoutIfTokenExpired.
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Dispatches on what: 1001 is logged, 1 runs login again, 6 carries the login result, 3
     * triggers the friend list request and 7 delivers the list; any other code goes to the default
     * Handler.
     */
    private class IncomingMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_FROM_SERVICE: {
                    Log.i(TAG, "receive message from service:" + msg.getData().getString("msg"));
                    break;
                }
                case 1: {
                    login();
                    break;
                }
                case 6: {
                    authenticateInfo(msg);
                    break;
                }
                case 3: {
                    getFriendList();
                    break;
                }
                case 7: {
                    // The list arrives as a Serializable under "friendList"; if the key is missing
                    // the cast yields null, and showFriendList then does nothing.
                    mFriendListBean = (FriendListBean) msg.getData().getSerializable("friendList");

                    showFriendList();
                    break;
                }
                default: {
                    super.handleMessage(msg);
                    break;
                }
            }
        }
    }

    /**
     * Key names are case-sensitive and must match the ones the service uses. StateCode "1"
     * (success) is only logged, "-2" is logged as a re-login case with no action, and any other
     * code, null included, shows stateMessage as a failure toast.
     */
    private void authenticateInfo(Message msg) {
        String stateCode = msg.getData().getString("StateCode");
        String stateMessage = msg.getData().getString("stateMessage");

        if (!TextUtils.equals(stateCode, "1")) {
            if (TextUtils.equals(stateCode, "-2")) {
                Log.i(TAG, "authenticateInfo relogin");
            } else {
                ToastUtils.showFailTip(this, stateMessage);
            }
        }

        Log.i(TAG, "authenticateInfo StateCode" + stateCode + " stateMessage: " + stateMessage);
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // The profile is stored even when it is null, but login only goes ahead for a non-null
        // profile.
        mUserInfoBean = bean;

        if (mUserInfoBean != null) {
            login();
        }
    }

    @Override
    public void getUserInfoFailed(String message) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean bean, String message) {

    }


    @Override
    public void postCompanyServiceConfirmSuccess(String message, String mark) {

    }

    @Override
    public void postFriendRemarkSuccess(String message) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCounts, String message) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> list) {

    }

    @Override
    public void postFamilyUsersListFailed(String result) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String message) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> workGroupBeans, String message) {

    }


    /**
     * 获取钱包首页
     */
    @Override
    public void getWalletSummarySuccess(WalletSummary bean) {

    }

    @Override
    public void getWalletSummaryFailed(String message) {

    }

    @Override
    public void postUserAddFriendSuccess(String result) {

    }

    @Override
    public void postUserAddFriendFailed(String result) {
    }

    @Override
    public void postUserFriendAcceptSuccess(String result) {

    }

    @Override
    public void postUserFriendAcceptFailed(String result) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {
    }

    @Override
    public void postUserFriendListFailed(String result) {

    }

    @Override
    public void postUserDelFriendSuccess(String result) {

    }

    @Override
    public void postUserDelFriendFailed(String result) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean datas) {

    }

    @Override
    public void postUserRoleInfoFailed(String result) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> list) {

    }

    public void postUserFocusListFailed(String result) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

    }

    @Override
    public void postUserSignInfoFailed(String result) {

    }

    @Override
    public void postUserSignSubmitSuccess(String result) {

    }

    @Override
    public void postUserSignSubmitFailed(String result) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String result) {
    }

    @Override
    public void postUserUserRoleSettingFailed(String result) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String result, String focusID) {

    }

    @Override
    public void postUserHeadImageSuccess(String result) {

    }

    @Override
    public void postUserHeadImageFailed(String result) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String result) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean bean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String result) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {

    }

    @Override
    public void postUserFindFriendFailed(String result) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String result) {

    }

    public void postUserFriendGroupAddUserFailed(String result) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {
    }

    @Override
    public void postUserFriendGroupListFailed(String result) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {
    }

    @Override
    public void postUserMessagesFailed(String result) {

    }

    public void getBankListSuccess(List<BankBean> list) {

    }

    public void getBankListFailed(String result) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> list) {

    }

    @Override
    public void getRegionListFailed(String result) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {
    }

    @Override
    public void postUserFriendGroupUserListFailed(String result) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean datas, String result) {

    }

    @Override
    public void postMobPushDelSuccess(String result, String mark) {

    }

    @Override
    public void postMessageStateSettingSuccess(String result) {
    }

    @Override
    public void postMessageStateSettingFailed(String result) {

    }

    public void postUserFocusAddSuccess(String result) {

    }

    public void postUserFocusAddFailed(String result) {

    }

    public void postUserFocusCancelSuccess(String result) {

    }

    public void postUserFocusCancelFailed(String result) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean data) {

    }

    @Override
    public void postUserEWMInfoFailed(String result) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean result) {

    }

    @Override
    public void postFriendUserInfoFailed(String result) {

    }

}
