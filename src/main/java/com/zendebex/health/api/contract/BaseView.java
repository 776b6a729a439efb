package com.zendebex.health.api.contract;

/**
 * Every screen contract extends this. BaseObserver shows the loading state through it while a
 * request runs.
 */
public interface BaseView {

    void showLoading(boolean isShow);
}
