/*
 * Declares a member presenter contract whose view type, through BasePresenter's parameter, is
 * MemberView.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface MemberPresenter extends BasePresenter<MemberView> {


}
