/*
 * Runs a club group chat screen: it loads the signed-in user, then the club detail, and from the
 * member list builds the keys under which group messages are stored in Realm, then watches those
 * messages and feeds them to the chat list adapter. Outgoing text and the login handshake go to a
 * bound XMPPService as Messenger messages whose replyTo is mClientMessenger, and ClientHandler
 * routes the service's replies. The steps run in order: getUserInfoSuccess sets groupChatFrom and
 * requests club detail, and postClubDetailSuccess fills mGroupUserInfoBean and ids, which sending
 * and paging both need. Small listener classes call back into the package-private methods here.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.tencent.mmkv.MMKV;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.health.activity.club.ClubInfoActivity;
import com.zendebex.health.activity.club.MyClubInfoActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.xmpp.service.XMPPService;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.GroupMessageListAdapter;
import com.zendebex.xmpp.imui.messagelist.utils.SoftKeyInputHidWidget;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.GroupUserInfoBean;
import com.zendebex.xmpp.model.UserInfoBean;
import com.zendebex.xmpp.view.ChatView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatWithGroupActivity extends BaseMVPActivity<ClubPresenter> implements ClubView {

    private static final String TAG = "ChatWithGroupActivity";
    LinearLayout llRoot;
    ChatView mChatView;

    InputMethodManager mImm;

    private FriendItemBean mFriendItem;
    private FriendListBean mFriendListBean;
    /**
     * Club whose chat this is; it prefixes every messageBelongId and is sent with login.
     */
    private String mClubID;
    /**
     * Taken from the intent, then replaced by the profile's user ID in getUserInfoSuccess.
     */
    private String mUserID;
    private boolean create;
    private boolean mCompanyClub;
    private UserInfoBean mUserInfoBean;
    private ClubDetailBean mClubDetailBean;
    private List<ClubEmployeeBean> mClubEmployeeList;
    /**
     * Count of 20-message pages loaded so far; addRealmChangeListener raises it to 1 and each
     * loadNextPage adds one, so the query limit is pageIndex times 20.
     */
    private int pageIndex = 0;

    Messenger mService;
    /**
     * Receives the service's replies, because it is set as replyTo on every login and send
     * message; ClientHandler is built with no Looper argument, so it runs on the thread that
     * constructs the activity.
     */
    Messenger mClientMessenger = new Messenger(new ClientHandler());

    GroupMessageListAdapter<GroupMessageInfo> mChatAdapter;
    private List<Object> mChatMessageList;
    private GroupUserInfoBean mGroupUserInfoBean;
    /**
     * MD5 of the signed-in user's ID, set in getUserInfoSuccess; it is the sender half of every
     * messageBelongId this user writes.
     */
    private String groupChatFrom;

    Window mWindow;

    private QMUIDialog mDialog;
    QMUIListPopup mListPopup;

    /**
     * Live first page of messages observed by MessagesChangeListener; its listeners are removed in
     * onDestroy.
     */
    private RealmResults<GroupMessageInfo> messagesRealmResults;

    /**
     * Subscription of the latest loadNextPage query, disposed before each new page and on destroy.
     */
    private Disposable disposable;
    /**
     * One key per club member, shaped clubID-dash-MD5(userID), the same shape sendGroupMessage
     * writes as messageBelongId, so an in query over these collects every member's messages for
     * this club. Null until a detail with members arrives; an entry stays null if its member bean
     * was null.
     */
    private String[] ids;

    @Override
    protected int getLayoutId() {
        return 2131492911;
    }

    @Override
    protected ClubPresenter createPresenter() {
        return new ClubPresenter(this);
    }

    /**
     * Sets only these four extras; the friend and friendList extras read in initData are not set
     * here.
     */
    public static void start(Context context, String clubID, String userID, boolean create, boolean companyClub) {
        Intent intent = new Intent(context, ChatWithGroupActivity.class);
        intent.putExtra("clubID", clubID);
        intent.putExtra("userID", userID);
        intent.putExtra("create", create);
        intent.putExtra("companyClub", companyClub);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mFriendItem = (FriendItemBean) getIntent().getSerializableExtra("friend");
        mFriendListBean = (FriendListBean) getIntent().getSerializableExtra("friendList");
        mClubID = getIntent().getStringExtra("clubID");
        mUserID = getIntent().getStringExtra("userID");
        create = getIntent().getBooleanExtra("create", false);
        mCompanyClub = getIntent().getBooleanExtra("companyClub", false);
        // Stamps the entry time in MMKV under enterTime to millisecond precision; sendGroupMessage
        // overwrites the same key before each send.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        String enterTime = dateFormat.format(new Date());
        if (!TextUtils.isEmpty(enterTime)) {
            MMKV.defaultMMKV().encode("enterTime", enterTime);
        }
        mClubEmployeeList = new ArrayList<>();
        mChatMessageList = new ArrayList<>();
        // Starts the load chain: getUserInfoSuccess requests club detail, whose success builds ids
        // and starts the Realm listener.
        mPresenter.getUserInfo();
        // initMsgAdapter uses mChatView, so the view binding must be done by now; the adapter
        // starts while messagesRealmResults is still null and gets its rows later through
        // updateData.
        initMsgAdapter();
        // BIND_AUTO_CREATE starts XMPPService if it is not already running.
        startService();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initChatView();
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onDestroy() {
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
            mListPopup = null;
        }
        // Teardown cancels the paging subscription and removes Realm listeners before dropping the
        // results, so no callback reaches a destroyed activity; then the EventBus registration
        // made in onStart is undone and the service unbound.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (messagesRealmResults != null) {
            messagesRealmResults.removeAllChangeListeners();
        }
        messagesRealmResults = null;
        EventBus.getDefault().unregister(this);
        unbindService(mServiceConnection);
        TimerUtils.cancelTimer();
        Log.d(TAG, "------ChatWithGroupActivity onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard prevents double registration, because onStart runs on each return to the
        // foreground while unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo mClubHomeInfo) {

    }

    @Override
    public void postClubHomeFailed(String error) {

    }


    @Override
    public void postClubCreateSuccess(CreateClubBean data, String message) {

    }

    @Override
    public void postClubCreateFailed(String error) {

    }

    @Override
    public void postClubDismissSuccess(String message) {

    }

    @Override
    public void postClubDismissFailed(String error) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> mClubInfoList) {

    }

    /**
     * Applies club detail: titles the bar, copies the member list, finds the signed-in user among
     * the members to take the group nickname and avatar, then builds ids and starts observing
     * messages. A null detail or an empty member list leaves ids and mGroupUserInfoBean unset, so
     * sending and paging stay off.
     */
    @Override
    public void postClubDetailSuccess(ClubDetailBean mClubDetailInfo) {
        mClubDetailBean = mClubDetailInfo;
        if (mClubDetailBean != null) {
            titleBar.setTitleBarCenterView(mClubDetailBean.getClubName());
            titleBar.setRightImageView(2131624125);
            titleBar.getTitleBarRightImageView().setPadding(DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F));
            List<ClubEmployeeBean> clubEmployeeList = mClubDetailBean.getClubEmployeeList();
            if (clubEmployeeList != null && !clubEmployeeList.isEmpty()) {
                mClubEmployeeList.clear();
                mClubEmployeeList.addAll(clubEmployeeList);
                for (int i = 0; i < mClubEmployeeList.size(); i++) {
                    ClubEmployeeBean clubEmployeeBean = mClubEmployeeList.get(i);
                    // mUserInfoBean is set before postClubDetail is requested; if no member
                    // matches, mGroupUserInfoBean stays null and sendGroupMessage refuses to send.
                    if (clubEmployeeBean != null && mUserInfoBean != null) {
                        String employeeUserID = clubEmployeeBean.getUserID();
                        String userID = mUserInfoBean.getUserID();
                        if (TextUtils.equals(employeeUserID, userID)) {
                            mGroupUserInfoBean = new GroupUserInfoBean();
                            mGroupUserInfoBean.setUserNick(clubEmployeeBean.getShowNick());
                            mGroupUserInfoBean.setHeadUrl(clubEmployeeBean.getHeadImage());
                            break;
                        }
                    }
                }
                if (mClubEmployeeList != null && !mClubEmployeeList.isEmpty()) {
                    ids = new String[mClubEmployeeList.size()];
                    for (int i = 0; i < mClubEmployeeList.size(); i++) {
                        ClubEmployeeBean clubEmployeeBean = mClubEmployeeList.get(i);
                        if (clubEmployeeBean != null) {
                            // Example: club C1 and member user ID U give C1-md5(U), the same key
                            // sendGroupMessage builds as mClubID + "-" + groupChatFrom when U
                            // sends.
                            String format = Md5Utils.md5(clubEmployeeBean.getUserID());
                            String userID = mClubID + "-" + format;
                            ids[i] = userID;
                        }
                    }
                }
                if (ids != null) {
                    addRealmChangeListener();
                }
            }
        }
    }

    @Override
    public void postClubDetailFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postClubSetupSuccess(String message) {

    }

    @Override
    public void postClubSetupFailed(String error) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> mCreatedClubInfoList) {

    }

    @Override
    public void postClubMineFailed(String error) {

    }

    @Override
    public void postClubApplySuccess(String message) {

    }

    @Override
    public void postClubApplyFailed(String error) {

    }

    @Override
    public void postClubAcceptSuccess(String state, String mobile, String userID) {

    }

    @Override
    public void postClubAcceptFailed(String error) {

    }

    @Override
    public void postClubPullinSuccess(String message) {

    }

    @Override
    public void postClubPullinFailed(String error) {

    }

    @Override
    public void postClubLeaveSuccess(String message) {

    }

    @Override
    public void postClubLeaveFailed(String error) {

    }

    @Override
    public void postClubClubRemovesSuccess(String message) {

    }

    @Override
    public void postClubClubRemoveFailed(String error) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> mCategoryList, int maxPageSize) {

    }

    @Override
    public void getCategoryListFailed(String error) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> mClubEmployeeList) {

    }

    @Override
    public void postClubEmployeeListFailed(String error) {
        ToastUtils.showFailTip(ChatWithGroupActivity.this, error);
    }

    public void postClubMySuccess(List<ClubMyBean> mClubMyList) {

    }

    public void postClubMyFailed(String error) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> mRecommendClubInfoList) {

    }

    public void postClubHotFailed(String error) {

    }

    public void postClubMemberNickSuccess(String message) {

    }

    public void postClubMemberNickFailed(String error) {

    }

    /**
     * Builds a text message stamped with the group keys and hands it to the service under code 19
     * with replyTo set. Checks run in order: sender profile and groupChatFrom, then club ID, then
     * the service binding; any failure shows a toast and sends nothing. Because messageBelongId
     * takes the same shape as the entries of ids, the stored message matches this club's Realm
     * query.
     */
    final void sendGroupMessage(String inputText) {
        if (mGroupUserInfoBean == null || TextUtils.isEmpty(groupChatFrom)) {
            ToastUtils.showFailTip(this, "登录账户信息出错!");
            return;
        }
        if (TextUtils.isEmpty(mClubID)) {
            ToastUtils.showFailTip(this, "俱乐部信息出错!");
            return;
        }
        GroupMessageInfo messageInfo = new GroupMessageInfo(inputText, IMessage.MessageType.SEND_TEXT.ordinal());
        messageInfo.setMessageBelongId(mClubID + "-" + groupChatFrom);
        messageInfo.setMessageTo(mClubID);
        messageInfo.setClubID(mClubID);
        messageInfo.setMessageFrom(groupChatFrom);
        messageInfo.setContenttype("1");
        messageInfo.setNickName(mGroupUserInfoBean.getUserNick());
        String headUrl = mGroupUserInfoBean.getHeadUrl();
        messageInfo.setHeadImage(headUrl);
        // The message is built before the mService check, so a missing binding leaves it unsent.
        Message message = Message.obtain(null, 19);
        Bundle data = new Bundle();
        data.putSerializable("groupMessageInfo", messageInfo);
        message.setData(data);
        message.replyTo = mClientMessenger;
        if (mService == null) {
            ToastUtils.showFailTip(this, "发送失败，请重试!");
            return;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            String enterTime = dateFormat.format(new Date());
            if (!TextUtils.isEmpty(enterTime)) {
                MMKV.defaultMMKV().encode("enterTime", enterTime);
            }
            mService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.showFailTip(this, "发送失败，请重试!");
            startService();
        }
    }

    /**
     * Routes service replies: code 1 starts login, code 6 carries the authentication result, code
     * 35 a failed recall, and other codes go to the default Handler.
     */
    private class ClientHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                login();
            } else if (msg.what == 6) {
                authenticateInfo(msg);
            } else if (msg.what == 35) {
                showRecallFailed(msg);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Widens the query window by one page and re-runs the whole query instead of fetching only the
     * older slice. With pageIndex at 1 after the first load, one call makes it 2 and asks for the
     * newest 40 messages by createdAt, re-sorted by id descending. The earlier subscription is
     * disposed first so only one page query delivers; pageIndex rises even when ids is null and
     * nothing is queried.
     */
    final void loadNextPage() {
        pageIndex++;
        int limit = pageIndex * 20;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (ids == null) {
            return;
        }
        RealmQuery<GroupMessageInfo> messagesRealmQuery = realm
                .where(GroupMessageInfo.class)
                .in("messageBelongId", ids)
                .sort("createdAt", Sort.DESCENDING)
                .limit(limit);
        // The second findAllAsync re-sorts the limited set by id; GroupHistoryLoader receives each
        // emission on the main thread.
        disposable = messagesRealmQuery
                .findAllAsync()
                .where().sort("id", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable().observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupHistoryLoader(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initChatView() {
        SoftKeyInputHidWidget.assistActivity(this);
        mWindow = getWindow();
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mChatView.initModule();
        //聊天内容列表点击事件
        mChatView.setOnTouchListener(new GroupInputTouchListener(this));
        //菜单点击事件
        mChatView.setMenuClickListener(new GroupMenuClickListener(this));
        //录音回调事件
        mChatView.setRecordVoiceListener(new GroupVoiceRecordListener(this));
        //点击拍照
        mChatView.setOnCameraCallbackListener(new GroupCameraCallbackListener(this));
        mChatView.getChatInputView().getInputView().setOnTouchListener(new GroupScrollTouchListener(this));
    }

    private void initMsgAdapter() {
        // Image bounds scale with screen density; at density 3.0 the four values are 600, 180, 180
        // and 600 pixels.
        float density = getResources().getDisplayMetrics().density;
        ChatImageLoader2 holdersConfig = new ChatImageLoader2(this, 200 * density,
                60 * density, 60 * density, 200 * density);
        // 设置自定义布局
        mChatAdapter = new GroupMessageListAdapter<>(messagesRealmResults, holdersConfig);
        mChatAdapter.setRealm(realm);
        mChatAdapter.setOnMsgClickListener(new GroupMessageClickListener(this));
        mChatAdapter.setMsgLongClickListener(new GroupMessageLongClickListener(this));
        mChatAdapter.setOnAvatarClickListener(new GroupAvatarClickListener(this));
        mChatAdapter.setMsgStatusViewClickListener(new GroupSendFailedClickListener(this));
        mChatView.getPtrLayout().setPtrHandler(new GroupRefreshHandler(this));
        mChatView.setAdapter(mChatAdapter);
    }

    /**
     * StateCode "1" is a silent success, "-2" makes login run again, and any other code, a missing
     * one included, shows stateMessage; the result is logged in every case.
     */
    private void authenticateInfo(Message msg) {
        String stateCode = msg.getData().getString("StateCode");
        String stateMessage = msg.getData().getString("stateMessage");
        if (!TextUtils.equals(stateCode, "1")) {
            if (TextUtils.equals(stateCode, "-2")) {
                login();
            } else {
                ToastUtils.showFailTip(this, stateMessage);
            }
        }
        Log.i(TAG, "authenticateInfo StateCode" + stateCode + " stateMessage: " + stateMessage);
    }

    private void showRecallFailed(Message msg) {
        ToastUtils.showFailTip(this, msg.getData().getString("stateMessage"));
    }

    /**
     * Shows a one-item recall popup anchored to the pressed message view; a popup still showing is
     * dismissed first so only one is open, and RecallMessageItemClickListener gets the message to
     * recall.
     */
    final void showListPopupIfNeed(View view, GroupMessageInfo messageInfo) {
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }
        String[] listItems = new String[]{"撤回"};
        List<String> data = new ArrayList<>();
        Collections.addAll(data, listItems);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 2131493316, data);
        mListPopup = new QMUIListPopup(this, 2, adapter);
        mListPopup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 80), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 50),
                new RecallMessageItemClickListener(this, messageInfo));
        mListPopup.setOnDismissListener(new PopupDismissListener(this));
        mListPopup.setAnimStyle(1);
        mListPopup.setPreferredDirection(0);
        mListPopup.show(view);
    }

    /**
     * Asks whether to resend a failed message, closing any earlier dialog that is still showing;
     * the cancel action only dismisses, and the resend action gets messageInfo.
     */
    final void showSendMsgFailedDialog(GroupMessageInfo messageInfo) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("温馨提醒");
        builder.setMessage((CharSequence) "消息发送失败，是否重新发送？");
        builder.addAction("取消", new ChatWithGroupActivity_CancelListener(this));
        builder.addAction(0, "重新发送", 2, new ResendMessageConfirmListener(this, messageInfo));
        mDialog = builder.create(2131886407);
        mDialog.show();
    }

    /**
     * Opens the first page: the newest 20 messages by createdAt across all member keys, re-sorted
     * by id descending and observed by MessagesChangeListener. pageIndex becomes 1 here so the
     * next loadNextPage asks for 40; an empty club ID returns before pageIndex changes.
     */
    private void addRealmChangeListener() {
        if (TextUtils.isEmpty(mClubID)) {
            ToastUtils.showFailTip(this, "俱乐部信息出错!");
            return;
        }
        pageIndex++;
        messagesRealmResults = realm.where(GroupMessageInfo.class)
                .in("messageBelongId", ids)
                .sort("createdAt", Sort.DESCENDING)
                .limit(20L)
                .findAllAsync()
                .where().sort("id", Sort.DESCENDING)
                .findAllAsync();
        messagesRealmResults.addChangeListener(new MessagesChangeListener(this));
    }

    final void scrollToBottom() {
        // Runs the scroll 200 ms later on the calling thread's Looper; ScrollToBottomTask checks
        // first that the activity is still alive.
        new Handler().postDelayed(new ScrollToBottomTask(this), 200);
    }

    /**
     * Sends the login request under code 1 with replyTo set; it runs when the service sends code 1
     * and again after StateCode "-2". An empty stored token sends nothing. The username is the MD5
     * of the token, and the bundle also carries the raw token, local IP, device ID and the club ID
     * as messageBelongId. With no binding yet nothing is sent and no error shown; a
     * RemoteException requests the binding again.
     */
    final void login() {
        //添加身份验证逻辑
        String token = (String) SpUtils.get(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            String md5Username = Md5Utils.md5(token);
            String ip = IpAddressUtil.getIpAddress(true);
            String uuid = DeviceIdManager.getInstance(this).getDeviceId2();
            LogUtil.debug("username: " + md5Username);
            Message msg = Message.obtain(null, 1);
            Bundle data = new Bundle();
            data.putString("username", md5Username);
            data.putString("token", token);
            data.putString("ip", ip);
            data.putString("uuid", uuid);
            data.putString("messageBelongId", mClubID);
            msg.setData(data);
            msg.replyTo = mClientMessenger;
            try {
                if (mService != null) {
                    mService.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                startService();// 如果出错就重新启动
            }
        }
    }

    /**
     * Receives the service connection events; onDestroy passes this same object to unbindService.
     */
    private ServiceConnection mServiceConnection = new GroupServiceConnection(this);

    final void startService() {
        Intent intent = new Intent(this, XMPPService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void titleBarRightImageViewOnClick() {
        // create opens MyClubInfoActivity, which also gets mCompanyClub; otherwise
        // ClubInfoActivity opens. Both get mClubDetailBean, which is null until club detail has
        // loaded.
        if (create) {
            MyClubInfoActivity.start(ChatWithGroupActivity.this, mClubDetailBean, mCompanyClub);
        } else {
            ClubInfoActivity.start(ChatWithGroupActivity.this, mClubDetailBean);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean mUserInfoBean) {
        this.mUserInfoBean = mUserInfoBean;
        if (this.mUserInfoBean != null) {
            mUserID = this.mUserInfoBean.getUserID();
            groupChatFrom = Md5Utils.md5(this.mUserInfoBean.getUserID());
        }
        if (!TextUtils.isEmpty(mClubID)) {
            mPresenter.postClubDetail(mClubID);
        }
    }

    @Override
    public void getUserInfoFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processClubIMOperation(ClubIMEvent clubIMEvent) {
        int status = clubIMEvent.getStatus();
        switch (status) {
            case 1:
            case 2:
                finish();
                break;
        }

    }

    @Override
    public void postClubListFailed(String error) {

    }
}
