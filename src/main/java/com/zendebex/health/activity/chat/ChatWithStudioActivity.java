/*
 * Shows a chat between the signed-in user and one other party about one service order, with
 * history read from Realm and live traffic passed through a bound XMPPService. initData settles
 * the order, the other party and the current user from the launching Intent, a push payload or
 * Realm, then runs the Realm query, builds the list adapter and binds the service, in that order.
 * Requests go to the service as Android Messages through mService, and replies come back to
 * IncomingHandler through mClientMessenger. Messages belong to a thread key made of the user's
 * friend id, the other party's friend id and the order id, which the queries, sends and login
 * request all rebuild. Two order callbacks hide the input and set needRefresh so that leaving the
 * screen returns RESULT_OK.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mob.pushsdk.MobPushUtils;
import com.mob.tools.utils.Hashon;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorServiceView;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.dialog.ConfirmDialog;
import com.zendebex.health.xmpp.service.XMPPService;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.SingleMessageListAdapter;
import com.zendebex.xmpp.imui.messagelist.utils.SoftKeyInputHidWidget;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.SingleMessageInfo;
import com.zendebex.xmpp.model.UserInfoBean;
import com.zendebex.xmpp.view.ChatView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on the project's MVP base activity with StudioPresenter; realm, titleBar, tipDialog and
 * mContext, used below but not declared here, are inherited from that base.
 */
public class ChatWithStudioActivity extends BaseMVPActivity<StudioPresenter> implements DoctorServiceView {

    private static final String TAG = "ChatWithStudioActivity";
    /**
     * Bundle key under which a push payload arrives as JSON text; its presence makes initData
     * parse it with Hashon instead of reading the scheme intent.
     */
    private static final String MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY = "data";

    /**
     * Realm 数据库
     */
    private RealmResults<SingleMessageInfo> messagesRealmResults;
    /**
     * Subscription to the latest history page; loadNextPage disposes it before making a new one,
     * and onDestroy disposes it on exit.
     */
    private Disposable disposable;
    /**
     * Number of 20-message pages requested; initRealmData and loadNextPage raise it before
     * querying, so the Realm limit becomes pageIndex * 20.
     */
    private int pageIndex = 0;

    /**
     * Resend prompt, kept so that a new failure replaces an open prompt instead of stacking a
     * second one.
     */
    private QMUIDialog mDialog;

    private ConfirmDialog confirmDialog;
    /**
     * Set when an order action succeeds; the Back key and the title-bar back button then finish
     * with RESULT_OK so the calling screen can reload.
     */
    private boolean needRefresh = false;

    /* 消息管理窗口 */
    QMUIListPopup mListPopup;
    /* 聊天窗口适配器 */
    SingleMessageListAdapter<SingleMessageInfo> mChatAdapter;
    /* 主窗口View */
    ChatView mChatView;
    Window mWindow;
    InputMethodManager mImm;

    /* 接受后台service的Messenger */
    Messenger mService;

    /* 发给后台service的Messenger */
    Messenger mClientMessenger = new Messenger(new IncomingHandler());;

    /**
     * Set as soon as bindService is called, not when the connection arrives; onDestroy unbinds
     * only when it is true.
     */
    private boolean serviceConnected = false;

    LinearLayout llRoot;

    private FriendItemBean mFriendItem;      //好友 FriendItemBean
    private UserInfoBean mUserInfoBean;     //当前用户信息

    /**
     * Order this chat belongs to; its order id ends the thread key and its state decides whether
     * the input shows.
     */
    ServiceDetailBean mServiceDetail;
    /**
     * Empty or null makes initRealmData and sendSingleMessage stop with a toast instead of
     * querying or sending.
     */
    String myFriendId;    //当前用户的FriendId

    /**
     * 处理后台service发来的消息
     */
    private class IncomingHandler extends Handler{

        /**
         * The handler is made with the no-argument Handler constructor while the activity is being
         * built, so it runs on the main thread; codes other than 1, 6 and 35 fall through to the
         * default Handler.
         */
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){
                case 1:  // 登录
                    login();
                    break;
                case 6:  //认证返回
                    // Message: [ data=StateCode,stateMessage ]
                    authenticateInfo(msg);
                    break;
                case 35:  // 信息撤回失败
                    showRecallFailed(msg);
                    break;
                default:
                    super.handleMessage(msg);

            }

        }


    }

    /**
     * Reads StateCode and stateMessage from the reply Bundle. "1" passes silently, "-2" sends a
     * fresh login request, and any other code, null included since TextUtils.equals accepts null,
     * shows stateMessage as a failure toast. Every case is logged.
     */
    private void authenticateInfo(Message msg){

        String stateCode = msg.getData().getString("StateCode");
        String message = msg.getData().getString("stateMessage");
        if (!TextUtils.equals(stateCode,"1")){
            if (TextUtils.equals(stateCode,"-2")){
                login();
            }else{
                ToastUtils.showFailTip(this,message);
            }
        }
        Log.i(TAG,"authenticateInfo StateCode" + stateCode + " stateMessage: " + message);
    }

    /**
     * Made with this activity as its argument; onDestroy unbinds it when serviceConnected is set.
     */
    private ServiceConnection mServiceConnection = new ChatServiceConnection(this);

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Has to end with both mUserInfoBean and mFriendItem set, or the activity closes itself.
     * Intent extras come first; a missing user falls back to the Realm row whose userID matches
     * the one stored in SpUtils, copied out with copyFromRealm so the object stays usable outside
     * Realm's managed lifecycle.
     */
    @Override
    protected void initData() {

        //通过Intent得到好友信息
        mServiceDetail = (ServiceDetailBean) getIntent().getSerializableExtra("serviceDetail");

        mFriendItem = (FriendItemBean) getIntent().getSerializableExtra("friend");
        mUserInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");

        //得到当前用户信息
        if (mUserInfoBean!=null){
            myFriendId = Md5Utils.md5(mUserInfoBean.getUserID());
        }else{
            String userID = (String)SpUtils.get(this,"userID","");
            RealmQuery<UserInfoBean> userQuery = realm.where(UserInfoBean.class).equalTo("userID",userID);
            UserInfoBean userInfo = userQuery.findFirst();
            if (userInfo!=null){
                mUserInfoBean = realm.copyFromRealm(userInfo);
                myFriendId = Md5Utils.md5(mUserInfoBean.getUserID());
            }
        }

        if (mUserInfoBean==null){
            finish();
            return;
        }

        // A push payload only fills in what the extras lacked: mServiceDetail and mFriendItem are
        // built from it only while they are still null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!=null&&bundle.containsKey(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY)){
            // parsePlayLoad can return null, and then nothing is filled in from this branch.
            HashMap<String,String> map = parsePlayLoad(bundle);
            if (map!=null){
                String doctorName = null;
                String doctorHeadImage = null;
                String doctorId = null;
                String orderId = null;
                String serviceName = null;
                String userId = null;
                // Order state stays 1 when the payload carries no OrderState.
                int orderState = 1;

                if (map.containsKey("DoctorName")){
                    doctorName = map.get("DoctorName");
                }

                if (map.containsKey("DoctorHeadImage")){
                    doctorHeadImage = map.get("DoctorHeadImage");
                }

                if (map.containsKey("DoctorID")){
                    doctorId = String.valueOf(map.get("DoctorID"));
                }

                if (map.containsKey("OrderID")){
                    orderId = String.valueOf(map.get("OrderID"));
                }

                if (map.containsKey("ServiceName")){
                    serviceName = map.get("ServiceName");
                }
                if (map.containsKey("CreateUserID")){
                    userId = String.valueOf(map.get("CreateUserID"));
                }


                if (map.containsKey("CreateUserID")){
                    userId = String.valueOf(map.get("CreateUserID"));
                }

                // Integer.valueOf parses the text, so OrderState has to be a decimal integer
                // string.
                if (map.containsKey("OrderState") && map.get("OrderState")!=null){
                    orderState = Integer.valueOf(map.get("OrderState"));
                }

                if (mServiceDetail==null){
                    mServiceDetail = new ServiceDetailBean();
                    mServiceDetail.setDoctorID(doctorId);
                    mServiceDetail.setOrderID(orderId);
                    mServiceDetail.setServiceName(serviceName);
                    mServiceDetail.setOrderState(orderState);
                }

                if (mFriendItem==null){
                    mFriendItem = new FriendItemBean();
                    mFriendItem.setName(doctorName);
                    mFriendItem.setHeadurl(doctorHeadImage);

                    // The other party is whoever the current user is not: a doctor chats with the
                    // order's creator (CreateUserID), anyone else with DoctorID. The friend id is
                    // the MD5 of that id and the JID appends a fixed domain and resource to it; an
                    // empty id leaves both unset.
                    if (mUserInfoBean.isDoctor()==1){
                        //当前是医生,friendId 是普通用户
                       if (!TextUtils.isEmpty(userId)){
                           mFriendItem.setFriendid(Md5Utils.md5(userId));
                           mFriendItem.setJid(Md5Utils.md5(userId)+"@chat.example/ChatResource");
                       }
                    }else{
                        if (!TextUtils.isEmpty(doctorId)){
                            mFriendItem.setFriendid(Md5Utils.md5(doctorId));
                            mFriendItem.setJid(Md5Utils.md5(doctorId)+"@chat.example/ChatResource");
                        }
                    }
                }
            }

        }else{
            // Without the data key, the payload is read from the scheme intent as a JSON array.
            // Every key of every object is merged into one map, so a key repeated in a later
            // object wins; a JSONException stops the merge but keeps the keys gathered so far.
            JSONArray tpJsonArray = MobPushUtils.parseSchemePluginPushIntent(getIntent());
            Map<String, String> params = new HashMap<>();
            if (tpJsonArray != null && tpJsonArray.length() > 0) {
                try {
                    for (int i = 0; i < tpJsonArray.length(); i++) {
                        JSONObject tpDataJson = tpJsonArray.getJSONObject(i);
                        if (tpDataJson != null) {
                            Iterator<String> tpKeysItor = tpDataJson.keys();
                            while (tpKeysItor.hasNext()) {
                                String key = tpKeysItor.next();
                                String value = tpDataJson.getString(key);
                                params.put(key, value);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            System.out.println("-------------jsonscheme打印查看params："+params);
            // Same mapping as the data-key branch above, applied only when the merge found at
            // least one key.
            if (params.size()>0){
                String doctorName = null;
                String doctorHeadImage = null;
                String doctorId = null;
                String orderId = null;
                String serviceName = null;
                String userId = null;
                int orderState = 1;

                if (params.containsKey("DoctorName")){
                    doctorName = params.get("DoctorName");
                }

                if (params.containsKey("DoctorHeadImage")){
                    doctorHeadImage = params.get("DoctorHeadImage");
                }

                if (params.containsKey("DoctorID")){
                    doctorId = String.valueOf(params.get("DoctorID"));
                }

                if (params.containsKey("OrderID")){
                    orderId = String.valueOf(params.get("OrderID"));
                }

                if (params.containsKey("ServiceName")){
                    serviceName = params.get("ServiceName");
                }
                if (params.containsKey("CreateUserID")){
                    userId = String.valueOf(params.get("CreateUserID"));
                }


                if (params.containsKey("CreateUserID")){
                    userId = String.valueOf(params.get("CreateUserID"));
                }

                if (params.containsKey("OrderState") && params.get("OrderState")!=null){
                    orderState = Integer.valueOf(params.get("OrderState"));
                }

                if (mServiceDetail==null){
                    mServiceDetail = new ServiceDetailBean();
                    mServiceDetail.setDoctorID(doctorId);
                    mServiceDetail.setOrderID(orderId);
                    mServiceDetail.setServiceName(serviceName);
                    mServiceDetail.setOrderState(orderState);
                }

                if (mFriendItem==null){
                    mFriendItem = new FriendItemBean();
                    mFriendItem.setName(doctorName);
                    mFriendItem.setHeadurl(doctorHeadImage);

                    if (mUserInfoBean.isDoctor()==1){
                        //当前是医生,friendId 是普通用户
                        if (!TextUtils.isEmpty(userId)){
                            mFriendItem.setFriendid(Md5Utils.md5(userId));
                            mFriendItem.setJid(Md5Utils.md5(userId)+"@chat.example/ChatResource");
                        }
                    }else{
                        if (!TextUtils.isEmpty(doctorId)){
                            mFriendItem.setFriendid(Md5Utils.md5(doctorId));
                            mFriendItem.setJid(Md5Utils.md5(doctorId)+"@chat.example/ChatResource");
                        }
                    }

                }

            }
        }

        // Without the other party there is no thread key, so the activity closes.
        if (mFriendItem==null){
            finish();
            return;
        }

        if (mServiceDetail!=null){
            titleBar.setTitleBarCenterView(mServiceDetail.getServiceName());
        }

        // Order matters: the adapter wraps messagesRealmResults, so the query has to run first,
        // and binding last means the thread key is ready for any later login request.
        initRealmData();
        initMsgAdapter();

        startService();
    }

    /**
     * Converts the value under the data key to text with String.valueOf, whatever its type, and
     * lets Hashon parse it as JSON into a String map; empty text gives null.
     */
    private HashMap<String,String> parsePlayLoad(Bundle bundle){
        HashMap<String,String> param = null;
        Object data = bundle.get(MOB_PUSH_NORMAL_SCHEME_PLAYLOAD_KEY);
        String dataStr = String.valueOf(data);
        if (!TextUtils.isEmpty(dataStr)){
            Hashon hashon = new Hashon();
            param = hashon.fromJson(dataStr);   //将json字串解析为指定的Java对象
        }
        return param;
    }

    /**
     * 启动聊天页面
     */
    public static void start(Context context, ServiceDetailBean serviceDetail, FriendItemBean friend
            , UserInfoBean userInfoBean){

        // Packs the three beans as Serializable extras under the keys initData reads; initData can
        // rebuild the order and friend from a push payload and the user from Realm when these are
        // null.
        Intent intent = new Intent(context, ChatWithStudioActivity.class);
        intent.putExtra("serviceDetail", serviceDetail);
        intent.putExtra("friend", friend);
        intent.putExtra("userInfo", userInfoBean);
        context.startActivity(intent);
    }

    /**
     * Releases what belongs to this screen before super runs: open popups, the history
     * subscription, Realm change listeners, the service binding and the shared timer.
     */
    @Override
    protected void onDestroy() {
        if (confirmDialog!=null && confirmDialog.isShowing()){
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        if (mListPopup!=null && mListPopup.isShowing()){
            mListPopup.dismiss();
            mListPopup = null;
        }

        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        if (messagesRealmResults!=null){
            messagesRealmResults.removeAllChangeListeners();
        }

        if (serviceConnected){
            unbindService(mServiceConnection);
        }

        TimerUtils.cancelTimer();
        super.onDestroy();
    }

    /**
     * With needRefresh set, Back finishes with RESULT_OK; super still runs afterwards, so the
     * default key handling is not skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (needRefresh){
            if (keyCode == KeyEvent.KEYCODE_BACK){
                setResult(RESULT_OK);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reuses this instance for a new launch: setting the new Intent before initData makes the
     * extras and the push payload come from it, and initData then redoes the query, the adapter
     * and the binding.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    protected StudioPresenter createPresenter() {
        return new StudioPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_with_studio;
    }

    // 消息发送失败对话框，用于重新发送
    final void showSendMsgFailedDialog(final SingleMessageInfo message) {

        // Closes a prompt still open from an earlier failure so only one resend dialog is on
        // screen.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }

        // The resend action is handed the failed message itself, together with this activity.
        mDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("温馨提醒")
                .setMessage((CharSequence) "消息发送失败，是否重新发送？")
                .addAction("取消", new CancelClickListener(this))
                .addAction(0, "重新发送", 2, new ResendClickListener(this, message))
                .create(R.style.DialogTheme2);
        mDialog.show();

    }

    /**
     * Shows the service's stateMessage for a failed recall, delivered as code 35.
     */
    private void showRecallFailed(Message msg){
        String messageString = msg.getData().getString("stateMessage");
        ToastUtils.showFailTip(this,messageString);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initChatView();
    }

    // 初始默认设置
    @SuppressLint("ClickableViewAccessibility")
    private void initChatView() {

        SoftKeyInputHidWidget.assistActivity(this);
        mWindow = getWindow();
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        mChatView.initModule();

        mChatView.setOnTouchListener(new ChatViewTouchListener(this));
        // 功能键盘点击事件
        mChatView.setMenuClickListener(new StudioMenuClickListener(this));
        // 录音
        mChatView.setRecordVoiceListener(new StudioVoiceRecordListener(this));
        // 选择图片 or 摄像
        mChatView.setOnCameraCallbackListener(new StudioCameraCallbackListener(this));
        // The text field gets its own touch listener, separate from the one on the whole chat
        // view.
        mChatView.getChatInputView().getInputView().setOnTouchListener(new StudioTouchListener(this));
    }

    /**
     * 显示消息记录和一些监听事件
     */
    private void initMsgAdapter() {
        // Image size limits scale with screen density: at density 3.0, minSize is 180 px and
        // midSize 600 px, passed to StudioImageLoader in the order mid, min, min, mid.
        float density = getResources().getDisplayMetrics().density;
        float minSize = density * 60f;
        float midSize = density * 200f;
        StudioImageLoader imageLoader = new StudioImageLoader(this, midSize, minSize, minSize, midSize);
        // The adapter reads the live Realm results, so it depends on the query made in
        // initRealmData just before.
        mChatAdapter = new SingleMessageListAdapter<>(messagesRealmResults, imageLoader);
        mChatAdapter.setRealm(realm);
        mChatAdapter.setOnMsgClickListener(new StudioMessageClickListener(this));

        mChatAdapter.setMsgLongClickListener(new MsgLongClickListener(this));
        mChatAdapter.setOnAvatarClickListener(new AvatarClickListener(this));
        mChatAdapter.setMsgStatusViewClickListener(new MsgStatusClickListener(this));
        mChatAdapter.setMsgHtmlTagClickListener(new HtmlTagClickListener(this));
        // 加载记录
        mChatView.getPtrLayout().setPtrHandler(new PtrHandler2(this));
        mChatView.setAdapter(mChatAdapter);
        // 滚动到底部
        scrollToBottom();
        //处理是否显示输入框
        if (mServiceDetail==null){
            return;
        }

        // Input visibility: the input stays when the order is unknown or the user is unknown. It
        // is hidden when the order state is 2, or when the user is a doctor other than the order's
        // doctor. For example, a doctor with user ID 7 on an order with DoctorID 9 in state 1
        // falls through and loses the input, while the same doctor on an order with DoctorID 7
        // keeps it.
        if (mServiceDetail.getOrderState()!=2){

            if (mUserInfoBean==null){
                return;
            }
            if (mUserInfoBean.isDoctor()!=1
                    || TextUtils.equals(mServiceDetail.getDoctorID(),mUserInfoBean.getUserID())){
                return;
            }
        }
        if (mChatView.getChatInputView()!=null){
            mChatView.getChatInputView().setVisibility(View.GONE);
        }

    }

    /**
     * 使用Realm数据库,从本地取数据
     */
    private void initRealmData() {

        // A missing friend id returns before any query, leaving messagesRealmResults as it was.
        if (TextUtils.isEmpty(myFriendId)){
            ToastUtils.showFailTip(this,"登录账户信息出错！");
            return;
        }

        // The first call moves pageIndex from 0 to 1, matching the fixed limit of 20 below.
        pageIndex = pageIndex + 1;
        Log.i("ChatWithStudioActivity",myFriendId+"-"+mFriendItem.getFriendid()+"-"+ mServiceDetail.getOrderID());
        // Thread key example: myFriendId a1, friend id b2 and order 42 give messageBelongId
        // a1-b2-42. Sorting by createdAt descending with limit 20 keeps the newest 20 messages.
        RealmQuery<SingleMessageInfo> messagesRealmQuery = realm.where(SingleMessageInfo.class)
                .equalTo("messageBelongId",myFriendId+"-"+mFriendItem.getFriendid()+"-"+
            mServiceDetail.getOrderID())
                .sort("createdAt", Sort.DESCENDING)
                .limit(20);

        // Those newest 20 are queried again and ordered by id descending, and that second result
        // is what the adapter and the listener receive.
        RealmQuery<SingleMessageInfo> messagesRealmQuery2 =
                messagesRealmQuery.findAllAsync().where();
        messagesRealmQuery2.sort("id",Sort.DESCENDING);
        // Removes listeners from the previous results, so a rerun through onNewIntent leaves only
        // the new listener active.
        if (messagesRealmResults!=null){
            messagesRealmResults.removeAllChangeListeners();
        }
        messagesRealmResults = messagesRealmQuery2.findAllAsync();

        // Called once the async result has loaded and again whenever matching rows change.
        messagesRealmResults.addChangeListener(new StudioMessagesChangeListener(this));

    }

    /* 发送信息 */
    final void sendSingleMessage(String content) {

        // Both ids are needed for the thread key; without them nothing is built or sent.
        if (mFriendItem == null) {
            ToastUtils.showFailTip(this,"好友信息出错!");
            return;
        }

        if (TextUtils.isEmpty(myFriendId)){
            ToastUtils.showFailTip(this,"登录账户信息出错!");
            return;
        }
        // Builds a SEND_TEXT message on the thread key, with messageType "1". The sender name is
        // the first non-empty of friend remark, nickname and true name, or null when all three are
        // empty.
        SingleMessageInfo message = new SingleMessageInfo(content,  IMessage.MessageType.SEND_TEXT.ordinal());
        message.setMessageBelongId(myFriendId+"-"+mFriendItem.getFriendid()+"-" +
                mServiceDetail.getOrderID());

        message.setMessageTo(mFriendItem.getJid());
        message.setMessageType("1");  //消息类型：发送聊天消息=1

        String nickName = null;
        if (!TextUtils.isEmpty(mUserInfoBean.getFriendRemark())){
            nickName = mUserInfoBean.getFriendRemark();
        }else if (!TextUtils.isEmpty(mUserInfoBean.getNickName())){
            nickName = mUserInfoBean.getNickName();
        }else if (!TextUtils.isEmpty(mUserInfoBean.getTrueName())){
            nickName = mUserInfoBean.getTrueName();
        }
        message.setNickName(nickName);
        message.setHeadImage(mUserInfoBean.getHeadImage());
        message.setMessageFrom(myFriendId);

        // userId is the raw stored user ID, while messageFrom above holds its MD5.
        String userID = (String)SpUtils.get(this,"userID","");
        message.setUserId(userID);
        if (mServiceDetail!=null){
            // The order summary travels as a Gson JSON string holding OrderID, ServiceName,
            // DoctorID, DoctorName and DoctorHeadImage.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("OrderID",mServiceDetail.getOrderID());
            jsonObject.addProperty("ServiceName",mServiceDetail.getServiceName());
            jsonObject.addProperty("DoctorID",mServiceDetail.getDoctorID());
            jsonObject.addProperty("DoctorName",mServiceDetail.getDoctorName());
            jsonObject.addProperty("DoctorHeadImage",mServiceDetail.getDoctorHeadImage());

            Gson gson = new Gson();
            String jsonStr = gson.toJson(jsonObject);
            message.setExtra(jsonStr);
        }

        // Sent to the service as code 4 with the bean under singleMessageInfo; replyTo lets the
        // service answer through IncomingHandler.
        Message msg = Message.obtain(null, 4);
        Bundle bundle = new Bundle();
        bundle.putSerializable("singleMessageInfo", message);
        msg.setData(bundle);
        msg.replyTo = mClientMessenger;
        // Without the service Messenger the built message is dropped and the user is asked to
        // retry.
        if (mService==null){
            ToastUtils.showFailTip(this,"发送失败，请重试!");
            return;
        }
        try {
            mService.send(msg);
        } catch (RemoteException e) {
            // A RemoteException means the send failed across the process boundary, so a new
            // binding is requested after the toast.
            e.printStackTrace();
            ToastUtils.showFailTip(this,"发送失败，请重试!");
            startService();
        }

    }

    // 显示长按事件
    final void showListPopupIfNeed(View view, SingleMessageInfo msg) {
        // An open popup is closed first, and the new one replaces the field.
        if (mListPopup!=null&&mListPopup.isShowing()) {
            mListPopup.dismiss();
        }

        // A single menu item, recall (撤回).
        String[] listItems = new String[]{"撤回"};
        List<String> data = new ArrayList<>();
        Collections.addAll(data, listItems);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_list_item, data);
        mListPopup= new QMUIListPopup(
                this, 2, adapter);
        // Sized from 80 and 50 dp converted to pixels; the item listener is given the long-pressed
        // message.
        mListPopup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 80), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 50), new StudioRecallItemClickListener(this, msg));
        mListPopup.setOnDismissListener(new StudioPopupDismissListener(this));
        mListPopup.setAnimStyle(1);
        mListPopup.setPreferredDirection(0);
        mListPopup.show(view);
    }

    /**
     * 到达消息列表最底部
     */
    final void scrollToBottom() {
        // A new Handler on the calling thread runs ScrollRunnable 200 ms later instead of right
        // away.
        new Handler().postDelayed(new ScrollRunnable(this), 200);
    }

    // 查找上一页记录
    final void loadNextPage() {
        // Each call widens the limit instead of fetching only the next 20: the first pull after
        // initRealmData raises pageIndex to 2 and asks for 40 rows, the next asks for 60.
        pageIndex = pageIndex + 1;

        int loadSize = pageIndex * 20;
        // Disposing the previous subscription stops it from delivering an older, smaller result
        // after this one.
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        RealmQuery<SingleMessageInfo> messagesRealmQuery = realm.where(SingleMessageInfo.class)
                .equalTo("messageBelongId",myFriendId+"-"+mFriendItem.getFriendid()+"-"+ mServiceDetail.getOrderID())
                .sort("createdAt", Sort.DESCENDING)
                .limit(loadSize);

        RealmQuery<SingleMessageInfo> messagesRealmQuery2 =
                messagesRealmQuery.findAllAsync().where();
        messagesRealmQuery2.sort("id",Sort.DESCENDING);


        // asFlowable emits the results again each time they change, and observeOn delivers them to
        // StudioHistoryConsumer on the main thread.
        disposable = messagesRealmQuery2.findAllAsync()
                .asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudioHistoryConsumer(this));
    }

    // 登录通信service
    final void login() {

        // Without a stored token nothing is sent.
        String token = (String)SpUtils.get(mContext,"token","");
        if (TextUtils.isEmpty(token)){
            return;
        }
        // The login name is the MD5 of the token, not of the user ID.
        String userName = Md5Utils.md5(token);
        String ip = IpAddressUtil.getIpAddress(true);
        String uuid = DeviceIdManager.getInstance(this).getDeviceId2();

        LogUtil.debug("username: " + userName);
        LogUtil.debug("ip: " + ip);
        LogUtil.debug("uuid: " + uuid);

        // Sent as code 1 with the name, token, IP address, device id and thread key; replies
        // arrive through mClientMessenger.
        Message msg = Message.obtain(null, 1);
        Bundle bundle = new Bundle();
        bundle.putString("username", userName);
        bundle.putString("token", token);
        bundle.putString("ip", ip);
        bundle.putString("uuid", uuid);
        bundle.putString("messageBelongId",myFriendId+"-"+mFriendItem.getFriendid()+"-" +
            mServiceDetail.getOrderID());
        msg.setData(bundle);
        msg.replyTo = mClientMessenger;
        try {
            // If the service Messenger is not set yet, the request is skipped without any message
            // to the user.
            if (mService!=null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            startService();
        }
    }

    // 绑定服务
    final void startService() {
        // BIND_AUTO_CREATE starts XMPPService if needed; the send and login failure paths call
        // this again with the same connection object.
        Intent intent = new Intent(this, XMPPService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        serviceConnected = true;
    }

    /**
     * These DoctorServiceView callbacks have empty bodies and have no effect on this screen.
     */
    public void getWorkGroupDeleteSuccess(String data, String message) {

    }

    @Override
    public void postWorkGroupUpdateSuccess(String data, String message) {
    }

    @Override
    public void postWorkGroupEmployeeRemoveSuccess(String data, String message) {

    }

    public void postBusinessServiceUpdateSuccess(String data, String message) {

    }

    @Override
    public void postMedicalPaywayListSuccess(List<Map<String, Object>> data, String message) {

    }

    @Override
    public void postOrderPayStateUpdateSuccess(String data, String message) {

    }

    @Override
    public void postOrderAddSuccess(ServiceDetailBean data, String message) {

    }

    @Override
    public void postBusinessServiceAddSuccess(String data, String message) {

    }

    @Override
    public void postBusinessServiceRemoveSuccess(String data, String message) {

    }

    @Override
    public void postApplyLikeOrderSuccess(String data, String message) {
        // A non-empty data string counts as success: needRefresh is set, the title bar's right
        // view and the input are hidden, and the server message is shown as success; otherwise it
        // is shown as failure.
        if (!TextUtils.isEmpty(data)){
            needRefresh = true;
            titleBar.getTitleBarRightView().setVisibility(View.GONE);
            mChatView.getChatInputView().setVisibility(View.GONE);
            ToastUtils.showSuccessTip(this,message);
        }else{
            ToastUtils.showFailTip(this,message);
        }
    }

    @Override
    public void postLikeOrderSuccess(String data, String message) {
        // Same success rule as postApplyLikeOrderSuccess, hiding only the input.
        if (!TextUtils.isEmpty(data)){
            needRefresh = true;
            ToastUtils.showSuccessTip(this,message);
            mChatView.getChatInputView().setVisibility(View.GONE);
        }else{
            ToastUtils.showFailTip(this,message);
        }
    }

    @Override
    public void postDeleteOrderSuccess(String data, String message) {

    }

    @Override
    public void postServiceInstructionSuccess(String data, String message) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data, String message) {

    }

    public void postMedicalGoldPaySuccess(String data, String message) {

    }

    @Override
    public void postCommonUploadSuccess(String data, String message) {

    }

    @Override
    public void postWorkGroupApplySuccess(String data, String message) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> data, String message) {

    }

    @Override
    public void postAcceptOrderSuccess(String data, String message) {

    }

    @Override
    public void postWorkGroupAcceptSuccess(String data, String message) {

    }

    @Override
    public void postDoctorFocusAddSuccess(String data, String message) {

    }

    @Override
    public void postDoctorFocusRemoveSuccess(String data, String message) {

    }

    @Override
    public void getDoctorTechListSuccess(List<DoctorTechBean> data, String message) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean data, String message) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> data, String message) {

    }

    @Override
    public void getStudioServiceListSuccess(List<DoctorServiceBean> data, String message) {

    }

    @Override
    public void getServiceListSuccess(List<ServiceListBean> data, String message) {

    }

    @Override
    public void postMyServiceDetailListSuccess(List<ServiceDetailBean> data, String message) {

    }

    @Override
    public void getServiceDetailListSuccess(List<ServiceDetailBean> data, String message) {

    }

    @Override
    public void postWorkGroupAddSuccess(WorkGroupBean data, String message) {

    }

    @Override
    public void getServiceReplyListSuccess(List<ServiceReplyBean> data, String message) {

    }

    @Override
    public void postWorkGroupChatHistorySuccess(final List<WorkGroupHistory> data, String message) {
        // A null list is a failure and shows the message; an empty list does nothing; any rows are
        // written in an async Realm transaction with separate success and error callbacks.
        if (data!=null){
            if (!data.isEmpty()){
                realm.executeTransactionAsync(new WorkGroupHistoryImportTransaction(this, data),
                        new WorkGroupHistoryTransactionSuccess(this),
                        new WorkGroupHistoryTransactionError(this));
            }
        }else{
            ToastUtils.showFailTip(this,message);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        // Shows or hides the loading dialog inherited from the base class.
        if (isShow){
            tipDialog.show();
        }else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void titleBarLeftViewOnClick() {
        // Mirrors the Back key: with needRefresh set it finishes with RESULT_OK, otherwise the
        // base behaviour runs.
        if (needRefresh){
            setResult(RESULT_OK);
            finish();
        }else{
            super.titleBarLeftViewOnClick();
        }
    }
}
