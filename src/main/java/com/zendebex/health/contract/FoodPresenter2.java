package com.zendebex.health.contract;

import app.resources.mvp.ui.base.BasePresenter;

/**
 * Presenter contract that drives a FoodView.
 */
public interface FoodPresenter2 extends BasePresenter<FoodView> {
}
