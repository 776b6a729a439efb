package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * Declares nothing; it binds BasePresenter to CardView2.
 */
public interface CardPresenter extends BasePresenter<CardView2> {
}
