/*
 * Order screen with four tabs over a ViewPager of consultation fragments. start launches it with a
 * tab index in the "index" extra. onViewCreated adds the tab titles, creates one fragment per tab
 * and links the pager to the QMUI tab bar; initData then moves to the requested tab. The tabs
 * array and mTabFragments must stay in the same order, so that position i names and holds the same
 * page.
 */
package com.zendebex.health.activity.order;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity  implements ViewPager.OnPageChangeListener {

    QMUITabSegment tabSegment;

    ViewPager contentViewPager;

    private int mIndex;
    List<Fragment> mTabFragments = new ArrayList<>();
    private String[] tabs = {"语音动态", "电话咨询", "预约咨询", "文字咨询"};

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        mIndex = getIntent().getIntExtra("index", 0);

        // Index 0 is already the first page, so only other values need a jump. This only works
        // once the adapter from onViewCreated is set, because ViewPager ignores setCurrentItem
        // without one and clamps indexes past the last page.
        if (mIndex > 0) {
            contentViewPager.setCurrentItem(mIndex);
        }
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView("我的订单");

        for (int i = 0; i < tabs.length; i++) {
            tabSegment.addTab(new QMUITabSegment.Tab(tabs[i]));
        }

        this.mTabFragments.add(VoiveConsultationFragment.newInstance());
        this.mTabFragments.add(PhoneConsultationFragment.newInstance());
        this.mTabFragments.add(AppointmentConsultationFragment.newInstance());
        this.mTabFragments.add(TextConsultationFragment.newInstance());

        MyOrderPagerAdapter adapter = new MyOrderPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(adapter);
        contentViewPager.addOnPageChangeListener(this);
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild it.
        contentViewPager.setOffscreenPageLimit(1);

        // 16 dp converted to pixels for the screen density, for example 32 px at density 2.0. It
        // is used for both tab spacing and side padding.
        int space = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(mContext, 16);
        tabSegment.setHasIndicator(true);
        tabSegment.setMode(1);
        tabSegment.setItemSpaceInScrollMode(space);
        // false keeps the tabs added above instead of taking titles from the adapter.
        tabSegment.setupWithViewPager(contentViewPager, false);
        tabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page changes need no extra work, since setupWithViewPager already keeps the tab bar in step
     * with the pager.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
