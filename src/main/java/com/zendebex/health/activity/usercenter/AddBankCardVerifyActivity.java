/*
 * Second step of adding or editing a bank card: the screen takes the holder name, card number,
 * bank ID and optional CardBean from the intent, fetches an image code through LoginPresenter,
 * requests an SMS code with the phone number and that image code, and then submits the card
 * through BankCardPresenter. A present CardBean selects updateCard, and otherwise addCard is used.
 * Either success shows the message, sets RESULT_OK and finishes, which lets AddBankCardActivity
 * close as well; failures only show a toast.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtil;
import com.zendebex.baselib.util.rxjava.Countdown;
import com.zendebex.health.R;
import com.zendebex.health.contract.AccountView;
import com.zendebex.health.contract.CardView2;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.mvp.model.bean.DeviceIDBean;
import com.zendebex.health.mvp.model.bean.TokenInfoBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;
import com.zendebex.health.mvp.presenter.BankCardPresenter;
import com.zendebex.health.mvp.presenter.LoginPresenter;
import com.zendebex.health.util.ImageCodec;
import com.zendebex.health.util.SessionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 2.添加银行卡：输入手机号和验证码，第二步，完成绑定
 */
@SuppressWarnings("ALL")
public class AddBankCardVerifyActivity extends BaseMVPActivity<BankCardPresenter> implements CardView2, AccountView {

    //进入当前页面的startActivity方法
    public static void start(Context context, String cardOwnerName, String cardNumber, long bankID) {
        // This entry point passes no "card" extra and uses startActivity, so it leads to adding a
        // card and its caller gets no result back.
        Intent starter = new Intent(context, AddBankCardVerifyActivity.class);
        starter.putExtra("cardOwnerName", cardOwnerName);
        starter.putExtra("cardNumber", cardNumber);
        starter.putExtra("bankID", bankID);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbankcard_one;
    }

    @Override
    protected BankCardPresenter createPresenter() {
        // initData and onViewClicked call mLoginPresenter, so it is built here together with the
        // main presenter and registered through addPresenter, while the returned BankCardPresenter
        // serves as mPresenter.
        mLoginPresenter = new LoginPresenter(this);
        addPresenter(mLoginPresenter);
        return new BankCardPresenter(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("添加银行卡");
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }


    /**
     * Package-private so AddBankCardVerifyActivity_ViewBinding can assign these views.
     */
    EditText edPhone;//手机号
    EditText edVerifyCode;//验证码
    ImageView imgPicCode;//图形验证码
    RelativeLayout rlRequestPicCode;//重新获取图形验证码
    EditText edSmsCode;//短信验证码
    TextView tvPhoneCode;
    TextView tvTime;//时间
    RelativeLayout llRequestCode;//获取短信验证码
    TextView tvBind;//绑定

    /**
     * Counts PHONE_TIMES steps of one second each, so the SMS button waits 60 seconds; its tick
     * and completion callbacks are set in initData.
     */
    private Countdown rxTimer;
    private final int PHONE_TIMES = 60;
    /**
     * Passed unchanged as the SMS type to obtainSms.
     */
    private static final int SMS_TYPE_LOGIN = 3; // 短信验证码类型
    private String cardOwnerName;
    private String cardNumber;
    private long bankID;
    private CardBean mCardBean;
    private LoginPresenter mLoginPresenter;

    @Override
    protected void initData() {
        cardOwnerName = getIntent().getStringExtra("cardOwnerName");
        cardNumber = getIntent().getStringExtra("cardNumber");
        // A missing "bankID" extra reads as -1, which the bind step rejects with a toast.
        bankID = getIntent().getLongExtra("bankID", -1);
        mCardBean = (CardBean) getIntent().getSerializableExtra("card");

        //初始化timer
        Countdown.CountdownBuilder builder = Countdown.newBuilder();
        // Only builds the timer; the timer starts when an SMS code is requested.
        builder.setUnit(TimeUnit.SECONDS);
        builder.setCountTime(PHONE_TIMES);
        builder.setOnNext(new AddBankCardVerifyTimeConsumer(this));
        builder.setOnComplete(new AddBankCardVerifyCodeAction(this));
        rxTimer = builder.build();

        //获取图形验证码
        String account = edPhone.getText().toString();
        mLoginPresenter.getVerifyCode(TextUtils.isEmpty(account) ? "" : account);
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_request_code://获取短信验证码
                // The checks run in this order: a code already sent, then an empty phone number,
                // then an empty image code; each one stops with a toast before any state changes.
                if (isCodeSend) {
                    ToastUtil.showError(this, "动态码已发送！");
                    return;
                }
                String account = edPhone.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showError(this, "请输入手机号！");
                    return;
                }
                String verifyCode = edVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showError(this, "请先输入验证码！");
                    return;
                }
                // The flag, the countdown and the button's look change as soon as the request goes
                // out; a failure reply only shows the error and leaves them as set.
                isCodeSend = true;
                rxTimer.start();
                llRequestCode.setBackgroundResource(R.color.colorf5);
                tvPhoneCode.setVisibility(View.INVISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                mLoginPresenter.obtainSms(SMS_TYPE_LOGIN, account, verifyCode);
                break;
            case R.id.rl_request_pic_code://重新获取图形验证码
                // Tapping the image area asks for a new image code, again with the phone text or
                // an empty string.
                String verifyPhone = edPhone.getText().toString();
                mLoginPresenter.getVerifyCode(TextUtils.isEmpty(verifyPhone) ? "" : verifyPhone);
                break;
            case R.id.tv_bind://绑定
                String code = edVerifyCode.getText().toString();
                String smsCode = edSmsCode.getText().toString();

                // Submission needs the image code, the SMS code and a bank ID of 0 or more; the
                // holder name and card number come from the first step and are not checked again
                // here.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showError(this, "请先输入验证码！");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showError(this, "请先输入动态码！");
                    return;
                } else if (bankID < 0) {
                    ToastUtil.showError(this, "请先选择银行卡所属！！");
                    return;
                }
                // Edit mode sends the existing card's ID with the new data; otherwise a new card
                // is added.
                if (mCardBean != null) {
                    mPresenter.updateCard(code, smsCode, mCardBean.getCardID(),
                            bankID, cardNumber, cardOwnerName);
                } else {
                    mPresenter.addCard(code, smsCode, bankID, cardNumber, cardOwnerName);
                }
                break;
        }
    }

    @Override
    public void showLoginRegisterResult(boolean isSend, TokenInfoBean infoType) {

    }

    @Override
    public void showLoginRegisterFailed(String error) {

    }

    @Override
    public void showResetPasswordResult(String error) {

    }

    @Override
    public void showResetPasswordFailed(String error) {

    }

    @Override
    public void modifyPasswordResult(String msg) {
    }

    @Override
    public void modifyPasswordFailed(String error) {

    }

    @Override
    public void showObtainSmsResult(String msg) {
        ToastUtil.showSuccess(this, msg);
    }

    @Override
    public void showObtainSmsFailed(String error) {
        ToastUtil.showError(this, error);
    }

    public void getDeviceIDSuccess(DeviceIDBean deviceIDBean) {

    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeBean verifyCodeBean) {
        // A null bean shows an error, while a bean with an empty image string leaves the current
        // picture as it is and shows no message.
        if (verifyCodeBean != null) {
            String verifyImage = verifyCodeBean.getVerifyImage();
            if (!TextUtils.isEmpty(verifyImage)) {
                // The image arrives as a string that ImageCodec turns into a bitmap.
                Bitmap bitmap = ImageCodec.base64ToBitmap(verifyImage);
                imgPicCode.setImageBitmap(bitmap);
            }
        } else {
            ToastUtil.showError(this, "获取图形验证码失败！");
        }
    }

    @Override
    public void getVerifyCodeFailed(String error) {
        ToastUtil.showError(this, error);
    }

    @Override
    public void showLoading(boolean flag) {

    }

    @Override
    public void postCardListSuccess(List<CardBean> list) {

    }

    @Override
    public void postCardListFailed(String error) {

    }

    @Override
    public void postCardRemoveSuccess(String msg) {

    }

    @Override
    public void postCardRemoveFailed(String error) {

    }

    @Override
    public void postCardAddSuccess(String msg) {
        // RESULT_OK goes back to AddBankCardActivity, whose onActivityResult then closes that
        // screen with the same result.
        ToastUtil.showSuccess(this, msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void postCardAddFailed(String error) {
        ToastUtil.showError(this, error);
    }

    @Override
    public void postCardUpdateSuccess(String msg) {
        ToastUtil.showSuccess(this, msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void postCardUpdateFailed(String error) {
        ToastUtil.showError(this, error);
    }

    @Override
    public void postCardDefaultSuccess(String msg) {

    }

    @Override
    public void postCardDefaultFailed(String error) {

    }

    @Override
    public void getBankListSuccess(List<BankBean> cardList) {

    }

    @Override
    public void getBankListFailed(String error) {

    }

    /**
     * Starts false and is set when an SMS code is requested; while it is true, further requests
     * only show a toast.
     */
    boolean isCodeSend;
}
