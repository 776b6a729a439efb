/*
 * Passes Object as BasePresenter's view type argument, so the type parameter does not restrict the
 * view, and declares no methods of its own.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface SimplePresenter extends BasePresenter<Object> {


}
