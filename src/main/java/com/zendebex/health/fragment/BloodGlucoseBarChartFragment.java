/*
 * Shows blood glucose statistics for a 7-day and a 30-day period, each as a bar chart with totals
 * and high and low readings. The fragment is built with newInstance, which stores the record id
 * and friend user id as arguments; initData reads them back. lazyLoad sets up both charts, then
 * asks the StatisticsPresenter for counts with period 7 and 30. Both count callbacks branch on
 * that period to fill the matching section, and renderBarChart draws the bars. Other
 * BloodPressureView callbacks are empty or only show a failure toast.
 */
package com.zendebex.health.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.mvp.view.ChartColors;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.mvp.model.bean.DateYearBean;
import com.zendebex.health.mvp.presenter.StatisticsPresenter;
import com.zendebex.health.util.ChartUtil;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖统计
 * */

public class BloodGlucoseBarChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView {

    /**
     * Views for the 7-day section, assigned by BloodGlucoseBarChartFragment_ViewBinding; they are
     * null before binding and after unbind.
     */
    TextView tvHighTime;
    TextView tvHighSystolic;
    TextView tvHighHeartbeat;
    TextView tvLowTime;
    TextView tvLowSystolic;
    TextView tvLowHeartbeat;
    TextView tvTotalCount;
    TextView tvAbnormalCount;
    BarChart sevenBarChart;
    BarChart thirtyBarChart;

    /**
     * Views for the 30-day section, filled only when a callback arrives with period 30.
     */
    TextView tvThirtyHighTime;
    TextView tvThirtyHighSystolic;
    TextView tvThirtyHighHeartbeat;
    TextView tvThirtyLowTime;
    TextView tvThirtyLowSystolic;
    TextView tvThirtyLowHeartbeat;
    TextView tvThirtyTotalCount;
    TextView tvThirtyAbnormalCount;

    /**
     * Section containers: made visible when a non-null result arrives for their period and set to
     * GONE when the result is null.
     */
    LinearLayout llSeven;
    LinearLayout llThirty;

    /**
     * Copied from the arguments in initData; if there are no arguments, recordId stays 0 and
     * friendUserId stays null.
     */
    private long recordId;
    private String friendUserId;

    public static BloodGlucoseBarChartFragment newInstance(long recordId, String friendUserId) {
        Bundle args = new Bundle();
        // The keys "id" and "friendUserID" must match the ones initData reads, or the values are
        // silently lost.
        args.putLong("id", recordId);
        args.putString("friendUserID", friendUserId);
        BloodGlucoseBarChartFragment fragment = new BloodGlucoseBarChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_glucose_bar_chart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getLong("id");
            // getLong returns 0 when the key is absent, so a missing id reaches the presenter as
            // 0.
            friendUserId = getArguments().getString("friendUserID");
        }
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // The isShowing check stops a second request from calling show on a dialog that is
            // already open.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bean) {

    }

    @Override
    public void getBloodPressureFailed(String error) {

    }

    @Override
    protected void onInvisible() {
        // Runs each time the fragment becomes invisible and passes the host activity to
        // SessionUtils.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean result, String msg) {

    }

    @Override
    public void postBloodPressureSaveFailed(String error) {
        // Only save and delete failures give the user feedback; the other BloodPressureView
        // callbacks in this class do nothing.
        ToastUtils.showFailTip(context, error);
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean result, String msg) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean result, String msg) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean result, String msg) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean result, String msg) {

    }

    @Override
    public void postBloodPressureDeleteFailed(String error) {
        ToastUtils.showFailTip(context, error);
    }

    @Override
    public void postBloodPressureFailed(String error) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> list) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> list) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean result, int period) {
        // A non-null result fills the section for its period and makes it visible. A null result
        // empties that chart and hides the section. A period other than 7 or 30 matches no case
        // and changes nothing.
        if (result != null) {
            switch (period) {
                case 7:
                    tvTotalCount.setText(result.getTotalCount() + "");
                tvAbnormalCount.setText(result.getAbnormalCount() + "");

                List<BloodPressureCountBean.DataIndexBean> dataIndex = result.getDataIndex();
                // An empty or null index list gets the empty-chart setup, not zero bars, so stale
                // bars from an earlier call are replaced.
                if (dataIndex != null && !dataIndex.isEmpty()) {
                    renderBarChart(sevenBarChart, dataIndex);
                } else {
                    ChartUtil.setupEmptyChart(sevenBarChart);
                }

                BloodPressureCountBean.HighBean highBean = result.getHigh();
                // If high or low is null, the earlier text stays in these views because nothing
                // clears them.
                if (highBean != null) {
                    // Each "T" in the measure time becomes a space, so a date-time written as date
                    // T time is shown with a space between them.
                    tvHighTime.setText(highBean.getMeasureTime().replace("T", " "));
                    tvHighSystolic.setText(highBean.getSystolic() + "mmol/L");
                }

                BloodPressureCountBean.LowBean lowBean = result.getLow();
                if (lowBean != null) {
                    tvLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                    tvLowSystolic.setText(lowBean.getSystolic() + "mmol/L");
                }

                llSeven.setVisibility(View.VISIBLE);

                break;

                case 30:
                    tvThirtyTotalCount.setText(result.getTotalCount() + "");
                tvThirtyAbnormalCount.setText(result.getAbnormalCount() + "");

                List<BloodPressureCountBean.DataIndexBean> dataIndex2 = result.getDataIndex();
                if (dataIndex2 != null && !dataIndex2.isEmpty()) {
                    renderBarChart(thirtyBarChart, dataIndex2);
                } else {
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                }

                BloodPressureCountBean.HighBean highBean2 = result.getHigh();
                if (highBean2 != null) {
                    tvThirtyHighTime.setText(highBean2.getMeasureTime().replace("T", " "));
                    tvThirtyHighSystolic.setText(highBean2.getSystolic() + "mmol/L");
                }

                BloodPressureCountBean.LowBean lowBean2 = result.getLow();
                if (lowBean2 != null) {
                    tvThirtyLowTime.setText(lowBean2.getMeasureTime().replace("T", " "));
                    tvThirtyLowSystolic.setText(lowBean2.getSystolic() + "mmol/L");
                }

                llThirty.setVisibility(View.VISIBLE);

                break;
            }
        } else {
            switch (period) {
                case 7:
                    ChartUtil.setupEmptyChart(sevenBarChart);
                llSeven.setVisibility(View.GONE);
                break;

                case 30:
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                llThirty.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean result, int period, String moduleType) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean result, int period, String moduleType) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean result, int period, String msg) {
        // Same branches as getBloodPressureCountSuccess, for 7 and 30. The only difference is that
        // a null result also shows msg in a failure toast.
        if (result != null) {
            switch (period) {
                case 7:
                    tvTotalCount.setText(result.getTotalCount() + "");
                tvAbnormalCount.setText(result.getAbnormalCount() + "");

                List<BloodPressureCountBean.DataIndexBean> dataIndex = result.getDataIndex();
                if (dataIndex != null && !dataIndex.isEmpty()) {
                    renderBarChart(sevenBarChart, dataIndex);
                } else {
                    ChartUtil.setupEmptyChart(sevenBarChart);
                }

                BloodPressureCountBean.HighBean highBean = result.getHigh();
                if (highBean != null) {
                    tvHighTime.setText(highBean.getMeasureTime().replace("T", " "));
                    tvHighSystolic.setText(highBean.getSystolic() + "mmol/L");
                }

                BloodPressureCountBean.LowBean lowBean = result.getLow();
                if (lowBean != null) {
                    tvLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                    tvLowSystolic.setText(lowBean.getSystolic() + "mmol/L");
                }

                llSeven.setVisibility(View.VISIBLE);

                break;

                case 30:
                    tvThirtyTotalCount.setText(result.getTotalCount() + "");
                tvThirtyAbnormalCount.setText(result.getAbnormalCount() + "");

                List<BloodPressureCountBean.DataIndexBean> dataIndex2 = result.getDataIndex();
                if (dataIndex2 != null && !dataIndex2.isEmpty()) {
                    renderBarChart(thirtyBarChart, dataIndex2);
                } else {
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                }

                BloodPressureCountBean.HighBean highBean2 = result.getHigh();
                if (highBean2 != null) {
                    tvThirtyHighTime.setText(highBean2.getMeasureTime().replace("T", " "));
                    tvThirtyHighSystolic.setText(highBean2.getSystolic() + "mmol/L");
                }

                BloodPressureCountBean.LowBean lowBean2 = result.getLow();
                if (lowBean2 != null) {
                    tvThirtyLowTime.setText(lowBean2.getMeasureTime().replace("T", " "));
                    tvThirtyLowSystolic.setText(lowBean2.getSystolic() + "mmol/L");
                }

                llThirty.setVisibility(View.VISIBLE);

                break;
            }
        } else {
            switch (period) {
                case 7:
                    ChartUtil.setupEmptyChart(sevenBarChart);
                llSeven.setVisibility(View.GONE);
                break;

                case 30:
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                llThirty.setVisibility(View.GONE);
                break;
            }
            ToastUtils.showFailTip(context, msg);
        }
    }

    @Override
    protected void lazyLoad() {
        // Both charts are configured before the requests go out, so a callback that arrives fast
        // still finds axes, grid and legend set.
        setupChart(sevenBarChart);
        setupChart(thirtyBarChart);

        // The two requests are independent. Each answer carries its period, so either order of
        // arrival fills the right section.
        presenter.getBloodGlucoseMeterCountDay(recordId, 7,
                friendUserId);
        presenter.getBloodGlucoseMeterCountDay(recordId, 30, friendUserId);
    }

    private void setupChart(BarChart barChart) {
        // Scaling is off, so the user cannot zoom.
        barChart.setScaleEnabled(false); // 禁用缩放
        Description description = barChart.getDescription();
        description.setText("");
        barChart.setBackgroundColor(Color.WHITE);

        // Starts the chart in its empty state; renderBarChart replaces this once data arrives.
        ChartUtil.setupEmptyChart(barChart);

        XAxis xAxis = barChart.getXAxis();
        // With granularity 1 the x axis steps by whole indices, matching the integer x values
        // renderBarChart gives to entries.
        xAxis.setGranularity(1f);
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        // 配置 XAxis（x轴）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // x轴在底部
        xAxis.setDrawGridLines(true);

        // 配置 YAxis
        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(true);

        // Dashed grid lines: 10 px line, 10 px gap, phase 0.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The left axis starts at 0, so bars rise from a zero baseline. Granularity 1 keeps its
        // labels on whole numbers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        // The legend is hidden; the "统计" data set label set in renderBarChart is therefore not
        // drawn.
        barChart.getLegend().setEnabled(false);

    }

    public void renderBarChart(BarChart barChart, List<BloodPressureCountBean.DataIndexBean> list) {
        // Clears any earlier data so the new data set replaces the previous bars.
        if (barChart.getData() != null) {
            barChart.clear();
        }

        List<BarEntry> barEntries = new ArrayList<>();
        if (list != null && !list.isEmpty()){
            for (int i = 0; i < list.size(); i++) {
                BloodPressureCountBean.DataIndexBean dataIndexBean = list.get(i);
                if (dataIndexBean != null) {
                    // The x value is the list position i, not a count of kept entries. A null
                    // element leaves a gap: for [a, null, c], bars are drawn at x 0 and x 2.
                    float value = dataIndexBean.getIndexCount();
                    barEntries.add(new BarEntry(i, value));
                }
            }
        }

        Description description = barChart.getDescription();
        description.setEnabled(true);
        description.setText("次数");
        // setPosition takes pixel coordinates on the chart view, so the "次数" label sits near the
        // top-left corner.
        description.setPosition(50f, 30f);

        // 创建 BarDataSet
        BarDataSet barDataSet = new BarDataSet(barEntries, "统计");

        barDataSet.setColors(ChartColors.COLORS);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);

        // Bars are 0.6 wide in x units. With one entry per whole index, about 0.4 of each step is
        // left as space between bars.
        barData.setBarWidth(0.6f);

        // The formatter gets this fragment and the same list the entries were built from, so x
        // index i matches list element i.
        barChart.getXAxis().setValueFormatter(new BloodGlucoseBarXAxisFormatter(this, list));

        barChart.setData(barData);
        // The bars grow vertically over 1000 ms; invalidate then asks the view to redraw with the
        // new data.
        barChart.animateY(1000);
        barChart.invalidate(); // 刷新图表

    }
}
