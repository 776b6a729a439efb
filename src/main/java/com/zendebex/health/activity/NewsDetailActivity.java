/*
 * Shows one news article. start passes the article id, initData asks NewsPresenter to load it, and
 * the presenter answers through the NewsContentView callbacks. On success the title goes into the
 * title bar and the HTML body is rendered in the WebView; on failure a toast shows the message.
 * showLoading toggles the shared tipDialog, and checkToken hands off to SessionUtils to log out
 * when the token has expired.
 */
package com.zendebex.health.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.NewsContentView;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.presenter.NewsPresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.List;

public class NewsDetailActivity extends BaseMVPActivity<NewsPresenter> implements NewsContentView {

    WebView webView;
    private int newsId;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing; the presenter is still asked to load id 0.
        newsId = getIntent().getIntExtra("id", 0);

        mPresenter.loadNewsDetail(newsId);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    public void getNewsDetailSuccess(NewsDetailBean newsDetailBean) {
        if (newsDetailBean != null) {
            titleBar.setTitleBarCenterView(newsDetailBean.getNewsTitle());
            // One line, at most 8 ems wide and ending in an ellipsis, so a long title fits in the
            // title bar.
            titleBar.getTitleBarCenterView().setMaxLines(1);
            titleBar.getTitleBarCenterView().setMaxEms(8);
            titleBar.getTitleBarCenterView().setEllipsize(TextUtils.TruncateAt.END);

            // With a null base URL the HTML loads as about:blank, so relative links or image paths
            // in the content have nothing to resolve against.
            webView.loadDataWithBaseURL(null, newsDetailBean.getNewsContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void getNewsDetailFailed(String message) {
        ToastUtils.showFailTip(this, message);
    }

    @Override
    protected void onStop() {
        // Closes any tip left open by ToastUtils before the screen stops.
        ToastUtils.dismissTipDialog();
        super.onStop();
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // show() is skipped while the dialog is already visible, so repeated loading calls do
            // not show it twice.
            if(!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * The list and category callbacks have empty bodies; this screen acts only on detail results.
     */
    @Override
    public void getNewsListSuccess(List<NewsListBean> newsListBean) {

    }

    @Override
    public void getNewsListFailed(String message) {

    }

    public void getNewsCategorySuccess(List<NewsCategoryBean> categoryListBeans) {

    }

    public void getNewsCategoryFailed(String message) {

    }
}
