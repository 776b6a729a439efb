/*
 * Delivers a CategoryBean list to the ClubPresenter's ClubView, tagged with the int category
 * supplied when the callback was built.
 */
package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.mvp.model.bean.CategoryBean;

import java.util.List;

class ClubCategoryListCallback extends BaseObserver<List<CategoryBean>> {
  /**
   * Copied from constructor argument i and passed back beside the list on success only; the failed
   * call gets msg alone.
   */
  final int category;
  final ClubPresenter presenter;

  ClubCategoryListCallback(ClubPresenter clubPresenter, IBasePresenterImpl iBasePresenterImpl,
      int i) {
    super(iBasePresenterImpl);
    presenter = clubPresenter;
    category = i;
  }

  @Override
  protected void onResult(boolean z, ApiResponse<List<CategoryBean>> response, String msg) {
    // A true z with a null response counts as failure.
    if (z && response != null) {
      ((ClubView) presenter.view).getCategoryListSuccess(response.getData(), category);
    } else {
      ((ClubView) presenter.view).getCategoryListFailed(msg);
    }
  }
}
