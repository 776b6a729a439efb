/*
 * Shows one device's blood glucose readings as a screen with four tabbed pages. start packs a
 * device ID, a measurement and a friend user ID into the Intent. initData reads them back, builds
 * one fragment per page into mNewsFragments, attaches a pager adapter to contentViewPager and
 * links it to the tab strip. initData uses both bound views, so view binding must already have run
 * when it is called.
 */
package com.zendebex.health.activity.statistics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.fragment.BlankFragment;
import com.zendebex.health.fragment.BloodGlucoseBarChartFragment;
import com.zendebex.health.fragment.BloodGlucoseLineChartFragment;
import com.zendebex.health.fragment.BloodPressureYearFragment;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class BloodGlucoseStatisticsActivity extends BaseActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager contentViewPager;

    private long deviceID;
    private MeasureDataBean measureData;
    private String friendUserID;
    /**
     * Page fragments in tab order: curve, statistics, list, plan. The list is package-visible and
     * is filled in initData before the adapter is created.
     */
    List<Fragment> mNewsFragments = new ArrayList<>();


    /***
     * 跳转
     *
     * @param deviceID
     */
    public static void start(Context context, long deviceID, MeasureDataBean measureData, String friendUserID) {
        // The keys "id", "data" and "friendUserID" must match the keys initData reads. measureData
        // is read back with getSerializableExtra, so it has to be Serializable.
        Intent starter = new Intent(context, BloodGlucoseStatisticsActivity.class);
        starter.putExtra("id", deviceID);
        starter.putExtra("data", measureData);
        starter.putExtra("friendUserID",friendUserID);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_viewpager_tab;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {
        // A missing "id" extra gives -1. A missing "data" or "friendUserID" extra gives null, and
        // that null is passed on to the fragments unchanged.
        deviceID = getIntent().getLongExtra("id", -1);
        measureData = (MeasureDataBean) getIntent().getSerializableExtra("data");
        friendUserID=getIntent().getStringExtra("friendUserID");
        // The order of these adds decides which page each tab shows: index 0 is the line chart, 1
        // the bar chart, 2 the year fragment and 3 a blank page.
        mNewsFragments.add(BloodGlucoseLineChartFragment.newInstance(deviceID, measureData,friendUserID));
        mNewsFragments.add(BloodGlucoseBarChartFragment.newInstance(deviceID,friendUserID));
        mNewsFragments.add(BloodPressureYearFragment.newInstance(deviceID,friendUserID));
        mNewsFragments.add(BlankFragment.newInstance());

        BloodGlucoseStatisticsPagerAdapter newsPagerAdapter = new BloodGlucoseStatisticsPagerAdapter(this, getSupportFragmentManager());
        contentViewPager.setAdapter(newsPagerAdapter);
        // Keeps one page on each side of the current page alive. On page 1, pages 0 to 2 exist;
        // after a move to page 3, page 0 may be torn down.
        contentViewPager.setOffscreenPageLimit(1);

        tabSegment.addTab(new QMUITabSegment.Tab("曲线"));
        tabSegment.addTab(new QMUITabSegment.Tab("统计"));
        tabSegment.addTab(new QMUITabSegment.Tab("列表"));
        tabSegment.addTab(new QMUITabSegment.Tab("方案"));
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // false keeps the four tabs added above instead of taking titles from the adapter. Those
        // tabs must therefore be added first, in the same order as the pages.
        tabSegment.setupWithViewPager(contentViewPager, false);
        tabSegment.setHasIndicator(true);
        // With these settings the indicator sits under the tabs and spans the whole tab, not just
        // its text.
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(false);
    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView("血糖管理");
    }

}
