/*
 * Displays a history chart for one measurement and a small form for entering two values. lazyLoad
 * styles the chart first, then initView fills the header from the MeasureDataBean that newInstance
 * stored in the arguments and initData read back, starts validating both inputs through
 * combineLatest, and clicks the seven-day tab. Each window tab asks the StatisticsPresenter for 1,
 * 7, 14 or 30 days; data given to getBloodPressureSuccess or postBloodPressureAddSuccess becomes
 * either an empty chart or a drawChart call that plots systolic, diastolic and heartbeat series
 * against list position. Save posts the inputs through the MeasurePresenter made in
 * createPresenter, but only when measureChecker, refreshed on every text change, reports them
 * valid.
 */
package com.zendebex.health.fragment;

import android.annotation.SuppressLint;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 血压折线图界面
 * 包含监听EditText的文本变化
 */
public class OximeterLineChartFragment extends BaseMVPFragment<StatisticsPresenter>
        implements BloodPressureView, MeasureView {

    /**
     * View fields from here down to tvIndexTip are package-private because
     * OximeterLineChartFragment_ViewBinding assigns them directly and sets them back to null on
     * unbind, so they are usable only between those two points.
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
    EditText edBhd;
    EditText edXl;
    LinearLayout llInput;
    TextView tvSave;
    TextView tvCancel;
    TextView tvIndexName;
    TextView tvIndexTip;

    /**
     * Read from the "id" argument in initData and sent with every window request; stays 0 when no
     * arguments were set.
     */
    private long measureId;
    /**
     * Read from the "friendUserID" argument and passed unchanged to getOximeterCount; null when
     * the argument is absent.
     */
    private String friendUserId;
    /**
     * Optional header data; initView leaves the header views untouched when it is null.
     */
    private MeasureDataBean measureData;
    /**
     * Created and registered in createPresenter; the save branch of onViewClicked is its only use
     * here.
     */
    private MeasurePresenter measurePresenter;
    private io.reactivex.Observable<CharSequence> bhdTextChanges;
    private io.reactivex.Observable<CharSequence> xlTextChanges;
    /**
     * Null until combineLatest first emits, which needs both inputs to have emitted once; replaced
     * by a new result on every later change in either field, and read by the save branch.
     */
    MeasureValidationResult measureChecker;

    /**
     * 初始化图表样式
     */
    private void initChart() {
        //设置描述
        lineChart.getDescription().setText("");
        //设置背景颜色
        lineChart.setBackgroundColor(Color.WHITE);
        //显示空白图表
        ChartUtil.setupEmptyChart(lineChart);

        //x轴
        XAxis xAxis = lineChart.getXAxis();
        //y轴
        com.github.mikephil.charting.components.AxisBase axisLeft = lineChart.getAxisLeft();
        //右边y轴
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);//不显示右边的y轴

        //设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //显示表格
        xAxis.setDrawGridLines(true);
        //不显示右侧数字
        axisRight.setDrawGridLines(false);
        //显示表格
        axisLeft.setDrawGridLines(true);

        //设置上下左右的偏移量
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Grid lines are drawn dashed with 10-pixel dashes, 10-pixel gaps and no phase offset, on
        // both the x axis and the left axis.
        axisLeft.enableGridDashedLine(10f, 10f, 0f);

        //设置最小值
        axisLeft.setAxisMinimum(0f);

        //不显示图例
        lineChart.getLegend().setEnabled(false);


    }

    /**
     * 初始化页面
     */
    @SuppressLint("CheckResult")
    private void initView() {
        // Clearing both fields before subscribing makes the text observers start from two empty
        // strings, so the first validation in the combiner runs on the pair "" and "" and
        // measureChecker is set right away.
        edBhd.setText("");
        edXl.setText("");
        //监听两个输入框
        bhdTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edBhd);
        xlTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXl);
        //校验输入内容
        io.reactivex.Observable.combineLatest(
                bhdTextChanges,
                xlTextChanges,
                (charSequence, charSequence2) -> {
                    // A fresh OximeterLineChartValidator is built for each change and its result
                    // stored in the field, so a later tap on save reads the verdict for the latest
                    // pair of texts rather than an older one.
                    measureChecker = new OximeterLineChartValidator(this).apply(charSequence, charSequence2);

                    return measureChecker.isValid();
                }
        ).subscribe(integer -> {
        });


        if (measureData != null) {
            List<DataIndexBean> beans = measureData.getDataIndex();
            // The header needs at least two index entries: entry 0 supplies the icon and the
            // tvSystolic text, entry 1 the tvHeartbeat text; with a null list or fewer than two
            // entries both views keep their layout text.
            if (beans != null && beans.size() >= 2) {
                //第一个
                DataIndexBean dateIndexBean0 = beans.get(0);
                if (dateIndexBean0 != null) {
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this,
                            dateIndexBean0.getIcon(), imgMeasure, 2131624025);
                    // Value and unit are joined with no separator, e.g. a value "98" and a unit
                    // "%" display as "98%".
                    tvSystolic.setText(dateIndexBean0.getValue() + dateIndexBean0.getUnit());
                }
                //第2个
                DataIndexBean dateIndexBean1 = beans.get(1);
                if (dateIndexBean1 != null) {
                    tvHeartbeat.setText(dateIndexBean1.getValue() + dateIndexBean1.getUnit());
                }
            }

            tvDeviceName.setText(measureData.getDeviceName());

            String measureTime = measureData.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                // The 'T' between date and time is replaced by a space before
                // DateUtils.toDateOnly, so a value shaped yyyy-MM-ddTHH:mm:ss arrives as
                // yyyy-MM-dd HH:mm:ss; an empty result leaves the label as it was.
                String s = DateUtils.toDateOnly(measureTime.replace("T", " "));
                if (!TextUtils.isEmpty(s)) {
                    tvMeasureTime.setText(s);
                }
            }
        }

        //默认显示7天
        tvSevenDay.performClick();
    }

    @Override
    protected void onInvisible() {
        // Runs when the fragment becomes hidden and hands the host activity to SessionUtils for
        // the session check.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {
        // Chart styling must come before initView, because initView ends by clicking the seven-day
        // tab, whose request can lead to drawChart on this chart.
        initChart();

        initView();
    }

    /**
     * Reached through the debounced listeners set up by the ViewBinding. The four window tabs grey
     * the chosen tab with #DCDCDC, whiten the other three and request that many days; the arrow
     * toggles the input panel; save validates and posts; cancel clears both inputs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one_day:
                tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                // Window size 1; the other three tabs differ only in the sizes 7, 14 and 30 and in
                // which tab gets the grey background.
                presenter.getOximeterCount(measureId, 1, friendUserId);
                break;
            case R.id.tv_seven_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getOximeterCount(measureId, 7, friendUserId);
                break;
            case R.id.tv_fourteen_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getOximeterCount(measureId, 14, friendUserId);
                break;
            case R.id.tv_thirty_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                presenter.getOximeterCount(measureId, 30, friendUserId);
                break;
            case R.id.img_input_arrow:
                // Toggles the panel between GONE and VISIBLE and swaps the arrow image to match
                // the new state.
                if (llInput.getVisibility() == View.VISIBLE) {
                    llInput.setVisibility(View.GONE);
                    imgInputArrow.setImageResource(2131624036);
                } else {
                    llInput.setVisibility(View.VISIBLE);
                    imgInputArrow.setImageResource(2131623938);
                }
                break;
            case R.id.tv_save:
                // Guards against a tap on save before the combiner has produced any validation
                // result; such a tap does nothing.
                if (measureChecker == null) {
                    return;
                }
                //判断是否需要提示
                if (!measureChecker.isValid()) {
                    // An invalid pair shows the validator's message and nothing is posted.
                    ToastUtils.showFailTip(context, measureChecker.getMessage());
                    return;
                }
                // Relies on the validator having accepted both texts: the first is parsed as a
                // double and the second as an int, e.g. "97.5" and "72" are posted as 97.5 and 72;
                // non-numeric text here would throw NumberFormatException.
                measurePresenter.postOximeterData(
                        Double.parseDouble(edBhd.getText().toString()),
                        Integer.parseInt(edXl.getText().toString())
                );
                break;
            case R.id.tv_cancel:
                // Clearing the fields makes the text observers emit again, so measureChecker is
                // recomputed for the empty pair.
                edBhd.setText("");
                edXl.setText("");
                break;
        }
    }

    /**
     * Builds three LineDataSets that share x = position in dataList, one each for systolic,
     * diastolic and heartbeat, all parsed from the bean's measureInfo strings. A bean whose
     * measureInfo is null gets no point at its position in any of the three lines.
     */
    public void drawChart(List<BloodPressureBean.DataListBean> dataList) {
        // Drops the previous window's data before the new sets are built.
        if (lineChart.getData() != null) {
            lineChart.clear();
        }
        List<Integer> colorList = new ArrayList<>();
        // Collects one color per non-null bean: #FF7430 when the index name equals "偏低", #00B1F3
        // for any other name.
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                BloodPressureBean.DataListBean dataBean = dataList.get(i);
                if (dataBean != null) {
                    if (TextUtils.equals(dataBean.getIndexName(), "偏低")) {
                        colorList.add(Color.parseColor("#FF7430"));
                    } else {
                        colorList.add(Color.parseColor("#00B1F3"));
                    }
                }
            }
        }

        //处理数据 收缩压
        List<Entry> listSbp = new ArrayList<>();
        // x is the index in dataList, not a time value; the axis formatter below maps it back to
        // that bean's count time.
        for (int i = 0; i < dataList.size(); i++) {
            BloodPressureBean.DataListBean dataBean = dataList.get(i);
            if (dataBean.getMeasureInfo() != null) {
                String dbp = dataBean.getMeasureInfo().getSystolic();
                // Float.parseFloat throws on null or non-numeric text, so each non-null
                // measureInfo must carry a numeric systolic string.
                Entry entry = new Entry(i, Float.parseFloat(dbp), null);
                listSbp.add(entry);
            }
        }
        LineDataSet dataSetSbp = new LineDataSet(listSbp, "收缩压");
        dataSetSbp.setColors(colorList);
        // Values are formatted to one decimal place, e.g. 97.46 becomes "97.5" and 118 becomes
        // "118.0".
        dataSetSbp
                .setValueFormatter(new IValueFormatter() {
                    //折线值保留一位小数
                    @Override
                    public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                        //保留一位小数
                        DecimalFormat df = new DecimalFormat("#0.0");
                        return df.format(v);
                    }
                });
        // Applies the shared styling with a fixed line color of #00A4EE and linear mode.
        styleDataSet(dataSetSbp, Color.parseColor("#00A4EE"), LineDataSet.Mode.LINEAR);


        //舒张压
        List<Entry> listDbp = new ArrayList<>();
        // Same x positions and skip rule as the systolic loop, reading getDiastolic instead.
        for (int i = 0; i < dataList.size(); i++) {
            BloodPressureBean.DataListBean dataBean = dataList.get(i);
            if (dataBean.getMeasureInfo() != null) {
                String sbp = dataBean.getMeasureInfo().getDiastolic();
                listDbp.add(new Entry(i, Float.parseFloat(sbp), null));
            }
        }
        LineDataSet dataSetDbp = new LineDataSet(listDbp, "舒张压");
        dataSetDbp.setColors(colorList);
        dataSetDbp
                .setValueFormatter(new IValueFormatter() {
                    //折线值保留一位小数
                    @Override
                    public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                        //保留一位小数
                        DecimalFormat df = new DecimalFormat("#0.0");
                        return df.format(v);
                    }
                });
        styleDataSet(dataSetDbp, Color.parseColor("#00DFE1"), LineDataSet.Mode.LINEAR);


        //心率
        List<Entry> pulse = new ArrayList<>();
        // Third series, parsed the same way from getHeartbeat.
        for (int i = 0; i < dataList.size(); i++) {
            BloodPressureBean.DataListBean dataBean = dataList.get(i);
            if (dataBean.getMeasureInfo() != null) {
                String hr = dataBean.getMeasureInfo().getHeartbeat();
                pulse.add(new Entry(i, Float.parseFloat(hr), null));
            }
        }
        LineDataSet dataSetPluse = new LineDataSet(pulse, "心率");
        dataSetPluse.setColors(colorList);
        dataSetPluse
                .setValueFormatter(new IValueFormatter() {
                    //折线值保留一位小数
                    @Override
                    public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
                        //保留一位小数
                        DecimalFormat df = new DecimalFormat("#0.0");
                        return df.format(v);
                    }
                });
        styleDataSet(dataSetPluse, Color.parseColor("#FF4756"), LineDataSet.Mode.LINEAR);


        //构造数据集合（多组数据）
        com.github.mikephil.charting.data.LineData dataSet = new com.github.mikephil.charting.data.LineData();
        // Adding order fixes the data set indices: 0 is systolic, 1 diastolic, 2 heartbeat.
        dataSet.addDataSet(dataSetSbp);
        dataSet.addDataSet(dataSetDbp);
        dataSet.addDataSet(dataSetPluse);

        lineChart.setData(dataSet);
        //X设置值
        XAxis x = lineChart.getXAxis();
        //设置x轴刻度值
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axisBase) {
                // The cast truncates toward zero, so 2.7 reads as index 2. Values outside the list
                // get an empty label.
                int index = (int) value;
                // Only the two end positions get a label; a single entry shows its one date. E.g.
                // with five entries, index 0 and 4 show getCountTime while 1, 2 and 3 show "", and
                // an index of 5 or -1 falls through to the empty label below.
                if (index < dataList.size() && index > -1) {
                    BloodPressureBean.DataListBean bean = dataList.get(index);
                    //只显示首尾两个日期，其它的为空
                    String format = bean.getCountTime();
                    if (dataList.size() == 1) {
                        format = bean.getCountTime();
                    } else {
                        // The empty branches keep the count time already read, which is what
                        // labels the first and last positions.
                        if (index == 0) {

                        } else if (index == dataList.size() - 1) {

                        } else {
                            format = "";
                        }
                    }

                    return format;
                }
                return "";
            }
        });

        //交互特效
        lineChart.animateXY(1000, 1000);

        //设置折线上点附近的值
        setMarkerView(lineChart.getXAxis());

        // Selecting a point fills tvIndexName and tvIndexTip from the bean at that position;
        // h.getX() is cast to int to find it, so a highlight at x 3.0 reads dataList.get(3).
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int i = (int) h.getX();
                BloodPressureBean.DataListBean dataBean = dataList.get(i);
                String type = dataBean.getIndexName();
                // The "偏低" branch cites a single threshold, systolic below 90 mmHg; every other
                // index name gets a table of five systolic bands, 90–120, 120–140, 140–160,
                // 160–180 and 180 and above, each labeled from the strings array in order.
                if (TextUtils.equals(type, "偏低")) {
                    // The first %s receives systolic and diastolic joined by a slash, e.g.
                    // "85/60", and the second the index name.
                    String tip = String.format("您的血压为%s，所在区间为%s，建议您多注意收缩压\n" +
                            "（即俗称的高压）只注意收缩压有没有到达高血压标准就好\n" +
                            "异常情况：收缩压＜90mmHg", dataBean.getMeasureInfo().getSystolic() + "/"
                            + dataBean.getMeasureInfo().getDiastolic(), type);
                    tvIndexName.setText(dataBean.getIndexName());
                    tvIndexTip.setText(tip);
                } else {
                    String[] strings = {"正常", "正常高值", "1级高血压", "2级高血压", "3级高血压"};
                    String tip = String.format("您的血压为%s，所在区间为%s，建议您多注意收缩压\n" +
                                    "（即俗称的高压）只注意收缩压有没有到达高血压标准就好\n" +
                                    "异常情况：90≤收缩压＜120 mmHg(%s)\n" +
                                    "120≤收缩压＜140 mmHg(%s)\n" +
                                    "140≤收缩压＜160 mmHg(%s)\n" +
                                    "160≤收缩压＜180 mmHg(%s)\n" +
                                    "收缩压≥180 mmHg(%s)", dataBean.getMeasureInfo().getSystolic() + "/"
                                    + dataBean.getMeasureInfo().getDiastolic(), type, strings[0], strings[1],
                            strings[2], strings[3], strings[4]);
                    tvIndexName.setText(dataBean.getIndexName());
                    tvIndexTip.setText(tip);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Redraws once the data, axis formatter, animation, marker and selection listener are all
        // in place.
        lineChart.invalidate();
    }

    @Override
    public void postSphygmomanometerDataFailed(String message) {
        // Shows the message delivered for a failed device upload as a failure tip.
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postSphygmomanometerDataSuccess(String message) {
        ToastUtils.showSuccessTip(context, message);
    }

    @Override
    public void showLoading(boolean show) {
        // Shows the dialog only when it is not already showing, so repeated true calls do not show
        // it twice; any false call dismisses it.
        if (show) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }

    /**
     * Stores the three values under "id", "data" and "friendUserID", the keys initData reads back;
     * putSerializable requires MeasureDataBean to be Serializable.
     */
    public static OximeterLineChartFragment newInstance(long measureId,
                                                        MeasureDataBean measureData,
                                                        String friendUserId) {
        Bundle args = new Bundle();
        args.putLong("id", measureId);
        args.putSerializable("data", measureData);
        args.putString("friendUserID", friendUserId);
        OximeterLineChartFragment fragment = new OximeterLineChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131493057;
    }

    /**
     * Makes two presenters: the MeasurePresenter is kept in a field and registered through
     * addPresenter, while the returned StatisticsPresenter becomes the base class's presenter used
     * by the window tabs.
     */
    @Override
    protected StatisticsPresenter createPresenter() {
        measurePresenter = new MeasurePresenter(this);
        addPresenter(measurePresenter);
        return new StatisticsPresenter(this);
    }

    /**
     * 设置样式
     */
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.setColor(color);//设置颜色
        dataSet.setLineWidth(1f);//设置线宽
        dataSet.setCircleRadius(6f);//设置点的大小
        dataSet.setDrawValues(false);//隐藏底部折线那个点

        dataSet.setValueTextSize(10f);//设置字体大小
        dataSet.setDrawCircleHole(false);//隐藏上方值

        //显示值 显示背景圆圈，保持和折线同一种颜色
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);

        // A null mode falls back to cubic Bezier; drawChart passes LINEAR for all three sets, so
        // that fallback is not reached from this class.
        if (mode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置曲线弧度 默认是 LINEAR
        } else {
            dataSet.setMode(mode);//设置曲线弧度 默认是 LINEAR
        }
    }

    /**
     * 设置折线上的标记视图
     */
    public void setMarkerView(XAxis xAxis) {
        // Hands the marker the x-axis formatter installed just before in drawChart; calling this
        // earlier would pass whatever formatter the axis had at that time.
        LineChartMarkView lineChartMarkView = new LineChartMarkView(context, xAxis.getValueFormatter());
        lineChartMarkView.setChartView(lineChart);
        lineChart.setMarker(lineChartMarkView);
        lineChart.invalidate();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without an argument bundle, measureId stays 0 and measureData and friendUserId stay
        // null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            measureId = bundle.getLong("id");
            measureData = (MeasureDataBean) bundle.getSerializable("data");
            friendUserId = getArguments().getString("friendUserID");
        }
    }

    /**
     * A null bean, a null list or an empty list shows the empty chart; otherwise drawChart runs,
     * so drawChart never receives an empty list from here.
     */
    @Override
    public void getBloodPressureSuccess(BloodPressureBean bloodPressureBean) {
        if (bloodPressureBean != null) {
            List<BloodPressureBean.DataListBean> dataList = bloodPressureBean.getDataList();
            if (dataList == null || dataList.isEmpty()) {
                ChartUtil.setupEmptyChart(lineChart);
            } else {
                drawChart(dataList);
            }
        } else {
            ChartUtil.setupEmptyChart(lineChart);
        }
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String message) {
        // Same branching as getBloodPressureSuccess, with a failure tip added only when the bean
        // itself is null.
        if (bloodPressureBean != null) {
            List<BloodPressureBean.DataListBean> dataList = bloodPressureBean.getDataList();
            if (dataList == null || dataList.isEmpty()) {
                ChartUtil.setupEmptyChart(lineChart);
            } else {
                drawChart(dataList);
            }
        } else {
            ChartUtil.setupEmptyChart(lineChart);
            ToastUtils.showFailTip(context, message);
        }
    }

    @Override
    public void postBloodPressureFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }

    /**
     * This and the callbacks below have empty bodies here, so those presenter results change
     * nothing on this screen.
     */
    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> b, String deviceId) {

    }

    @Override
    public void getBloodPressureFailed(String msg) {

    }

    @Override
    public void postBloodPressureDeleteFailed(String msg) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int appType) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int appType, String mode) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int appType, String mode) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean countBean, int mode, String time) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> dateYearBeans) {

    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> monthBeanList) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> itemBeans) {

    }

    @Override
    public void postMeasureDataListFailed(String message) {

    }

    /**
     * Empty, like postOximeterFailed below, so the outcome of a save started from tv_save shows no
     * tip through these two callbacks.
     */
    @Override
    public void postOximeterSuccess(String messger) {

    }

    @Override
    public void postOximeterFailed(String message) {

    }

    @Override
    public void postWeightAndBodyFatSuccess(String message) {

    }

    @Override
    public void postWeightAndBodyFatFailed(String message) {

    }

    @Override
    public void postBloodGlucoseMeterSuccess(String message) {

    }

    @Override
    public void postBloodGlucoseMeterFailed(String message) {

    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureSaveFailed(String message) {

    }

    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean physicalExaminationReportBean) {

    }

    @Override
    public void postPhysicalExaminationFailed(String message) {

    }

    @Override
    public void postMeasureDataSuccess(MeasureDataBean measureDataBean, String dataType) {

    }

    @Override
    public void getTimeSlotCategoryListFailed(String msg) {

    }

    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> timeSlotBeans, int position) {

    }
}
