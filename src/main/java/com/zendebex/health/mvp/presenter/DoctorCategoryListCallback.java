/*
 * Delivers a CategoryBean list to the DoctorPresenter's view, cast to DoctorDynamicsView, with the
 * int category fixed at construction, as ClubCategoryListCallback does for clubs.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.mvp.model.bean.CategoryBean;

import java.util.List;

class DoctorCategoryListCallback extends BaseObserver<List<CategoryBean>> {
  /**
   * Taken from constructor argument i and returned with the list on success only.
   */
  final int category;
  final DoctorPresenter presenter;

  DoctorCategoryListCallback(DoctorPresenter doctorPresenter, IBasePresenterImpl iBasePresenterImpl,
      int i) {
    super(iBasePresenterImpl);
    presenter = doctorPresenter;
    category = i;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<CategoryBean>> response, String msg) {
    // A null response with z true still counts as failure.
    if (z && response != null) {
      ((DoctorDynamicsView) presenter.view).getCategoryListSuccess(response.getData(), category);
    } else {
      ((DoctorDynamicsView) presenter.view).getCategoryListFailed(msg);
    }
  }
}
