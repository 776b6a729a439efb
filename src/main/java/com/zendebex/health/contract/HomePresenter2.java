package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract that drives a HomeView.
 */
public interface HomePresenter2 extends BasePresenter<HomeView> {
}
