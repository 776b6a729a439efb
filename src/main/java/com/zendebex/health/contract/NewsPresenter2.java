/*
 * Declares a news presenter contract whose view type, through BasePresenter's parameter, is
 * NewsView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface NewsPresenter2 extends BasePresenter<NewsView> {

}
