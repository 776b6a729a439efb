package com.zendebex.health.api.contract;

/**
 * Presenter contract bound to the view type V. The presenters get their view from
 * IBasePresenterImpl, which the screens' base classes attach and detach; nothing is called
 * through this type itself.
 */
public interface BasePresenter<V> {
}
