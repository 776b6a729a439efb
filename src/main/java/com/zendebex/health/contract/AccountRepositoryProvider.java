package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract bound to AccountRepositoryView.
 */
public interface AccountRepositoryProvider extends BasePresenter<AccountRepositoryView> {
}
