/*
 * Presenter with an Object view type that declares no members of its own and relies entirely on
 * what it inherits.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.health.api.contract.BasePresenter;

public class EmployeePresenter extends IBasePresenterImpl<Object> implements BasePresenter {

}
