/*
 * Shows a one-to-one chat with a single friend, backed by messages stored in the local Realm
 * database and by a bound XMPPService that it talks to through Android Messengers. The start
 * method puts the friend, friend list and user info extras into the launching Intent, and initData
 * builds the conversation key from them, queries the newest messages, attaches the adapter and
 * binds the service. Login requests and outgoing text go to the service as Message objects whose
 * replyTo is mClientMessenger, and the service's replies come back through IncomingHandler. Paging
 * re-runs the Realm query with a limit that grows by 20 per page. Separate listener classes
 * receive this activity and call back into its package-private final methods such as
 * sendSingleMessage, loadNextPage and showListPopupIfNeed.
 */
package com.zendebex.health.activity.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.AddContactActivity;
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
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.xmpp.service.XMPPService;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.SingleMessageListAdapter;
import com.zendebex.xmpp.imui.messagelist.utils.SoftKeyInputHidWidget;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.SingleMessageInfo;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;
import com.zendebex.xmpp.view.ChatView;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatWithFriendActivity extends BaseMVPActivity<UserInfoPresenter> implements MemberView {

    private static final String TAG = "ChatWithFriendActivity";
    @BindView(R.id.chat_view)
    ChatView mChatView;
    /**
     * Number of 20-message pages requested so far; initRealmData raises it to 1 and each
     * loadNextPage raises it again, so it sets the history query's limit.
     */
    private int pageIndex = 0;

    SingleMessageListAdapter<SingleMessageInfo> mChatAdapter;

    /**
     * Subscription to the most recent history page's results; replaced on each loadNextPage and
     * disposed in onDestroy.
     */
    private Disposable disposable;

    InputMethodManager mImm;
    Window mWindow;
    QMUIListPopup mListPopup;
    private QMUIDialog mDialog;

    /**
     * Messenger for the bound service; every send checks it for null first, because nothing can be
     * sent until the connection provides it.
     */
    Messenger mService;
    /**
     * Passed as replyTo on every outgoing Message so the service's answers are handled by
     * IncomingHandler on the thread that built this activity.
     */
    Messenger mClientMessenger = new Messenger(new IncomingHandler());
    /**
     * The same connection instance must be passed to both bindService and unbindService, so it is
     * created once per activity.
     */
    private ServiceConnection mServiceConnection = new FriendServiceConnection(this);

    @Override
    protected int getLayoutId() {
        return 2131492910;
    }

    private FriendItemBean mFriendItem;
    private FriendListBean mFriendListBean;
    private UserInfoBean mUserInfoBean;
    private RealmResults<SingleMessageInfo> messagesRealmResults;
    /**
     * MD5 of the logged-in user's ID; it is the left half of every messageBelongId key and the
     * sender of outgoing messages, and stays null when no user info was passed.
     */
    private String myFriendId;

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Order matters: myFriendId must exist before initRealmData builds its query, and
     * initRealmData must run before initMsgAdapter because the adapter is given
     * messagesRealmResults.
     */
    @Override
    protected void initData() {
        mFriendItem = (FriendItemBean) getIntent().getSerializableExtra("friend");
        mFriendListBean = (FriendListBean) getIntent().getSerializableExtra("friendList");
        if (mFriendItem != null) {
            titleBar.setTitleBarCenterView(mFriendItem.getName());
        }
        mUserInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        if (mUserInfoBean != null) {
            myFriendId = Md5Utils.md5(mUserInfoBean.getUserID());
        }
        initRealmData();
        initMsgAdapter();
        startService();
    }


    /**
     * Tears down in an order that stops every callback into this activity before super.onDestroy
     * runs: the popup, the paging subscription, the Realm change listeners, then the service
     * binding and the shared timer.
     */
    @Override
    protected void onDestroy() {
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
            mListPopup = null;
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (messagesRealmResults != null) {
            messagesRealmResults.removeAllChangeListeners();
        }

        // Called unconditionally because initData always calls startService with this connection.
        unbindService(mServiceConnection);
        TimerUtils.cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initChatView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initChatView() {
        SoftKeyInputHidWidget.assistActivity(this);
        mWindow = getWindow();
        //初始化模块
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mChatView.initModule();
        //点击界面其它地方关闭键盘
        mChatView.setOnTouchListener(new FriendInputTouchListener(this));
        mChatView.setMenuClickListener(new FriendMenuClickListener(this));
        mChatView.setRecordVoiceListener(new ChatVoiceRecordListener(this));
        mChatView.setOnCameraCallbackListener(new FriendCameraCallbackListener(this));
        // Touching the text input scrolls the message list to its end so the newest messages stay
        // visible while typing.
        mChatView.getChatInputView().getInputView().setOnTouchListener(new ScrollToBottomTouchListener(this));
    }

    /**
     * Sizes are converted from dp to pixels by the screen density; at density 2.0 the bubble limit
     * is 200 × 2 = 400 px and each avatar is 60 × 2 = 120 px.
     */
    private void initMsgAdapter() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        float bubbleDefautMaxWidth = 200 * density;
        float avatarWidth = 60 * density;
        float avatarHeight = 60 * density;
        //头像加载类
        ChatImageLoader imageLoader = new ChatImageLoader(this, bubbleDefautMaxWidth, avatarWidth, avatarHeight, bubbleDefautMaxWidth);
        // The adapter is given the live RealmResults, so it follows later inserts and deletions;
        // if initRealmData returned early this is still null.
        mChatAdapter = new SingleMessageListAdapter<>(
                messagesRealmResults,
                imageLoader);

        //消息点击
        mChatAdapter.setOnMsgClickListener(new FriendMessageClickListener(this));
        //消息长按
        mChatAdapter.setMsgLongClickListener(new FriendMsgLongClickListener(this));
        //聊天用户头像点击
        mChatAdapter.setOnAvatarClickListener(new FriendAvatarClickListener(this));
        //消息发送失败重发
        mChatAdapter.setMsgStatusViewClickListener(new FriendStatusViewClickListener(this));
        //刷新监听
        mChatView.getPtrLayout().setPtrHandler(new FriendRefreshHandler(this));

        mChatView.setAdapter(mChatAdapter);

        // Scrolls on open so the newest message is visible, without waiting for the async query.
        scrollToBottom();
    }

    /**
     * Starts the first page of history for this conversation; with no logged-in user ID it shows
     * an error and leaves messagesRealmResults and pageIndex unset.
     */
    private void initRealmData() {

        if (TextUtils.isEmpty(myFriendId)) {
            ToastUtils.showFailTip(this, "登录账户信息出错！");
            return;
        }
        pageIndex++;
        RealmQuery<SingleMessageInfo> realmQuery = realm.where(SingleMessageInfo.class);
        // A conversation is keyed as "<myFriendId>-<friendid>", the same format login and
        // sendSingleMessage use, so stored, loaded and sent messages match.
        realmQuery.equalTo("messageBelongId", myFriendId + "-" + mFriendItem.getFriendid());
//        不按照aotuincreate的id来排序
        realmQuery.sort("createdAt", Sort.DESCENDING);
        // Sorting by createdAt descending and limiting to 20 picks the newest 20 messages; the
        // second query on those results then orders just that subset by id descending.
        realmQuery.limit((long) 20);
        RealmQuery<SingleMessageInfo> realmQueryFinal = realmQuery.findAllAsync().where();
        realmQueryFinal.sort("id", Sort.DESCENDING);
        messagesRealmResults = realmQueryFinal.findAllAsync();
        // Every change to the results, including the first async load and each newly stored
        // message, schedules a scroll to the bottom.
        messagesRealmResults.addChangeListener(results -> scrollToBottom());
    }


    /**
     * Loads the next page of messages from the local Realm store.
     */
    final void loadNextPage() {
        // Each page re-queries from the newest message with a larger limit instead of an offset;
        // after the first load pageIndex is 1, so the first call here gives 2 × 20 = 40 messages
        // and the next gives 60.
        pageIndex++;
        int loadCount = 20 * pageIndex;
        // Dropping the previous subscription ensures only the newest, largest result set reaches
        // FriendHistoryConsumer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        RealmQuery<SingleMessageInfo> realmQuery = realm.where(SingleMessageInfo.class);
        realmQuery.equalTo("messageBelongId", myFriendId + "-" + mFriendItem.getFriendid());
//        不按照aotuincreate的id来排序
        realmQuery.sort("createdAt", Sort.DESCENDING);
        realmQuery.limit(loadCount);
        RealmQuery<SingleMessageInfo> realmQueryFinal = realmQuery.findAllAsync().where();
        realmQueryFinal.sort("id", Sort.DESCENDING);
        RealmResults<SingleMessageInfo> messageRealmResults = realmQueryFinal.findAllAsync();

        // asFlowable emits whenever the async results load or change, and observeOn delivers each
        // emission on the main thread for the UI.
        disposable = messageRealmResults.asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendHistoryConsumer(this));
    }

    /**
     * Sends the service a request with code 1 carrying the credentials and conversation key; with
     * no stored token nothing is sent.
     */
    final void login() {
        String token = (String) SpUtils.get(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            // The username sent to the service is the MD5 of the stored token, not of the user ID.
            String username = Md5Utils.md5(token);
            String ip = IpAddressUtil.getIpAddress(true);
            String uuid = DeviceIdManager.getInstance(this).getDeviceId2();
            LogUtil.debug("username: " + username);
            LogUtil.debug("ip: " + ip);
            LogUtil.debug("uuid: " + uuid);
            Message message = Message.obtain(null, 1);
            Bundle data = new Bundle();
            data.putString("username", username);
            data.putString("token", token);
            data.putString("ip", ip);
            data.putString("uuid", uuid);
            data.putString("messageBelongId", myFriendId + "-" + mFriendItem.getFriendid());
            message.setData(data);
            // replyTo lets the service answer this request through IncomingHandler.
            message.replyTo = mClientMessenger;

            try {
                // If the service is not yet connected the request is silently dropped; only a
                // RemoteException triggers a rebind.
                if (mService != null) {
                    mService.send(message);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                startService();
            }
        }

    }

    /**
     * Each call posts FriendScrollToBottomRunnable 200 ms later on a new Handler tied to the
     * calling thread's looper, so repeated calls each scroll once.
     */
    final void scrollToBottom() {
        new Handler().postDelayed(new FriendScrollToBottomRunnable(this), 200);
    }

    /**
     * BIND_AUTO_CREATE starts XMPPService if it is not running; the same connection object is
     * reused for every rebind after a failure.
     */
    final void startService() {
        Intent bindOnlineIntent = new Intent(this, XMPPService.class);
        bindService(bindOnlineIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Builds a text message for this conversation and hands it to the service with code 4; it
     * stops with an error toast when the friend, the friend list or the user ID is missing.
     */
    final void sendSingleMessage(String content) {

        if (mFriendItem == null) {
            ToastUtils.showFailTip(this, "好友信息出错!");
            return;
        }
        if (mFriendListBean == null || TextUtils.isEmpty(myFriendId)) {
            ToastUtils.showFailTip(this, "登录账户信息出错!");
            return;
        }
        // The sender's nickname and avatar come from mFriendListBean, and the user ID comes from
        // shared preferences, not from mUserInfoBean.
        SingleMessageInfo textMessage = new SingleMessageInfo(content, IMessage.MessageType.SEND_TEXT.ordinal());
        textMessage.setMessageBelongId(myFriendId + "-" + mFriendItem.getFriendid());
        textMessage.setMessageTo(mFriendItem.getJid());
        textMessage.setMessageType("1");
        textMessage.setNickName(mFriendListBean.getUserNick());
        textMessage.setHeadImage(mFriendListBean.getHeadUrl());
        textMessage.setMessageFrom(myFriendId);
        textMessage.setUserId((String) SpUtils.get(this, "userID", ""));
        // The SingleMessageInfo travels to the service as a Serializable in the bundle under
        // "singleMessageInfo".
        Message message = Message.obtain(null, 4);
        Bundle data = new Bundle();
        data.putSerializable("singleMessageInfo", textMessage);
        message.setData(data);
        message.replyTo = mClientMessenger;
        // 服务尚未连接时按发送失败处理
        if (mService == null) {
            ToastUtils.showFailTip(this, "发送失败，请重试!");
            startService();
            return;
        }
        try {
            // On a RemoteException the message is not retried; the user is told to resend and the
            // service is bound again.
            mService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.showFailTip(this, "发送失败，请重试!");
            startService();
        }

    }


    /**
     * The extra keys written here must match those read in initData; the beans are passed as
     * Serializable extras.
     */
    public static void start(Context context, FriendItemBean friendItemBean, FriendListBean friendListBean, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, ChatWithFriendActivity.class);
        intent.putExtra("friend", friendItemBean);
        intent.putExtra("friendList", friendListBean);
        intent.putExtra("userInfo", userInfoBean);
        context.startActivity(intent);
    }

    /**
     * Handles the service's replies: code 1 asks for a login, code 6 carries an authentication
     * result, and code 35 reports a failed recall; other codes go to the default Handler.
     */
    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    //登录
                    login();
                    break;
                case 6:
                    //权限验证
                    authenticateInfo(msg);
                    break;
                case 35:
                    //撤回失败
                    showRecallFailed(msg);
                    break;
                default:
                    super.handleMessage(msg);
            }

        }
    }

    /**
     * A StateCode of "1" only logs the result, "-2" sends the login request again, and any other
     * value, including a missing one, shows the service's stateMessage.
     */
    private void authenticateInfo(Message msg) {
        String stateCode = msg.getData().getString("StateCode");
        String stateMessage = msg.getData().getString("stateMessage");
        if (!TextUtils.equals(stateCode, "1")) {
            if (TextUtils.equals(stateCode, "-2")) {
                //登录
                login();
            } else {
                ToastUtils.showFailTip(this, stateMessage);
            }
        }
        Log.i(TAG, "authenticateInfo StateCode" + stateCode + " stateMessage: " + stateMessage);
    }

    /**
     * Shows the service's stateMessage text for a recall that did not succeed.
     */
    private void showRecallFailed(Message msg) {
        ToastUtils.showFailTip(this, msg.getData().getString("stateMessage"));
    }

    /**
     * Replaces any open popup with a one-item menu anchored to the long-pressed message; picking
     * the item passes that message to RecallMessageItemClickListener2.
     */
    final void showListPopupIfNeed(View anchor, SingleMessageInfo singleMessageInfo) {
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }

        String[] listItems = new String[]{"撤回"};
        List<String> data = new ArrayList<>();
        Collections.addAll(data, listItems);

        ArrayAdapter adapter = new ArrayAdapter(this, 2131493316, data);
        mListPopup = new QMUIListPopup(this, 2, adapter);
        // The popup is sized 80 × 50 dp, converted to pixels for this screen.
        mListPopup.create(QMUIDisplayHelper.dp2px(this, 80), QMUIDisplayHelper.dp2px(this, 50), new RecallMessageItemClickListener2(this, singleMessageInfo));
        mListPopup.setOnDismissListener(new PopupDismissListener2(this));
        mListPopup.setAnimStyle(1);
        mListPopup.setPreferredDirection(0);
        mListPopup.show(anchor);
    }

    /**
     * Only one resend dialog exists at a time; the resend action carries the failed message to
     * FriendResendDialogListener and the other action dismisses the dialog.
     */
    final void showSendMsgFailedDialog(SingleMessageInfo message) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("温馨提醒")
                .setMessage((CharSequence) "消息发送失败，是否重新发送？")
                .addAction("取消", new FriendDialogDismissListener(this))
                .addAction(0, "重新发送", 2, new FriendResendDialogListener(this, message))
                .create(2131886407);
        mDialog.show();
    }

    /**
     * This MemberView callback and the ones below are empty; the activity implements the interface
     * only to serve as the presenter's view and reacts to none of them.
     */
    @Override
    public void showLoading(boolean pullRefresh) {

    }

    /**
     * The presenter is created with this activity as its MemberView.
     */
    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void getRegionListSuccess(List<RegionBean> list) {

    }

    @Override
    public void getRegionListFailed(String msg) {

    }

    public void getBankListSuccess(List<BankBean> list) {

    }

    public void getBankListFailed(String errMsg) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting bean, String msg) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean bean, String msg) {

    }

    @Override
    public void postUserHeadImageSuccess(String result) {

    }

    @Override
    public void postUserHeadImageFailed(String msg) {

    }

    @Override
    public void postUserDelFriendSuccess(String result) {

    }

    @Override
    public void postUserDelFriendFailed(String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {

    }

    @Override
    public void postUserFindFriendFailed(String msg) {

    }

    @Override
    public void postUserAddFriendSuccess(String result) {

    }

    @Override
    public void postUserAddFriendFailed(String msg) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String result) {

    }

    @Override
    public void postUserFriendAcceptFailed(String msg) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list) {

    }

    @Override
    public void postUserFriendListFailed(String msg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean bean) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String result, String msg) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean bean) {

    }

    @Override
    public void postUserRoleInfoFailed(String msg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String result) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String msg) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean bean) {

    }

    @Override
    public void postUserSignInfoFailed(String msg) {

    }

    @Override
    public void postUserSignSubmitSuccess(String result) {

    }

    @Override
    public void postUserSignSubmitFailed(String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void getUserInfoFailed(String msg) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String result) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void postFriendUserInfoFailed(String s) {

    }

    @Override
    public void postFriendRemarkSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkFailed(String msg) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String result, String ids) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary bean) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> bean) {

    }

    @Override
    public void postUserMessagesFailed(String msg) {

    }

    @Override
    public void postMessageStateSettingSuccess(String result) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> list) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String type) {

    }

    @Override
    public void postMobPushDelSuccess(String result, String type) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String messageBelongId) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String messageType) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {

    }

    @Override
    public void postUserFriendGroupListFailed(String s) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean bean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String s) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String s) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String s) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String result) {

    }

    public void postUserFriendGroupAddUserFailed(String s) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String s) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String s) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> list) {

    }

    public void postUserFocusListFailed(String msg) {

    }

    public void postUserFocusAddSuccess(String result) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    public void postUserFocusCancelSuccess(String result) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    /**
     * The title bar's right-hand button opens the add-contact screen.
     */
    @Override
    public void titleBarRightImageViewOnClick() {
        AddContactActivity.start(this);
    }
}
