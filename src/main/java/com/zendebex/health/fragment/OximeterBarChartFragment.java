/*
 * Shows two bar-chart summaries, one for a 7-day window and one for a 30-day window, each with a
 * total count, an abnormal count and the readings of a high and a low measurement. newInstance
 * stores the target id and friend user id in the arguments, initData reads them back, and lazyLoad
 * styles both charts before asking the presenter for the 7-day and 30-day counts. The count
 * callbacks route each result by dateNumber to the matching set of views, so 7 and 30 are the only
 * window sizes that change anything; any other value is ignored. setChartData rebuilds a chart's
 * data from scratch on each result.
 */
package com.zendebex.health.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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

public class OximeterBarChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView {

    /**
     * Views for the 7-day window; the view binding class assigns them and sets them back to null
     * on unbind, so they are usable only between those two points.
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
     * The 30-day counterparts of the fields above, filled by the same callbacks when dateNumber is
     * 30.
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
     * Containers for each window: set to VISIBLE when a non-null count arrives and to GONE when
     * the count is null.
     */
    LinearLayout llSeven;
    LinearLayout llThirty;

    /**
     * Both values are passed unchanged to every presenter request; they stay 0 and null when the
     * fragment has no arguments.
     */
    private long targetId;
    private String friendUserId;

    /**
     * The keys "id" and "friendUserID" must match the ones read in initData, or targetId stays 0
     * and friendUserId stays null.
     */
    public static OximeterBarChartFragment newInstance(long targetId,String friendUserId) {
        Bundle args = new Bundle();
        args.putLong("id", targetId);
        args.putString("friendUserID", friendUserId);
        OximeterBarChartFragment fragment = new OximeterBarChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oximeter_barchart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments both fields keep their defaults and the requests still go out with
        // them.
        if (bundle != null) {
            targetId = bundle.getLong("id");
            friendUserId= bundle.getString("friendUserID");
        }
    }

    @Override
    protected void onInvisible() {
        // Each time the fragment turns invisible, the host activity is passed to the token-expiry
        // check.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {

        // The charts are styled before the requests go out, so data set later lands on configured
        // axes. The order in which the two answers arrive does not matter, because each callback
        // touches only the views for its own dateNumber.
        setupChart(sevenBarChart);
        setupChart(thirtyBarChart);
        presenter.getOximeterCountDay(targetId, 7,friendUserId);
        presenter.getOximeterCountDay(targetId, 30,friendUserId);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // When true, the dialog is shown only if it is not already showing, so repeated calls do
        // not stack; when false, it is dismissed.
        if (pullToRefresh) {
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    /**
     * Applies the fixed style both charts share; setChartData later adds only data, description
     * and x labels on top of it.
     */
    private void setupChart(BarChart barChart) {
        barChart.setScaleEnabled(false);
        Description description = barChart.getDescription();
        description.setText("");
        barChart.setBackgroundColor(Color.WHITE);
        ChartUtil.setupEmptyChart(barChart);

        XAxis xAxis = barChart.getXAxis();
        // A granularity of 1 stops the x axis from labelling positions between bar indices, so
        // each label maps to one list position.
        xAxis.setGranularity(1F);

        AxisBase leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        // Only the left axis is drawn, so the right axis takes no space and draws no grid.
        rightAxis.setEnabled(false);

        //设置X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        rightAxis.setDrawGridLines(false);
        //其他设置
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Counts are never negative, so the y axis starts at 0 and steps in whole numbers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Bars are placed at x = list index, not by date: a 3-item list whose item 1 is null gives
     * bars at x=0 and x=2 and leaves a gap at 1. The axis formatter gets the same list so its
     * labels can follow those indices.
     */
    public void setChartData(BarChart barChart, List<BloodPressureCountBean.DataIndexBean> list) {
        // Clearing first means a second result for the same window replaces the bars instead of
        // adding to them.
        if (barChart.getData() != null) {
            barChart.clear();
        }
        List<BarEntry> entries1 = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressureCountBean.DataIndexBean dataIndexBean = list.get(i);
                if (dataIndexBean != null) {
                    entries1.add(new BarEntry(i, dataIndexBean.getIndexCount()));
                }
            }
        }
        Description description = barChart.getDescription();
        description.setEnabled(true);
        // The description that setupChart blanked is turned on again here, so the "次数" (count)
        // label appears only once data is set, drawn at pixel position (50, 30).
        description.setText("次数");
        description.setPosition(50f, 30f);
        // One data set holds all bars; its label "统计" is not shown because setupChart disabled the
        // legend.
        com.github.mikephil.charting.data.DataSet<BarEntry> barDataSet = new BarDataSet(entries1, "统计");
        barDataSet.setColors(BaseFragment.colors);

        List dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // Each bar takes 0.6 of the one-unit spacing between indices, leaving a 0.4 gap between
        // neighbouring bars.
        barData.setBarWidth(0.6f);
        barChart.getXAxis().setValueFormatter(new OximeterBarChartAxisFormatter(this, list));

        barChart.setData(barData);

        // 刷新图表
        barChart.animateY(1000);
        barChart.invalidate();
    }


    @Override
    public void getBloodPressureSuccess(BloodPressureBean bean) {
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bean, String msg) {
    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bean, String msg) {
    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bean, String msg) {
    }

    @Override
    public void getBloodPressureFailed(String msg) {
    }

    @Override
    public void postBloodPressureFailed(String msg) {
    }

    /**
     * dateNumber picks the 7-day or 30-day views. With a non-null bean, each section shows the
     * totals, draws the chart or the empty placeholder when dataIndex is null or empty, fills the
     * high and low rows only when those beans exist (otherwise earlier text stays), then shows the
     * container. A null bean resets the chart and hides the container.
     */
    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean countBean, int dateNumber) {
        if (countBean != null) {
            if (dateNumber == 7) {
                tvTotalCount.setText(countBean.getTotalCount() + "");
                tvAbnormalCount.setText(countBean.getAbnormalCount() + "");
                List<BloodPressureCountBean.DataIndexBean> list = countBean.getDataIndex();
                if (list != null && !list.isEmpty()) {
                    setChartData(sevenBarChart, list);
                } else {
                    ChartUtil.setupEmptyChart(sevenBarChart);
                }

                BloodPressureCountBean.HighBean highBean = countBean.getHigh();
                if (highBean != null) {
                    // replace swaps every "T" for a space, turning an ISO-style date-time such as
                    // "dateThh:mm" into "date hh:mm".
                    tvHighTime.setText(highBean.getMeasureTime().replace("T", " "));
                    // Diastolic comes first, then systolic, joined by "/" with the unit suffix
                    // appended.
                    tvHighSystolic.setText(highBean.getDiastolic() + "/" + highBean.getSystolic() + "kpa");
                    tvHighHeartbeat.setText(highBean.getHeartbeat() + "bpm");
                }

                BloodPressureCountBean.LowBean lowBean = countBean.getLow();
                if (lowBean != null) {
                    tvLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                    tvLowSystolic.setText(lowBean.getDiastolic() + "/" + lowBean.getSystolic() + "kpa");
                    tvLowHeartbeat.setText(lowBean.getHeartbeat() + "bpm");
                }
                // The container is shown only after its texts and chart are filled, so it never
                // appears half-filled.
                llSeven.setVisibility(View.VISIBLE);
            } else if (dateNumber == 30) {
                tvThirtyTotalCount.setText(countBean.getTotalCount() + "");
                tvThirtyAbnormalCount.setText(countBean.getAbnormalCount() + "");
                List<BloodPressureCountBean.DataIndexBean> list = countBean.getDataIndex();
                if (list != null && !list.isEmpty()) {
                    setChartData(thirtyBarChart, list);
                } else {
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                }

                BloodPressureCountBean.HighBean highBean = countBean.getHigh();
                if (highBean != null) {
                    tvThirtyHighTime.setText(highBean.getMeasureTime().replace("T", " "));
                    tvThirtyHighSystolic.setText(highBean.getDiastolic() + "/" + highBean.getSystolic() + "kpa");
                    tvThirtyHighHeartbeat.setText(highBean.getHeartbeat() + "bpm");
                }

                BloodPressureCountBean.LowBean lowBean = countBean.getLow();
                if (lowBean != null) {
                    tvThirtyLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                    tvThirtyLowSystolic.setText(lowBean.getDiastolic() + "/" + lowBean.getSystolic() + "kpa");
                    tvThirtyLowHeartbeat.setText(lowBean.getHeartbeat() + "bpm");
                }
                llThirty.setVisibility(View.VISIBLE);
            }
        } else {
            if (dateNumber == 7) {
                ChartUtil.setupEmptyChart(sevenBarChart);
                llSeven.setVisibility(View.GONE);
            } else if (dateNumber == 30) {
                ChartUtil.setupEmptyChart(thirtyBarChart);
                llThirty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> dateList) {
    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> dateList) {
    }

    /**
     * Repeats the view updates of getBloodPressureCountSuccess step for step; the only difference
     * is that a null bean also shows msg in a failure toast. A change to one of the two methods
     * has to be copied to the other, or the two paths will show different layouts.
     */
    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean countBean, int dateNumber, String msg) {
        if (countBean != null) {
            if (dateNumber == 7) {
                tvTotalCount.setText(countBean.getTotalCount() + "");
                tvAbnormalCount.setText(countBean.getAbnormalCount() + "");
                List<BloodPressureCountBean.DataIndexBean> list = countBean.getDataIndex();
                if (list != null && !list.isEmpty()) {
                    setChartData(sevenBarChart, list);
                } else {
                    ChartUtil.setupEmptyChart(sevenBarChart);
                }

                BloodPressureCountBean.HighBean highBean = countBean.getHigh();
                if (highBean != null) {
                    tvHighTime.setText(highBean.getMeasureTime().replace("T", " "));
                    tvHighSystolic.setText(highBean.getDiastolic() + "/" + highBean.getSystolic() + "kpa");
                    tvHighHeartbeat.setText(highBean.getHeartbeat() + "bpm");
                }

                BloodPressureCountBean.LowBean lowBean = countBean.getLow();
                if (lowBean != null) {
                    tvLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                    tvLowSystolic.setText(lowBean.getDiastolic() + "/" + lowBean.getSystolic() + "kpa");
                    tvLowHeartbeat.setText(lowBean.getHeartbeat() + "bpm");
                }
                llSeven.setVisibility(View.VISIBLE);
            } else if (dateNumber == 30) {
                tvThirtyTotalCount.setText(countBean.getTotalCount() + "");
                tvThirtyAbnormalCount.setText(countBean.getAbnormalCount() + "");
                List<BloodPressureCountBean.DataIndexBean> list = countBean.getDataIndex();
                if (list != null && !list.isEmpty()) {
                    setChartData(thirtyBarChart, list);
                } else {
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                }

                BloodPressureCountBean.HighBean highBean = countBean.getHigh();
                if (highBean != null) {
                    tvThirtyHighTime.setText(highBean.getMeasureTime().replace("T", " "));
                    tvThirtyHighSystolic.setText(highBean.getDiastolic() + "/" + highBean.getSystolic() + "kpa");
                    tvThirtyHighHeartbeat.setText(highBean.getHeartbeat() + "bpm");
                }

                BloodPressureCountBean.LowBean lowBean = countBean.getLow();
                if (lowBean != null) {
                    tvThirtyLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                    tvThirtyLowSystolic.setText(lowBean.getDiastolic() + "/" + lowBean.getSystolic() + "kpa");
                    tvThirtyLowHeartbeat.setText(lowBean.getHeartbeat() + "bpm");
                }
                llThirty.setVisibility(View.VISIBLE);
            }
        } else {
            if (dateNumber == 7) {
                ChartUtil.setupEmptyChart(sevenBarChart);
                llSeven.setVisibility(View.GONE);
            } else if (dateNumber == 30) {
                ChartUtil.setupEmptyChart(thirtyBarChart);
                llThirty.setVisibility(View.GONE);
            }
            // The toast appears only for a null bean; a non-null result shows no message.
            ToastUtils.showFailTip(context, msg);
        }
    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bean, String msg) {
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bean, String msg) {
    }

    /**
     * Save and delete failures only show the message; no views change.
     */
    @Override
    public void postBloodPressureSaveFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }

    @Override
    public void postBloodPressureDeleteFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bean, int dateNumber, String msg) {
    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bean, int dateNumber, String msg) {
    }

}
