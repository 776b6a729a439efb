package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

/**
 * Presenter contract bound to NewsContentView.
 */
public interface AccountRepositoryProvider extends BasePresenter<NewsContentView> {
}
