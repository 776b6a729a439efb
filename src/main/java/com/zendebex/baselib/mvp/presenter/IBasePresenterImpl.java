package com.zendebex.baselib.mvp.presenter;

import com.zendebex.health.api.contract.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 类的实现描述：Presenter基类
 * Holds the attached view and the requests started for it. The callbacks read view directly, so
 * it is public; detachView disposes every request still running and clears the view.
 */
public class IBasePresenterImpl<V> {

    /**
     * The screen that receives the results; null once the view is gone.
     */
    public V view;

    private CompositeDisposable compositeDisposable;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Results arriving after this are dropped by BaseObserver, and the running requests are
     * disposed so they do not call back at all.
     */
    public void detachView() {
        this.view = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * The view as BaseView, for the loading state. Every screen contract extends BaseView.
     */
    public BaseView getView() {
        return (BaseView) view;
    }

    /**
     * Keeps the request so that detachView can dispose it.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
