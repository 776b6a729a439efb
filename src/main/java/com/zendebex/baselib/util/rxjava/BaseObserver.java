/*
 * Base MaybeObserver for ApiResponse calls that ties loading state and results to a presenter.
 * onSubscribe shows the loading indicator and registers the disposable with the presenter.
 * onSuccess or onError then hides the indicator and hands the outcome to onResult. Success and
 * error handling stop early once the presenter is null or its view is detached.
 */
package com.zendebex.baselib.util.rxjava;

import android.text.TextUtils;
import android.util.Log;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.net.exception.ApiException;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * 类的实现描述：结果处理基类
 */
public abstract class BaseObserver<T> implements MaybeObserver<ApiResponse<T>> {

    private IBasePresenterImpl presenter;


    public BaseObserver(IBasePresenterImpl iBasePresenter) {
        this.presenter = iBasePresenter;
    }

    /**
     * 响应成功
     */
    @Override
    public void onSuccess(ApiResponse<T> value) {
        // A detached view or a null value also skips hideLoading, so the indicator shown in
        // onSubscribe stays on.
        if (presenter == null || !presenter.isViewAttached()) return;
        if (value == null) return;
        hideLoading();
        onResult(true, value, "");
    }

    @Override
    public void onComplete() {

    }

    /**
     * 响应错误
     */
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        if (presenter == null || !presenter.isViewAttached()) return;
        // Only an ApiException reaches onResult. Any other throwable just hides loading without
        // calling onResult.
        if (throwable instanceof ApiException) {
            ApiException responeThrowable = (ApiException) throwable;
            onResult(false, null, responeThrowable.getDisplayMessage());
            if (!TextUtils.isEmpty(responeThrowable.getDisplayMessage())) {
                Log.e("onError", responeThrowable.getDisplayMessage());
            }
        }

        hideLoading();

    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is only registered while a view is attached, so a subscription made while
        // detached is not tracked by the presenter.
        if (presenter != null && presenter.isViewAttached()) {
            if (presenter.getView() != null)
                presenter.getView().showLoading(true);
            presenter.addDisposable(d);
        }
    }

    /**
     * Dereferences presenter directly; the callers above have already returned when it is null.
     */
    public void hideLoading() {
        if (presenter.getView() != null)
            presenter.getView().showLoading(false);
    }

    /**
     * isSuccess true comes with the response and an empty message. false comes with a null
     * response and the ApiException display message.
     */
    protected abstract void onResult(boolean isSuccess, ApiResponse<T> response, String message);

}
