package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract that drives an AccountView.
 */
public interface AccountPresenter extends BasePresenter<AccountView> {
}
