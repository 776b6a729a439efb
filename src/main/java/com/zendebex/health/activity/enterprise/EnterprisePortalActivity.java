/*
 * Runs the enterprise portal screen: a four-tab bottom bar switched through FragmentTabManager,
 * plus a started and bound XMPPService that it drives by sending numbered Message objects over the
 * mService Messenger. initData sets things up in order: it loads user info or the club list,
 * requests the push registration id, starts and binds the service, checks for updates, registers a
 * connectivity receiver, posts a delayed MonitorClickRunnableAlt and starts the push-intent jump.
 * The presenters report back through the ClubView, MemberView and CompanyView callbacks, most of
 * which are empty. Login to the service starts once user info arrives or when the service replies
 * through mClientMessenger, and EventBus events from elsewhere become more service messages,
 * delayed runnables or a network dialog. Permissions are rechecked on each resume until a denial
 * turns the check off, and onDestroy undoes the bind, the EventBus registration, the receiver and
 * the dialog.
 */
package com.zendebex.health.activity.enterprise;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zendebex.baselib.xupdate.UpdateChecker;
import com.zendebex.baselib.xupdate.UpdateRequest;
import butterknife.BindView;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushUtils;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.NetworkChangeReceiver;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.TextHolder;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.chat.JumpActivity;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.ClubIMEvent;
import com.zendebex.health.event.CommunityEvent;
import com.zendebex.health.event.CommunityUpdateEvent;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FocusUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.FragmentTabManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.xmpp.service.XMPPService;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DESC：政企端启动Activity
 */
public class EnterprisePortalActivity extends BaseMVPActivity<ClubPresenter>
        implements ClubView, MemberView, CompanyView {
    /**
     * ButterKnife-bound views: each bottom tab has an icon, a label and a container, and
     * onViewClicked recolours the icon and label pairs so that only the chosen tab shows its
     * selected drawable and colour.
     */
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.imgNavEnterpriseMonitor)
    ImageView imgNavEnterpriseMonitor;
    @BindView(R.id.tvNavEnterpriseMonitor)
    TextView tvNavEnterpriseMonitor;
    @BindView(R.id.bottomEnterpriseMonitor)
    LinearLayout bottomEnterpriseMonitor;
    @BindView(R.id.imgNavEnterpriseMailList)
    ImageView imgNavEnterpriseMailList;
    @BindView(R.id.tvNavEnterpriseMailList)
    TextView tvNavEnterpriseMailList;
    @BindView(R.id.bottomEnterpriseMailList)
    LinearLayout bottomEnterpriseMailList;
    @BindView(R.id.imgNavMap)
    ImageView imgNavMap;
    @BindView(R.id.tvNavMap)
    TextView tvNavMap;
    @BindView(R.id.bottomNavMap)
    LinearLayout bottomNavMap;
    @BindView(R.id.imgNavEnterpriseCenter)
    ImageView imgNavEnterpriseCenter;
    @BindView(R.id.tvNavEnterpriseCenter)
    TextView tvNavEnterpriseCenter;
    @BindView(R.id.bottomEnterpriseCenter)
    LinearLayout bottomEnterpriseCenter;
    @BindView(R.id.bottomNav)
    LinearLayout bottomNav;
    /**
     * Created in initData and used for tab switching, for back-key routing (index 2 is the map
     * tab) and for reset in onDestroy; every use in this class null-checks it first.
     */
    private FragmentTabManager mFragmentUtil;

    /**
     * 获取socket通信服务的信使
     */
    Messenger mService;
    /**
     * 获取客户端的信使
     */
    private Messenger mClientMessenger = new Messenger(new ClientHandler());;
    /**
     * Checked on each onResume while isNeedCheck is true; only the entries still denied, or for
     * which the system says a rationale should be shown, are requested again.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Starts true and is cleared only when a request comes back with a denial, so the settings
     * dialog is not followed by a fresh system prompt on the next resume; nothing in this class
     * sets it back to true.
     */
    private boolean isNeedCheck = true; //如果需要检查权限

    /**
     * The request code when calling
     * {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Created and registered for CONNECTIVITY_ACTION in initData, and unregistered in onDestroy
     * only if it was created.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Assigned in createPresenter alongside mCompanyPresenter; initData calls getUserInfo on it
     * when the intent carried no user, so createPresenter has to run before initData or that call
     * fails on null.
     */
    UserInfoPresenter mUserInfoPresenter;
    private CompanyPresenter mCompanyPresenter;
    /**
     * Holds the user from the launching intent or, failing that, the one from getUserInfoSuccess;
     * a non-null value arriving through that callback is what triggers login().
     */
    private UserInfoBean mUserInfoBean;
    /**
     * The single network warning dialog; processNetWorkChange dismisses any instance that is
     * showing before replacing it, so these dialogs do not stack.
     */
    private AlertDialog mAlertDialog;
    /**
     * Given to bindService in initData and to unbindService in onDestroy; it is constructed with
     * this activity.
     */
    private ServiceConnection mServiceConnection = new PortalServiceConnection(this);

    /**
     * 登录聊天
     */
    final void login(){
        // With no token saved, SpUtils returns the supplied default, the isEmpty check fails and
        // nothing at all is sent to the service.
        String token = (String) SpUtils.get(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            // The service user name is the MD5 hash of the token, made with the same Md5Utils.md5
            // that clubPullin and clubRemove apply to the user ids they send.
            String username = Md5Utils.md5(token);
            String ip = IpAddressUtil.getIpAddress(true);
            String uuid = DeviceIdManager.getInstance(this).getDeviceId2();

            LogUtil.debug("username: " + username);
            LogUtil.debug("ip: " + ip);
            LogUtil.debug("uuid: " + uuid);
            // Message code 1 carries the username, token, ip and uuid strings in its Bundle;
            // replyTo hands the service mClientMessenger so that its replies reach ClientHandler.
            Message msg = Message.obtain(null, 1);
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            bundle.putString("token", token);
            bundle.putString("ip", ip);
            bundle.putString("uuid", uuid);
            msg.setData(bundle);
            msg.replyTo = mClientMessenger;
            //mService为连接服务的信使
            try {
                // mService is null until the connection provides a Messenger; a login attempted
                // before then is dropped, not queued, and the later calls from getUserInfoSuccess
                // or ClientHandler are the only other callers of login() in this class.
                if (mService != null) {
                    mService.send(msg);
                }
            } catch (RemoteException e) {
                // A RemoteException, such as one from a service process that has died, is only
                // printed and the message is lost; every other send in this class handles failure
                // the same way.
                e.printStackTrace();
            }

        }

    }
    /**
     * 切换用户登录
     */
    private void changeAccount(String from) {
        // Message code 34 passes the from string of a LoginEvent to the service; like the other
        // sends, it is skipped without notice while mService is null.
        Message msg = Message.obtain(null, 34);
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        msg.setData(bundle);
        try {
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void loginExit() {
        // Message code 2 carries no data; ClientHandler calls this method when the service itself
        // sends code 2 to mClientMessenger.
        Message msg = Message.obtain(null, 2);
        //mService为连接服务的信使
        try {
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void checkToken() {
        // Hook from the base activity; the expiry check and any logout happen inside SessionUtils.
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * 处理聊天服务器的响应信息
     */
    private class ClientHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Handles replies sent to mClientMessenger on the looper of the thread that built this
            // activity, because the handler is created with no explicit Looper: code 2 sends the
            // exit message back, code 1 runs login() again with the currently saved token, and any
            // other code goes to the default Handler.
            switch (msg.what) {
                case 2:
                    loginExit();
                    break;
                case 1:
                    login();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to the map fragment only while tab index 2 is showing. For example, with
        // the map tab active and handleBackKey returning true, the key is consumed; a null
        // fragment or a false result falls through to the normal back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                mFragmentUtil!=null && mFragmentUtil.getCurrentIndex() == 2) {
            ElectronicMapFragment mapFragment = mFragmentUtil.getElectronicMapFragment();
            if (mapFragment==null || !mapFragment.handleBackKey(keyCode, event)) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean mUserInfoBean) {
        // The user is stored even when null; only a non-null user starts login(), and a null one
        // leaves the service without a login until ClientHandler asks for one.
        this.mUserInfoBean = mUserInfoBean;
        if (this.mUserInfoBean!=null) {
            login();
        }
    }

    @Override
    public void getUserInfoFailed(String result) {
        // The error text is shown as it is, and no retry of getUserInfo is made.
        ToastUtils.showFailTip(this,result);
    }

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean info, String tip) {
        // Sets the registrationId flag once a non-null record comes back; initData reads this flag
        // and skips MobPush.getRegistrationId on later launches while it stays true.
        if (info!=null) {
            SpUtils.put(mContext,"registrationId",true);
        }

    }

    /**
     * 本地的IM群组操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processClubIMOperation(ClubIMEvent event) {
        // Maps the event operation onto a service message keyed by club id: 0 goes to clubPullin,
        // 1 to clubRemove, 2 to clubDismiss and 3 to clubCreated; any other value is ignored.
        switch (event.getOperation()) {
            case 0:
                clubPullin(event.getClubId(),event.getUserId());
                break;
            case 1:
                clubRemove(event.getClubId(),event.getUserId());
                break;
            case 2:
                clubDismiss(event.getClubId());
                break;
            case 3:
                clubCreated(event.getClubId());
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processNetWorkChange(TextHolder holder) {
        // Only the exact text network_disconnected opens the dialog; any other TextHolder posted
        // on the bus, not just a reconnect notice, closes a dialog that is showing.
        if (TextUtils.equals(holder.getText(), "network_disconnected")) {
            if (mAlertDialog!=null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            // A fresh dialog is built each time after the old one is dismissed, so at most one is
            // on screen; both button listeners are constructed with this activity.
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("网络设置提示")
                    .setMessage("网络连接不可用！")
                    .setPositiveButton("设置", new OpenSettingsDialogListener(this))
                    .setNegativeButton("取消", new DismissDialogListener(this))
                    .create();
            mAlertDialog.show();
        } else  {
            if (mAlertDialog!=null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        }
    }

    private void clubPullin(String clubId,String toId) {
        // The four club methods differ only in the message code (24, 22, 20, 21) and in whether a
        // userID is attached; the user id is MD5-hashed before sending, while the club id is
        // passed unchanged.
        Message msg = Message.obtain(null, 24);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubId);
        bundle.putString("userID", Md5Utils.md5(toId));
        msg.setData(bundle);
        try {
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    private void clubRemove(String clubId,String toId) {
        Message msg = Message.obtain(null, 22);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubId);
        bundle.putString("userID", Md5Utils.md5(toId));
        msg.setData(bundle);
        try {
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    private void clubDismiss(String clubId) {
        Message msg = Message.obtain(null, 20);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubId);
        msg.setData(bundle);
        try {
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    private void clubCreated(String clubId) {
        Message msg = Message.obtain(null, 21);
        Bundle bundle = new Bundle();
        bundle.putString("clubID", clubId);
        msg.setData(bundle);
        try {
            if (mService != null) {
                mService.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the request made by checkPermissions is handled. Any denied entry shows the
        // settings dialog and clears isNeedCheck; an empty grantResults array, as when the request
        // is interrupted, counts as all granted and changes nothing.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks on each resume until a denial clears isNeedCheck; while everything is granted,
        // the check finds nothing and no request is made.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors setup: it unbinds the connection from initData, drops the EventBus
        // registration from onStart, resets the tab manager and unregisters the receiver only if
        // initData created it. The dialog is dismissed before the reference is cleared, so no
        // window stays attached to the finished activity.
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
        if (mFragmentUtil!=null) {
            mFragmentUtil.reset();
        }

        if (networkChangeReceiver!=null) {
            unregisterReceiver(networkChangeReceiver);
        }

        if (mAlertDialog!=null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
        super.onDestroy();
    }
    /**
     * 显示提示对话框，指引用户到权限设置界面开启相应的权限
     */
    private void showMissingPermissionDialog() {
        // The dialog cannot be cancelled, so the user has to pick a button: cancel goes to
        // ExitAppDialogListener and the positive button to AppSettingsDialogListener, both
        // constructed with this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.permisson_tip);

        builder.setNegativeButton(R.string.cancel, new ExitAppDialogListener(this));

        builder.setPositiveButton(R.string.setting, new AppSettingsDialogListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    final void startAppSettings() {
        // Opens this app's system details page by putting a package: URI built from getPackageName
        // into the intent data.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * check permissions
     *
     * @param neededPermissions
     *            all of the permissions the application needed
     */
    private void checkPermissions(String... neededPermissions) {
        // Only a non-empty list triggers a system request, with all the missing permissions in one
        // call under PERMISSON_REQUESTCODE, the code that onRequestPermissionsResult matches.
        List<String> needRequestPermissonList = findDeniedPermissions(neededPermissions);
        if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * Get all the permissions denied
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is added if it is not granted or if the system says a rationale should
            // be shown. For example, with location and storage granted and phone state refused
            // once, only READ_PHONE_STATE is added.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测所有的权限是否都已授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // A single non-granted entry fails the whole set, and an empty array passes.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void checkAppVersionUpdate() {
        // 初始化版本更新sdk
        UpdateRequest.Builder appUpdater = UpdateChecker.with(this);

        // The update server address comes from the health.api.url system property and falls back
        // to the built-in default when that property is unset; auto-check is switched on before
        // check() runs.
        appUpdater.setUrl(System.getProperty("health.api.url", "https://api.portal.example/"));    //设置软件更新服务器地址
        appUpdater.setAutoCheck(true);    //启动自动提示更新功能

        appUpdater.check();   //检查新版本

    }

    private void addNetworkChange() {
        // Listens for the platform CONNECTIVITY_ACTION broadcast; each call creates and registers
        // a new receiver, and this class calls it once, from initData.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //绑定事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    protected void initData() {
        // The userInfo extra comes from start() and may be null. In that case the user info
        // is fetched through mUserInfoPresenter. Otherwise the club list is loaded only for user
        // type 50.
        mUserInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfo");
        // When a user is passed in, initData only requests the club list for that user type and
        // does not call login() here; when none is passed in, the presenter fetches one, and a
        // non-null result leads to login() in getUserInfoSuccess.
        mFragmentUtil = new FragmentTabManager(this);
        if (mUserInfoBean==null) {
            mUserInfoPresenter.getUserInfo();
        } else if (mUserInfoBean.getUserType() == 50) {
            mPresenter.getClubList(mUserInfoBean.getTrueName(),1,10);
        }

        // The flag defaults to false, so until postMobPushSaveSuccess stores true, each launch
        // asks MobPush for its registration id again.
        boolean registrationId = (boolean) SpUtils.get(mContext,"registrationId",false);
        if (!registrationId) {
            MobPush.getRegistrationId(new PushTokenCallback(this));
        }

        Intent intentService = new Intent(this, XMPPService.class);
        // From Android 8.0 (API 26) a plain background service start is restricted, so
        // startForegroundService is used there, which obliges the service to call startForeground
        // soon after. Starting before binding keeps the service alive after onDestroy unbinds it,
        // because a started service outlives its bindings until it is stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.debug("zhangsan enterprise");
            startForegroundService(intentService);
        } else {
            startService(intentService);
        }
        // BIND_AUTO_CREATE creates the service if it is not running; the binding completes later
        // through mServiceConnection, never within this call.
        bindService(intentService,mServiceConnection, Context.BIND_AUTO_CREATE);
        //检测软件版本更新
        checkAppVersionUpdate();

        addNetworkChange();

        // MonitorClickRunnableAlt runs 300 ms later on the main looper, after the remaining steps
        // of initData, offlineJump included, have finished.
        new Handler().postDelayed(new MonitorClickRunnableAlt(this), 300);
        // 作离线消息的跳转
        offlineJump();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_activity_portal;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case shows one tab index (0 monitor, 1 mail list, 2 map, 3 center, the same map
            // index that onKeyDown tests). It sets that tab's drawable to the selected variant
            // with #1C7AEE text and gives the other three their default drawables and #787878
            // text; an unknown view id changes nothing.
            case R.id.bottom_enterprise_monitor:
                if(mFragmentUtil!=null){
                    mFragmentUtil.showEnterpriseTab(0);
                }
                imgNavEnterpriseMonitor.setImageResource(R.drawable.navigation_monitor_selected);
                tvNavEnterpriseMonitor.setTextColor(Color.parseColor("#1C7AEE"));

                imgNavEnterpriseMailList.setImageResource(R.drawable.navigation_binding_default);
                tvNavEnterpriseMailList.setTextColor(Color.parseColor("#787878"));

                imgNavMap.setImageResource(R.drawable.navigation_map_default);
                tvNavMap.setTextColor(Color.parseColor("#787878"));

                imgNavEnterpriseCenter.setImageResource(R.drawable.navigation_center_default);
                tvNavEnterpriseCenter.setTextColor(Color.parseColor("#787878"));
                break;
            case R.id.bottom_enterprise_mail_list:
                if(mFragmentUtil!=null){
                    mFragmentUtil.showEnterpriseTab(1);
                }
                imgNavEnterpriseMonitor.setImageResource(R.drawable.navigation_monitor_default);
                tvNavEnterpriseMonitor.setTextColor(Color.parseColor("#787878"));

                imgNavEnterpriseMailList.setImageResource(R.drawable.navigation_binding_selected);
                tvNavEnterpriseMailList.setTextColor(Color.parseColor("#1C7AEE"));

                imgNavMap.setImageResource(R.drawable.navigation_map_default);
                tvNavMap.setTextColor(Color.parseColor("#787878"));

                imgNavEnterpriseCenter.setImageResource(R.drawable.navigation_center_default);
                tvNavEnterpriseCenter.setTextColor(Color.parseColor("#787878"));
                break;
            case R.id.bottom_nav_map:
                if(mFragmentUtil!=null){
                    mFragmentUtil.showEnterpriseTab(2);
                }
                imgNavEnterpriseMonitor.setImageResource(R.drawable.navigation_monitor_default);
                tvNavEnterpriseMonitor.setTextColor(Color.parseColor("#787878"));

                imgNavEnterpriseMailList.setImageResource(R.drawable.navigation_binding_default);
                tvNavEnterpriseMailList.setTextColor(Color.parseColor("#787878"));

                imgNavMap.setImageResource(R.drawable.navigation_map_selected);
                tvNavMap.setTextColor(Color.parseColor("#1C7AEE"));

                imgNavEnterpriseCenter.setImageResource(R.drawable.navigation_center_default);
                tvNavEnterpriseCenter.setTextColor(Color.parseColor("#787878"));
                break;
            case R.id.bottom_enterprise_center:
                if(mFragmentUtil!=null){
                    mFragmentUtil.showEnterpriseTab(3);
                }
                imgNavEnterpriseMonitor.setImageResource(R.drawable.navigation_monitor_default);
                tvNavEnterpriseMonitor.setTextColor(Color.parseColor("#787878"));

                imgNavEnterpriseMailList.setImageResource(R.drawable.navigation_binding_default);
                tvNavEnterpriseMailList.setTextColor(Color.parseColor("#787878"));

                imgNavMap.setImageResource(R.drawable.navigation_map_default);
                tvNavMap.setTextColor(Color.parseColor("#787878"));

                imgNavEnterpriseCenter.setImageResource(R.drawable.navigation_center_selected);
                tvNavEnterpriseCenter.setTextColor(Color.parseColor("#1C7AEE"));
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToCommunityFragment(CommunityEvent event) {
        // Both subscribers share a name and differ by event type; each only posts a runnable that
        // runs 300 ms later on the main looper, and the CommunityUpdateEvent one passes its event
        // to MailListClickRunnable.
        new Handler().postDelayed(new MonitorClickRunnable(this), 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToCommunityFragment(CommunityUpdateEvent event) {
        new Handler().postDelayed(new MailListClickRunnable(this, event), 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Only events flagged as an account change are forwarded to the service; other login
        // events are ignored here.
        if (event.isChangeAccount()) {
            changeAccount(event.getFrom());
        }

    }

    /**
     * 离线消息的跳转
     */
    private void offlineJump() {
        // Flattens every JSON object from the push intent into one map. A key repeated in a later
        // object overwrites the earlier value, and a JSONException stops parsing but keeps the
        // pairs already read; for example, [{"a":"1"},{"a":"2","b":"3"}] gives a=2 and b=3.
        JSONArray extrasArr = MobPushUtils.parseSchemePluginPushIntent(getIntent());
        Map<String, String> params = new HashMap<String, String>();
        if (extrasArr != null && extrasArr.length() > 0) {
            try {
                for (int i = 0; i < extrasArr.length(); i++) {
                    JSONObject extras = extrasArr.getJSONObject(i);
                    if (extras != null) {
                        Iterator<String> it = extras.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            String value = extras.getString(key);
                            params.put(key, value);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        System.out.println("-------------jsonscheme打印查看params："+params);

        // JumpActivity is started whenever offlineJump runs, with an empty bundle if the intent
        // carried no push data; each map entry becomes a String extra.
        Intent i = new Intent(this,JumpActivity.class);
        Bundle bundle = new Bundle();
        Set set = params.keySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()){
            String key = (String)iterator.next();
            String v = params.get(key);
            bundle.putString(key,v);
        }
        i.putExtras(bundle);
        System.out.println("-------------jsonscheme打印查看bundle："+bundle);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(i);
    }

    public static void start(Context context, UserInfoBean mUserInfoBean,String lastUserName) {
        // The userInfo extra is the one initData reads back. NEW_TASK lets callers pass a
        // non-activity Context, and CLEAR_TOP clears the activities above an existing instance of
        // this screen in the task instead of stacking another copy.
        Intent intent = new Intent(context,EnterprisePortalActivity.class);
        intent.putExtra("userInfo",mUserInfoBean);
        intent.putExtra("lastUserName",lastUserName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected ClubPresenter createPresenter() {
        // The two extra presenters are registered through addPresenter, while the returned
        // ClubPresenter is the primary presenter of the BaseMVPActivity type and the one initData
        // uses for the club list.
        mUserInfoPresenter = new UserInfoPresenter(this);
        mCompanyPresenter = new CompanyPresenter(this);
        addPresenter(mUserInfoPresenter);
        addPresenter(mCompanyPresenter);
        return new ClubPresenter(this);
    }

    /**
     * From here to the end, the view callbacks have empty bodies except postCompanyInfoSuccess, so
     * their results are dropped on this screen.
     */
    public void getBankListSuccess(List<BankBean> bankList) {

    }

    public void getBankListFailed(String err) {

    }

    @Override
    public void postClubDismissSuccess(String tip) {

    }

    @Override
    public void postClubDismissFailed(String err) {

    }

    @Override
    public void postClubLeaveSuccess(String tip) {

    }

    @Override
    public void postClubLeaveFailed(String err) {

    }

    @Override
    public void postClubSetupSuccess(String tip) {

    }

    @Override
    public void postClubSetupFailed(String err) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean info,String clubTxt) {

    }

    @Override
    public void postClubCreateFailed(String err) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> list) {

    }

    @Override
    public void postClubListFailed(String err) {

    }

    public void postClubMySuccess(List<ClubMyBean> list) {
    }

    public void postClubMyFailed(String err) {}

    @Override
    public void postClubApplySuccess(String tip) {

    }

    @Override
    public void postClubApplyFailed(String err) {

    }

    @Override
    public void postClubAcceptSuccess(String tip,String clubId,String iMClubId) {

    }

    @Override
    public void postClubAcceptFailed(String err) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean data) {

    }

    @Override
    public void postClubDetailFailed(String err) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> data) {

    }

    @Override
    public void postClubEmployeeListFailed(String err) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo info) {

    }

    @Override
    public void postClubHomeFailed(String err) {

    }

    @Override
    public void postClubPullinSuccess(String tip) {

    }

    @Override
    public void postClubPullinFailed(String err) {

    }

    @Override
    public void postClubClubRemovesSuccess(String tip) {

    }

    @Override
    public void postClubClubRemoveFailed(String err) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> list) {

    }

    @Override
    public void postClubMineFailed(String err) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> list) {
    }

    public void postClubHotFailed(String err) {
    }

    public void postClubMemberNickSuccess(String tip) {
    }

    public void postClubMemberNickFailed(String err) {
    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfo) {

    }

    @Override
    public void postFriendUserInfoFailed(String err) {

    }

    @Override
    public void postFriendRemarkSuccess(String result) {

    }

    @Override
    public void postFriendRemarkFailed(String err) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroups) {

    }

    @Override
    public void postUserFriendGroupListFailed(String err) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> data, int isNew) {

    }

    @Override
    public void getCategoryListFailed(String err) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> data) {

    }

    @Override
    public void getRegionListFailed(String err) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String result) {

    }

    @Override
    public void postUpdateUserInfoFailed(String err) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> mMessageNoticeCountList, String result) {

    }

    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String result) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary mWalletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String err) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean data, String result) {

    }

    /**
     * The loading flag is ignored, so this screen shows no progress indicator for presenter calls.
     */
    @Override
    public void showLoading(boolean isShow) {

    }

    /**
     * This two-argument overload does nothing; only the one-argument getUserInfoSuccess stores the
     * user and starts login().
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean mUserInfoBean, String result) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean mCompanyInfoBean, String result) {
        // A null company info shows the result text in a failure toast; a non-null one is accepted
        // with no further handling.
        if (mCompanyInfoBean==null) {
            ToastUtils.showFailTip(this,result);
        }
    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> mCompanyServiceListBeanList, String result) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String code, String result) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String code, String result) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String code, String result) {

    }

    /**
     * Friend group results are not used by this screen; adding, removing and updating groups all
     * end in empty bodies.
     */
    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> list) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String err) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean data) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String err) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String tip) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String err) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String tip) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String err) {

    }

    @Override
    public void postUserAddFriendSuccess(String tip) {

    }

    @Override
    public void postUserAddFriendFailed(String err) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String tip) {

    }

    @Override
    public void postUserFriendAcceptFailed(String err) {

    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> data) {

    }

    @Override
    public void postUserMessagesFailed(String err) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean info) {

    }

    @Override
    public void postUserEWMInfoFailed(String err) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean data) {

    }

    @Override
    public void postUserRoleInfoFailed(String err) {

    }

    @Override
    public void postUserSignSubmitSuccess(String tip) {

    }

    @Override
    public void postUserSignSubmitFailed(String err) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean data) {

    }

    @Override
    public void postUserSignInfoFailed(String err) {

    }

    @Override
    public void postUserDelFriendSuccess(String tip) {

    }

    @Override
    public void postUserDelFriendFailed(String err) {

    }

    @Override
    public void postUserHeadImageSuccess(String userID, String imUrl) {

    }

    @Override
    public void postUserHeadImageSuccess(String filePath) {

    }

    @Override
    public void postUserHeadImageFailed(String err) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String code, String result) {

    }

    /**
     * Organisation, member lookup and monitoring results from the company presenter also stop here
     * without any effect on the screen.
     */
    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> mCompanyOrgBeanList, String result) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean employeeBean, String result) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String code, String result) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> list, String result) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean mCompanyUserFindBean, String result) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo companyDeviceInfo, String result) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String code, String result) {

    }

    public void postCompanyAutoBPHSettingSuccess(String code, String result) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String code, String result) {

    }

    @Override
    public void postEmployeeInviteSuccess(String code, String result) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String code, String result) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> mFamilyUserBeanList) {

    }

    @Override
    public void postFamilyUsersListFailed(String err) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean monentEmployeeBean, String result) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean orgBean, List<MonentEmployeeBean> mMonentEmployeeList, String result) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> mMonentEmployeeList, String result) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String code, String result) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String code, String result) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> mList, String result) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> mDeviceInstructBeanList, String result)
    {
    }

    public void postCompanyInstructContactUpdateSuccess(String code, String result)
    {
    }

    public void postCompanyInstructAlarmUpdateSuccess(String code, String result)
    {
    }

    /**
     * The instruction type passed with a send result is not examined, and neither is the code or
     * the result text.
     */
    @Override
    public void postInstructSendSuccess(String code, String result, int type)
    {
    }

    @Override
    public void postCompanyInstructRemoveSuccess(String code, String result, int instructType, int instructId)
    {
    }

    public void postInstructLocationRemoveSuccess(String code, String result)
    {
    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String code, String result)
    {
    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String code, String result)
    {
    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> list)
    {
    }

    @Override
    public void postUserFindFriendFailed(String err)
    {
    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> list)
    {
    }

    @Override
    public void postUserFriendListFailed(String err)
    {
    }

    public void postUserFocusListSuccess(List<FocusUserBean> list) {

    }

    public void postUserFocusListFailed(String err) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> list, String result) {

    }

    public void postUserFocusAddSuccess(String result) {

    }

    public void postUserFocusAddFailed(String err) {

    }

    public void postUserFocusCancelSuccess(String result) {

    }

    public void postUserFocusCancelFailed(String err) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String result) {

    }

    public void postUserFriendGroupAddUserFailed(String err) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String err) {

    }

    /**
     * Push removal and message-state results are ignored, unlike postMobPushSaveSuccess, which
     * updates the saved registrationId flag.
     */
    @Override
    public void postMobPushDelSuccess(String status, String result) {

    }

    @Override
    public void postMessageStateSettingSuccess(String result) {

    }

    @Override
    public void postMessageStateSettingFailed(String err) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String result) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String err) {

    }

    /**
     * The last of the empty callbacks; the guardian device list and its result text are discarded.
     */
    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> mGuardianDeviceList, String result) {

    }
}
