/*
 * Shows seven-day and thirty-day blood pressure statistics for one record id, optionally for a
 * friend's account, as two bar charts with summary panels. newInstance packs the id and friend
 * user id into the arguments, initData reads them back, and lazyLoad prepares both charts and then
 * asks StatisticsPresenter for both periods. Each reply arrives in
 * getBloodPressureCountListSuccess tagged 7 or 30, which picks the matching chart, text views and
 * panel. The view fields are filled by BloodPressureBarChartFragment_ViewBinding before any of
 * this runs.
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
import com.zendebex.health.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureBarChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView{

    /**
     * The argument keys "id" and "friendUserID" must match the keys read in initData, or the
     * fragment will query with an id of 0 and a null friend id.
     */
    public static BloodPressureBarChartFragment newInstance(long id, String friendUserId) {

        Bundle args = new Bundle();
        args.putLong("id",id);
        args.putString("friendUserID" ,friendUserId);
        BloodPressureBarChartFragment fragment = new BloodPressureBarChartFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Both are copied from the arguments in initData and passed unchanged to every presenter
     * request made by lazyLoad.
     */
    private long id;
    private String friendUserId;
    /**
     * These view fields are package-private and assigned by the binding class, so they are null
     * before binding and after unbind.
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
    LinearLayout llSeven;
    LinearLayout llThirty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bloodpressure_bar_chart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        if (bundle != null) {
            id = bundle.getLong("id");
            friendUserId = getArguments().getString("friendUserID");
        }
    }

    @Override
    protected void lazyLoad() {
        setupChart(sevenBarChart);
        setupChart(thirtyBarChart);
        presenter.getMeasureCountDay(id, 7,friendUserId);
        presenter.getMeasureCountDay(id, 30,friendUserId);
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    /**
     * Has no effect here: apart from the list callback, only postBloodPressureDeleteFailed and
     * showLoading change this screen.
     */
    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int dateType) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int dateType, String msgError) {
        if(bloodPressureCountBean != null){
            List<BloodPressureCountBean.DataIndexBean> dataIndex;
            switch (dateType) {
                case 7://7天
                    tvTotalCount.setText(bloodPressureCountBean.getTotalCount() + "");
                    tvAbnormalCount.setText(bloodPressureCountBean.getAbnormalCount() + "");
                    dataIndex = bloodPressureCountBean.getDataIndex();
                    // A null or empty data index draws the empty-chart state instead of bars,
                    // while the totals and high/low rows are still filled in from the bean.
                    if (dataIndex == null || dataIndex.isEmpty())
                        ChartUtil.setupEmptyChart(sevenBarChart);
                    else
                        setChartData(sevenBarChart, dataIndex);

                    BloodPressureCountBean.HighBean high = bloodPressureCountBean.getHigh();
                    if (high != null) {
                        // The measure time has its 'T' separator replaced by a space so date and
                        // time read as one line.
                        tvHighTime.setText(high.getMeasureTime().replace("T", " "));
                        // The label is the systolic value, a slash, the diastolic value and
                        // "mmHg", each number passed through StringUtil.toPlainNumber; heartbeat
                        // gets a "bpm" suffix.
                        tvHighSystolic.setText(StringUtil.toPlainNumber(high.getSystolic()) + "/" + StringUtil.toPlainNumber(high.getDiastolic()) + "mmHg");
                        tvHighHeartbeat.setText(high.getHeartbeat() + "bpm");
                    }
                    BloodPressureCountBean.LowBean lowBean = bloodPressureCountBean.getLow();
                    if (lowBean != null) {
                        tvLowTime.setText(lowBean.getMeasureTime().replace("T", " "));
                        tvLowSystolic.setText(StringUtil.toPlainNumber(lowBean.getSystolic()) + "/" + StringUtil.toPlainNumber(lowBean.getDiastolic()) + "mmHg");
                        tvLowHeartbeat.setText(lowBean.getHeartbeat() + "bpm");
                    }
                    // The panel is shown only after all its text has been set, so it never appears
                    // with stale values.
                    llSeven.setVisibility(View.VISIBLE);
                    break;
                case 30://30天
                    tvThirtyTotalCount.setText(bloodPressureCountBean.getTotalCount() + "");
                    tvThirtyAbnormalCount.setText(bloodPressureCountBean.getAbnormalCount() + "");
                    dataIndex = bloodPressureCountBean.getDataIndex();
                    if (dataIndex == null || dataIndex.isEmpty())
                        ChartUtil.setupEmptyChart(thirtyBarChart);
                    else
                        setChartData(thirtyBarChart, dataIndex);

                    BloodPressureCountBean.HighBean thirtyHigh = bloodPressureCountBean.getHigh();
                    if (thirtyHigh != null) {
                        tvThirtyHighTime.setText(thirtyHigh.getMeasureTime().replace("T", " "));
                        tvThirtyHighSystolic.setText(StringUtil.toPlainNumber(thirtyHigh.getSystolic()) + "/" + StringUtil.toPlainNumber(thirtyHigh.getDiastolic()) + "mmHg");
                        tvThirtyHighHeartbeat.setText(thirtyHigh.getHeartbeat() + "bpm");
                    }
                    BloodPressureCountBean.LowBean thirtyLow = bloodPressureCountBean.getLow();
                    if (thirtyLow != null) {
                        tvThirtyLowTime.setText(thirtyLow.getMeasureTime().replace("T", " "));
                        tvThirtyLowSystolic.setText(StringUtil.toPlainNumber(thirtyLow.getSystolic()) + "/" + StringUtil.toPlainNumber(thirtyLow.getDiastolic()) + "mmHg");
                        tvThirtyLowHeartbeat.setText(thirtyLow.getHeartbeat() + "bpm");
                    }
                    llThirty.setVisibility(View.VISIBLE);
                    break;
            }

        }else{
            // A null bean means the request failed: the matching chart is reset to its empty
            // state, its panel is hidden, and msgError is shown as a toast.
            switch (dateType) {
                case 7://7天
                    ChartUtil.setupEmptyChart(sevenBarChart);
                    llSeven.setVisibility(View.GONE);
                    break;
                case 30://30天
                    ChartUtil.setupEmptyChart(thirtyBarChart);
                    llThirty.setVisibility(View.GONE);
                    break;
            }

            ToastUtils.showFailTip(context, msgError);
        }
    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bean, int dateType, String msgError) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bean, int dateType, String msgError) {

    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bean) {

    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bean, String msgError) {

    }

    @Override
    public void postBloodPressureSaveFailed(String msgError) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bean, String msgError) {

    }

    @Override
    public void postBloodPressureDeleteFailed(String msgError) {
        // A failed delete is reported as a toast.
        ToastUtils.showFailTip(context,msgError);
    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bean, String msgError) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> data) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> data) {

    }

    @Override
    public void getBloodPressureFailed(String msgError) {

    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bean, String msg) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bean, String msg) {

    }

    @Override
    public void postBloodPressureFailed(String msgError) {

    }





    @Override
    public void showLoading(boolean loading) {
        // The dialog is shown only when it is not already showing, so repeated loading calls from
        // both requests do not stack it.
        if(loading){
            if(!tipDialog.isShowing()){
                tipDialog.show();
            }
        }else{
            tipDialog.dismiss();
        }
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }


    /**
     * Sets the fixed styling that setChartData relies on: no zooming, blank description, white
     * background, dashed grid lines, left axis starting at 0, right axis and legend hidden.
     */
    private void setupChart(BarChart mChart) {

        mChart.setScaleEnabled(false);
        Description description = mChart.getDescription();
        description.setText("");
        mChart.setBackgroundColor(Color.WHITE);
        ChartUtil.setupEmptyChart(mChart);

        XAxis xAxis = mChart.getXAxis();
        // A granularity of 1 keeps one x label per bar, because bars are placed at whole-number x
        // positions.
        xAxis.setGranularity(1f);

        AxisBase axisLeft = mChart.getAxisLeft();



        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        //设置X轴 显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        //不显示右侧Y轴
        rightAxis.setDrawGridLines(false);
        //显示左侧Y轴
        axisLeft.setDrawGridLines(true);

        xAxis.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.enableGridDashedLine(10f, 10f, 0f);

        //设置Y轴最小坐标
        axisLeft.setAxisMinimum(0f);

        // Left-axis steps of 1 keep the count scale in whole numbers.
        axisLeft.setGranularity(1f);

        //不绘制图例
        mChart.getLegend().setEnabled(false);

    }


    /**
     * Replaces the chart's data with one bar per non-null entry in dataIndex, using its position
     * as x and its index count as height.
     */
    public void setChartData(BarChart mChart, List<BloodPressureCountBean.DataIndexBean> dataIndex) {
        // Old data is cleared first so the new data set replaces the previous one instead of being
        // shown together with it.
        if (mChart.getData() != null)
            mChart.clear();
        List<BarEntry> yVals1 = new ArrayList<BarEntry>();
        if(dataIndex != null && !dataIndex.isEmpty()){
            for (int i = 0; i < dataIndex.size(); i++) {
                BloodPressureCountBean.DataIndexBean dataIndexBean = dataIndex.get(i);
                // Null entries are skipped but still use up their index, so x stays equal to the
                // list position; for a list of three with a null in the middle, bars sit at x = 0
                // and x = 2 and the gap at x = 1 is left empty.
                if (dataIndexBean != null)
                    yVals1.add(new BarEntry(i, (float) dataIndexBean.getIndexCount()));
            }
        }

        Description description = mChart.getDescription();
        description.setEnabled(true);
        description.setText("次数");
        // The description "次数" is drawn at pixel position (50, 30) near the top-left of the chart.
        description.setPosition(50f,30f);


        com.github.mikephil.charting.data.DataSet<BarEntry> set1;

        set1 = new BarDataSet(yVals1, "统计");
        set1.setColors(BaseFragment.colors);
        List dataSets = new ArrayList();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // With bars one x unit apart, a width of 0.6 leaves a gap of 0.4 between neighbouring
        // bars.
        data.setBarWidth(0.6f);
        // The formatter receives the same list that the x positions index into, so x positions and
        // axis labels refer to the same entries.
        mChart.getXAxis().setValueFormatter(new BloodPressureBarChartAxisFormatter(BloodPressureBarChartFragment.this, dataIndex));
        mChart.setData(data);

        // A one-second Y animation grows the bars upward, and invalidate redraws the chart with
        // the new data.
        mChart.animateY(1000);
        mChart.invalidate();
    }
}
