/*
 * Declares a company presenter contract whose view type, through BasePresenter's parameter, is
 * CompanyView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface CompanyPresenter2 extends BasePresenter<CompanyView> {
}
