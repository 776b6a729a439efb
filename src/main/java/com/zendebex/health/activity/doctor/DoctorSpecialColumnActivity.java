/*
 * Builds a tabbed news screen from server categories. initData asks CommunityPresenter for news
 * categories, and getNewsCategorySuccess turns the reply into tabs and NewsFragment pages. Two
 * fixed tabs always come first, then one tab per named category, and the tab segment is bound to
 * the ViewPager through a SpecialColumnPagerAdapter built on this activity. Each tab and its
 * fragment are added as a pair, so tab index i and mNewsFragments index i refer to the same page.
 * A failed category request only shows a toast, and the news list, detail and activity callbacks
 * of the shared view contract are left empty.
 */
package com.zendebex.health.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.NewsCategoryView;
import com.zendebex.health.fragment.NewsFragment;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.presenter.CommunityPresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorSpecialColumnActivity extends BaseMVPActivity<CommunityPresenter>
        implements NewsCategoryView, ViewPager.OnPageChangeListener {
    QMUITabSegment tabSegment;
    ViewPager contentViewPager;

    /**
     * Filled in the same order as the tabs, and cleared and rebuilt on every non-empty category
     * reply.
     */
    List<Fragment> mNewsFragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, DoctorSpecialColumnActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("专家专栏");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_special_column;
    }

    @Override
    protected CommunityPresenter createPresenter() {
        return new CommunityPresenter(this);
    }

    @Override
    protected void initData() {
        // The reply arrives in getNewsCategorySuccess or getNewsCategoryFailed; nothing else loads
        // when the screen starts.
        mPresenter.getNewsCategory();
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void getAppActiveListSuccess(List<AppActiveListBean> list, int requestType) {

    }

    @Override
    public void getAppActiveListFailed(String msg) {

    }

    @Override
    public void getNewsCategorySuccess(List<NewsCategoryBean> list) {
        // A null or empty reply returns before anything is reset, so any tabs already shown stay
        // in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Tabs and fragments are emptied together so that a repeated reply does not append a
        // second set after the first.
        tabSegment.reset();
        mNewsFragments.clear();
        // The fixed tabs use ids -1 and 0 with the "home" tag, while category tabs use their own
        // type id with "community". Example: three named categories give five tabs, indexes 0 to
        // 4.
        tabSegment.addTab(new QMUITabSegment.Tab("推荐"));
        mNewsFragments.add(NewsFragment.newInstance(-1, "home"));
        tabSegment.addTab(new QMUITabSegment.Tab("关注"));
        mNewsFragments.add(NewsFragment.newInstance(0, "home"));
        for (NewsCategoryBean bean : list) {
            // A null or nameless entry is skipped for both lists at once, which keeps their sizes
            // equal.
            if (bean == null || TextUtils.isEmpty(bean.getTypeName())) {
                continue;
            }
            tabSegment.addTab(new QMUITabSegment.Tab(bean.getTypeName()));
            mNewsFragments.add(NewsFragment.newInstance(bean.getTypeID(), "community"));
        }
        SpecialColumnPagerAdapter pagerAdapter = new SpecialColumnPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(pagerAdapter);
        contentViewPager.addOnPageChangeListener(this);
        // Keeps one page on each side of the current one alive.
        contentViewPager.setOffscreenPageLimit(1);
        // 16dp converted to pixels, used both as the gap between scrollable tabs and as the left
        // and right padding.
        int space = QMUIDisplayHelper.dp2px(mContext, 16);
        tabSegment.setHasIndicator(true);
        tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        tabSegment.setItemSpaceInScrollMode(space);
        // false keeps the tabs added above instead of taking titles from the adapter.
        tabSegment.setupWithViewPager(contentViewPager, false);
        tabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public void getNewsCategoryFailed(String msg) {
        ToastUtils.showFailTip(this, msg);
    }

    @Override
    public void getNewsListSuccess(List<NewsListBean> list) {

    }

    @Override
    public void getNewsListFailed(String msg) {

    }

    public void getNewsDetailSuccess(NewsDetailBean detail) {

    }

    public void getNewsDetailFailed(String msg) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
