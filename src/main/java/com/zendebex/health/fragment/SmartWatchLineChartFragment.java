/*
 * Shows one blood pressure measurement and its history. A header shows the latest reading, taken
 * from the fragment arguments or fetched through MeasurePresenter. A line chart plots systolic,
 * diastolic and heart-rate series for a chosen period. The period buttons ask StatisticsPresenter
 * for counts, and getBloodPressureSuccess redraws the chart from the list it receives. A
 * collapsible panel of three EditTexts is validated as a group through an Rx combineLatest stream
 * and lets the user post a manual reading through MeasurePresenter. measureId, friendUserId and
 * measurePresenter are set in initData(Bundle) and createPresenter, and every later request
 * depends on them.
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.activity.measure.MeasureValidationResult;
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

import io.reactivex.Observable;

/**
 * Serves as the view for both presenters: BloodPressureView callbacks feed the chart, and
 * MeasureView callbacks feed the header and report manual-entry results. Callbacks with empty
 * bodies ignore those events.
 */
public class SmartWatchLineChartFragment extends BaseMVPFragment<StatisticsPresenter> implements
        BloodPressureView, MeasureView {
    /**
     * View fields are assigned by SmartWatchLineChartFragment_ViewBinding and set back to null in
     * its unbind, so they can only be used while the view is bound.
     */
    LineChart lineChart;
    ImageView imgMeasure;
    TextView tvDeviceName;
    TextView tvSystolic;
    TextView tvMeasureTime;
    TextView tvHeartbeat;
    TextView tvOneDay;
    TextView tvSevenDay;
    TextView tvFourteenDay;
    TextView tvThirtyDay;
    ImageView imgInputArrow;
    /**
     * The three manual-entry fields; the save branch parses them as integers in the order edSsy,
     * edSzy, edXl.
     */
    EditText edSsy;
    EditText edSzy;
    EditText edXl;
    LinearLayout llInput;
    TextView tvSave;
    TextView tvCancel;
    TextView tvIndexName;
    TextView tvIndexTip;

    /**
     * Text-change streams of the three input fields, created in initData() and merged with
     * combineLatest.
     */
    private Observable<CharSequence> ssyInput, szyInput, xlInput;

    /**
     * Measurement id from the arguments; it is sent as a long for period counts and as a string
     * when fetching or posting measure data.
     */
    private long measureId;
    /**
     * Second presenter, registered in createPresenter; it fetches the header record and posts
     * manual readings, while the inherited presenter handles period statistics.
     */
    private MeasurePresenter measurePresenter;
    /**
     * Header record passed in through newInstance; when it is null, initData() requests it
     * instead.
     */
    private MeasureDataBean measureData;
    private String friendUserId;
    /**
     * Outcome of validating the manual inputs; the save branch returns without doing anything
     * while this is null.
     */
    MeasureValidationResult measureChecker;

    /**
     * Applies the fixed chart style: white background, X axis at the bottom, dashed grid lines on
     * X and on the left Y axis, left axis starting at zero, and right axis and legend hidden.
     */
    private void setupChart() {
        lineChart.getDescription().setText(""); // 取消描述
        lineChart.setBackgroundColor(Color.WHITE); // 设置背景为白色

        // Puts the chart into its empty state before any data arrives; the same helper is reused
        // when a query returns nothing.
        ChartUtil.setupEmptyChart(lineChart);

        XAxis xAxis = lineChart.getXAxis();// X坐标轴（横向）
        AxisBase axisLeft = lineChart.getAxisLeft(); // Y坐标轴（左）
        YAxis axisRight = lineChart.getAxisRight();// Y坐标轴（右）
        axisRight.setEnabled(false);// 禁用Y坐标轴（右）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X坐标轴绘图方位为“BOTTOM”:下
        xAxis.setDrawGridLines(true);// 启用X坐标轴绘图
        axisRight.setDrawGridLines(false);// 禁用Y坐标轴（右）绘图
        axisLeft.setDrawGridLines(true);// 启用Y坐标轴（左）绘图

        xAxis.enableGridDashedLine(10, 10, 0);
        axisLeft.enableGridDashedLine(10, 10, 0);

        axisLeft.setAxisMinimum(0f);

        Legend l = lineChart.getLegend();// 图例(注：此为显示是否显示整体名称的图例，非描述——描述则是在图的右下角显示名称)
        l.setEnabled(false);// 禁用图例
    }

    /**
     * Resets the manual-entry fields and wires their validation. It then fills the header from
     * measureData or, when that is absent, requests the record; postMeasureDataSuccess repeats the
     * same header logic for the fetched record.
     */
    private void initData() {

        // The fields are cleared before the streams are subscribed, so the first combined emission
        // reflects empty inputs.
        edSsy.setText("");
        edSzy.setText("");
        edXl.setText("");
        // Rx input stream combining.
        ssyInput = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSsy);
        szyInput = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSzy);
        // textChanges emits the current text on subscribe, so combineLatest runs validation once
        // straight away and then again after every edit of any of the three fields.
        xlInput = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXl);

        // Validate the three inputs together.
        Observable.combineLatest(ssyInput, szyInput, xlInput, new BloodPressureInputValidator(this)).subscribe(new SmartWatchLineChartObserver(this));

        // The icon comes from the first index entry; the value text comes from at most the first
        // two entries.
        if (measureData != null) {
            List<DataIndexBean> dataIndexList = measureData.getDataIndex();
            if (dataIndexList != null && !dataIndexList.isEmpty()) {
                DataIndexBean dataIndex = dataIndexList.get(0);
                if (dataIndex != null) {
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this,
                            dataIndex.getIcon(), imgMeasure, R.drawable.default_measure_img);
                }

                // Joins the first two index values. Values 120 and 80, with unit mmHg on the
                // second, give 120/80mmHg; a single entry 72 with unit bpm gives 72bpm. The first
                // entry's unit is used only when it is alone, and a null first entry leaves just
                // the second value and its unit.
                StringBuilder indexValue = new StringBuilder();
                for (int i = 0; i < dataIndexList.size(); i++) {
                    DataIndexBean indexBean = dataIndexList.get(i);
                    if (indexBean != null) {
                        if (i == 0) {
                            indexValue.append(indexBean.getValue());
                            if (dataIndexList.size() > 1) {
                                indexValue.append("/");
                            } else {
                                indexValue.append(indexBean.getUnit());
                            }
                        } else if (i == 1) {
                            indexValue.append(indexBean.getValue());
                            indexValue.append(indexBean.getUnit());
                            break;
                        }

                    }
                }
                tvSystolic.setText(indexValue.toString());
            }

            tvDeviceName.setText(measureData.getDeviceName());

            // Any T separator is replaced by a space before DateUtils.toDateOnly. The label
            // changes only when both the raw and the converted strings are non-empty, so a missing
            // or empty time leaves the existing text.
            String measureTime = measureData.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                measureTime = measureTime.replace("T", " ");
                measureTime = DateUtils.toDateOnly(measureTime);
                if (!TextUtils.isEmpty(measureTime)) {
                    tvMeasureTime.setText(measureTime);
                }
            }
        } else {
            // Without passed-in data the header keeps its layout defaults until
            // postMeasureDataSuccess receives the fetched record.
            measurePresenter.getMeasureData(friendUserId, "" + measureId);
        }
    }

    @Override
    protected void onInvisible() {
        // Runs the session-expiry check through SessionUtils with the host activity.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_blood_pressure_chart;
    }

    /**
     * performClick fires the seven-day button's click listener, so that button is highlighted and
     * its count request is sent before the chart is styled and the header is filled.
     */
    @Override
    protected void lazyLoad() {
        tvSevenDay.performClick();
        setupChart();
        initData();
    }

    /**
     * Single click handler for the four period buttons, the input toggle, and the save and cancel
     * actions.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each period button turns itself grey, sets the other three to white and requests
            // counts for 1, 7, 14 or 30 days. The highlight is set before the request and stays
            // whether or not the request succeeds.
            case R.id.tv_one_day: {
                tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getMeasureCount(measureId, 1, friendUserId);
            }
            break;
            case R.id.tv_seven_day: {
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getMeasureCount(measureId, 7, friendUserId);
            }
            break;
            case R.id.tv_fourteen_day: {
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getMeasureCount(measureId, 14, friendUserId);
            }
            break;
            case R.id.tv_thirty_day: {
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                presenter.getMeasureCount(measureId, 30, friendUserId);
            }
            break;
            // Toggles the manual-entry panel and swaps the arrow icon to match: down when the
            // panel is hidden, up when it is shown.
            case R.id.img_input_arrow: {
                if (llInput.getVisibility() == View.VISIBLE) {
                    llInput.setVisibility(View.GONE);
                    imgInputArrow.setImageResource(R.drawable.ic_down_arrow);
                } else {
                    llInput.setVisibility(View.VISIBLE);
                    imgInputArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }
            break;
            // Clearing the fields also emits through the textChanges streams, so validation runs
            // again on the empty values.
            case R.id.tv_cancel: {
                edSsy.setText("");
                edSzy.setText("");
                edXl.setText("");
            }
            break;
            // The fields are parsed with Integer.parseInt, so a valid result from measureChecker
            // must only ever come with whole-number text, otherwise parseInt throws
            // NumberFormatException. When the input is invalid, the checker's message is shown as
            // a failure toast.
            case R.id.tv_save: {
                if (null == measureChecker)
                    return;
                if (measureChecker.isValid()) {
                    measurePresenter.postSphygmomanometerData(Integer.parseInt(edSsy.getText().toString()), Integer.parseInt(edSzy.getText().toString()), Integer.parseInt(edXl.getText().toString()), String.valueOf(measureId));
                } else {
                    ToastUtils.showFailTip(context, measureChecker.getMessage());
                }

            }
            break;
        }
    }


    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean result, String message) {

    }

    /**
     * Only a failed delete is shown to the user; the success callback above does nothing.
     */
    @Override
    public void postBloodPressureDeleteFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }


    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean result,
                                                    int flag, String message) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> list) {

    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean result, String message) {
    }

    /**
     * Entry point for chart data: a null result, or a null or empty list, resets the chart to its
     * empty state; otherwise the list is drawn.
     */
    @Override
    public void getBloodPressureSuccess(BloodPressureBean result) {
        if (null != result) {
            List<BloodPressureBean.DataListBean> dataList = result.getDataList();
            if (dataList == null || dataList.isEmpty()) {
                ChartUtil.setupEmptyChart(lineChart);
            } else {
                drawBloodPressureChart(dataList);
            }
        } else {
            ChartUtil.setupEmptyChart(lineChart);
        }

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> list) {

    }

    @Override
    public void getBloodPressureFailed(String message) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean result, int flag, String message) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean result, int flag, String message) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean result, int flag) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean result, String message) {

    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean result, String message) {
    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean result, String message) {

    }

    @Override
    public void postBloodPressureFailed(String message) {

    }

    @Override
    public void postBloodPressureSaveFailed(String message) {
    }

    @Override
    public void postWeightAndBodyFatSuccess(String message) {

    }

    @Override
    public void postWeightAndBodyFatFailed(String message) {

    }

    /**
     * Same header logic as initData(), applied to the record fetched by measurePresenter. A null
     * record shows the passed message as a failure toast instead.
     */
    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureData, String message) {
        if (measureData != null) {
            List<DataIndexBean> dataIndexList = measureData.getDataIndex();
            if (dataIndexList != null && !dataIndexList.isEmpty()) {
                DataIndexBean dataIndex = dataIndexList.get(0);
                if (dataIndex != null) {
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this,
                            dataIndex.getIcon(), imgMeasure, R.drawable.default_measure_img);
                }

                StringBuilder indexValue = new StringBuilder();
                for (int i = 0; i < dataIndexList.size(); i++) {
                    DataIndexBean indexBean = dataIndexList.get(i);
                    if (indexBean != null) {
                        if (i == 0) {
                            indexValue.append(indexBean.getValue());
                            if (dataIndexList.size() > 1) {
                                indexValue.append("/");
                            } else {
                                indexValue.append(indexBean.getUnit());
                            }
                        } else if (i == 1) {
                            indexValue.append(indexBean.getValue());
                            indexValue.append(indexBean.getUnit());
                            break;
                        }

                    }
                }
                tvSystolic.setText(indexValue.toString());
            }

            tvDeviceName.setText(measureData.getDeviceName());

            String measureTime = measureData.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                measureTime = measureTime.replace("T", " ");
                measureTime = DateUtils.toDateOnly(measureTime);
                if (!TextUtils.isEmpty(measureTime)) {
                    tvMeasureTime.setText(measureTime);
                }
            }
        } else {
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> measureDataList) {

    }

    @Override
    public void postMeasureDataListFailed(String message) {

    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> nativeData, String projectId) {

    }

    /**
     * Results of posting a manual reading; both only show a toast and leave the chart and the
     * inputs unchanged.
     */
    @Override
    public void postSphygmomanometerDataSuccess(String message) {
        ToastUtils.showSuccessTip(context, message);
    }

    @Override
    public void postSphygmomanometerDataFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postBloodGlucoseMeterSuccess(String message) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String message) {

    }

    @Override
    public void postOximeterSuccess(String message) {

    }

    @Override
    public void postOximeterFailed(String message) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean report) {

    }

    @Override
    public void postPhysicalExaminationFailed(String message) {

    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> timeList, int flag) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String message) {

    }

    /**
     * Rebuilds the chart for the given list. It clears any existing data, picks one point colour
     * per non-null item, and builds three data sets that use each item's list position as X, so
     * all three series line up at the same index.
     */
    public void drawBloodPressureChart(List<BloodPressureBean.DataListBean> totalDataList) {

        if (null != lineChart.getData())
            lineChart.clear();

        // Items whose index name equals 偏低 get one point colour and all other items get another.
        // The same colour list is shared by all three series, so a point's colour follows its
        // item, not its series.
        List<Integer> colors = new ArrayList<>(); // 定义一个List，用来放不同颜色的点

        if (totalDataList != null && !totalDataList.isEmpty()) {
            for (int i = 0; i < totalDataList.size(); i++) {
                BloodPressureBean.DataListBean totalData = totalDataList.get(i);
                if (totalData != null) {
                    // 给红色的点分配颜色值
                    if (TextUtils.equals(totalData.getIndexName(), "偏低")) {
                        colors.add(Color.parseColor("#FF7430"));
                    } else {
                        // 给蓝色的点分配颜色值
                        colors.add(Color.parseColor("#00B1F3"));
                    }
                }
            }
        }

        // 设置数据
        List<Entry> lValue1 = new ArrayList<>();

        // X is the list position i, not a time. Items without measure info are skipped without
        // shifting later positions: if item 1 has no info, the entries sit at x 0 and 2.
        // Float.parseFloat throws NumberFormatException for a non-numeric reading.
        for (int i = 0; i < totalDataList.size(); i++) {
            BloodPressureBean.DataListBean dataBean = totalDataList.get(i);
            if (dataBean.getMeasureInfo() != null) {
                String data_0 = dataBean.getMeasureInfo().getDiastolic();
                // this->value is y
                lValue1.add(new Entry(i, Float.parseFloat(data_0)));
            }
        }

        LineDataSet setDIA = new LineDataSet(lValue1, "舒张压");

        setDIA.setColors(colors); // 给点i分配一种颜色

        setDIA.setValueFormatter(new SmartWatchAxisValueFormatter(this));
        styleDataSet(setDIA, Color.parseColor("#00DFE1"), LineDataSet.Mode.LINEAR);

        lValue1 = new ArrayList<>();

        for (int i = 0; i < totalDataList.size(); i++) {
            BloodPressureBean.DataListBean dataBean = totalDataList.get(i);
            if (dataBean.getMeasureInfo() != null) {
                String data_0 = dataBean.getMeasureInfo().getSystolic();
                // this->value is y
                lValue1.add(new Entry(i, Float.parseFloat(data_0)));
            }
        }

        LineDataSet setSYS = new LineDataSet(lValue1, "收缩压");

        setSYS.setColors(colors); // 给点i分配一种颜色

        setSYS.setValueFormatter(new SmartWatchAxisValueFormatter2(this));
        styleDataSet(setSYS, Color.parseColor("#00A4EE"), LineDataSet.Mode.LINEAR);


        lValue1 = new ArrayList<>();

        for (int i = 0; i < totalDataList.size(); i++) {
            BloodPressureBean.DataListBean dataBean = totalDataList.get(i);
            if (dataBean.getMeasureInfo() != null) {
                String data_0 = dataBean.getMeasureInfo().getHeartbeat();
                // this->value is y
                lValue1.add(new Entry(i, Float.parseFloat(data_0)));
            }
        }

        LineDataSet setPulse = new LineDataSet(lValue1, "心率");

        setPulse.setColors(colors); // 给点i分配一种颜色

        setPulse.setValueFormatter(new SmartWatchXAxisFormatter(this));
        styleDataSet(setPulse, Color.parseColor("#FF4756"), LineDataSet.Mode.LINEAR);


        // Systolic is added first, then diastolic, then heart rate; data set indices reported in
        // chart callbacks follow this order.
        LineData dataSets = new LineData();

        dataSets.addDataSet(setSYS);  // add the data sets
        dataSets.addDataSet(setDIA);  // add the data sets

        dataSets.addDataSet(setPulse);  // add the data sets

        // set data
        lineChart.setData(dataSets);
        XAxis bottomAxis = lineChart.getXAxis();
        // The X formatter gets the same list the entries were indexed from, so each position can
        // be turned into a label.
        bottomAxis.setValueFormatter(new SmartWatchDateAxisFormatter(this, totalDataList));
        // The chart draws in progressively over 1000 ms along both axes.
        lineChart.animateXY(1000, 1000);

        // Must come after setValueFormatter above, because the marker is built from whichever X
        // axis formatter is set at that moment.
        setupMarkerView(bottomAxis);
        lineChart.setOnChartValueSelectedListener(new SmartWatchChartListener(this));

        lineChart.invalidate();

    }

    /**
     * Gives a series its line colour and fixed sizes, and hides value labels and circle holes. A
     * null mode means cubic Bézier, otherwise the given mode is used; every caller here passes
     * LINEAR.
     */
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode modeCubicBezier) {

        // 设置曲线颜色
        dataSet.setColor(color);
        // 设置线宽
        dataSet.setLineWidth(1f);

        dataSet.setCircleRadius(6f);
        // 设置曲线值的圆点是否实心
        dataSet.setDrawValues(false);
        // 设置坐标轴对应值的大小
        dataSet.setValueTextSize(10f);

        // 格式化值(显示在图上的值)
        dataSet.setDrawCircleHole(false);

        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);

        if (modeCubicBezier == null) {
            // 设置曲线展示为圆滑曲线（如果不设置则直线绘制）
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            // 自定义模型
            dataSet.setMode(modeCubicBezier);
        }
    }

    /**
     * Attaches a marker that shows the unit mmHg and formats X with the given axis formatter.
     * setChartView links the marker to this chart, and invalidate redraws it.
     */
    public void setupMarkerView(XAxis bottomAxis) {
        // create a markerview
        LineChartMarkView markView = new LineChartMarkView(context,
                bottomAxis.getValueFormatter());

        // 设置显示的单位
        markView.setUnit1("mmHg");

        // 添加数据绑定
        markView.setChartView(lineChart);
        lineChart.setMarker(markView);

        lineChart.invalidate();
    }

    @Override
    public void showLoading(boolean show) {
        // The base fragment's tipDialog is shown only if it is not already showing; hiding always
        // dismisses it.
        if (show) {
            if (!tipDialog.isShowing())
                tipDialog.show();
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * The argument keys id, data and friendUserID must match those read in initData(Bundle).
     * measureData travels as a Serializable and may be null, in which case the header record is
     * fetched later.
     */
    public static SmartWatchLineChartFragment newInstance(long measureId, MeasureDataBean measureData, String friendUserID) {
        Bundle args = new Bundle();
        args.putLong("id", measureId);
        args.putSerializable("data", measureData);
        args.putString("friendUserID", friendUserID);
        SmartWatchLineChartFragment fragment = new SmartWatchLineChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates both presenters: measurePresenter is stored and registered with addPresenter, and
     * the returned StatisticsPresenter becomes the inherited presenter used for period counts.
     */
    @Override
    protected StatisticsPresenter createPresenter() {
        measurePresenter = new MeasurePresenter(this);
        addPresenter(measurePresenter);
        return new StatisticsPresenter(this);
    }

    /**
     * Reads the newInstance arguments. With no arguments the fields keep their defaults, so
     * measureId is 0 and the other two are null.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            measureId = args.getLong("id");
            measureData = (MeasureDataBean) args.getSerializable("data");
            friendUserId = getArguments().getString("friendUserID");
        }
    }
}
