/*
 * Shows the latest measurement summary, a line chart of measurements over a chosen day range, and
 * a form for entering a body-fat value. Two presenters work together: StatisticsPresenter fetches
 * the range data, and MeasurePresenter, registered through addPresenter, posts the entered value.
 * lazyLoad sets up the chart, fills the summary from the MeasureDataBean argument and simulates a
 * tap on the 7-day tab. Results return through getBloodPressureSuccess or
 * postBloodPressureShareSuccess; each either calls drawChart or resets the chart to its empty
 * state.
 */
package com.zendebex.health.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.fragment.chart.LineChartMarkView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;
import com.zendebex.health.mvp.model.bean.DataIndexBean;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.mvp.model.bean.DateYearBean;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.presenter.MeasurePresenter;
import com.zendebex.health.mvp.presenter.StatisticsPresenter;
import com.zendebex.health.util.ChartUtil;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class BodyFatLineChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView, MeasureView {
    /**
     * These views are never assigned in this class; they must be bound before lazyLoad or
     * onViewClicked uses them.
     */
    ImageView imgMeasure;
    TextView tvDeviceName;
    ImageView imgInputArrow;
    TextView tvMeasureTime;
    TextView tvIndexName;
    TextView tvHeartbeat;
    TextView tvIndexTip;
    TextView tvSystolic;
    LinearLayout llInput;

    LineChart lineChart;

    TextView tvOneDay;
    TextView tvSevenDay;
    TextView tvFourteenDay;
    TextView tvThirtyDay;

    EditText edBodyFat;

    TextView tvCancel;
    TextView tvSave;

    /**
     * Uses the keys "id", "data" and "friendUserID", which initData reads back. measureData is
     * stored as a Serializable; if it is null, showLatestMeasure leaves the summary texts
     * untouched.
     */
    public static BodyFatLineChartFragment newInstance(long id, MeasureDataBean measureData, String friendUserID) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putSerializable("data", measureData);
        bundle.putString("friendUserID", friendUserID);
        BodyFatLineChartFragment fragment = new BodyFatLineChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 用户ID
    private long memberId;
    // 用户最近测量数据
    private MeasureDataBean measureData;
    // 设备测量数据 Presenter
    private MeasurePresenter measurePresenter;
    // 好友用户ID
    private String friendUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_fat_chart;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        // MeasurePresenter is created and registered first, and the returned StatisticsPresenter
        // is the one held in presenter. Both take this fragment as their view, which is why it
        // implements both BloodPressureView and MeasureView.
        measurePresenter = new MeasurePresenter(this);
        addPresenter(measurePresenter);
        return new StatisticsPresenter(this); // 最后返回该 Presenter
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) { // 获取bundle数据
            memberId = getArguments().getLong("id");
            measureData = (MeasureDataBean) getArguments().getSerializable("data");
            friendUserId = getArguments().getString("friendUserID");
        }
    }

    @Override
    protected void onInvisible() {
        // 判断是否该退出登录
        SessionUtils.logoutIfTokenExpired(activity);
    }

    /**
     * The chart is configured before showLatestMeasure triggers the range request whose result is
     * drawn into it.
     */
    @Override
    protected void lazyLoad() {
        //初始化图表
        initChart();
        // 显示最近一个体脂数据
        showLatestMeasure();
    }

    // Line Chart 初始化
    private void initChart() {
        lineChart.getDescription().setText("");
        lineChart.setBackgroundColor(Color.WHITE);

        ChartUtil.setupEmptyChart(lineChart);

        XAxis xAxis = lineChart.getXAxis();

        AxisBase leftYAxis = lineChart.getAxisLeft();
        YAxis rightYAxis  = lineChart.getAxisRight();
        // Only the left Y axis is drawn, starting at 0 so all three series share a zero baseline.
        // Grid lines on X and the left Y axis are dashed, with 10-unit dashes and 10-unit gaps at
        // phase 0.
        rightYAxis.setEnabled(false);

        // X 轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        rightYAxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);

        xAxis.enableGridDashedLine(10.0f, 10.0f, 0f);
        leftYAxis.enableGridDashedLine(10.0f, 10.0f, 0.0f);
        leftYAxis.setAxisMinimum(0.0f);

        // With the legend hidden, the series names given in drawChart do not appear on the chart.
        lineChart.getLegend().setEnabled(false);
    }

    // 显示最近一次体脂测量数据
    private void showLatestMeasure() {
        // 清空输入框
        edBodyFat.setText("");

        if (measureData != null) {
            List<DataIndexBean> dataIndex = measureData.getDataIndex();
            // Only the entry at position 1 is shown, and only when there are at least two entries.
            // Its value and unit are joined without a space, so a value of 20.5 with unit % reads
            // 20.5%.
            if (dataIndex != null && dataIndex.size() >= 2) {
                DataIndexBean dataIndexBean = dataIndex.get(1);
                if (dataIndexBean != null) {
                    tvHeartbeat.setText(dataIndexBean.getValue() + dataIndexBean.getUnit());
                    tvDeviceName.setText(dataIndexBean.getName());
                }
            }

            // Every "T" is replaced by a space before DateUtils.toDateOnly, so an ISO-style
            // date-time reaches the formatter space-separated. An empty result leaves the previous
            // text in place.
            String measureTime = measureData.getMeasureTime();
            if (! TextUtils.isEmpty(measureTime)) {
                // ISO 时间去掉 T 后再格式化
                String dateText = DateUtils.toDateOnly(measureTime.replace("T", " "));
                if (! TextUtils.isEmpty(dateText)) {
                    tvMeasureTime.setText(dateText);
                }
            }
        }

        // performClick runs the click listener attached to the 7-day tab. When that listener calls
        // onViewClicked, the tab is highlighted and 7 days of data are requested, which makes 7
        // days the starting range.
        tvSevenDay.performClick();
    }

    //展示图表
    public void drawChart(List<BloodPressureBean.DataListBean> dataListBeans) {
        // Clears earlier data so that each range change replaces the datasets instead of adding to
        // them.
        if (lineChart.getData() != null) {
            lineChart.clear();
       }

        // Holds one color per non-null bean: beans whose index name equals "偏低" get the first
        // color and all others the second. Null beans add no color.
        List<Integer> xValues = new ArrayList<>();

        if (dataListBeans != null && ! dataListBeans.isEmpty()) {
            for (int i = 0; i < dataListBeans.size(); i++) {
                BloodPressureBean.DataListBean dataListBean = dataListBeans.get(i);
                if (dataListBean != null) {
                    if (TextUtils.equals(dataListBean.getIndexName(), "偏低")) { // 偏低颜色
                        xValues.add(Color.parseColor("#FF7430"));
                    } else {
                        xValues.add(Color.parseColor("#00B1F3"));
                    }
                }
            }
        }

        // 第一组数据源
        List<Entry> lineEntries1 = new ArrayList<>();
        // X positions are list indexes, not a count of plotted points, so a bean without
        // measureInfo leaves a gap. For beans 0, 1 and 2 where bean 1 lacks measureInfo, the
        // points are at x = 0 and x = 2. The systolic, diastolic and heartbeat strings must parse
        // as floats.
        for (int i = 0; i < dataListBeans.size(); i++) {
            BloodPressureBean.DataListBean entry = dataListBeans.get(i);
            if (entry.getMeasureInfo() != null) {
                lineEntries1.add(new Entry(i, Float.parseFloat(entry.getMeasureInfo().getSystolic()), null));
            }
        }

        // Each series gets its own value formatter built with this fragment; styleDataSet then
        // applies the shared style with that series' own line color.
        LineDataSet dataSet1 = new LineDataSet(lineEntries1, "收缩压");
        // 设置统计点的颜色
        dataSet1.setColors(xValues);
        dataSet1.setValueFormatter(new BodyFatAxisFormatter(this));
        this.styleDataSet(dataSet1, Color.parseColor("#00A4EE"), LineDataSet.Mode.LINEAR);

        // 第二组数据源
        List<Entry> lineEntries2 = new ArrayList<>();
        for (int i = 0; i < dataListBeans.size(); i++) {
            BloodPressureBean.DataListBean entry = dataListBeans.get(i);
            if (entry.getMeasureInfo() != null) {
                lineEntries2.add(new Entry(i, Float.parseFloat(entry.getMeasureInfo().getDiastolic()), null));
            }
        }

        // 第二组：数据点的Entry对象集合、数据集名称
        LineDataSet dataSet2 = new LineDataSet(lineEntries2, "舒张压");
        // 设置统计点的颜色
        dataSet2.setColors(xValues);
        // 矫正值显示
        dataSet2.setValueFormatter(new BodyFatValueFormatter(this));
        this.styleDataSet(dataSet2, Color.parseColor("#00DFE1"), LineDataSet.Mode.LINEAR);


        // 第三组数据源
        List<Entry> lineEntries3 = new ArrayList<>();
        for (int i = 0; i < dataListBeans.size(); i++) {
            BloodPressureBean.DataListBean entry = dataListBeans.get(i);
            if (entry.getMeasureInfo() != null) {
                lineEntries3.add(new Entry(i, Float.parseFloat(entry.getMeasureInfo().getHeartbeat()), null));
            }
        }

        // 第三组：数据点的Entry对象集合、数据集名称
        LineDataSet dataSet3 = new LineDataSet(lineEntries3, "心率");
        // 设置统计点的颜色
        dataSet3.setColors(xValues);
        // 矫正值显示
        dataSet3.setValueFormatter(new BodyFatAxisFormatter2(this));
        this.styleDataSet(dataSet3, Color.parseColor("#FF4756"), LineDataSet.Mode.LINEAR);

        //将所有图表数据集添加到折线数据
        LineData lineData = new LineData();
        // Added in a fixed order, so dataset indexes 0, 1 and 2 are systolic, diastolic and
        // heartbeat.
        lineData.addDataSet(dataSet1);
        lineData.addDataSet(dataSet2);
        lineData.addDataSet(dataSet3);

        // The X-axis formatter, which receives the bean list, is set after the data and before
        // showMarker. showMarker reads getValueFormatter() from the axis, so swapping the two
        // would give the marker the previous formatter.
        lineChart.setData(lineData);
        // X 轴标签格式
        lineChart.getXAxis().setValueFormatter(new BodyFatValueFormatter2(this, dataListBeans));

        lineChart.animateXY(1000, 1000);
        // 为折线图添加标记
        this.showMarker(lineChart.getXAxis());

        lineChart.setOnChartValueSelectedListener(new BodyFatChartSelectListener(this));
        // 刷新图表
        lineChart.invalidate();
    }

    // 将各条数据的颜色,样式统一设置
    private void styleDataSet(LineDataSet dataSet1, int color, LineDataSet.Mode mode) {
        // Applies the look shared by all three series: a line width of 1, filled circles of radius
        // 6, a legend form of size 15, and point values hidden, so the value text size of 10
        // matters only if values are turned on. A null mode falls back to cubic Bezier smoothing,
        // but every call in drawChart passes LINEAR.
        dataSet1.setColor(color);
        dataSet1.setLineWidth(1.0f);
        dataSet1.setCircleRadius(6.0f);
        dataSet1.setDrawValues(false);
        dataSet1.setValueTextSize(10f);
        dataSet1.setDrawCircleHole(false);

        dataSet1.setFormLineWidth(1.0f);
        dataSet1.setFormSize(15f);

        if (mode == null) {
            dataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置平滑曲线
        } else {
            dataSet1.setMode(mode);
        }
    }

    // 为折线图添加标记
    public void showMarker(XAxis xAxis) {
        //标记视图
        MarkerView mv = new LineChartMarkView(context, xAxis.getValueFormatter());
        // The marker uses the X axis's formatter, so its labels match the axis labels; invalidate
        // then redraws the chart with the marker attached.
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        // 刷新图表
        lineChart.invalidate();
    }

    public void onViewClicked(View view) {
        // Each range tab gives itself the highlight color, resets the other three to white and
        // asks StatisticsPresenter for that many days of body-fat data (1, 7, 14 or 30). The chart
        // is redrawn when the result callback arrives.
        switch (view.getId()) {
            case R.id.tv_one_day: // 1天
                tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getBodyFatCount(memberId, 1, friendUserId);
                break;
            case R.id.tv_seven_day: // 7天
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getBodyFatCount(memberId, 7, friendUserId);
                break;
            case R.id.tv_fourteen_day: // 14天
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getBodyFatCount(memberId, 14, friendUserId);
                break;
            case R.id.tv_thirty_day: // 30天
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                presenter.getBodyFatCount(memberId, 30, friendUserId);
                break;
            case R.id.tv_save: // 保存体脂数据
                // Save needs a parsable number. Empty text or text such as "abc" shows the same
                // input tip and sends nothing, while "18.5" is posted through MeasurePresenter as
                // the second argument of postWeightAndBodyFat.
                String bodyFatStr = edBodyFat.getText().toString();
                if (! TextUtils.isEmpty(bodyFatStr)) {
                    double bodyFat;
                    try {
                        bodyFat = Double.parseDouble(bodyFatStr);
                    } catch (NumberFormatException e) {
                        ToastUtils.showFailTip(context, "请输入体脂！");
                        break;
                    }
                    measurePresenter.postWeightAndBodyFat(-1.0, bodyFat);
                } else {
                    ToastUtils.showFailTip(context, "请输入体脂！");
                }
                break;
            case R.id.tv_cancel: // 清除输入框值
                edBodyFat.setText("");
                break;
            case R.id.img_input_arrow: // 展开/收起输入区域
                // Toggles the input area between VISIBLE and GONE and swaps the arrow icon to
                // match. INVISIBLE is treated like GONE, so the next tap shows the area.
                if (llInput.getVisibility() == View.VISIBLE) {
                    llInput.setVisibility(View.GONE);
                    imgInputArrow.setImageResource(R.drawable.ic_arrow_gray_down);
                } else {
                    llInput.setVisibility(View.VISIBLE);
                    imgInputArrow.setImageResource(R.drawable.ic_arrow_gray_right_top);
                }
                break;
        }
    }

    @Override
    public void showLoading(boolean load) {
        // tipDialog is not declared in this class and comes from the base fragment. Hiding
        // dismisses it whether or not it is showing.
        if (load) {
            if (! tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            // 关闭对话框
            tipDialog.dismiss();
        }
    }

    /**
     * Both save-result callbacks for the body-fat post are empty, so neither a successful nor a
     * failed save gives feedback on this screen.
     */
    @Override
    public void postWeightAndBodyFatFailed(String message) {

    }

    @Override
    public void postPhysicalExaminationFailed(String message) {

    }

    @Override
    public void postMeasureDataListFailed(String message) {

    }

    /**
     * Sphygmomanometer results are the only MeasureView results shown: a failure shows its message
     * as a failure tip, and a success shows the returned content as a success tip.
     */
    @Override
    public void postSphygmomanometerDataFailed(String message) {
        // 弹出提示框
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postOximeterFailed(String message) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String message) {

    }

    @Override
    public void postOximeterSuccess(String content) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String content) {

    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> mDevicesDatas, String messageId) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String content) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean physicalExaminationReportBean) {

    }

    @Override
    public void postSphygmomanometerDataSuccess(String content) {
        // 弹出提示框
        ToastUtils.showSuccessTip(context, content);
    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean content, String message) {

    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> content) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String message) {

    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> listBloodData, int type) {

    }

    /**
     * A non-empty data list is drawn. An empty list or a null bean resets the chart to its empty
     * state, and only the null-bean case also shows the message as a failure tip.
     */
    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bloodPressureBean, String message) {
        if (bloodPressureBean != null) {
            //显示图表
            List<BloodPressureBean.DataListBean> dataListBeans = bloodPressureBean.getDataList();
            if (dataListBeans != null && ! dataListBeans.isEmpty()) {
                drawChart(dataListBeans); // 绘制图表
            } else {
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            ChartUtil.setupEmptyChart(lineChart);
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int type) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int type, String message) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bloodPressureCountBean, int type, String message) {

    }

    /**
     * Delete failures show their message as a tip. The blood-pressure callbacks other than this
     * one, getBloodPressureSuccess and postBloodPressureShareSuccess are empty.
     */
    @Override
    public void postBloodPressureDeleteFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> dateYearBeans) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int swipType, String countTypes) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> bloodPressureMonthListBean) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    /**
     * Same handling as postBloodPressureShareSuccess, except that a null bean resets the chart
     * without showing any message.
     */
    @Override
    public void getBloodPressureSuccess(BloodPressureBean bloodPressureBean) {
        // 显示图表
        if (bloodPressureBean != null) {
            List<BloodPressureBean.DataListBean> dataListBeans = bloodPressureBean.getDataList();
            if (dataListBeans != null && ! dataListBeans.isEmpty()) {
                drawChart(dataListBeans); // 绘制图表
            } else {
                // 清空图表
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            // 清空图表
            ChartUtil.setupEmptyChart(lineChart);
        }
    }

    @Override
    public void getBloodPressureFailed(String message) {

    }

    @Override
    public void postBloodPressureFailed(String message) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureSaveFailed(String message) {

    }
}
