package com.zendebex.health.contract;

import common.library.mvp.base.contract.BaseView;

/**
 * Adds no callbacks; only the BaseView methods apply to implementers.
 */
public interface NewsView extends BaseView {

}
