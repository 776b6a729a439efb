package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

/**
 * Presenter contract that drives an AccountView.
 */
public interface AccountPresenter extends BasePresenter<AccountView> {
}
