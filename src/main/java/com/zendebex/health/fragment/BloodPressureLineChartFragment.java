/*
 * Shows a blood-pressure measurement item as a chart screen. It has three parts: a summary of one
 * reading, a line chart of systolic, diastolic and heart-rate values over a chosen day range, and
 * a form for entering a reading by hand. initData reads the arguments written by newInstance.
 * lazyLoad then styles the chart and fills the summary, and its simulated tap on the seven-day tab
 * asks the statistics presenter for data. getBloodPressureSuccess passes a returned list to
 * setLineData, or resets the chart to its empty state. The measure presenter sits beside the
 * statistics presenter and posts a hand-entered reading only when the latest validation result of
 * the three input fields is valid.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.DateUtils;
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
import com.zendebex.health.util.MeasureUtil;
import com.zendebex.health.util.SessionUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压折线图
 */
public class BloodPressureLineChartFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView, MeasureView {

    /**
     * The views below are assigned by the generated binding class when the layout is inflated, and
     * set back to null by its unbind, so they can be used only between those two points.
     */
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.imgMeasure)
    ImageView imgMeasure;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvSystolic)
    TextView tvSystolic;
    @BindView(R.id.tvMeasureTime)
    TextView tvMeasureTime;
    @BindView(R.id.tvHeartbeat)
    TextView tvHeartbeat;
    @BindView(R.id.tvOneDay)
    TextView tvOneDay;
    @BindView(R.id.tvSevenDay)
    TextView tvSevenDay;
    @BindView(R.id.tvFourteenDay)
    TextView tvFourteenDay;
    @BindView(R.id.tvThirtyDay)
    TextView tvThirtyDay;
    @BindView(R.id.imgInputArrow)
    ImageView imgInputArrow;
    /**
     * The three hand-entry fields, edSsy, edSzy and edXl, are passed in that order both to the
     * validator and to the upload call.
     */
    @BindView(R.id.edSsy)
    EditText edSsy;
    @BindView(R.id.edSzy)
    EditText edSzy;
    @BindView(R.id.edXl)
    EditText edXl;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvIndexName)
    TextView tvIndexName;
    @BindView(R.id.tvIndexTip)
    TextView tvIndexTip;

    /**
     * Comes from the arguments and is sent with every chart query and with each hand-entered
     * reading.
     */
    private long measureId;
    /**
     * Comes from the arguments and may be null, in which case the summary views keep whatever the
     * layout gives them.
     */
    private MeasureDataBean measureData;
    private MeasurePresenter measurePresenter;
    /**
     * Passed unchanged to every chart query; it is null when the argument was not supplied.
     */
    private String friendUserId;
    /**
     * Text-change streams of the three entry fields, created in initMeasureData.
     */
    private Observable<CharSequence> systolicObservable;
    private Observable<CharSequence> diastolicObservable;
    private Observable<CharSequence> heartbeatObservable;
    /**
     * The latest validation result of the three fields. It is null until combineLatest has emitted
     * once, and the save button does nothing while it is null.
     */
    MeasureValidationResult measureValidator;

    /**
     * Sets the chart's static look once, before any data arrives. It blanks the description, sets
     * a white background, applies the empty-chart state from ChartUtil, shows only a left Y axis
     * starting at zero, draws dashed grid lines (dash 10, gap 10) on both visible axes, and hides
     * the legend.
     */
    private void initChart() {
        lineChart.getDescription().setText("");             //下面标记
        lineChart.setBackgroundColor(Color.WHITE);
        ChartUtil.setupEmptyChart(lineChart);

        XAxis xAxis = lineChart.getXAxis();
        AxisBase leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();

        //隐藏右边 的坐标轴
        rightAxis.setEnabled(false);
        //x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        //右侧Y轴
        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //坐标原点
        leftAxis.setAxisMinimum(0f);
        //得到LineChart对应此xml的图例(标签)
        Legend legend = lineChart.getLegend();
        //取消图例显示
        legend.setEnabled(false);
    }

    /**
     * Resets the entry form, starts live validation of it, fills the summary row from measureData
     * and triggers the first chart request. It must run after initChart.
     */
    private void initMeasureData() {
        // The fields are cleared before the text streams are created, so the first values
        // combineLatest sees are empty strings.
        edSsy.setText("");
        edSzy.setText("");
        edXl.setText("");
        systolicObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSsy);
        diastolicObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSzy);
        heartbeatObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXl);
        //输入变化时校验录入的数据
        Observable.combineLatest(systolicObservable, diastolicObservable, heartbeatObservable, new Function3<CharSequence, CharSequence, CharSequence, MeasureValidationResult>() {
            @Override
            public MeasureValidationResult apply(@NonNull CharSequence charSequence, @NonNull CharSequence charSequence2, @NonNull CharSequence charSequence3) {
                return MeasureUtil.validateMeasureRecord(BloodPressureLineChartFragment.this.context, charSequence.toString(), charSequence2.toString(), charSequence3.toString());
            }
        }).subscribe(new Consumer<MeasureValidationResult>() {
            @Override
            public void accept(@NonNull MeasureValidationResult measureValidationResult) {
                // The save button reads this stored result rather than validating again.
                BloodPressureLineChartFragment.this.measureValidator = measureValidationResult;
            }
        });

        if (measureData != null) {
            List<DataIndexBean> dataIndex = measureData.getDataIndex();
            if (dataIndex != null && !dataIndex.isEmpty()) {
                // The icon comes from the first index only; a null first entry leaves the image
                // unchanged.
                DataIndexBean index = dataIndex.get(0);
                if (index != null) {
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this, index.getIcon(), imgMeasure, R.mipmap.glycolipid);
                }
                // Builds the summary from the first two indexes. For values 120 and 80, with unit
                // mmHg on the second, the text is 120/80mmHg. The first index's unit is not used,
                // null entries are skipped, a third index goes to the heart-rate view, and any
                // further indexes are ignored.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < dataIndex.size(); i++) {
                    DataIndexBean dataIndexBean = dataIndex.get(i);
                    if (dataIndexBean != null) {
                        if (i == 0) {
                            sb.append(dataIndexBean.getValue());
                            sb.append("/");
                        } else if (i == 1) {
                            sb.append(dataIndexBean.getValue());
                            sb.append(dataIndexBean.getUnit());
                        } else if (i == 2) {
                            tvHeartbeat.setText(dataIndexBean.getValue() + dataIndexBean.getUnit());
                        }
                    }
                }
                tvSystolic.setText(sb.toString());
            }
            tvDeviceName.setText(measureData.getDeviceName());
            String measureTime = measureData.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                // A "T" between the date and the time is replaced with a space before DateUtils
                // converts the text. The view is updated only when both the raw and the converted
                // text are non-empty.
                measureTime = DateUtils.toDateOnly(measureTime.replace("T", " "));
                if (!TextUtils.isEmpty(measureTime)) {
                    tvMeasureTime.setText(measureTime);
                }
            }
        }
        // Simulates a tap on the seven-day tab, so the first load goes through onViewClicked,
        // which highlights that tab and requests seven days of data.
        tvSevenDay.performClick();
    }

    /**
     * 设置折线动态数据
     */
    public void setLineData(List<BloodPressureBean.DataListBean> list) {
        if (lineChart.getData() != null) {
            //重新加载前清空
            lineChart.clear();
        }
        // Gives one colour per non-null item: orange when its index name equals the literal below,
        // blue otherwise.
        List<Integer> colors = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                BloodPressureBean.DataListBean dataListBean = list.get(i);
                if (dataListBean != null) {
                    if (TextUtils.equals(dataListBean.getIndexName(), "偏低")) {
                        colors.add(Color.parseColor("#FF7430"));
                    } else {
                        colors.add(Color.parseColor("#00B1F3"));
                    }
                }
            }
        }

        /**
         * 设置舒张压折线
         */
        List<Entry> diastolicList = new ArrayList<>();
        // An item whose measureInfo is null gets no point, which leaves a gap at its x position
        // instead of shifting later points left. The other two lines are built the same way.
        for (int i = 0; i < list.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = list.get(i);
            if (dataListBean.getMeasureInfo() != null) {
                diastolicList.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getDiastolic())));
            }
        }
        LineDataSet diastolicDataSet = new LineDataSet(diastolicList, "舒张压");
        diastolicDataSet.setColors(colors);
        // The label drops the fraction by casting to int, so 79.6 is shown as 79, not 80.
        diastolicDataSet.setValueFormatter(new LargeValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        styleDataSet(diastolicDataSet, Color.parseColor("#00DFE1"), LineDataSet.Mode.LINEAR);


        // Built in the same way as the diastolic line, from each item's systolic string.
        List<Entry> systolicList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = list.get(i);
            if (dataListBean.getMeasureInfo() != null) {
                systolicList.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getSystolic())));
            }
        }
        LineDataSet systolicDataSet = new LineDataSet(systolicList, "收缩压");
        systolicDataSet.setColors(colors);
        systolicDataSet.setValueFormatter(new LargeValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        styleDataSet(systolicDataSet, Color.parseColor("#00A4EE"), LineDataSet.Mode.LINEAR);

        List<Entry> heartbeatList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = list.get(i);
            if (dataListBean.getMeasureInfo() != null) {
                heartbeatList.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getHeartbeat())));
            }
        }
        LineDataSet heartbeatDataSet = new LineDataSet(heartbeatList, "心率");
        heartbeatDataSet.setColors(colors);
        heartbeatDataSet.setValueFormatter(new LargeValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "";
            }
        });
        styleDataSet(heartbeatDataSet, Color.parseColor("#FF4756"), LineDataSet.Mode.LINEAR);

        //将折线加入到集合中
        LineData dataSets = new LineData();
        // The order of addition gives systolic, diastolic and heart rate the data set indexes 0, 1
        // and 2.
        dataSets.addDataSet(systolicDataSet);
        dataSets.addDataSet(diastolicDataSet);
        dataSets.addDataSet(heartbeatDataSet);
        lineChart.setData(dataSets);
        XAxis xAxis = lineChart.getXAxis();
        // Turns an x value back into a list position; any position outside the list gets an empty
        // label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0 || index >= list.size()) {
                    return "";
                }
                BloodPressureBean.DataListBean dataListBean = list.get(index);
                if (dataListBean != null) {
                    String createTime = dataListBean.getCountTime();
                    // A point gets a label only when the hour of its count time, as given by
                    // DateUtils, is 01. The label is characters 5 to 7 of the raw count time. All
                    // other points, and any with an empty converted time, get a blank label, so
                    // most ticks show no text.
                    String date = DateUtils.dateToHM(createTime);
                    if (!TextUtils.isEmpty(date)) {
                        String[] split1 = date.split(":");
                        if (split1[0].equals("01")) {
                            return dataListBean.getCountTime().substring(5, 8);
                        }
                        return "";
                    }
                }
                return "";
            }
        });
        // Animates both axes over 1000 ms each.
        lineChart.animateXY(1000, 1000);
        // Must come after setValueFormatter, because the marker takes the formatter the axis holds
        // at this moment.
        showMarker(xAxis);

        // A tapped point's Y is clamped into 0 to 300 on the entry itself, so 320 becomes 300 and
        // -5 becomes 0. The change stays in the chart data until the data is next replaced.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    double DropY = 0;
                    float y = e.getY();
                    if (y < 0) {
                        DropY = 0;
                    } else if (y > 300) {
                        DropY = 300;
                    } else {
                        DropY = y;
                    }
                    e.setY((float) DropY);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineChart.invalidate();
    }

    /**
     * 画线
     */
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode lineMode) {
        dataSet.setColor(color);
        //线宽
        dataSet.setLineWidth(1f);
        //点半径
        dataSet.setCircleRadius(6f);
        //设置折线上的数据是否显示
        dataSet.setDrawValues(false);
        //字体大小
        dataSet.setValueTextSize(10f);
        //是否显示圆圈中间的圆
        dataSet.setDrawCircleHole(false);
        //线宽
        dataSet.setFormLineWidth(1f);
        //表格文字大小
        dataSet.setFormSize(15f);
        //折线的模式
        if (lineMode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(lineMode);
        }
    }

    /**
     * Creates a new marker on each call, labelled with the unit mmHg and the given axis formatter,
     * and ties it to this chart. The redraw makes the marker take effect.
     */
    public void showMarker(XAxis xAxis) {
        LineChartMarkView mv = new LineChartMarkView(context, xAxis.getValueFormatter());
        mv.setUnit1("mmHg");
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_line_chart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            measureId = bundle.getLong("id");
            measureData = (MeasureDataBean) bundle.getSerializable("data");
            friendUserId = getArguments().getString("friendUserID");
        }
    }

    @Override
    protected void lazyLoad() {
        initChart();
        initMeasureData();
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bloodPressureBean) {
        if (bloodPressureBean != null) {
            List<BloodPressureBean.DataListBean> dataList = bloodPressureBean.getDataList();
            if (dataList != null && !dataList.isEmpty()) {
                setLineData(dataList);
            } else {
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            ChartUtil.setupEmptyChart(lineChart);
        }
    }

    /**
     * The empty callbacks of BloodPressureView and MeasureView are events this screen takes no
     * action on.
     */
    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> list, int type) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String errorMessage) {
    }

    @Override
    public void postBloodPressureFailed(String errorMessage) {
    }

    @Override
    public void getBloodPressureFailed(String errorMessage) {
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bloodPressureBean, String msg) {
    }

    @Override
    public void postBloodPressureDeleteFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postBloodPressureSaveFailed(String errorMessage) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bloodPressureCountBean, int timeSlotCategory, String queryType) {
    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int timeSlotCategory) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int timeSlotCategory, String queryType) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> list) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int flag, String queryType) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> list) {

    }

    @Override
    public void postSphygmomanometerDataSuccess(String msg) {
        ToastUtils.showSuccessTip(context, msg);
    }

    @Override
    public void postSphygmomanometerDataFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
    }

    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> list, String msg) {

    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> list) {

    }

    @Override
    public void postMeasureDataListFailed(String errorMessage) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureDataBean, String msg) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean reportBean) {

    }

    @Override
    public void postPhysicalExaminationFailed(String errorMessage) {

    }

    @Override
    public void postOximeterSuccess(String msg) {

    }

    @Override
    public void postOximeterFailed(String errorMessage) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String msg) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String errorMessage) {

    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            if (!this.tipDialog.isShowing()) {
                this.tipDialog.show();
            }
        } else {
            this.tipDialog.dismiss();
        }
    }

    @Override
    public void postWeightAndBodyFatSuccess(String msg) {

    }

    @Override
    public void postWeightAndBodyFatFailed(String errorMessage) {

    }

    @OnClick({R.id.tvOneDay, R.id.tvSevenDay, R.id.tvFourteenDay, R.id.tvThirtyDay, R.id.imgInputArrow, R.id.tvSave, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOneDay:
                tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getMeasureCount(measureId, 1, friendUserId);
                break;
            case R.id.tvSevenDay:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getMeasureCount(measureId, 7, friendUserId);
                break;
            case R.id.tvFourteenDay:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getMeasureCount(measureId, 14, friendUserId);
                break;
            case R.id.tvThirtyDay:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                presenter.getMeasureCount(measureId, 30, friendUserId);
                break;
            case R.id.imgInputArrow:
                // The arrow toggles the entry form and swaps its own icon between the zk and sq
                // images to match.
                if (llInput.getVisibility() == View.VISIBLE) {
                    llInput.setVisibility(View.GONE);
                    imgInputArrow.setImageResource(R.mipmap.zk);
                } else {
                    llInput.setVisibility(View.VISIBLE);
                    imgInputArrow.setImageResource(R.mipmap.sq);
                }
                break;
            case R.id.tvSave:
                // Null means no validation result exists yet, so save is ignored. The fields are
                // parsed only when the latest result is valid; an invalid result shows its message
                // instead.
                if (measureValidator == null) {
                    return;
                }
                if (measureValidator.isValid()) {
                    // The id is sent as a string here, unlike the long used for chart queries.
                    measurePresenter.postSphygmomanometerData(Integer.parseInt(edSsy.getText().toString()), Integer.parseInt(edSzy.getText().toString()),
                            Integer.parseInt(edXl.getText().toString()), String.valueOf(measureId));
                } else {
                    ToastUtils.showFailTip(context, measureValidator.getMessage());
                }
                break;
            case R.id.tvCancel:
                // Setting the text fires the text streams again, so measureValidator is recomputed
                // for empty input.
                edSsy.setText("");
                edSzy.setText("");
                edXl.setText("");
                break;
        }
    }

    /**
     * Packs the three values under the keys initData reads; putSerializable stores the data bean
     * as a Serializable.
     */
    public static BloodPressureLineChartFragment newInstance(long measureId, MeasureDataBean data, String friendUserID) {
        Bundle args = new Bundle();
        args.putLong("id", measureId);
        args.putSerializable("data", data);
        args.putString("friendUserID", friendUserID);
        BloodPressureLineChartFragment fragment = new BloodPressureLineChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        measurePresenter = new MeasurePresenter(this);
        addPresenter(measurePresenter);
        return new StatisticsPresenter(this);
    }

}
