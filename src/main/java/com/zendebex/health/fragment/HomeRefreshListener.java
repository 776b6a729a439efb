/*
 * Reloads the home screen on pull-to-refresh by sending requests through the fragment's
 * presenters.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.mvp.presenter.HomePresenter;

class HomeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The message, measure data and user info requests run only when a non-empty token is
        // stored.
        if (!TextUtils.isEmpty((String) SpUtils.get(fragment.context, "token", ""))) {
            fragment.userInfoPresenter.postUserMessages(1, 10);
            fragment.measurePresenter.getMeasureData(null, null);
            fragment.userInfoPresenter.getUserInfo();
        }

        ((HomePresenter) fragment.presenter).loadHomeContent(0, 1, 10, "");
        // Content always reloads with an empty keyword, so any earlier search filter is dropped,
        // and the image picker is set up again on each refresh.
        fragment.configImagePicker();
    }
}
