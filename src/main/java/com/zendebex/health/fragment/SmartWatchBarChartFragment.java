/*
 * Shows two measurement-count panels, one for the last 7 days and one for the last 30 days. Each
 * panel has a bar chart of per-index counts, the total and abnormal counts, and the highest and
 * lowest reading with its time, pressure and heartbeat. newInstance packs the user ids into the
 * arguments, initData reads them back, and lazyLoad sends one presenter request per period and
 * styles both charts. The presenter answers through getBloodPressureCountSuccess, whose day
 * argument (7 or 30) picks which chart, labels and container to fill, and showBarChart turns the
 * per-index list into bars. The other view callbacks do nothing, except two failure handlers that
 * show a toast.
 */
package com.zendebex.health.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.zendebex.health.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量次数统计-柱状图
 */
public class SmartWatchBarChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView {


    @BindView(R.id.tv_high_time)
    TextView tvHighTime;
    @BindView(R.id.tv_high_systolic)
    TextView tvHighSystolic;
    @BindView(R.id.tv_high_heartbeat)
    TextView tvHighHeartbeat;
    @BindView(R.id.tv_low_time)
    TextView tvLowTime;
    @BindView(R.id.tv_low_systolic)
    TextView tvLowSystolic;
    @BindView(R.id.tv_low_heartbeat)
    TextView tvLowHeartbeat;

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_abnormal_count)
    TextView tvAbnormalCount;

    @BindView(R.id.seven_bar_chart)
    BarChart sevenBarChart;
    @BindView(R.id.thirty_bar_chart)
    BarChart thirtyBarChart;

    @BindView(R.id.tv_thirty_high_time)
    TextView tvThirtyHighTime;
    @BindView(R.id.tv_thirty_high_systolic)
    TextView tvThirtyHighSystolic;
    @BindView(R.id.tv_thirty_high_heartbeat)
    TextView tvThirtyHighHeartbeat;
    @BindView(R.id.tv_thirty_low_time)
    TextView tvThirtyLowTime;
    @BindView(R.id.tv_thirty_low_systolic)
    TextView tvThirtyLowSystolic;
    @BindView(R.id.tv_thirty_low_heartbeat)
    TextView tvThirtyLowHeartbeat;

    @BindView(R.id.tv_thirty_total_count)
    TextView tvThirtyTotalCount;
    @BindView(R.id.tv_thirty_abnormal_count)
    TextView tvThirtyAbnormalCount;

    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.ll_thirty)
    LinearLayout llThirty;


    /**
     * Owner id read from the "id" argument; it stays 0 if the fragment was created without
     * arguments.
     */
    private long userId;
    /**
     * Second id sent with every count request; it is null when the arguments are absent or lack
     * "friendUserID".
     */
    private String friendUserId;

    /**
     * The keys "id" and "friendUserID" must match the ones initData reads exactly, or the fields
     * silently keep their defaults.
     */
    public static SmartWatchBarChartFragment newInstance(long userId, String friendUserId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", userId);
        bundle.putString("friendUserID", friendUserId);
        SmartWatchBarChartFragment fragment = new SmartWatchBarChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and both fields then keep their defaults (0 and null).
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getLong("id");
            friendUserId = getArguments().getString("friendUserID");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_watch_bar_chart;
    }

    @Override
    protected void lazyLoad() {
        // Sends one request per period. The 7 and 30 passed here come back as the day argument of
        // getBloodPressureCountSuccess, and that value is the only thing that tells the two
        // answers apart.
        mPresenter.getTemperatureCountDay(userId, 7, friendUserId);
        mPresenter.getTemperatureCountDay(userId, 30, friendUserId);
        // showBarChart does not repeat these axis, grid and legend settings, so it relies on this
        // call having run on each chart.
        configureChart(sevenBarChart);
        configureChart(thirtyBarChart);
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    /**
     * 配置图表基本样式
     */
    private void configureChart(BarChart chart) {
        // With zooming off, the chart always shows the fitted scale. The empty description hides
        // the default label until showBarChart sets "次数".
        chart.setScaleEnabled(false);// 禁止缩放
        Description description = chart.getDescription();
        description.setText("");
        chart.setBackgroundColor(Color.WHITE);// 图层背景色白色

        ChartUtil.setupEmptyChart(chart);

        // 自定义x轴数据
        XAxis xAxis = chart.getXAxis();
        YAxis leftYAxis = chart.getAxisLeft();

        // A granularity of 1 keeps x labels on whole numbers, matching the integer x values
        // showBarChart gives each bar, instead of fractional positions such as 0.5.
        xAxis.setGranularity(1f);

        // Only the left axis carries values. The right axis is switched off entirely, and its grid
        // flag is also cleared below.
        YAxis right = chart.getAxisRight();
        // 禁用右侧 Y 轴
        right.setEnabled(false);//隐藏Y轴Y轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴在底部

        xAxis.setDrawGridLines(true);//绘制x轴网格线
        right.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);

        // 网格线设为虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        // Pinning the minimum at 0 makes every bar grow from the zero line. Granularity 1 keeps
        // the ticks on whole counts such as 0, 1 and 2 rather than steps of 0.5.
        leftYAxis.setAxisMinimum(0f); // Y 轴从 0 开始
        leftYAxis.setGranularity(1f);
        // The data set label "统计" is never shown because the legend is disabled.
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 显示图表
     */
    public void showBarChart(BarChart barChart, List<BloodPressureCountBean.DataIndexBean> list) {

        // 检查现有数据并清除
        if (barChart.getData() != null) {
            // Removes the previous bars before the new data set is built, so a repeated response
            // for the same period replaces the old data.
            barChart.clear();
        }

        List<BarEntry> entries = new ArrayList<>();
        // 添加数据点到 entries 列表
        if (list != null && !list.isEmpty()) {
            // Each bar's x is its position i in the list and its height is getIndexCount(). Null
            // items are skipped but i still advances, so for [a, null, c] bars sit at x 0 and 2
            // with a gap at 1, and the positions stay aligned with the list handed to the
            // formatter.
            for (int i = 0; i < list.size(); i++) {
                BloodPressureCountBean.DataIndexBean dataIndexBean = list.get(i);
                if (dataIndexBean != null) {
                    entries.add(new BarEntry(i, dataIndexBean.getIndexCount()));

                }
            }
        }

        Description description = barChart.getDescription();
        description.setEnabled(true); // 启用描述
        description.setText("次数"); // 设置描述文本
        // Description coordinates are pixels inside the chart view, so (50, 30) places "次数" near
        // the top-left corner.
        description.setPosition(50, 30); // 设置位置

        // 使用 entries 创建 BarDataSet 并设置样式
        BarDataSet dataSet = new BarDataSet(entries, "统计");
        // Colors come from the shared BaseFragment.colors array, and the data set cycles through
        // it bar by bar.
        dataSet.setColors(BaseFragment.colors);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        // 创建 BarData 并设置宽度
        BarData barData = new BarData(dataSets);
        // Bar width is a fraction of the 1-unit spacing between x values, so 0.6 leaves a gap of
        // 0.4 between neighbouring bars.
        barData.setBarWidth(0.6f); //  赋值给 barData (设置宽度为 60%)

        // 设置图表
        // 自定义X轴日期显示
        barChart.getXAxis().setValueFormatter(new SmartWatchBarChartFormatter(this, list));
        barChart.setData(barData);

        // Bars grow from zero over 1000 ms, and the invalidate call that follows forces a redraw
        // with the new data.
        barChart.animateY(1000); // 设置动画

        /* ====== 刷新 ====== */
        barChart.invalidate();

    }


    /**
     * The day value picks the panel: 7 fills the upper labels and sevenBarChart, 30 fills the
     * thirty* labels and thirtyBarChart, and any other value changes nothing.
     */
    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bean, int day) {
        if (bean != null) {
            if (day == 7) {
                tvTotalCount.setText(bean.getTotalCount() + "");
                tvAbnormalCount.setText(bean.getAbnormalCount() + "");
                List<BloodPressureCountBean.DataIndexBean> dataIndex = bean.getDataIndex();
                // An empty or missing list shows the chart's empty state instead of calling
                // showBarChart with no entries. The total and abnormal counts above are still
                // written.
                if (dataIndex != null && !dataIndex.isEmpty()) {
                    showBarChart(sevenBarChart, dataIndex);
                } else {
                    ChartUtil.setupEmptyChart(sevenBarChart);
                }

                // When high or low is null, the matching labels are left untouched and keep
                // whatever text they held before.
                BloodPressureCountBean.HighBean high = bean.getHigh();
                if (high != null) {
                    // replace turns every "T" into a space, so a timestamp shaped like
                    // yyyy-MM-ddTHH:mm:ss is shown as yyyy-MM-dd HH:mm:ss.
                    tvHighTime.setText(high.getMeasureTime().replace("T", " "));
                    // The reading is shown as systolic/diastolic plus the unit, so values 120 and
                    // 80 give "120/80mmHg" and a heartbeat of 72 gives "72bpm". toPlainNumber
                    // formats each pressure value.
                    tvHighSystolic.setText(StringUtil.toPlainNumber(high.getSystolic()) + "/" + StringUtil.toPlainNumber(high.getDiastolic()) + "mmHg");
                    tvHighHeartbeat.setText(high.getHeartbeat() + "bpm");
                }

                BloodPressureCountBean.LowBean low = bean.getLow();
                if (low != null) {
                    tvLowTime.setText(low.getMeasureTime().replace("T", " "));
                    tvLowSystolic.setText(StringUtil.toPlainNumber(low.getSystolic()) + "/" + StringUtil.toPlainNumber(low.getDiastolic()) + "mmHg");
                    tvLowHeartbeat.setText(low.getHeartbeat() + "bpm");
                }
                // The panel becomes visible only after a non-null response; a later null response
                // for the same day hides it again.
                llSeven.setVisibility(View.VISIBLE);
            } else if (day == 30) {
                // Mirrors the 7-day branch step for step, writing to the thirty* labels,
                // thirtyBarChart and llThirty.
                tvThirtyTotalCount.setText(bean.getTotalCount() + "");
                tvThirtyAbnormalCount.setText(bean.getAbnormalCount() + "");
                List<BloodPressureCountBean.DataIndexBean> dataIndex = bean.getDataIndex();
                if (dataIndex != null && !dataIndex.isEmpty()) {
                    showBarChart(thirtyBarChart, dataIndex);
                } else {
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                }

                BloodPressureCountBean.HighBean high = bean.getHigh();
                if (high != null) {
                    tvThirtyHighTime.setText(high.getMeasureTime().replace("T", " "));
                    tvThirtyHighSystolic.setText(StringUtil.toPlainNumber(high.getSystolic()) + "/" + StringUtil.toPlainNumber(high.getDiastolic()) + "mmHg");
                    tvThirtyHighHeartbeat.setText(high.getHeartbeat() + "bpm");
                }

                BloodPressureCountBean.LowBean low = bean.getLow();
                if (low != null) {
                    tvThirtyLowTime.setText(low.getMeasureTime().replace("T", " "));
                    tvThirtyLowSystolic.setText(StringUtil.toPlainNumber(low.getSystolic()) + "/" + StringUtil.toPlainNumber(low.getDiastolic()) + "mmHg");
                    tvThirtyLowHeartbeat.setText(low.getHeartbeat() + "bpm");
                }
                llThirty.setVisibility(View.VISIBLE);
            }
        } else {
            // A null response puts that period's chart into its empty state and hides its whole
            // panel, leaving the other period as it was.
            if (day == 7) {
                ChartUtil.setupEmptyChart(sevenBarChart);
                llSeven.setVisibility(View.GONE);
            } else if (day == 30) {
                ChartUtil.setupEmptyChart(thirtyBarChart);
                llThirty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the delete and save failures below show a toast. This callback and the success
     * callbacks that follow do nothing in this fragment.
     */
    @Override
    public void getBloodPressureFailed(String message) {
    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bean) {
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bean, String id) {
    }

    @Override
    public void postBloodPressureFailed(String message) {
    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bean, String id) {
    }

    @Override
    public void postBloodPressureDeleteFailed(String message) {
        // Shows the message passed in as a failure tip, using the fragment's context.
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bean, String id) {
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bean, String message) {
    }

    @Override
    public void postBloodPressureSaveFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> list) {
    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> list) {
    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bean, int day, String date) {
    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bean, int day, String date) {
    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bean, String id) {
    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bean, int day, String date) {
    }

    /**
     * Each time the fragment becomes invisible, the token is checked, and the user is logged out
     * through the host activity if it has expired.
     */
    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(mActivity);
    }


    /**
     * The loading state is ignored, so no progress indicator appears while the two requests run.
     */
    @Override
    public void showLoading(boolean isShow) {
    }
}
