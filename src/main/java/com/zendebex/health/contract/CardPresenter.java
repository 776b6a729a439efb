/*
 * Declares a card presenter contract whose view type, through BasePresenter's parameter, is
 * CardView2.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface CardPresenter extends BasePresenter<CardView2> {
}
