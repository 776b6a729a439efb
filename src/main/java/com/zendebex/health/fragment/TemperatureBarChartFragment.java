/*
 * Shows two bar-chart summaries, one for a 7-day period and one for a 30-day period, each with
 * total and abnormal counts and the highest and lowest readings. newInstance packs a user id and a
 * friend id into the arguments, and initData reads them back. lazyLoad styles both charts and then
 * asks the StatisticsPresenter for both periods. The presenter answers through
 * getBloodPressureCountSuccess, whose period argument picks which chart, labels and container to
 * fill, and renderChart turns the per-index counts into bars. The view fields must already be
 * bound when lazyLoad runs, because it touches both charts straight away.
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
import com.zendebex.baselib.mvp.view.BaseFragment;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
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

public class TemperatureBarChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView {
    /**
     * Views for the 7-day section; the fields with Thirty in their names below mirror them for the
     * 30-day section. The view binding assigns them, not this class.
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
    TextView tvThirtyHighTime;
    TextView tvThirtyHighSystolic;
    TextView tvThirtyHighHeartbeat;
    TextView tvThirtyLowTime;
    TextView tvThirtyLowSystolic;
    TextView tvThirtyLowHeartbeat;
    TextView tvThirtyTotalCount;
    TextView tvThirtyAbnormalCount;

    /**
     * Container for the whole 7-day section; it is made visible when a result arrives and hidden
     * when the result is null.
     */
    LinearLayout llSeven;

    LinearLayout llThirty;

    /**
     * Both values are read from the arguments in initData and passed unchanged to each presenter
     * request.
     */
    private long userId;
    private String friendUserId;

    /**
     * The argument keys "id" and "friendUserID" must match the keys initData reads.
     */
    public static TemperatureBarChartFragment newInstance(long id,String friendUserID) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("friendUserID", friendUserID);
        TemperatureBarChartFragment fragment = new TemperatureBarChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Checking isShowing means repeated calls with true leave a single dialog on screen;
        // dismissing needs no such check.
        if (isLoading) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_temperature_bar_chart;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
            // Without arguments, userId stays 0 and friendUserId stays null, and both are still
            // sent to the presenter in lazyLoad.
            Bundle bundle = getArguments();
            if(null!=bundle){
                userId = bundle.getLong("id");
            friendUserId = getArguments().getString("friendUserID");
            }
        }

        @Override
        protected void lazyLoad(){
// 图表准备
            setupChart(sevenBarChart);
            setupChart(thirtyBarChart);
        // Both charts are styled before the requests go out, so an early response draws onto a
        // chart that is already set up. The callback's period of 7 or 30 tells the two answers
        // apart.
        presenter.getTemperatureCountDay(userId, 7,friendUserId);
            presenter.getTemperatureCountDay(userId, 30,friendUserId);
        }

    @Override
    protected void onInvisible(){
        // Runs each time the base class reports that this fragment has become invisible, and hands
        // the host activity to the session check.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    private void setupChart(BarChart lineChart) {
        lineChart.setScaleEnabled(false);//禁止放大缩小
        Description description = lineChart.getDescription();
        description.setText("");
        lineChart.setBackgroundColor(Color.WHITE);

        ChartUtil.setupEmptyChart(lineChart);

        // 获取x轴
        XAxis xAxis = lineChart.getXAxis();
        // 设置x轴坐标之间的最小间隔
        xAxis.setGranularity(1f);
        // 获取左边Y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        // 获取右边Y轴
        YAxis axisRight = lineChart.getAxisRight();
        // Only the left axis shows values; the right axis is switched off entirely.
        axisRight.setEnabled(false);

        // 设置X轴坐标的位置(默认在上方)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        axisRight.setDrawGridLines(false);
        axisLeft.setDrawGridLines(true);
        // Grid lines are drawn as dashes of length 10 with gaps of 10, starting at phase 0.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.enableGridDashedLine(10f, 10f, 0f);

        // Counts start at zero and step by whole numbers, so the axis does not label fractional
        // ticks such as 0.5.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);
        lineChart.getLegend().setEnabled(false);
    }

    /**
     * The x positions are list indices, so the bar for list item i sits at x = i.
     */
    public void renderChart(BarChart barChart, final List<BloodPressureCountBean.DataIndexBean> list) {
        // 判断图表中原来是否有数据
        if (barChart.getData() != null) {
            // Clearing drops the previous data set, so a repeated result replaces the bars instead
            // of adding to them.
            barChart.clear();
        }
        // 图标数据封装
        List<BarEntry> entries = new ArrayList<>();
        if(list!=null&&!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressureCountBean.DataIndexBean dataIndexBean = list.get(i);
                // A null item is skipped but still uses up its index, so gaps stay in place: for
                // [a, null, c] the bars land at x = 0 and x = 2. This keeps the bars aligned with
                // the list the formatter receives.
                if(null!=dataIndexBean) {
                    entries.add(new BarEntry(i, dataIndexBean.getIndexCount()));
                }
            }
        }

            // 设置描述
            Description description = barChart.getDescription();
            description.setEnabled(true);
            description.setText("\u6b21\u6570");
            // The fixed description label is drawn at a custom pixel position of (50, 30) instead
            // of its default corner.
            description.setPosition(50f, 30f);

            BarDataSet set;
            set = new BarDataSet(entries, "\u7edf\u8ba1");
            // The colors cycle through the list bar by bar.
            set.setColors(BaseFragment.colors);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData barData = new BarData(dataSets);
            // With bars one x unit apart, a width of 0.6 leaves a gap of 0.4 between neighbouring
            // bars.
            barData.setBarWidth(0.6f);
            // The formatter gets the same list that produced the entries, so each x index can be
            // mapped back to its item for the axis label.
            barChart.getXAxis().setValueFormatter(new TemperatureBarValueFormatter(this,list));
            // 为图表设置数据
            barChart.setData(barData);
            // 动画
            barChart.animateY(1000);

            // 重绘
            barChart.invalidate();
    }

    /**
     * Callbacks of BloodPressureView that this screen does not use are left empty.
     */
    @Override
    public void getBloodPressureSuccess(BloodPressureBean timeList) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean periodPair, int period) {
        if(periodPair!=null) {
            switch (period) {
                case 7:
                    // Concatenating with an empty string yields a CharSequence whatever the
                    // count's type, so the setText overload that takes text is the one called.
                    tvTotalCount.setText(periodPair.getTotalCount() + "");
                    tvAbnormalCount.setText(periodPair.getAbnormalCount() + "");
                    List<BloodPressureCountBean.DataIndexBean> sevenList = periodPair.getDataIndex();
                    // A null or empty index list falls back to the empty-chart setup instead of
                    // drawing zero bars.
                    if(null!=sevenList && !sevenList.isEmpty()){
                        renderChart(sevenBarChart, sevenList);
                    } else{
                        // 没有数据圖表
                        ChartUtil.setupEmptyChart(sevenBarChart);
                    }
                    BloodPressureCountBean.HighBean sevenHigh = periodPair.getHigh();
                    // The high and low blocks are independent; a missing block leaves its labels
                    // showing their previous text.
                    if (sevenHigh != null) {
                        // The "T" between the date and time parts of the measure time becomes a
                        // space.
                        tvHighTime.setText(sevenHigh.getMeasureTime().replace("T", " "));
                        // Diastolic is printed first, so diastolic 80 and systolic 120 give
                        // "80/120kpa".
                        tvHighSystolic.setText(sevenHigh.getDiastolic() + "/" + sevenHigh.getSystolic() + "kpa");
                        tvHighHeartbeat.setText(sevenHigh.getHeartbeat() + "bpm");
                    }
                    BloodPressureCountBean.LowBean sevenLow = periodPair.getLow();
                    if (sevenLow != null) {
                        tvLowTime.setText(sevenLow.getMeasureTime().replace("T", " "));
                        tvLowSystolic.setText(sevenLow.getDiastolic() + "/" + sevenLow.getSystolic() + "kpa");
                        tvLowHeartbeat.setText(sevenLow.getHeartbeat() + "bpm");
                    }
                    // The section is shown even when its chart is empty, as long as the result
                    // object itself arrived.
                    llSeven.setVisibility(View.VISIBLE);
                    break;
                case 30:
                    tvThirtyTotalCount.setText(periodPair.getTotalCount()+ "");
                    tvThirtyAbnormalCount.setText(periodPair.getAbnormalCount()+ "");
                    List<BloodPressureCountBean.DataIndexBean> ThirtyList = periodPair.getDataIndex();
                    if(null!=ThirtyList && !ThirtyList.isEmpty()) {
                        renderChart(thirtyBarChart, ThirtyList);
                    } else{
                        // 没有数据圖表
                        ChartUtil.setupEmptyChart(thirtyBarChart);
                    }
                    BloodPressureCountBean.HighBean thirtyHigh = periodPair.getHigh();
                    if (thirtyHigh != null) {
                        tvThirtyHighTime.setText(thirtyHigh.getMeasureTime().replace("T", " "));
                        tvThirtyHighSystolic.setText(thirtyHigh.getDiastolic() + "/" + thirtyHigh.getSystolic() + "kpa");
                        tvThirtyHighHeartbeat.setText(thirtyHigh.getHeartbeat() + "bpm");
                    }
                    BloodPressureCountBean.LowBean thirtyLow = periodPair.getLow();
                    if (thirtyLow != null) {
                        tvThirtyLowTime.setText(thirtyLow.getMeasureTime().replace("T", " "));
                        tvThirtyLowSystolic.setText(thirtyLow.getDiastolic() + "/" + thirtyLow.getSystolic() + "kpa");
                        tvThirtyLowHeartbeat.setText(thirtyLow.getHeartbeat() + "bpm");
                    }
                    llThirty.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // A null result resets the chart to its empty state and hides the whole section.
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
    public void getBloodPressureCountListSuccess(BloodPressureCountBean periodPair, int period, String msg) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> timeList) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> timeList) {

    }

    @Override
    public void getBloodPressureFailed(String msg) {
        // A load failure appears only as a toast; both sections keep whatever they showed before.
        ToastUtils.showFailTip(context, msg);
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean userId, String msg) {

    }

    @Override
    public void postBloodPressureSaveFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean userId, String msg) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean userId, String msg) {

    }

    /**
     * Unlike the load and save failures, delete and post failures show nothing.
     */
    @Override
    public void postBloodPressureDeleteFailed(String msg) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean userId, String msg) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean periodPair, int period, String msg) {

    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean periodPair, int period, String msg) {

    }

    @Override
    public void postBloodPressureFailed(String msg) {

    }
}
