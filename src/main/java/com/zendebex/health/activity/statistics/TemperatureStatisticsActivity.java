/*
 * Shows a temperature screen ("体温管理") with four tab pages in one ViewPager: a line chart, a bar
 * chart, a BloodPressureYearFragment page and a blank page under "方案". The device ID, measurement
 * and friend user ID come from the start intent and are passed to the first three fragments. This
 * class has no presenter and no push handling, and it does not override onNewIntent.
 */
package com.zendebex.health.activity.statistics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.fragment.BlankFragment;
import com.zendebex.health.fragment.BloodPressureYearFragment;
import com.zendebex.health.fragment.TemperatureBarChartFragment;
import com.zendebex.health.fragment.TemperatureLineChartFragment;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：体温统计页面
 */

public class TemperatureStatisticsActivity extends BaseActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager contentViewPager;
    List<Fragment> mNewsFragments = new ArrayList<>();
    private long deviceID;

    /**
     * All three extras are read back in initData under the same keys: "id", "data" and
     * "friendUserID".
     */
    public static void start(Context context, long deviceID, MeasureDataBean data, String friendUserID) {
        Intent intent = new Intent(context, TemperatureStatisticsActivity.class);
        intent.putExtra("id", deviceID);
        intent.putExtra("data", data);
        intent.putExtra("friendUserID", friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    private MeasureDataBean measureData;
    private String friendUserID;

    @Override
    protected void initData() {
        // deviceID falls back to -1 when the intent has no id extra, and measureData is null
        // without a "data" extra.
        deviceID = getIntent().getLongExtra("id", -1);
        measureData = (MeasureDataBean) getIntent().getSerializableExtra("data");
        friendUserID = getIntent().getStringExtra("friendUserID");
        // The order of the adds must match the tab titles added below, since pages and titles are
        // paired by position; the blank fragment fills the fourth position.
        mNewsFragments.add(TemperatureLineChartFragment.newInstance(deviceID, measureData, friendUserID));
        mNewsFragments.add(TemperatureBarChartFragment.newInstance(deviceID, friendUserID));
        mNewsFragments.add(BloodPressureYearFragment.newInstance(deviceID, friendUserID));
        mNewsFragments.add(BlankFragment.newInstance());
        // The adapter is held only by the pager, not by a field of this class.
        FragmentPagerAdapter mFragmentPagerAdapter = new TemperatureStatisticsPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(mFragmentPagerAdapter);
        // Keeps one page on each side of the current page alive.
        contentViewPager.setOffscreenPageLimit(1);

        tabSegment.addTab(new QMUITabSegment.Tab("曲线"));
        tabSegment.addTab(new QMUITabSegment.Tab("统计"));
        tabSegment.addTab(new QMUITabSegment.Tab("列表"));
        tabSegment.addTab(new QMUITabSegment.Tab("方案"));

        tabSegment.setMode(QMUITabSegment.MODE_FIXED); // 设置显示模式
        tabSegment.setupWithViewPager(contentViewPager, false); // 将 TabSegment 和 ViewPager 关联起来
        tabSegment.setHasIndicator(true); // 是否显示 Indicator
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(false);
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView("体温管理");
    }

}
