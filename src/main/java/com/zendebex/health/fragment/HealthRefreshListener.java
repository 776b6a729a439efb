package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.mvp.presenter.HomePresenter;

/**
 * Pull to refresh reloads what the tab shows: user info (with a stored token), the latest
 * readings, the first page of news and of messages.
 */
class HealthRefreshListener implements OnRefreshListener {
    final HealthFragment fragment;

    HealthRefreshListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty((String) SpUtils.get(fragment.context, "token", ""))) {
            fragment.userInfoPresenter.getUserInfo();
        }
        fragment.measurePresenter.getMeasureData(null, null);
        ((HomePresenter) fragment.presenter).loadHomeContent(0, 1, 10, "");
        fragment.userInfoPresenter.postUserMessages(1, 10);
    }
}
