package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * No methods here; it binds the view type to ClubView.
 */
public interface ClubPresenter2 extends BasePresenter<ClubView> {

}
