/*
 * Shows weight and body fat statistics as four swipeable pages with a matching tab strip. start
 * packs the device id, measurement data and friend user id into the intent; initData reads them
 * back, builds the four fragments into mNewsFragments, then attaches the pager adapter that reads
 * that list. The tabs are added by hand and linked to the pager, so their order has to follow the
 * fragment list. The title bar text is set in onViewCreated.
 */
package com.zendebex.health.activity.statistics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.fragment.BlankFragment;
import com.zendebex.health.fragment.BloodPressureYearFragment;
import com.zendebex.health.fragment.BodyFatLineChartFragment;
import com.zendebex.health.fragment.WeightLineChartFragment;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class WeightBodyFatStatisticsActivity extends BaseActivity {

    QMUITabSegment tabSegment;
    ViewPager contentViewPager;

    private long deviceID;
    private MeasureDataBean measureData;
    private String friendUserID;

    /**
     * Read live by WeightBodyFatStatisticsPagerAdapter; it has to be filled before the adapter is
     * set.
     */
    List<Fragment> mNewsFragments = new ArrayList<>();

    /**
     * The extra keys "id", "data" and "friendUserID" are the ones initData reads back.
     */
    public static void start(Context context, long deviceID, MeasureDataBean measureData, String friendUserID) {
        Intent intent = new Intent(context, WeightBodyFatStatisticsActivity.class);
        intent.putExtra("id", deviceID);
        intent.putExtra("data", measureData);
        intent.putExtra("friendUserID", friendUserID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2131492904;
    }

    @Override
    protected void initData() {
        // With no "id" extra the device id falls back to -1.
        deviceID = getIntent().getLongExtra("id", -1L);
        measureData = (MeasureDataBean) getIntent().getSerializableExtra("data");
        friendUserID = getIntent().getStringExtra("friendUserID");

        // List order decides page order: index 0 is the weight chart, 1 body fat, 2 the year
        // fragment, 3 a blank page.
        mNewsFragments.add(WeightLineChartFragment.newInstance(deviceID, measureData, friendUserID));
        mNewsFragments.add(BodyFatLineChartFragment.newInstance(deviceID, measureData, friendUserID));
        mNewsFragments.add(BloodPressureYearFragment.newInstance(deviceID, friendUserID));
        mNewsFragments.add(BlankFragment.newInstance());

        WeightBodyFatStatisticsPagerAdapter pagerAdapter =
                new WeightBodyFatStatisticsPagerAdapter(this, getSupportFragmentManager());
        // Set after the list has all four fragments, so getCount reports four from the start.
        contentViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one loaded.
        contentViewPager.setOffscreenPageLimit(1);

        // These four tabs line up by index with the four fragments above.
        tabSegment.addTab(new QMUITabSegment.Tab("体重"));
        tabSegment.addTab(new QMUITabSegment.Tab("体脂"));
        tabSegment.addTab(new QMUITabSegment.Tab("列表"));
        tabSegment.addTab(new QMUITabSegment.Tab("方案"));

        tabSegment.setMode(1);
        // Passing false keeps the tabs added above instead of taking titles from the adapter.
        tabSegment.setupWithViewPager(contentViewPager, false);

        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(false);
    }

    @Override
    protected void checkToken() {
        // Token checking is left to SessionUtils, which logs out when the token has expired.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        // titleBar comes from the base activity.
        titleBar.setTitleBarCenterView("体重管理");
    }
}
