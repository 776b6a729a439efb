/*
 * Adds no callbacks to BaseView and only gives NewsPresenter2 a distinct view type.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

public interface NewsView extends BaseView {

}
