/*
 * Declares a news-category presenter contract whose view type, through BasePresenter's parameter,
 * is NewsCategoryView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface NewsCategoryPresenter extends BasePresenter<NewsCategoryView> {

}
