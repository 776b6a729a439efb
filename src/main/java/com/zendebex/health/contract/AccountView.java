/*
 * Declares view callbacks for account screens in five success and failure pairs. Every failure
 * callback takes only a message String. showLoginRegisterResult receives an isLogin flag together
 * with the TokenInfoBean.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

import com.zendebex.health.mvp.model.bean.TokenInfoBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;

public interface AccountView extends BaseView {

    void getVerifyCodeSuccess(VerifyCodeBean data);

    void getVerifyCodeFailed(String msg);

    void showObtainSmsResult(String msg);

    void showObtainSmsFailed(String msg);

    void showLoginRegisterResult(boolean isLogin, TokenInfoBean data);

    void showLoginRegisterFailed(String msg);

    void showResetPasswordResult(String msg);

    void showResetPasswordFailed(String msg);

    void modifyPasswordResult(String msg);

    void modifyPasswordFailed(String msg);
}
