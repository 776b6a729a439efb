package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * Object as the view type gives presenter code no typed view methods.
 */
public interface SimplePresenter extends BasePresenter<Object> {


}
