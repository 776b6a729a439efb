/*
 * Presenter contract bound to HomeView that declares no methods of its own.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface HomePresenter2 extends BasePresenter<HomeView> {
}
