/*
 * Declares a club presenter contract whose view type, through BasePresenter's parameter, is
 * ClubView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface ClubPresenter2 extends BasePresenter<ClubView> {

}
