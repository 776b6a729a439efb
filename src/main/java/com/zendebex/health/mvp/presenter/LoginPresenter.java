/*
 * Presenter for account screens: each public method forwards its arguments to one
 * AccountRepository call and attaches a new callback that reports back to this presenter's view.
 * The repository is built once in the constructor from the lifecycle provider. Callbacks read
 * presenter.view when a result arrives, so the view must be attached by then. Each callback
 * receives this presenter twice, once to reach the view and once as the base presenter that
 * BaseObserver takes.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.AccountRepository;
import com.zendebex.health.contract.AccountPresenter;
import com.zendebex.health.contract.AccountView;

public class LoginPresenter extends IBasePresenterImpl<AccountView> implements AccountPresenter {
    private AccountRepository loginModel;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public LoginPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        loginModel = new AccountRepository(eventBus);
    }

    @Override
    public void getVerifyCode(String phoneNumber) {
        loginModel.getVerifyCode(phoneNumber, new VerifyCodeCallback(this, this));
    }

    @Override
    public void resetPassword(String mobile, String code, String password, String password_confirmation) {
        loginModel.resetPassword(mobile, code, password, password_confirmation, new ResetPasswordCallback(this, this));
    }

    @Override
    public void obtainSms(int type, String phoneNumber, String data) {
        // The SMS request goes through submitUserDevice, with the type and data passed on as
        // given.
        loginModel.submitUserDevice(type, phoneNumber, data, new ObtainSmsCallback(this, this));
    }

    @Override
    public void login(int type, String phoneNumber, String code, String fromId, String momentId) {
        // This path reports through showLoginRegisterResult with true; register below uses the
        // same view method with false.
        loginModel.loginOrRegister(type, phoneNumber, code, fromId, momentId, new LoginRegisterCallback(this, this));
    }

    @Override
    public void register(String email, String password, String fromId, String momentId) {
        loginModel.login(email, password, fromId, momentId, new LoginRegisterResultCallback(this, this));
    }

    @Override
    public void modifyPassword(String password, String password_confirmation) {
        // No phone number or old password is sent, only the new password and its confirmation.
        loginModel.modifyPassword(password, password_confirmation, new ModifyPasswordCallback(this, this));
    }
}
