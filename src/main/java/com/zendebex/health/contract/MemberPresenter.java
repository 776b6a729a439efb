package com.zendebex.health.contract;

import common.library.mvp.base.contract.BasePresenter;

/**
 * No methods of its own; it ties BasePresenter to MemberView.
 */
public interface MemberPresenter extends BasePresenter<MemberView> {


}
