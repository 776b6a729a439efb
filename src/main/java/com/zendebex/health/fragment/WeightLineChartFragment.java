/*
 * Shows a measurement record on a line chart screen and lets the user type in a new weight.
 * newInstance packs the record id, the MeasureDataBean and a friend user id into arguments, and
 * initData reads them back. createPresenter sets up a MeasurePresenter for saving, alongside the
 * StatisticsPresenter that the range tabs call. On lazyLoad the chart is configured, the record is
 * bound to the header views, and a simulated tap on the seven-day tab requests the first counts.
 * Blood pressure callbacks redraw the chart with three series; the other view callbacks either
 * show tips or do nothing.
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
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

import butterknife.BindView;
import butterknife.OnClick;

public class WeightLineChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView, MeasureView {
    @BindView(R.id.weight_line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_measure_time)
    TextView tvMeasureTime;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.img_measure)
    ImageView imgMeasure;
    @BindView(R.id.tv_index_name)
    TextView tvIndexName;
    @BindView(R.id.tv_systolic)
    TextView tvSystolic;
    @BindView(R.id.tv_heartbeat)
    TextView tvHeartbeat;
    @BindView(R.id.tv_index_tip)
    TextView tvIndexTip;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.img_input_arrow)
    ImageView imgInputArrow;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.tv_fourteen_day)
    TextView tvFourteenDay;
    @BindView(R.id.tv_thirty_day)
    TextView tvThirtyDay;
    /**
     * These are filled by initData from the arguments written in newInstance; measureId and
     * friendUserId go into every getWeightCount request.
     */
    private MeasureDataBean measureData;
    private long measureId;
    private String friendUserId;
    /**
     * Second presenter, created and registered through addPresenter in createPresenter; the save
     * button sends weights through it, while range requests go through the base presenter.
     */
    private MeasurePresenter measurePresenter;

    //使用此方法创建该Fragment的实例
    public static WeightLineChartFragment newInstance(long id, MeasureDataBean measureData,String friendUserId) {
        // The keys "id", "data" and "friendUserID" must match the ones initData reads. The record
        // travels as a Serializable, so MeasureDataBean has to implement that interface for this
        // call to compile.
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putSerializable("data", measureData);
        args.putString("friendUserID",friendUserId);
        WeightLineChartFragment fragment = new WeightLineChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化chart图表
     */
    private void initChart() {
        // 设置描述文字
        lineChart.getDescription().setText("");

        // 设置背景色为白色
        lineChart.setBackgroundColor(Color.WHITE);

        // 设置暂时没有数据时显示的文字
        ChartUtil.setupEmptyChart(lineChart);

        // Only the left axis is shown, and it starts at 0. Both visible grids draw dashed lines
        // with a dash and gap length of 10 and phase 0.
        XAxis xAxis = lineChart.getXAxis();
        com.github.mikephil.charting.components.AxisBase yLeftAxis = lineChart.getAxisLeft();
        YAxis yRightAxis = lineChart.getAxisRight();
        // 不显示y轴右边的值
        yRightAxis.setEnabled(false);
        // 将X轴的值显示在下方,默认是显示在上方的
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // 不绘制Y轴右边网格线
        yRightAxis.setDrawGridLines(false);
        yLeftAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        yLeftAxis.enableGridDashedLine(10f, 10f, 0f);
        yLeftAxis.setAxisMinimum(0f);

        // 不绘制图例
        lineChart.getLegend().setEnabled(false);
    }

    /**
     * 绑定测量数据
     */
    private void bindMeasureData() {
        // Clears any weight typed earlier before showing the record. The index list must hold at
        // least two entries: the first supplies the icon and the tvSystolic text, the second the
        // tvHeartbeat text; with fewer, neither is set. Value and unit are joined with no space,
        // so value 65 and unit kg give "65kg".
        edWeight.setText("");
        if (measureData != null) {
            List<DataIndexBean> dataIndex = measureData.getDataIndex();
            if (dataIndex != null && dataIndex.size() >= 2) {
                DataIndexBean systolicIndex = dataIndex.get(0);
                if (systolicIndex != null) {
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this, systolicIndex.getIcon(),
                            imgMeasure, 2131624025);
                    tvSystolic.setText(systolicIndex.getValue() + systolicIndex.getUnit());
                }
                DataIndexBean heartbeatIndex = dataIndex.get(1);
                if (heartbeatIndex != null) {
                    tvHeartbeat.setText(heartbeatIndex.getValue() + heartbeatIndex.getUnit());
                }
            }
            String measureTime = measureData.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                // A T between the date and time parts becomes a space before
                // DateUtils.toMinuteString formats it. The label keeps its old text if the input
                // or the formatted result is empty.
                measureTime = DateUtils.toMinuteString(measureTime.replace("T", " "));
                if (!TextUtils.isEmpty(measureTime)) {
                    tvMeasureTime.setText(measureTime);
                }
            }
        }

        // Simulates a tap on the seven-day tab, which runs onViewClicked: the tab is highlighted
        // and presenter.getWeightCount is asked for 7 days, so every bind also starts a fresh
        // range request.
        tvSevenDay.performClick();
    }


    /**
     * 绘制血压图表
     */
    public void drawBloodPressureChart(List<BloodPressureBean.DataListBean> list) {
        // Clears the chart only when it already holds data, then builds three series from the same
        // list. The color list gets one entry per non-null record: "#FF7430" when the index name
        // is "偏低", "#00B1F3" otherwise.
        if (lineChart.getData() != null) {
            lineChart.clear();
        }
        List<Integer> color = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressureBean.DataListBean dataListBean = list.get(i);
                if (dataListBean != null) {
                    if (TextUtils.equals(dataListBean.getIndexName(), "偏低")) {
                        color.add(Color.parseColor("#FF7430"));
                    } else {
                        color.add(Color.parseColor("#00B1F3"));
                    }
                }
            }
        }

        // 收缩压
        List<Entry> diastolicList = new ArrayList<>();
        // Each series uses the record's list index as x and the parsed text as y, so a record at
        // index 2 whose getSystolic returns "128" becomes Entry(2, 128f). Records without measure
        // info add no point, but later records keep their own index, which leaves a gap in the x
        // positions.
        for (int i = 0; i < list.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = list.get(i);
            if (dataListBean.getMeasureInfo() != null) {
                diastolicList.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getSystolic()), null));
            }
        }
        LineDataSet diastolicSet = new LineDataSet(diastolicList, "收缩压");
        diastolicSet.setColors(color);
        // 小数保留格式
        diastolicSet.setValueFormatter(new WeightAxisFormatter1(this));
        // 颜色、图标大小
        styleDataSet(diastolicSet, Color.parseColor("#00A4EE"), LineDataSet.Mode.LINEAR);

        // 舒张压
        List<Entry> systolicList = new ArrayList<>();
        // This series follows the same scheme, using getDiastolic values.
        for (int i = 0; i < list.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = list.get(i);
            if (dataListBean.getMeasureInfo() != null) {
                systolicList.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getDiastolic()), null));
            }
        }
        LineDataSet systolicSet = new LineDataSet(systolicList, "舒张压");
        systolicSet.setColors(color);
        // 小数保留格式
        systolicSet.setValueFormatter(new WeightAxisFormatter2(this));
        // 颜色、图标大小
        styleDataSet(systolicSet, Color.parseColor("#00DFE1"), LineDataSet.Mode.LINEAR);

        // 心率
        List<Entry> heartbeatList = new ArrayList<>();
        // The heart rate series is built like the two before it, from getHeartbeat.
        for (int i = 0; i < list.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = list.get(i);
            if (dataListBean.getMeasureInfo() != null) {
                heartbeatList.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getHeartbeat()), null));
            }
        }
        LineDataSet heartbeatSet = new LineDataSet(heartbeatList, "心率");
        heartbeatSet.setColors(color);
        // 小数保留格式
        heartbeatSet.setValueFormatter(new WeightAxisFormatter3(this));
        // 颜色、图标大小
        styleDataSet(heartbeatSet, Color.parseColor("#FF4756"), LineDataSet.Mode.LINEAR);

        // The order of addDataSet fixes each series' index in the chart data: 0 for the
        // getSystolic series, 1 for getDiastolic and 2 for heart rate.
        com.github.mikephil.charting.data.LineData iLineDataSets = new com.github.mikephil.charting.data.LineData();
        iLineDataSets.addDataSet(diastolicSet);
        iLineDataSets.addDataSet(systolicSet);
        iLineDataSets.addDataSet(heartbeatSet);
        lineChart.setData(iLineDataSets);

        // 横坐标展示参照设置
        final List<BloodPressureBean.DataListBean> lastList = list;
        // The x axis formatter receives the list that was drawn, whose indices are the entries' x
        // values. addMarkerView below reads this formatter back from the axis, so it must run
        // after this line.
        lineChart.getXAxis().setValueFormatter(new WeightAxisFormatter4(this, lastList));

        // 折线的绘制动画
        lineChart.animateXY(1000, 1000);

        // 添加MarkerView
        addMarkerView(lineChart.getXAxis());

        // 设置折点点击事件
        lineChart.setOnChartValueSelectedListener(new WeightChartListener(this));

        // 刷新图表
        lineChart.invalidate();
    }

    /**
     * Called through the base class's onInvisible hook; it passes the host activity to
     * SessionUtils.logoutIfTokenExpired.
     */
    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {
        // Chart settings are applied before bindMeasureData, whose last step starts a data request
        // for the seven-day range.
        initChart();
        bindMeasureData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weight_line_chart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: 0 for measureId and null for the other
        // two.
        Bundle bundle = getArguments();
        if (bundle != null) {
            measureId = bundle.getLong("id");
            measureData = (MeasureDataBean) bundle.getSerializable("data");
            friendUserId=getArguments().getString("friendUserID");
        }
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        // The MeasurePresenter is kept in a field and registered through addPresenter; the
        // returned StatisticsPresenter is what the range tabs call as presenter.
        measurePresenter = new MeasurePresenter(this);
        addPresenter(measurePresenter);
        return new StatisticsPresenter(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.tv_one_day, R.id.tv_seven_day, R.id.tv_fourteen_day, R.id.tv_thirty_day, R.id.ll_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel only empties the weight field; the input panel stays as it is.
                edWeight.setText("");
                break;
            case R.id.tv_save:
                // The raw text is checked for emptiness first, then parsed, so "65.5" is sent as
                // 65.5, with -1.0 as the second argument to postWeightAndBodyFat.
                String weight = edWeight.getText().toString();
                if (!TextUtils.isEmpty(weight)) {
                    // Weight text that is not a number shows a tip, as empty text does.
                    double weightValue;
                    try {
                        weightValue = Double.parseDouble(weight);
                    } catch (NumberFormatException e) {
                        ToastUtils.showFailTip(context, "请输入体重！");
                        // Leaves the switch at once, so nothing is sent for text such as "abc".
                        break;
                    }
                    measurePresenter.postWeightAndBodyFat(weightValue, -1.0);
                } else {
                    ToastUtils.showFailTip(context, "请输入体重！");
                }
                break;
            case R.id.tv_one_day:
                // Each range tab paints itself "#DCDCDC", turns the other three white and asks
                // presenter.getWeightCount for that many days: 1, 7, 14 or 30.
                tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getWeightCount(measureId, 1, friendUserId);
                break;
            case R.id.tv_seven_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getWeightCount(measureId, 7, friendUserId);
                break;
            case R.id.tv_fourteen_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getWeightCount(measureId, 14, friendUserId);
                break;
            case R.id.tv_thirty_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                presenter.getWeightCount(measureId, 30, friendUserId);
                break;
            case R.id.ll_input:
                // Toggles the input panel between VISIBLE and GONE and swaps the arrow image to
                // match. A panel that is INVISIBLE counts as hidden and becomes visible.
                if (llInput.getVisibility() == View.VISIBLE) {
                    llInput.setVisibility(View.GONE);
                    imgInputArrow.setImageResource(2131624036);
                } else {
                    llInput.setVisibility(View.VISIBLE);
                    imgInputArrow.setImageResource(2131623938);
                }
                break;
        }
    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bloodPressureBean) {
        // Draws only when the result has a non-empty data list; a null result and an empty list
        // both show the empty chart.
        if (bloodPressureBean != null) {
            List<BloodPressureBean.DataListBean> dataList = bloodPressureBean.getDataList();
            if (dataList != null && !dataList.isEmpty()) {
                // 绘制图表
                drawBloodPressureChart(dataList);
            } else {
                // 设置暂时没有数据时显示的文字
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            // 设置暂时没有数据时显示的文字
            ChartUtil.setupEmptyChart(lineChart);
        }
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bloodPressureBean, String mag) {
        // Same drawing rule as getBloodPressureSuccess, except that a null result also shows the
        // message as a failure tip.
        if (bloodPressureBean != null) {
            List<BloodPressureBean.DataListBean> dataList = bloodPressureBean.getDataList();
            if (dataList != null && !dataList.isEmpty()) {
                // 绘制图表
                drawBloodPressureChart(dataList);
            } else {
                // 设置暂时没有数据时显示的文字
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            ToastUtils.showFailTip(context, mag);
            // 设置暂时没有数据时显示的文字
            ChartUtil.setupEmptyChart(lineChart);
        }
    }

    @Override
    public void postBloodPressureFailed(String mag) {

    }

    @Override
    public void postBloodPressureSaveFailed(String mag) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bloodPressureBean, String mag) {

    }

    @Override
    public void postBloodPressureDeleteFailed(String msg) {
        // Of the blood pressure failure callbacks, only this one shows a tip; the others are
        // empty.
        ToastUtils.showFailTip(context, msg);
    }

    @Override
    public void getBloodPressureFailed(String msg) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> list) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> list) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int dateTypeValue) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int dateTypeValue, String mag) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int dateTypeValue, String mag) {

    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String mag) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bloodPressureBean, String mag) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bloodPressureBean, String mag) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bloodPressureCountBean, int dateTypeValue, String mag) {

    }

    @Override
    public void showLoading(boolean state) {
        // show is skipped when the dialog is already on screen, while false always dismisses it.
        if (state) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> list, int categoryClassID) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String msg) {

    }

    @Override
    public void postSphygmomanometerDataSuccess(String mag) {
        // Sphygmomanometer and weight save results are reported only as success or failure tips
        // carrying the given message.
        ToastUtils.showSuccessTip(context, mag);
    }

    @Override
    public void postSphygmomanometerDataFailed(String mag) {
        ToastUtils.showFailTip(context, mag);
    }

    @Override
    public void postBloodGlucoseMeterSuccess(String mag) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String mag) {

    }

    @Override
    public void postOximeterSuccess(String mag) {

    }

    @Override
    public void postOximeterFailed(String mag) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String mag) {
        ToastUtils.showSuccessTip(context, mag);
    }

    @Override
    public void postWeightAndBodyFatFailed(String mag) {
        ToastUtils.showFailTip(context, mag);
    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> list, String mag) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean physicalExaminationReportBean) {

    }

    @Override
    public void postPhysicalExaminationFailed(String mag) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureDataBean, String mag) {

    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> list) {

    }

    @Override
    public void postMeasureDataListFailed(String msg) {

    }

    /**
     * 设置样式
     *
     * @param dataSet 折线对象
     * @param color   折线颜色
     * @param mode    折线模式
     */
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        // 改变折线颜色
        dataSet.setColor(color);
        // 折线宽度
        dataSet.setLineWidth(1f);
        // 折线点的大小
        dataSet.setCircleRadius(6f);
        // 不画折线点
        dataSet.setDrawValues(false);
        //折点上字体大小
        dataSet.setValueTextSize(10f);
        // 不画圆点
        dataSet.setDrawCircleHole(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);
        // A null mode falls back to CUBIC_BEZIER; each caller in this class passes LINEAR.
        if (mode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
    }

    /**
     * 添加MarkerView样式
     */
    public void addMarkerView(XAxis xAxis) {
        // The marker is built from the formatter the x axis holds at call time, so its text
        // follows whatever formatter drawBloodPressureChart set just before.
        LineChartMarkView lineChartMarkView = new LineChartMarkView(context, xAxis.getValueFormatter());
        lineChartMarkView.setChartView(lineChart);
        lineChart.setMarker(lineChartMarkView);
        // 刷新图表
        lineChart.invalidate();
    }
}
