/*
 * RxJava consumer that, for each emitted Long, sets LoginActivity.isCodeSend and shows the value
 * with a seconds suffix, so 42 displays as "42秒".
 */
package com.zendebex.health.activity.usercenter;

import io.reactivex.functions.Consumer;

class LoginCountdownConsumer implements Consumer<Long> {
    final LoginActivity loginActivity;

    LoginCountdownConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        loginActivity.isCodeSend = true;// 是否发送验证码
        loginActivity.tvTime.setText(aLong + "秒");
    }

}
