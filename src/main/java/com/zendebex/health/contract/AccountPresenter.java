/*
 * Declares the account actions of a presenter bound to AccountView. Every method returns void, and
 * AccountView declares paired success and failure callbacks for these actions.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface AccountPresenter extends BasePresenter<AccountView> {

    void getVerifyCode(String phoneNumber);

    void resetPassword(String mobile, String code, String password, String password_confirmation);

    void obtainSms(int type, String phoneNumber, String data);

    void login(int type, String phoneNumber, String code, String fromId, String momentId);

    void register(String email, String password, String fromId, String momentId);

    void modifyPassword(String password, String password_confirmation);
}
