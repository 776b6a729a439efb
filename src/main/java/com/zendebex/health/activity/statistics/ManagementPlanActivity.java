/*
 * Shows the management plan screen, whose content is a banner of activity images. initData asks
 * HomePresenter, built with this activity as its HomeView, for the activity list with code 21. The
 * presenter answers through the HomeView callbacks, and only the two activity-list callbacks act.
 * On success the banner gets the non-empty image URLs and click handling; on an empty list or
 * failure it is hidden.
 */
package com.zendebex.health.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;
import com.zendebex.health.contract.HomeView;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.MeasureNewestBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.presenter.HomePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagementPlanActivity extends BaseMVPActivity<HomePresenter> implements HomeView {
    @BindView(R.id.middleBanner)
    SimpleBanner middleBanner;

    private static final int Mid_ActiveList = 21;//中部活动列表 传固定参数21

    /***
     * 跳转
     *
     * @param context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ManagementPlanActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_plan;
    }

    @Override
    protected HomePresenter createPresenter() {
        // The presenter reports results back through this activity's HomeView methods.
        return new HomePresenter(this);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // The answer arrives later in getAppActiveListSuccess or getAppActiveListFailed, and both
        // touch middleBanner, so it must be bound by then.
        mPresenter.loadAppActiveList(Mid_ActiveList);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("我的管理方案");
    }

    @Override
    public void showLoading(boolean userOnly) {

    }

    @Override
    public void getNewsCategorySuccess(List<NewsCategoryBean> list) {

    }

    @Override
    public void getNewsCategoryFailed(String msg) {

    }

    @Override
    public void getNewsListSuccess(List<NewsListBean> list) {

    }

    @Override
    public void getNewsListFailed(String msg) {

    }

    @Override
    public void getMeasureNewestSuccess(MeasureNewestBean measureDataBean) {

    }

    @Override
    public void getMeasureNewestFailed(String msg) {

    }

    @Override
    public void getAppActiveListSuccess(List<AppActiveListBean> appActiveListBeens, int position) {
        // A null or empty list hides the banner. A non-empty list whose entries all lack an image
        // URL still shows the banner, with an empty image list. The position argument is not used.
        if (appActiveListBeens != null && !appActiveListBeens.isEmpty()) {
            middleBanner.setVisibility(View.VISIBLE);
            List<String> imgs = new ArrayList<>();
            for (AppActiveListBean activeListBean : appActiveListBeens) {
                // Null entries and blank URLs are skipped, so imgs can be shorter than the input.
                // For example, three entries with one empty URL give two images.
                if (null != activeListBean) {
                    String imgUrl = activeListBean.getImageUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        imgs.add(imgUrl);
                    }
                }
            }
            // Each successful call replaces the banner's images and listener, so a repeated
            // response does not stack listeners.
            middleBanner.setData(imgs, new ManagementPlanBannerImageLoader(this));
            middleBanner.setOnClickListener(new ManagementPlanWebLinkClickListener(this));
        } else {
            middleBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAppActiveListFailed(String error) {
        middleBanner.setVisibility(View.GONE);
        // Hides the banner, then shows the error text as a failure toast through the base class's
        // mContext.
        ToastUtils.showFailTip(mContext, error);
    }

    public void getNewsDetailSuccess(NewsDetailBean newsDetailBean) {

    }

    public void getNewsDetailFailed(String msg) {

    }
}
