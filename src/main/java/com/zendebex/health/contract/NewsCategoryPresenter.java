package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * Declares nothing; it ties BasePresenter to NewsCategoryView.
 */
public interface NewsCategoryPresenter extends BasePresenter<NewsCategoryView> {

}
