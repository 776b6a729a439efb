/*
 * Screen for changing the account password. onViewClicked reads the three password inputs,
 * validates them, and passes the original and new passwords to LoginPresenter.modifyPassword. The
 * presenter is built with this activity as its AccountView. Of that interface's callbacks, only
 * the modify-password success and failure ones do anything, each showing a toast with the text it
 * receives.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.AccountView;
import com.zendebex.health.mvp.model.bean.DeviceIDBean;
import com.zendebex.health.mvp.model.bean.TokenInfoBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;
import com.zendebex.health.mvp.presenter.LoginPresenter;
import com.zendebex.health.util.SessionUtils;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseMVPActivity<LoginPresenter> implements AccountView {

    /**
     * Filled in by ChangePasswordActivity_ViewBinding and set back to null by its unbind, so these
     * can only be used between binding and unbinding.
     */
    EditText edOriginPassword;
    EditText edNewPassword;
    EditText edConfirmPassword;
    TextView btConfirm;

    /**
     * Copies of the field text, overwritten on every onViewClicked call before validation.
     */
    String sourcePassword;
    String newPassword;
    String confirmPassword;

    /**
     * Launches this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.change_password));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Left empty, so loading state and any login, SMS, reset-password or verify-code outcome
     * delivered here has no visible effect.
     */
    @Override
    public void showLoading(boolean on) {

    }

    @Override
    public void showLoginRegisterResult(boolean isLogin, TokenInfoBean token) {

    }

    @Override
    public void showLoginRegisterFailed(String message) {

    }

    @Override
    public void showObtainSmsResult(String result) {

    }

    @Override
    public void showObtainSmsFailed(String message) {

    }

    @Override
    public void showResetPasswordResult(String result) {

    }

    @Override
    public void showResetPasswordFailed(String message) {

    }

    public void getDeviceIDSuccess(DeviceIDBean response) {

    }

    @Override
    public void modifyPasswordResult(String result) {
        ToastUtils.showSuccessTip(this, result);
    }

    @Override
    public void modifyPasswordFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeBean verifyCodeBean) {

    }

    @Override
    public void getVerifyCodeFailed(String message) {

    }

    public void onViewClicked() {
        sourcePassword = edOriginPassword.getText().toString();
        newPassword = edNewPassword.getText().toString();
        confirmPassword = edConfirmPassword.getText().toString();
        // The checks run in order and stop at the first failure with a failure toast.
        // TextUtils.isEmpty only tests for zero length, so a value made of spaces passes.
        if (TextUtils.isEmpty(sourcePassword)) {
            ToastUtils.showFailTip(this, "请输入原密码！");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showFailTip(this, "请输入新密码！");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showFailTip(this, "请确认新密码！");
            return;
        }

        // Only the new and confirm entries are compared. For example, new "abc12" with confirm
        // "abc13" shows a failure toast and sends nothing. Reusing the original password as the
        // new one is not rejected here.
        if (!TextUtils.equals(confirmPassword, newPassword)) {
            ToastUtils.showFailTip(this, "新密码不相同！");
            return;
        }

        mPresenter.modifyPassword(sourcePassword, newPassword);
    }
}
