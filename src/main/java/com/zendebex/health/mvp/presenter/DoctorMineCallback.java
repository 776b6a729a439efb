/*
 * Hands a WorkGroupBean list and msg to the DoctorPresenter's DoctorDynamicsView in a single call,
 * whatever the outcome.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;

import java.util.List;

class DoctorMineCallback extends BaseObserver<List<WorkGroupBean>> {
  final DoctorPresenter presenter;

  DoctorMineCallback(DoctorPresenter doctorPresenter, IBasePresenterImpl iBasePresenterImpl) {
    super(iBasePresenterImpl);
    presenter = doctorPresenter;
  }

  /**
   * z is never read. getDoctorMineSuccess runs for every result and receives null data when the
   * response is null, so the view alone decides between success and failure.
   */
  @Override
  protected void onResult(boolean z, ApiResponse<List<WorkGroupBean>> response, String msg) {
    ((DoctorDynamicsView) presenter.view).getDoctorMineSuccess(response != null ? response.getData() : null, msg);
  }
}
