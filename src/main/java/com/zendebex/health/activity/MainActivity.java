/*
 * Runs the app's main screen. A bottom bar switches fragment tabs through FragmentTabManager, and
 * the class links two presenters, the XMPP chat service and the MobPush SDK. initData starts and
 * binds XMPPService, saves chat login parameters derived from the stored token, and requests
 * clubs, user info, app settings and an update check. Presenter callbacks fill mClubList,
 * mUserFriendList and mUserInfoBean and write them to realm. Chat commands go to the service as
 * Messenger messages with integer codes, and replies come back to MainMessageHandler. EventBus
 * events drive logout, account change, club IM operations, tab selection and the offline dialog.
 */
package com.zendebex.health.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushLocalNotification;
import com.mob.pushsdk.MobPushUtils;
import com.mob.tools.utils.DeviceHelper;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.NetworkChangeReceiver;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.TextHolder;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.chat.JumpActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.keeplive.KeepLive;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.event.LoginEvent;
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
import com.zendebex.health.util.ChatOpenTask;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.FragmentTabManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.util.location.LocationHelper;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.xmpp.service.XMPPService;
import com.zendebex.xmpp.model.ChatParam;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.SingleMessageInfo;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import com.zendebex.baselib.xupdate.UpdateChecker;
import com.zendebex.baselib.xupdate.UpdateRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the view for two presenters: UserInfoPresenter, which becomes mPresenter through
 * createPresenter, and ClubPresenter. Of the MemberView and ClubView callbacks implemented below,
 * only the app-setting, user-info, friend-list, club-home, push-save and user-messages-failed ones
 * do any work; the rest are empty.
 */
public class MainActivity extends BaseMVPActivity<UserInfoPresenter> implements LocationHelper.LocationCallback, MemberView,
        ClubView {

    // 常量
    private final String TAG = "MainActivity";
    /**
     * Request code that requestPermission hands to PermissionRequest.
     */
    static final int INIT_CONFIG_REQ_PERMISSION = 0;

    // 底部导航条
    FrameLayout flContainer;
    /**
     * getAppSettingSuccess shows or hides bottomNavHealth from AppSetting.getShow(). It also calls
     * performClick on bottomNavHome to select the home tab from code.
     */
    LinearLayout bottomNavHome;
    LinearLayout bottomNavHealth;
    LinearLayout bottomNavCommunity;
    LinearLayout bottomNavShopping;
    LinearLayout bottomNavMine;
    // 底部图标
    ImageView imgNavHome;
    /**
     * onViewClicked repaints the home, health, community and mine icons and labels on every tap.
     * The shopping icon and label are not touched there.
     */
    ImageView imgNavHealth;
    ImageView imgNavCommunity;
    ImageView imgNavShopping;
    ImageView imgNavMine;
    // 底部文字
    TextView tvNavHome;
    TextView tvNavHealth;
    TextView tvNavCommunity;
    TextView tvNavShopping;
    TextView tvNavMine;

    // 界面管理者
    private FragmentTabManager mFragmentUtil;
    /**
     * Holds the last non-null AppSetting received. It is passed on to mFragmentUtil, and its
     * getShow() value decides whether the health tab is visible.
     */
    private AppSetting mAppSetting;

    // 服务、ClientMessenger、ServiceConnection
    Messenger mService;
    /**
     * Sent as replyTo with the login message so the service can post back to MainMessageHandler.
     * That handler is built while the activity is constructed, so it is tied to the main thread's
     * looper.
     */
    private Messenger mClientMessenger = new Messenger(new MainMessageHandler());
    /**
     * initData passes this connection to bindService, and onDestroy passes it to unbindService.
     */
    private ServiceConnection mServiceConnection = new MessengerServiceConnection(this);

    // 服务处理器
    private ClubPresenter mClubPresenter;

    // model
    LocationHelper locationModel;
    // 获取UserFriendList，存储到内存中
    List<UserFriendListBean> mUserFriendList;
    /**
     * Latest user returned by getUserInfoSuccess. It can be null, because the field is assigned
     * before the null check.
     */
    UserInfoBean mUserInfoBean;
    /**
     * postClubHomeSuccess rebuilds this list with created clubs first and joined clubs after them.
     * initData replaces it with a new empty list.
     */
    List<ClubMyBean> mClubList;

    // 网络异常监听器、异常提示对话框
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Holds at most one no-network dialog. processNetWorkChange dismisses the old dialog before
     * building a new one, and onDestroy dismisses and clears it.
     */
    private AlertDialog mAlertDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a context that is not an activity start this screen. CLEAR_TOP removes any
        // activities stacked above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Detect and handle the network change.
     */
    private void addNetworkChange() {
        // initData runs again from onNewIntent, so the earlier receiver is unregistered first.
        // Without this, both the old and the new receiver would stay registered.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is kept in networkChangeReceiver so that onDestroy can unregister it.
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    /**
     * 检查token是否过期
     */
    @Override
    protected void checkToken() {
        // On first run (firstStart still true), initStarter opens the splash screen. On later runs
        // the saved token expiry decides whether the user must log in again.
        Boolean firstStart = (boolean) SpUtils.get(this, "firstStart", true);
        if (!firstStart) {
            // TokenInfoTime is the expiry in Unix seconds. The value -1 means nothing is saved,
            // and that case opens the login screen.
            int time = (int) SpUtils.get(this, "TokenInfoTime", -1);
            if (time != -1) {
                // Both times are whole seconds. With time = 1000 saved and a current time of 1001,
                // exp2 > time and the logout path runs; at exactly 1000 it does not.
                int exp2 = (int) (System.currentTimeMillis() / 1000);
                if (exp2 > time) {
                    String userID = (String) SpUtils.get(this, "username", "");
                    LoginEvent le = new LoginEvent();
                    le.setUsername(userID);
                    le.setLogout(true);
                    // If this activity is registered, onLoginEvent receives the logout event. It
                    // tells the chat service to log out, stops KeepLive and finishes this
                    // activity.
                    EventBus.getDefault().post(le);
                    // 登出跳转界面、清除Alias
                    MobPush.deleteAlias();
                    // Clears the enterprise flag, the token and the token info. TokenInfoTime
                    // returns to -1, so the next check goes straight to login.
                    SpUtils.put(this, "EnterpriseAccount", false);
                    SpUtils.put(this, "token", "");
                    SpUtils.put(this, "TokenInfo", "");
                    SpUtils.put(this, "TokenInfoTime", -1);
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login", true);
                    startActivity(intent);
                }
            } else {
                // No expiry is saved, so the login screen opens without clearing any stored data.
                Intent intent2 = new Intent(this, LoginActivity.class);
                intent2.putExtra("login", true);
                startActivity(intent2);
            }
        } else {
            initStarter();
        }
    }

    /**
     * 切换账号
     *
     * @param friendUserID
     */
    private void changeAccount(String friendUserID) {
        // Sends code 34 with the friend user ID under the key "from". The message is dropped
        // silently if the service is not bound yet.
        Message message = Message.obtain(null, 34);
        Bundle bundle = new Bundle();
        bundle.putString("from", friendUserID);
        message.setData(bundle);
        try {
            if (mService != null) {
                mService.send(message);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查APP是否有新版本发布，并提示更新
     */
    private void checkAppVersionUpdate() {
        // The update URL comes from the JVM system property health.api.url, with a fixed fallback.
        // The check runs automatically.
        UpdateRequest.Builder baseAppUpdateHandler = UpdateChecker.with(this);
        String url = System.getProperty("health.api.url", "https://api.example/");
        baseAppUpdateHandler.setUrl(url);
        baseAppUpdateHandler.setAutoCheck(true);
        baseAppUpdateHandler.check();
    }

    /**
     * 创建俱乐部通知
     *
     * @param clubID
     */
    private void clubCreated(String clubID) {
        // Sends code 21 with the club ID. There is no null check on mService here, so the service
        // must already be bound.
        Message message = Message.obtain(null, 21);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubID);
        message.setData(bundle);
        try {
            mService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 俱乐部解散通知
     *
     * @param clubID
     */
    private void clubDismiss(String clubID) {
        // Sends code 20 with the club ID. Like clubCreated, it needs a bound service.
        Message message = Message.obtain(null, 20);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubID);
        message.setData(bundle);
        try {
            mService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 俱乐部人员拉入
     *
     * @param clubID
     * @param userID
     */
    private void clubPullin(String clubID, String userID) {
        Message message = Message.obtain(null, 24);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubID);
        // The user ID is sent as its MD5 hash, the same form used for the push alias and
        // friendIDMD5. The club ID is sent unchanged.
        bundle.putString("userID", Md5Utils.md5(userID));
        message.setData(bundle);
        try {
            mService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 俱乐部人员踢出
     *
     * @param clubID
     * @param userID
     */
    private void clubRemove(String clubID, String userID) {
        // Sends code 22. It mirrors clubPullin, including the hashed user ID.
        Message message = Message.obtain(null, 22);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubID);
        bundle.putString("userID", Md5Utils.md5(userID));
        message.setData(bundle);
        try {
            mService.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理推送信息跳转
     *
     * @param intent
     */
    private void dealPushResponse(Intent intent) {
        // A null intent is ignored. Otherwise the intent's extras, which are null when there are
        // none, go to ChatOpenTask.handlePayload.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            ChatOpenTask chatOpenTask = new ChatOpenTask();
            chatOpenTask.handlePayload(this, bundle);
        }
    }

    /**
     * App启动页，并设置默认的启动界面
     */
    private void initStarter() {
        // firstStart is cleared before the splash screen opens, so the splash shows only once. Its
        // result, request code 100, makes onActivityResult call checkToken, which now takes the
        // path for later runs.
        Boolean firstStart = (boolean) SpUtils.get(this, "firstStart", true);
        if (firstStart) {
            SpUtils.put(this, "firstStart", false);
            Intent intent = new Intent(this, SplashActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * MD5 加密 token 作为 username，登录聊天服务器
     */
    final void login() {

        // Both a saved userID and a token are required; if either is empty, nothing is sent. The
        // chat username is the MD5 of the token, not of the user ID.
        String userID = (String) SpUtils.get(this, "userID", "");
        String tokenStr = (String) SpUtils.get(mContext, "token", "");
        if (TextUtils.isEmpty(tokenStr) || TextUtils.isEmpty(userID)) {
            return;
        }
        String md5Username = Md5Utils.md5(tokenStr);
        String IP = IpAddressUtil.getIpAddress(true);
        String uuid = DeviceIdManager.getInstance(this).getDeviceId2();
        LogUtil.debug(new StringBuilder().append("username: ").append(md5Username).toString());
        LogUtil.debug(new StringBuilder().append("ip: ").append(IP).toString());
        LogUtil.debug(new StringBuilder().append("uuid: ").append(uuid).toString());

        // Code 1 carries the username, token, IP and device ID. replyTo lets the service answer
        // through mClientMessenger.
        Message message = Message.obtain(null, 1);
        Bundle bundle = new Bundle();
        bundle.putString("username", md5Username);
        bundle.putString("token", tokenStr);
        bundle.putString("ip", IP);
        bundle.putString("uuid", uuid);
        message.setData(bundle);
        message.replyTo = mClientMessenger;
        try {
            // login is called from user info, the friend list, account change and the login
            // result, so the service can receive it several times. Calls made before the bind
            // completes are dropped.
            if (mService != null) {
                mService.send(message);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    private void loginExit() {
        // Sends code 2 with no data. The message is dropped if the service is not bound.
        Message message = Message.obtain(null, 2);
        try {
            if (mService != null) {
                mService.send(message);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转通知
     */
    private void offlineJump() {
  /* JSON格式：
  [{"key":"value"},{"key":"value"}] */
        JSONArray pushParsedMsgs = MobPushUtils.parseSchemePluginPushIntent(getIntent());
        // Key/value pairs from every object in the array are merged into one map, and a later
        // duplicate key overwrites an earlier one. For example, [{"id":"1"},{"id":"2"}] gives
        // id=2.
        Map<String, String> params = new HashMap<String, String>();
        if (pushParsedMsgs != null && pushParsedMsgs.length() > 0) {
            JSONObject person = null;
            try {
                for (int i = 0; i < pushParsedMsgs.length(); i++) {
                    person = pushParsedMsgs.getJSONObject(i);
                    if (person != null) {
                        Iterator<String> iterator = person.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            params.put(key, person.getString(key));
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error stops the loop but keeps the pairs already copied, and the jump
                // below still runs.
                e.printStackTrace();
            }
        }
        System.out.println("-------------jsonscheme打印查看params：" + params);
        // JumpActivity is started even when nothing was parsed, in which case its bundle is empty.
        Intent intent = new Intent(MainActivity.this, JumpActivity.class);
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        intent.putExtras(bundle);
        System.out.println("-------------jsonscheme打印查看bundle：" + bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }

    /**
     * 动态请求权限，包括读取手机状态、SD卡读取、写入
     */
    private void requestPermission() {
        // Asks for phone state and external storage read and write under request code 0.
        // LocationPermissionCallback receives the outcome, and the string resource is the
        // rationale text.
        PermissionRequest request = PermissionRequest.fromActivity(this);
        request.setRequestCode(INIT_CONFIG_REQ_PERMISSION);
        request.setPermissions(new String[]{"android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        request.setCallbackAndRationale(new LocationPermissionCallback(this),
                getString(2131820740));
        request.request();
    }

    /**
     * 群消息通知
     *
     * @param message
     */
    private void showGroupMessageNotification(Message message) {
        // Nothing is shown when the message or its serializable payload is null. The payload is
        // read as a GroupMessageInfo.
        if (message != null) {
            Bundle bundle = message.getData();
            GroupMessageInfo messageInfo = (GroupMessageInfo) bundle.getSerializable("SingleMessageInfo");
            if (messageInfo != null) {
                MobPushLocalNotification localNotify = new MobPushLocalNotification();
                // Each notification gets the app name as its title, the message body as its text
                // (empty when null), sound, a fresh random ID and the current time.
                localNotify.setTitle(DeviceHelper.getInstance(this).getAppName());
                String nullToEmpty = StringUtil.nullToEmpty(messageInfo.getMessageBody());
                localNotify.setContent(nullToEmpty);
                localNotify.setVoice(true);//设置声音
                localNotify.setNotificationId(new Random().nextInt());
                localNotify.setTimestamp(System.currentTimeMillis());
                MobPush.addLocalNotification(localNotify);
            }
        }
    }

    /**
     * 点对点消息通知
     *
     * @param message
     */
    private void showSingleMessageNotification(Message message) {
        if (message != null) {
            Bundle bundle = message.getData();
            // Same steps as the group version, but the payload is read as a SingleMessageInfo.
            SingleMessageInfo messageInfo = (SingleMessageInfo) bundle.getSerializable("SingleMessageInfo");
            if (messageInfo != null) {
                MobPushLocalNotification localNotify = new MobPushLocalNotification();
                localNotify.setTitle(DeviceHelper.getInstance(this).getAppName());
                String nullToEmpty = StringUtil.nullToEmpty(messageInfo.getMessageDody());
                localNotify.setContent(nullToEmpty);
                localNotify.setVoice(true);//设置声音
                localNotify.setNotificationId(new Random().nextInt());
                localNotify.setTimestamp(System.currentTimeMillis());
                MobPush.addLocalNotification(localNotify);
            }
        }
    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String msg) {
        // A null setting shows msg as a failure toast and keeps the previous mAppSetting.
        if (appSetting != null) {
            mAppSetting = appSetting;
            FragmentTabManager fragmentTabManager = mFragmentUtil;
            if (fragmentTabManager != null) {
                fragmentTabManager.setAppSetting(mAppSetting);
            }
            // A getShow() value of 1 shows the health tab; any other value hides it.
            if (mAppSetting.getShow() == 1) {
                bottomNavHealth.setVisibility(View.VISIBLE);
            } else {
                bottomNavHealth.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showFailTip(this, msg);
        }
        // 延迟模拟点击首页，并处理离线推送跳转
        new Handler().postDelayed(() -> {
            // Runs 200 ms later, on both the null and the non-null path. So every app-setting
            // reply ends with the home tab selected and offlineJump called.
            bottomNavHome.performClick();
            offlineJump();
        }, 200);
    }

    public void getBankListFailed(String msg) {

    }

    public void getBankListSuccess(List<BankBean> bankBeans) {

    }


    @Override
    public void getCategoryListFailed(String s) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categoryBeans, int i) {

    }


    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String s) {
    }

    @Override
    protected int getLayoutId() {
        return 2131492949;
    }

    @Override
    public void getRegionListFailed(String s) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {

    }

    @Override
    public void getUserInfoFailed(String s) {

    }

    /**
     * 保存UserInfo到数据库中
     *
     * @param userInfoBean
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // The field is overwritten even with null, and in that case nothing else runs.
        mUserInfoBean = userInfoBean;
        if (mUserInfoBean == null) {
            return;
        }
        // The push alias is the MD5 of the user ID, as in initData. The plain ID is saved before
        // login is called, so login's empty-userID check can pass.
        MobPush.setAlias(Md5Utils.md5(userInfoBean.getUserID()));
        SpUtils.put(this, "userID", StringUtil.nullToEmpty(mUserInfoBean.getUserID()));
        // 获取好友列表
        mPresenter.postUserFriendList();
        // 尝试登录聊天服务器
        login();
        // 异步任务存储获取的信息和数据
        realm.executeTransactionAsync(new SaveUserInfoTransaction(this));
    }

    @Override
    public void getWalletSummaryFailed(String s) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToCommunityFragment(CommunityUpdateEvent communityUpdateEvent) {
        // SelectBottomTabRunnable receives this activity and the event, and runs 300 ms later on
        // the main looper.
        new Handler().postDelayed(new SelectBottomTabRunnable(this, communityUpdateEvent), 300);
    }

    @Override
    protected void initData() {
        // onNewIntent runs this again (a login brings the running screen back): the tabs made
        // before go, or they would stay shown under the new ones.
        if (mFragmentUtil != null) {
            mFragmentUtil.reset();
        }
        mFragmentUtil = new FragmentTabManager(this);

        // 启动并绑定XMPP服务
        Intent service = new Intent(this, XMPPService.class);
        // From Android O a started service must be a foreground service, so startForegroundService
        // is used there; the service then has to call startForeground within the platform's time
        // limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
        // Binding, in addition to starting, provides the Messenger link. BIND_AUTO_CREATE creates
        // the service if it is not running.
        bindService(service, mServiceConnection, BIND_AUTO_CREATE);

        // With a saved token, the MD5 of the token (the chat username), the IP and the device ID
        // are saved to preferences and, when realm exists, to a ChatParam. Null values become
        // empty strings.
        String token = (String) SpUtils.get(this.mContext, "token", "");
        if(!TextUtils.isEmpty(token)) {
            String username = Md5Utils.md5(token);
            String ip = IpAddressUtil.getIpAddress(true);
            String uuid = DeviceIdManager.getInstance(this).getDeviceId2();
            SpUtils.put(this, "username", StringUtil.nullToEmpty(username));
            SpUtils.put(this, "ip", StringUtil.nullToEmpty(ip));
            SpUtils.put(this, "uuid", StringUtil.nullToEmpty(uuid));
            if (realm != null) {
                ChatParam chatParam = new ChatParam();
                chatParam.setToken(token);
                chatParam.setUsername(StringUtil.nullToEmpty(username));
                chatParam.setIp(StringUtil.nullToEmpty(ip));
                chatParam.setUuid(StringUtil.nullToEmpty(uuid));
                // This transaction runs synchronously, unlike the async saves of user and club
                // data, so the ChatParam is written before initData continues.
                realm.executeTransaction(new InsertChatParamTransaction(this, chatParam));
            }
        }

        // 设置推送别名
        String userId = (String) SpUtils.get(this, "userID", "");
        if (!TextUtils.isEmpty(userId)) {
            MobPush.setAlias(Md5Utils.md5(userId));
        }
        // 处理推送信息跳转
        dealPushResponse(getIntent());
        // Until postMobPushSaveSuccess sets this flag to true, every initData asks MobPush for the
        // registration ID again.
        Boolean registrationId = (Boolean) SpUtils.get(mContext, "registrationId", false);
        if (!registrationId) {
            // 查询RegistrationId，然后上传
            MobPush.getRegistrationId(new PushTokenCallback(this));
        }
        // 判断是否为企业帐号登录
        Boolean enterpriseAccount = (Boolean) SpUtils.get(this, "EnterpriseAccount", false);
        // Enterprise accounts go to the portal and this screen finishes. At that point the service
        // is already started and bound, but location, the lists and the network requests are not
        // set up.
        if (enterpriseAccount) {
            EnterprisePortalActivity.start(MainActivity.this.mContext, null, null);
            finish();
            return;
        }
        // 初始化定位
        locationModel = LocationHelper.create(this, this);
        // The lists are recreated empty on every initData, discarding what earlier replies stored
        // in memory.
        mUserFriendList = new ArrayList<>();
        mClubList = new ArrayList<>();
        // Club and user-info requests need a token. getAppSetting below is always requested.
        if (!TextUtils.isEmpty(token)) {
            // 获取俱乐部
            mClubPresenter.getClubHome();
            // 获取用户信息
            mPresenter.getUserInfo();
        }
        // 检查APP是否有新版本发布
        checkAppVersionUpdate();
        // Its reply, success or not, triggers the delayed home-tab click and offlineJump.
        mPresenter.getAppSetting();
        // Detect and handle the network change.
        addNetworkChange();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 reads the new token from preferences, not from data. The MD5 of that token
        // becomes the chat username, saved to preferences and to realm.
        if (requestCode == 1001) {
            String stringExtra = (String) SpUtils.get(this.mContext, "token", "");
            String md5Extra = Md5Utils.md5(stringExtra);
            SpUtils.put(this, "username", StringUtil.nullToEmpty(md5Extra));
            if (realm != null) {
                ChatParam chatParam = new ChatParam();
                chatParam.setToken(stringExtra);
                chatParam.setUsername(StringUtil.nullToEmpty(md5Extra));
                realm.executeTransaction(new CopyChatParamTransaction(this, chatParam));
            }
            Boolean enterpriseAccount = (Boolean) SpUtils.get(this, "EnterpriseAccount", false);
            // Enterprise logins finish this screen without requesting user info.
            if (enterpriseAccount) {
                finish();
                return;
            }
            // 获取用户信息
            mPresenter.getUserInfo();
            // login is also retried by getUserInfoSuccess, which is the path that saves the userID
            // login needs.
            bottomNavHome.performClick();
            // 尝试登录聊天服务器
            login();
        } else if (requestCode == 100) {
            // 启动页返回后检查token
            checkToken();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what onStart and initData set up: the EventBus registration, the network
        // receiver, the service binding, the tab fragments and any open dialog.
        EventBus.getDefault().unregister(this);
        if(networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        unbindService(this.mServiceConnection);
        if (mFragmentUtil != null) {
            mFragmentUtil.reset();
        }
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // A logout tells the chat service to log out, stops KeepLive and finishes. An account
        // change sends code 34 and then logs in again with the stored credentials. Any other login
        // event only finishes this screen for enterprise accounts.
        if (loginEvent.isLogout()) {
            loginExit();
            KeepLive.stop();
            finish();
        } else if (loginEvent.isChangeAccount()) {
            changeAccount(loginEvent.getUsername());
            // 尝试登录聊天服务器
            login();
        } else {
            Boolean enterpriseAccount = (Boolean) SpUtils.get(this, "EnterpriseAccount", false);
            if (enterpriseAccount) {
                finish();
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that dealPushResponse and offlineJump, in the rerun of initData,
        // read the new intent rather than the original one.
        setIntent(intent);
        onViewCreated();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen returns, but unregistering happens only in onDestroy.
        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Location is torn down whenever the screen stops, and onStart does not restart it.
        if (locationModel != null) {
            locationModel.destroy();
        }
        locationModel = null;
        ToastUtils.dismissTipDialog();
        super.onStop();
    }

    public void onViewClicked(View view) {
        // Each bottom-bar view id selects a FragmentTabManager index and repaints the icons and
        // labels. The chosen label uses #1C7AEE and the others #787878.
        switch (view.getId()) {
            // Shows tab 3 and highlights the community icon and label.
            case 2131296441:
                if (mFragmentUtil != null) {
                    mFragmentUtil.showMainTab(3);
                }
                imgNavHome.setImageResource(2131624153);
                imgNavHealth.setImageResource(2131624151);
                imgNavCommunity.setImageResource(2131624148);
                imgNavMine.setImageResource(2131624155);
                tvNavHome.setTextColor(Color.parseColor("#787878"));
                tvNavHealth.setTextColor(Color.parseColor("#787878"));
                tvNavCommunity.setTextColor(Color.parseColor("#1C7AEE"));
                tvNavMine.setTextColor(Color.parseColor("#787878"));
                break;
            // Shows tab 1 and highlights the health icon and label.
            case 2131296442:
                if (mFragmentUtil != null) {
                    mFragmentUtil.showMainTab(1);
                }
                imgNavHome.setImageResource(2131624153);
                imgNavHealth.setImageResource(2131624152);
                imgNavCommunity.setImageResource(2131624147);
                imgNavMine.setImageResource(2131624155);
                tvNavHome.setTextColor(Color.parseColor("#787878"));
                tvNavHealth.setTextColor(Color.parseColor("#1C7AEE"));
                tvNavCommunity.setTextColor(Color.parseColor("#787878"));
                tvNavMine.setTextColor(Color.parseColor("#787878"));
                break;
            // Shows tab 0 and highlights the home icon and label.
            case 2131296443:
                if (mFragmentUtil != null) {
                    mFragmentUtil.showMainTab(0);
                }
                imgNavHome.setImageResource(2131624154);
                imgNavHealth.setImageResource(2131624151);
                imgNavCommunity.setImageResource(2131624147);
                imgNavMine.setImageResource(2131624155);
                tvNavHome.setTextColor(Color.parseColor("#1C7AEE"));
                tvNavHealth.setTextColor(Color.parseColor("#787878"));
                tvNavCommunity.setTextColor(Color.parseColor("#787878"));
                tvNavMine.setTextColor(Color.parseColor("#787878"));
                break;
            // Shows tab 4 and highlights the mine icon and label.
            case 2131296445:
                if (mFragmentUtil != null) {
                    mFragmentUtil.showMainTab(4);
                }
                imgNavHome.setImageResource(2131624153);
                imgNavHealth.setImageResource(2131624151);
                imgNavCommunity.setImageResource(2131624147);
                imgNavMine.setImageResource(2131624156);
                tvNavHome.setTextColor(Color.parseColor("#787878"));
                tvNavHealth.setTextColor(Color.parseColor("#787878"));
                tvNavCommunity.setTextColor(Color.parseColor("#787878"));
                tvNavMine.setTextColor(Color.parseColor("#1C7AEE"));
                break;
            // Opens a web page instead of switching tabs. All four icons and labels are reset to
            // the unselected look.
            case 2131296446:
                CommonWebViewActivity.start(mContext, AppConfig.code10);
                imgNavHome.setImageResource(2131624153);
                imgNavHealth.setImageResource(2131624151);
                imgNavCommunity.setImageResource(2131624147);
                imgNavMine.setImageResource(2131624155);
                tvNavHome.setTextColor(Color.parseColor("#787878"));
                tvNavHealth.setTextColor(Color.parseColor("#787878"));
                tvNavCommunity.setTextColor(Color.parseColor("#787878"));
                tvNavMine.setTextColor(Color.parseColor("#787878"));
                break;
            default:
                break;
        }
    }

    /**
     * The LocationHelper callbacks do nothing, so location results are not used on this screen.
     */
    public void onLocationError() {
    }

    public void onLocationOK(String arg0, String arg1) {
    }

    @Override
    public void postClubAcceptFailed(String msg) {

    }

    @Override
    public void postClubAcceptSuccess(String clubID, String username, String result) {

    }

    @Override
    public void postClubApplyFailed(String msg) {

    }

    @Override
    public void postClubApplySuccess(String result) {

    }

    @Override
    public void postClubClubRemoveFailed(String msg) {

    }

    @Override
    public void postClubClubRemovesSuccess(String result) {

    }

    @Override
    public void postClubCreateFailed(String msg) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean createClubBean, String msg) {

    }

    @Override
    public void postClubDetailFailed(String msg) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {

    }

    @Override
    public void postClubDismissFailed(String msg) {

    }

    @Override
    public void postClubDismissSuccess(String result) {

    }

    @Override
    public void postClubEmployeeListFailed(String msg) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> clubEmployeeBeans) {

    }

    @Override
    public void postClubHomeFailed(String s) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {
        // A null reply keeps the old list. Otherwise the list is cleared and refilled with created
        // clubs followed by joined clubs.
        if (clubHomeInfo != null) {
            mClubList.clear();
            List<ClubMyBean> createdClubInfoList = clubHomeInfo.getCreatedClubInfoList();
            if (createdClubInfoList != null && !createdClubInfoList.isEmpty()) {
                mClubList.addAll(createdClubInfoList);
            }
            List<ClubMyBean> joinededClubInfoList = clubHomeInfo.getJoinededClubInfoList();
            if (joinededClubInfoList != null && !joinededClubInfoList.isEmpty()) {
                mClubList.addAll(joinededClubInfoList);
            }
            // An empty result writes nothing to realm.
            if (!mClubList.isEmpty()) {
                realm.executeTransactionAsync(new ClubListRealmTransaction(this));
            }
        }
    }

    public void postClubHotFailed(String msg) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> list) {
    }

    @Override
    public void postClubLeaveFailed(String msg) {

    }

    @Override
    public void postClubLeaveSuccess(String result) {

    }

    @Override
    public void postClubListFailed(String msg) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubInfoBeans) {

    }

    public void postClubMemberNickFailed(String msg) {

    }

    public void postClubMemberNickSuccess(String result) {

    }

    @Override
    public void postClubMineFailed(String msg) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> list) {

    }

    public void postClubMyFailed(String msg) {

    }

    public void postClubMySuccess(List<ClubMyBean> list) {
    }

    @Override
    public void postClubPullinFailed(String msg) {

    }

    @Override
    public void postClubPullinSuccess(String msg) {

    }

    @Override
    public void postClubSetupFailed(String msg) {

    }

    @Override
    public void postClubSetupSuccess(String result) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String result, String message) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> result) {

    }

    @Override
    public void postFriendRemarkFailed(String msg) {

    }

    @Override
    public void postFriendRemarkSuccess(String nickname) {
    }

    @Override
    public void postFriendUserInfoFailed(String msg) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean result) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> list, String message) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {

    }

    @Override
    public void postMobPushDelSuccess(String result, String message) {

    }

    /**
     * 保存Id和RegistrationId
     *
     * @param bean
     */
    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String msg) {
        // A non-null bean sets the flag that stops initData from querying the registration ID
        // again.
        if (bean != null) {
            SpUtils.put(this.mContext, "registrationId", true);
        }
    }

    @Override
    public void postRoleFocusAcceptSuccess(String result, String message) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String msg) {

    }

    @Override
    public void postUserAddFriendSuccess(String result) {

    }

    @Override
    public void postUserDelFriendFailed(String msg) {

    }

    @Override
    public void postUserDelFriendSuccess(String result) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserFindFriendFailed(String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusListFailed(String msg) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans) {

    }

    @Override
    public void postUserFriendAcceptFailed(String msg) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String result) {

    }


    @Override
    public void postUserFriendGroupAddFailed(String s) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean friendGroupBean) {

    }

    public void postUserFriendGroupAddUserFailed(String s) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String s) {

    }

    @Override
    public void postUserFriendGroupListFailed(String s) {

    }


    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> list) {
    }

    @Override
    public void postUserFriendGroupRemoveFailed(String s) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String s) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String s) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String s) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String s) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String s) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String s) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {
    }

    @Override
    public void postUserFriendListFailed(String s) {

    }

    /**
     * 保存获取到的 UserFriendList
     *
     * @param userFriendListBeans
     */
    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendListBeans) {
        // A null or empty list leaves mUserFriendList as it was and skips both login and the save.
        if (userFriendListBeans != null && !userFriendListBeans.isEmpty()) {
            mUserFriendList.clear();
            mUserFriendList.addAll(userFriendListBeans);
            // 尝试登录聊天服务器
            login();
            // Each friend's friendIDMD5 is set to the MD5 of its user ID before the async save.
            // This is the same hashing clubPullin and clubRemove apply to user IDs.
            for (int i = 0; i < mUserFriendList.size(); i++) {
                UserFriendListBean userFriendListBean = mUserFriendList.get(i);
                userFriendListBean.setFriendIDMD5(Md5Utils.md5(userFriendListBean.getFriendUserID()));
            }
            // The save runs asynchronously, and TransactionErrorHandler is called if the write
            // fails.
            realm.executeTransactionAsync(new SaveUserFriendsTransaction(this), new TransactionErrorHandler(this));
        }
    }

    @Override
    public void postUserHeadImageFailed(String msg) {

    }

    @Override
    public void postUserHeadImageSuccess(String result) {

    }

    @Override
    public void postUserMessagesFailed(String msg) {
        // This is the only Failed callback in this class that tells the user anything.
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> list) {
    }

    @Override
    public void postUserRoleInfoFailed(String msg) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBeans) {

    }

    @Override
    public void postUserSignInfoFailed(String msg) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signBean) {

    }

    @Override
    public void postUserSignSubmitFailed(String msg) {

    }

    @Override
    public void postUserSignSubmitSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String msg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processClubIMOperation(ClubIMEvent clubIMEvent) {
        // Operation 0 pulls a user into a club, 1 removes a user, 2 dismisses the club and 3
        // announces its creation. Any other value is ignored.
        int operation = clubIMEvent.getOperation();
        if (operation != 0) {
            if (operation != 1) {
                if (operation != 2) {
                    if (operation == 3) {
                        clubCreated(clubIMEvent.getClubId());
                    }
                } else {
                    clubDismiss(clubIMEvent.getClubId());
                }
            } else {
                clubRemove(clubIMEvent.getClubId(), clubIMEvent.getUserId());
            }
        } else {
            clubPullin(clubIMEvent.getClubId(), clubIMEvent.getUserId());
        }
    }

    // 处理网络连通性
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processNetWorkChange(TextHolder textHolder) {
        String networkCode = textHolder.getText();
        // Only the exact text "network_disconnected" opens the dialog; any other text closes an
        // open one. The old dialog is dismissed first so repeated disconnect events do not stack
        // dialogs.
        if (TextUtils.equals(networkCode, "network_disconnected")) {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("网络设置提示");
            builder.setMessage("网络连接不可用！");
            builder.setPositiveButton("设置", new OpenSettingsDialogListener(this));
            builder.setNegativeButton("取消", new DismissDialogListener(this));
            mAlertDialog = builder.create();
            mAlertDialog.show();
        } else {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        }
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // 初始化Club异步任务处理器
        mClubPresenter = new ClubPresenter(this);
        addPresenter(mClubPresenter);
        return new UserInfoPresenter(this);
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void titleBarRightViewOnClick() {

    }

    /**
     * Handles messages sent back to mClientMessenger. Code 1 repeats the chat login, 2 logs out,
     * and 36 and 37 post local notifications for single and group messages. Any other code goes to
     * the default Handler.
     */
    private class MainMessageHandler extends Handler {

        public MainMessageHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    loginExit();
                    break;
                // 聊天服务器登录验证
                case 1:
                    login();
                    break;
                case 36: {
                    showSingleMessageNotification(msg);
                    break;
                }
                case 37: {
                    showGroupMessageNotification(msg);
                    break;
                }
                default:
                    super.handleMessage(msg);
            }
        }
    }

}
