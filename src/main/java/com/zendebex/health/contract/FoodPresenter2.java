/*
 * Presenter contract bound to FoodView that declares no methods of its own.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface FoodPresenter2 extends BasePresenter<FoodView> {
}
