/*
 * Passes the message-notice counts from a response to the UserInfoPresenter's MemberView through a
 * single method for both outcomes.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;

import java.util.List;

class MessageNoticeCountCallback extends BaseObserver<List<MessageNoticeCount>> {

    final UserInfoPresenter userInfoPresenter;
    MessageNoticeCountCallback(UserInfoPresenter userInfoPresenter, IBasePresenterImpl view) {
        super(view);
        this.userInfoPresenter = userInfoPresenter;
    }

    @Override
    protected void onResult(boolean success, ApiResponse<List<MessageNoticeCount>> t, String msg) {
        // Success is ignored: a missing response yields a null list, so the view decides from the
        // list and the message whether the call worked.
        List<MessageNoticeCount> data = t != null ? t.getData() : null;
        ((MemberView) userInfoPresenter.view).postMessageNoticeCountSuccess(data, msg);
    }
}
