/*
 * Handles a tap on a search result row. It opens the matching news article's detail screen and
 * then closes the search popup.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zendebex.health.activity.NewsDetailActivity;
import com.zendebex.health.mvp.model.bean.NewsListBean;

class HealthFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final HealthFragment fragment;

    HealthFragmentItemClickListener(HealthFragment healthFragment) {
        fragment = healthFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Position i indexes newsList directly, so the list must match what the adapter shows. A
        // null or empty list skips navigation.
        if (fragment.newsList != null && !fragment.newsList.isEmpty()) {
            NewsListBean bean = fragment.newsList.get(i);
            if (bean != null) {
                //跳转到文章详情
                NewsDetailActivity.start(fragment.context, bean.getNewsID());
            }
        }
        // Runs on every tap, including when the list is empty or the item is null, so the popup
        // always closes.
        fragment.searchPopup.dismiss();
    }
}
