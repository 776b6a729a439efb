/*
 * Runs one screen that switches between login, registration and password reset by showing or
 * hiding input rows, with isLogin and isResetPassword choosing the mode. A picture captcha comes
 * from getVerifyCode and an SMS code from obtainSms, gated by a 60-second Countdown;
 * loginOrRegister then checks the inputs and calls login, register or resetPassword on
 * LoginPresenter. On a token, showLoginRegisterResult stores the session in SpUtils and Realm,
 * then asks UserInfoPresenter for the profile, and getUserInfoSuccess opens either the enterprise
 * portal or MainActivity. Alongside this, a connectivity receiver and EventBus TextHolder events,
 * plus a check that the device clock is set automatically, share one AlertDialog for warnings.
 */
package com.zendebex.health.activity.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mob.pushsdk.MobPush;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ActivityTaskManager;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.NetworkChangeReceiver;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.TextHolder;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.GlideManagers;
import com.zendebex.baselib.util.rxjava.Countdown;
import com.zendebex.health.R;
import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.enterprise.EnterprisePortalActivity;
import com.zendebex.health.activity.web.PrivateActivity;
import com.zendebex.health.contract.AccountView;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.DeviceIDBean;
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
import com.zendebex.health.mvp.model.bean.TokenInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.LoginPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.Base64Encoder;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.ScreenMetrics;
import com.zendebex.health.util.StringUtil;
import com.zendebex.health.view.dialog.DialogBase;
import com.zendebex.xmpp.model.ChatParam;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录 注册 忘记密码页面
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements AccountView, MemberView {

    /**
     * SMS purpose codes passed to obtainSms: 1 for registration, 3 for login and 5 for password
     * reset, picked in onViewClicked from isLogin and isResetPassword.
     */
    private static final int SMS_TYPE_REGISTER = 1;
    private static final int SMS_TYPE_LOGIN = 3;
    private static final int SMS_TYPE_RESET = 5;
    /**
     * Bound by the layout layer; these rows and labels are shown or hidden as a group when the
     * screen switches between login and register/reset modes.
     */
    ImageView imageView;

    TextView textView;

    RelativeLayout llRequestCode;
    TextView tvPhoneCode;
    ImageView imgPicCode;
    EditText editPhoneCode;
    LinearLayout llProtocol;
    CheckBox cbAgree;
    TextView tvFuwuxieyi;
    TextView tvYinsizhengce;
    TextView tvRequest;
    TextView tvTime;

    /**
     * Read by loginOrRegister, which blocks reset and registration while it is false; the agree
     * checkbox gets its listener in onViewCreated.
     */
    boolean agreeServiceProtocol = false;
    /**
     * When true, a tap on the SMS button is refused with a toast instead of requesting another
     * code.
     */
    boolean isCodeSend;
    RelativeLayout rlRegisterForget;
    LinearLayout llPhoneCode;
    LinearLayout llPasswordConfirm;
    LinearLayout llLogin;
    LinearLayout llPassword;
    EditText editUsername;
    EditText editPicCode;
    EditText editPassword;
    EditText editPasswordConfirm;
    TextView tvLoginRegister;
    TextView tvLogin;
    TextView tvForgetPassword;
    TextView tvServiceProtocol;
    TextView tvRegister;
    RelativeLayout rlRequestPicCode;
    private boolean isLogin;//false是注册，true是登录
    private final int PHONE_TIMES = 60;//验证码发送间隔60s
    /**
     * Built in initData and restarted on every SMS request; disposed and nulled in onDestroy.
     */
    private Countdown rxTimer;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Loading indicator built in onViewCreated; showLoading checks it for null because it is
     * nulled again in onDestroy.
     */
    private QMUITipDialog tipDialog;
    /**
     * Logout confirmation built in onViewCreated; onKeyDown shows it when Back is pressed without
     * a stored token.
     */
    protected QMUIDialog mDialog;
    /**
     * Last account text read from the input, refreshed by loginOrRegister and by both captcha
     * buttons before each request.
     */
    private String userName;
    /**
     * Set once the clock warning from checkToken is shown; it stops a network-restored event from
     * dismissing that warning.
     */
    private boolean timeError;
    /**
     * Shared by the clock warning and the network warning, so each builder dismisses any dialog
     * still showing before replacing it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Second presenter for app settings and profile fetches, registered beside LoginPresenter in
     * createPresenter.
     */
    private UserInfoPresenter mUserInfoPresenter;
    /**
     * 是否重置密码
     */
    private boolean isResetPassword = false;
    /**
     * Taken from the "changeCount" extra; when true, a successful ordinary login posts a
     * LoginEvent carrying lastUserName and sets RESULT_OK.
     */
    private boolean isChangeCount = false;

    /**
     * Extra passed in by start; forwarded to the enterprise portal and to the account-switch
     * LoginEvent.
     */
    String lastUserName;

    /**
     * 注册网络状态监听
     */
    private void addNetworkChange() {
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    /**
     * 登录或注册
     */
    private void loginOrRegister() {
        // Reads all five inputs first, then validates in a fixed order and stops at the first
        // failure with a toast: account, picture code, password, then password length of at least
        // six, so "12345" (length 5) is rejected before any mode check.
        userName = editUsername.getText().toString();
        String picCode = editPicCode.getText().toString();
        String phoneCode = editPhoneCode.getText().toString();
        String password = editPassword.getText().toString();
        String passwordConfirm = editPasswordConfirm.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showFailTip(this, "请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(picCode)) {
            ToastUtils.showFailTip(this, "请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showFailTip(this, "请输入账户密码！");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showFailTip(this, "密码需要6位或以上长度！");
            return;
        }

        // Login sends only the account, the Base64 password, the SMS code and the picture code,
        // with a leading 0; confirmation and agreement are not checked here.
        if (isLogin) {
            //登录
            mPresenter.login(0, userName, Base64Encoder.encode(password.getBytes()), phoneCode, picCode);
        } else {
            // Reset requires agreement but neither an SMS code nor a matching confirmation, while
            // registration below requires all three.
            if (isResetPassword) {
                //这里提交修改密码
                if (!agreeServiceProtocol) {
                    ToastUtils.showFailTip(this, "请同意服务协议！");
                    return;
                }
                mPresenter.resetPassword(userName, Base64Encoder.encode(password.getBytes()), phoneCode, picCode);
            } else {
                if (TextUtils.isEmpty(phoneCode)) {
                    ToastUtils.showFailTip(this, "请输入短信动态码！");
                    return;
                }
                if (!TextUtils.equals(password, passwordConfirm)) {
                    ToastUtils.showFailTip(this, "两次密码不相同！");
                    return;
                }
                if (!agreeServiceProtocol) {
                    ToastUtils.showFailTip(this, "请同意服务协议！");
                    return;
                }
                //注册
                mPresenter.register(userName, Base64Encoder.encode(password.getBytes()), phoneCode, picCode);
            }
        }
    }

    /**
     * 显示隐私政策弹框
     */
    private void showPrivateDialog() {
        // Sizes the dialog to wrap its height and take three quarters of the screen width, e.g.
        // 1080 px wide gives 810 px; everything else runs only if the dialog has a window.
        final DialogBase dialog = new DialogBase(this, R.layout.dialog_user_protocol);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            int width = ScreenMetrics.getScreenWidth(mContext);
            lp.width = width * 3 / 4;
            window.setAttributes(lp);
            //进行展示
            String desc = getString(R.string.text_user_protocol);
            SpannableStringBuilder sp = new SpannableStringBuilder(desc);
            // Each title is located by its last occurrence in the text, and the same start and end
            // are used for both the colour span and the click span.
            int start = desc.lastIndexOf("《服务协议》");
            int end = start + "《服务协议》".length();
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#007DE8")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start2 = desc.lastIndexOf("《隐私政策》");
            int end2 = start2 + "《隐私政策》".length();
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#007DE8")), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ServiceAgreementSpan(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new PrivacyPolicySpan(this), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView content = (TextView) dialog.getView().findViewById(R.id.txt_user_feedscontent);
            content.setText(sp);
            // LinkMovementMethod is what routes taps on the text to the click spans; without it
            // the titles would be coloured but not clickable.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            dialog.getView().findViewById(R.id.tv_agree).setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.getView().findViewById(R.id.tv_disagree).setOnClickListener(new LogoutClickListener(this, dialog));
            // Outside touches are ignored so the dialog closes only through the agree or disagree
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Launch helper; the three extra keys must match the ones initData reads back, where missing
     * booleans default to false.
     */
    public static void start(Context context, boolean isLogin, String lastUserName, boolean isChangeCount) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("login", isLogin);
        starter.putExtra("changeCount", isChangeCount);
        starter.putExtra("lastUserName", lastUserName);
        context.startActivity(starter);
    }

    @Override
    protected LoginPresenter createPresenter() {
        // The user-info presenter is created and registered through addPresenter before the main
        // presenter is returned, so it is ready when initData calls getAppSetting.
        mUserInfoPresenter = new UserInfoPresenter(this);
        addPresenter(mUserInfoPresenter);
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * When automatic time is off, shows a non-cancelable warning and sets timeError; otherwise
     * clears any open warning and fetches a picture captcha for whatever account text is present.
     */
    @Override
    protected void checkToken() {
        if (!DateUtils.isAutoTimeEnabled(this)) {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("系统时间提示")
                    .setMessage("手机时间异常，请到系统时间设置，将其设为最新！")
                    .setCancelable(false)
                    .setPositiveButton("设置", new LoginSettingsPromptListener(this))
                    .setNegativeButton("取消", new LoginCancelListener(this)).create();
            mAlertDialog.show();
            timeError = true;
        } else {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            mPresenter.getVerifyCode(editUsername.getText().toString());
        }
    }

    @Override
    protected void initData() {
        // Mode and account-switch data come from the launch intent; without extras the screen
        // opens in register mode.
        isLogin = getIntent().getBooleanExtra("login", false);
        isChangeCount = getIntent().getBooleanExtra("changeCount", false);
        lastUserName = getIntent().getStringExtra("lastUserName");
        //添加验证码重新发送倒计时任务
        Countdown.CountdownBuilder countdownBuilder = Countdown.newBuilder();
        countdownBuilder.setUnit(TimeUnit.SECONDS);
        countdownBuilder.setCountTime(PHONE_TIMES);
        countdownBuilder.setOnNext(new LoginCountdownConsumer(this));
        countdownBuilder.setOnComplete(new LoginCodeResetAction(this));
        rxTimer = countdownBuilder.build();
        //添加网络监听
        addNetworkChange();
        //获取隐私政策弹框
        mUserInfoPresenter.getAppSetting();
    }

    /**
     * Closes every dialog and stops the countdown before release, then undoes the EventBus
     * registration from onStart and the receiver registration from initData.
     */
    @Override
    protected void onDestroy() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = null;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        ToastUtils.dismissTipDialog();
        if (rxTimer != null) {
            rxTimer.dispose();
        }
        rxTimer = null;
        EventBus.getDefault().unregister(this);
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed and the logout dialog shown while the "token" preference is empty;
        // once showLoginRegisterResult has stored a token, Back works normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String token = (String) SpUtils.get(this, "token", "");
            if (TextUtils.isEmpty(token)) {
                mDialog.show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Needs both an account and a picture code; the countdown and the pressed button look
            // start before the request is sent, so the UI changes even if the request later fails.
            case R.id.llRequestCode://获取短信验证码
                if (isCodeSend) {
                    ToastUtils.showFailTip(this, "动态码已发送！");
                    return;
                }
                userName = editUsername.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showFailTip(this, "请先输入账号！");
                    return;
                }
                String picCode = editPicCode.getText().toString();
                if (TextUtils.isEmpty(picCode)) {
                    ToastUtils.showFailTip(this, "请先输入验证码！");
                    return;
                }
                rxTimer.restart();
                llRequestCode.setBackgroundResource(R.drawable.shape_button_press);
                tvPhoneCode.setVisibility(View.INVISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                // Reset mode wins over isLogin; otherwise login uses type 3 and registration type
                // 1.
                if (isResetPassword) {
                    mPresenter.obtainSms(SMS_TYPE_RESET, userName, picCode);//这里做重置验证码获取
                } else {
                    mPresenter.obtainSms(isLogin ? SMS_TYPE_LOGIN : SMS_TYPE_REGISTER, userName, picCode);//注册或登录
                }
                break;
            case R.id.rlRequestPicCode://获取图形验证码
                // Refuses a new captcha while automatic time is off, using the same warning as
                // checkToken but with its own button listeners.
                if (!DateUtils.isAutoTimeEnabled(this)) {
                    if (mAlertDialog != null && mAlertDialog.isShowing()) {
                        mAlertDialog.dismiss();
                    }
                    mAlertDialog = new AlertDialog.Builder(this)
                            .setTitle("系统时间提示")
                            .setMessage("手机时间异常，请到系统时间设置，将其设为最新！")
                            .setCancelable(false)
                            .setPositiveButton("设置", new OpenSettingsListener(this))
                            .setNegativeButton("取消", new DismissDialogListener(this)).create();
                    mAlertDialog.show();
                    return;
                }
                userName = editUsername.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showFailTip(this, "请先输入账号！");
                    return;
                }
                mPresenter.getVerifyCode(userName);
                break;
            case R.id.llLogin:
            case R.id.tvLoginRegister:
                loginOrRegister();
                break;
            // Both buttons flip the mode. Leaving login shows the confirmation, SMS and protocol
            // rows and labels the submit button for reset or registration; entering login hides
            // those rows and clears isResetPassword.
            case R.id.tvLogin:
            case R.id.tvRegister:
                if (isLogin) {//切换回注册界面
                    isLogin = false;
                    if (isResetPassword) {
                        tvLoginRegister.setText("重置密码");
                    } else {
                        tvLoginRegister.setText("注册");
                    }
                    tvLogin.setText("已有账户？点击登录");
                    tvLogin.setVisibility(View.VISIBLE);
                    llProtocol.setVisibility(View.VISIBLE);
                    llPasswordConfirm.setVisibility(View.VISIBLE);
                    llPhoneCode.setVisibility(View.VISIBLE);
                    rlRegisterForget.setVisibility(View.GONE);
                } else {//切换到登录界面
                    isLogin = true;
                    isResetPassword = false;
                    tvLoginRegister.setText("登录");
                    tvLogin.setText("没有账户？点击注册");
                    llProtocol.setVisibility(View.INVISIBLE);
                    llPasswordConfirm.setVisibility(View.GONE);
                    llPhoneCode.setVisibility(View.GONE);
                    rlRegisterForget.setVisibility(View.VISIBLE);
                    tvLogin.setVisibility(View.GONE);
                }
                break;
            // Reset mode is set before the toggle runs; the runnable is posted to tvLogin, so it
            // executes after this click handler returns.
            case R.id.tvForgetPassword://跳转到忘记密码
                isResetPassword = true;
                tvLogin.post(new LoginClickRunnable(this));
                break;
            // Both protocol links open the same web page, with "service" as the two arguments.
            case R.id.tvFuwuxieyi:
            case R.id.tvServiceProtocol:
                CommonWebViewActivity.startAbout(this, "service", "service");
                break;
            case R.id.tvYinsizhengce:
                PrivateActivity.start(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Both dialogs are built once here and reused: the loading tip for showLoading and the
        // logout prompt for onKeyDown.
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("加载中");
        tipDialog = builder.create();
        QMUIDialog.MessageDialogBuilder builder2 = new QMUIDialog.MessageDialogBuilder(this);
        builder2.setTitle("提醒");
        builder2.setMessage("是否退出登录？");
        builder2.addAction("取消", new LoginDialogDismissListener(this));
        // The logout action is added with the negative-action property, which QMUI uses to style
        // it as a warning.
        builder2.addAction(0, "退出登录", QMUIDialogAction.ACTION_PROP_NEGATIVE, new LogoutConfirmListener(this));
        mDialog = builder2.create(R.style.DialogTheme2);

        cbAgree.setOnCheckedChangeListener(new LoginAgreeCheckListener(this));
    }

    /**
     * Receives connectivity text on the main thread. "network_disconnected" replaces any open
     * warning with a network prompt; any other text dismisses the open dialog, unless a clock
     * warning is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processNetWorkChange(TextHolder textHolder) {
        if (TextUtils.equals(textHolder.getText(), "network_disconnected")) {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("网络设置提示")
                    .setMessage("网络连接不可用！")
                    .setPositiveButton("设置", new LoginSettingsOpenListener(this))
                    .setNegativeButton("取消", new LoginDismissListener(this)).create();
            mAlertDialog.show();
        } else {
            if (!timeError) {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        }
    }


    @Override
    public void showLoading(boolean isShowLoading) {
        // Does nothing before onViewCreated or after onDestroy, when the tip dialog is null; shows
        // it only if it is not already showing.
        if (tipDialog == null) {
            return;
        }
        if (isShowLoading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }


    /**
     * 隐私政策
     */
    @Override
    public void getAppSettingSuccess(AppSetting appSetting, String msg) {
        // A show value of 0 triggers the privacy dialog; any other value skips it. A null setting
        // shows the server message instead.
        if (appSetting != null) {
            if (appSetting.getShow() == 0) {
                showPrivateDialog();//显示隐私政策弹框
            }
        } else {
            ToastUtils.showFailTip(this, msg);
        }
    }

    /**
     * No-op: doctor details are not needed on this screen.
     */
    @Override
    public void getDoctorDetailSuccess(DoctorBean doctorBean, String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Final step of a successful login or registration. It posts a LoginEvent and sets the
        // push alias to the MD5 of the user ID; nothing happens for a null bean.
        if (bean != null) {
            EventBus.getDefault().post(new LoginEvent());//发送登录成功通知
            MobPush.setAlias(Md5Utils.md5(bean.getUserID()));
            // User types 50 and 52 mark enterprise accounts: the flag is saved, the portal opens,
            // other activities are closed and this one finishes with RESULT_OK.
            if (bean.getUserType() == 50 || bean.getUserType() == 52) {
                SpUtils.put(this, "EnterpriseAccount", true);
                EnterprisePortalActivity.start(mContext, bean, lastUserName);
                ActivityTaskManager.getInstance().finishActivitiesExceptPortal();
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // For ordinary accounts RESULT_OK is set only when switching accounts; in both
                // cases MainActivity is opened and this screen finishes.
                if (isChangeCount) {
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setLastUserName(lastUserName);
                    loginEvent.setChangeCount(true);
                    EventBus.getDefault().post(loginEvent);//发送切换账户登录成功通知
                    setResult(Activity.RESULT_OK);
                }
                MainActivity.start(this);
                finish();
            }
        }
    }

    @Override
    public void getUserInfoFailed(String msg) {
        ToastUtils.showFailTip(mContext, msg);
    }

    @Override
    public void showLoginRegisterResult(boolean isLogin, TokenInfoBean bean) {
        // The isLogin argument only chooses the toast wording; a null bean means failure, with a
        // mode-specific fail toast.
        if (bean != null) {
            if (isLogin) {
                ToastUtils.showSuccessTip(this, "登录成功！");
            } else {
                ToastUtils.showSuccessTip(this, "注册成功！");
            }
            // The expiry is absolute epoch seconds: a server lifetime of 7200 s received at
            // 1,000,000 s gives 1,007,200, stored under "TokenInfoTime".
            int expire = bean.getExpire() + (int) (System.currentTimeMillis() / 1000);
            SpUtils.put(this, "TokenInfo", StringUtil.nullToEmpty(bean.getToken()));
            SpUtils.put(this, "TokenInfoTime", expire);
            String token = bean.getToken();
            // The rest runs only for a non-empty token: the chat username is the MD5 of the token,
            // not the typed account, and this local variable shadows the userName field.
            if (!TextUtils.isEmpty(token)) {
                String userName = Md5Utils.md5(token);
                String ip4 = IpAddressUtil.getIpAddress(true);
                String uuid = DeviceIdManager.getInstance(this).getDeviceId2();
                // Saving "token" here is what lets onKeyDown allow Back afterwards.
                SpUtils.put(this, "token", token);
                SpUtils.put(this, "username", StringUtil.nullToEmpty(userName));
                SpUtils.put(this, "ip", StringUtil.nullToEmpty(ip4));
                SpUtils.put(this, "uuid", StringUtil.nullToEmpty(uuid));
                // The same chat session values are also written to Realm in a transaction, when
                // the inherited realm is available.
                if (realm != null) {
                    ChatParam chatParam = new ChatParam();
                    chatParam.setToken(token);
                    chatParam.setUsername(StringUtil.nullToEmpty(userName));
                    chatParam.setIp(StringUtil.nullToEmpty(ip4));
                    chatParam.setUuid(StringUtil.nullToEmpty(uuid));
                    realm.executeTransaction(new ChatSaveTransaction(this, chatParam));
                }
                // The profile request continues the flow in getUserInfoSuccess or
                // getUserInfoFailed.
                mUserInfoPresenter.getUserInfo();//获取用户信息
            }
        } else {
            if (isLogin) {
                ToastUtils.showFailTip(this, "登录失败");
            } else {
                ToastUtils.showFailTip(this, "注册失败");
            }
        }
    }

    @Override
    public void showLoginRegisterFailed(String exception) {
        ToastUtils.showFailTip(this, exception);
    }

    /**
     * The SMS request succeeded; the countdown started in onViewClicked keeps running.
     */
    @Override
    public void showObtainSmsResult(String msg) {
        ToastUtils.showSuccessTip(this, msg);
    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeBean bean) {
        // A non-null bean with an empty image changes nothing; a null bean only shows a failure
        // toast.
        if (bean != null) {
            String base64 = bean.getVerifyImage();
            if (!TextUtils.isEmpty(base64)) {
                Bitmap bitmap = ImageCodec.base64ToBitmap(base64);
                // The decoded captcha skips the memory cache, gets 5 px rounded corners and is
                // sized to 60×28 dp, then replaces the "request" label inside a transparent
                // container.
                GlideManagers.with(this).load(bitmap).skipMemoryCache(true)
                        .transform(new RoundedCorners(5))
                        .override(DensityUtil.dp2px(60.0F), DensityUtil.dp2px(28.0F))
                        .into(imgPicCode);
                tvRequest.setVisibility(View.INVISIBLE);
                imgPicCode.setVisibility(View.VISIBLE);
                rlRequestPicCode.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            ToastUtils.showFailTip(this, "获取图形验证码失败！");
        }
    }

    @Override
    public void getVerifyCodeFailed(String msg) {
        // Restores the state before the request: label visible, image hidden and the captcha
        // background drawable back in place.
        tvRequest.setVisibility(View.VISIBLE);
        imgPicCode.setVisibility(View.INVISIBLE);
        rlRequestPicCode.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_captcha));
        ToastUtils.showFailTip(this, "获取图形验证码失败！");
    }

    @Override
    public void showObtainSmsFailed(String exception) {
        ToastUtils.showFailTip(this, exception);
    }

    /**
     * Reset is only submitted while isLogin is false, so this click normally takes the
     * switch-to-login branch, which also clears isResetPassword.
     */
    @Override
    public void showResetPasswordResult(String msg) {
        ToastUtils.showSuccessTip(this, msg);
        tvLogin.performClick();
    }

    @Override
    public void showResetPasswordFailed(String exception) {
        ToastUtils.showFailTip(this, exception);
    }

    /**
     * No-op: the wallet, role and focus callbacks below are required by the view interfaces but do
     * nothing on this screen.
     */
    @Override
    public void getWalletSummarySuccess(WalletSummary walletSummary) {

    }

    @Override
    public void getWalletSummaryFailed(String msg) {

    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean roleInfoBean) {

    }

    @Override
    public void postUserRoleInfoFailed(String msg) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String msg, String uid) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String msg, String s){

    }

    /**
     * No-op: the message, friend and friend-group callbacks below take no action here.
     */
    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> userMessagesBeans) {

    }

    @Override
    public void postUserMessagesFailed(String msg) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> userFriendBeans) {

    }

    @Override
    public void postUserFriendListFailed(String msg) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> userFriendListBeans) {

    }

    @Override
    public void postUserFindFriendFailed(String msg) {

    }

    @Override
    public void postUserAddFriendSuccess(String msg) {

    }

    @Override
    public void postUserAddFriendFailed(String msg) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String msg) {

    }

    @Override
    public void postUserFriendAcceptFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> friendGroupListBeans) {

    }

    @Override
    public void postUserFriendGroupListFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> friendGroupUserBeans) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String msg) {

    }

    @Override
    public void postFriendRemarkSuccess(String msg) {

    }

    @Override
    public void postFriendRemarkFailed(String msg) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void postFriendUserInfoFailed(String msg) {

    }

    /**
     * No-op: profile updates, password changes and sign-in results are not handled on this screen.
     */
    @Override
    public void postUpdateUserInfoSuccess(String msg) {

    }

    @Override
    public void modifyPasswordResult(String msg) {

    }

    @Override
    public void modifyPasswordFailed(String msg) {

    }

    @Override
    public void postUpdateUserInfoFailed(String msg) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean signInfoBean) {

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

    /**
     * No-op: friend removal and friend-group editing results are ignored here.
     */
    @Override
    public void postUserDelFriendSuccess(String msg) {

    }

    @Override
    public void postUserDelFriendFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean groupBean) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String msg) {

    }

    public void postUserFriendGroupAddUserFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String msg) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String msg) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String msg) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String msg) {

    }

    public void postUserFocusListSuccess(List<FocusUserBean> focusUserBeans) {

    }

    public void postUserFocusListFailed(String msg) {

    }

    public void postUserFocusAddSuccess(String msg) {

    }

    public void postUserFocusAddFailed(String msg) {

    }

    public void postUserFocusCancelSuccess(String msg) {

    }

    public void postUserFocusCancelFailed(String msg) {

    }

    /**
     * No-op: work group, notice count, family, QR and head image results are not used here.
     */
    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> mBeans, String next) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> messageNoticeCounts, String msg) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> familyUserBeans) {

    }

    @Override
    public void postFamilyUsersListFailed(String msg) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean ewmInfoBean) {

    }

    @Override
    public void postUserEWMInfoFailed(String msg) {

    }

    @Override
    public void postUserHeadImageSuccess(String imageUrl) {
    }

    @Override
    public void postUserHeadImageFailed(String msg) {
    }

    @Override
    public void postMessageStateSettingSuccess(String msg) {

    }

    @Override
    public void postMessageStateSettingFailed(String msg) {

    }

    /**
     * No-op: push registration results are ignored; the push alias is set directly in
     * getUserInfoSuccess.
     */
    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean bean, String msg) {

    }

    @Override
    public void postMobPushDelSuccess(String msg, String s) {

    }


    /**
     * No-op: region, bank and device-ID lookups have no role on this screen.
     */
    @Override
    public void getRegionListFailed(String msg) {
    }

    public void getBankListSuccess(List<BankBean> bankBeans) {
    }

    public void getBankListFailed(String msg) {
    }

    public void getDeviceIDSuccess(DeviceIDBean data) {
    }

    @Override
    public void getRegionListSuccess(List<RegionBean> regionBeans) {
    }
}
