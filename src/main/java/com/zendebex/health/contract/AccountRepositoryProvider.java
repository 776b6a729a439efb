package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

/**
 * Presenter contract bound to AccountRepositoryView.
 */
public interface AccountRepositoryProvider extends BasePresenter<AccountRepositoryView> {
}
