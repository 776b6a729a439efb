/*
 * Shows one measurement item's history as a line chart, with a form for entering readings by hand.
 * createPresenter builds a StatisticsPresenter as the main presenter plus a MeasurePresenter, and
 * initData reads the id, the MeasureDataBean and the friend user id from the arguments. lazyLoad
 * styles the chart, then initMeasureInfo wires the three input fields to a combined validator,
 * fills the header from the MeasureDataBean, requests the category list and clicks the 7-day tab
 * to pick the default range. Chart data comes back through the BloodPressureView callbacks, and
 * showBloodPressureChart draws it as three series that share x positions. onViewClicked handles
 * the range tabs, save, cancel, the input toggle and the category popup by view id.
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
import com.zendebex.health.activity.measure.MeasureValidationResult;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.contract.MeasureView;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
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

/**
 * 折线图显示
 */
public class TemperatureLineChartFragment extends BaseMVPFragment<StatisticsPresenter> implements
        BloodPressureView, MeasureView {
    
    /**
     * The view fields from here to imgTimeArrow are assigned by
     * TemperatureLineChartFragment_ViewBinding and set back to null by its unbind, so they are
     * usable only while that binding is live.
     */
    LineChart lineChart;
    // 设备图标
    ImageView imgMeasure;
    // 设备名称
    TextView tvDeviceName;
    /**
     * Despite its name, initMeasureInfo fills this with the name of the first data index of
     * measureData.
     */
    TextView tvSystolic;
    // 测量时间
    TextView tvMeasureTime;
    // 心率
    TextView tvHeartbeat;
    // 1天
    TextView tvOneDay;
    // 7天
    TextView tvSevenDay;
    // 14天
    TextView tvFourteenDay;
    // 30天
    TextView tvThirtyDay;
    /**
     * Tapping it shows or hides llInput, and its image is switched so that it matches the current
     * state.
     */
    ImageView imgInputArrow;
    // 输入血压区域
    EditText edSsy;
    /**
     * Together with edSsy and edXl, parsed as integers on save and passed to
     * postSphygmomanometerData in the order ssy, szy, xl.
     */
    EditText edSzy;
    EditText edXl;
    LinearLayout llInput;
    // 保存
    TextView tvSave;
    // 取消
    TextView tvCancel;
    // 指标名称
    TextView tvIndexName;
    // 指标说明
    TextView tvIndexTip;
    // 部位
    TextView tvPart;
    // 时段选择弹窗的锚点
    ImageView imgTimeArrow;
    // 检测对象的id
    private String friendUserId;
    
    /**
     * Comes from the "id" argument and is 0 when that key is absent. It is the id for every range
     * query and, as a string, for saved input.
     */
    private long measureId;
    /**
     * May be null, in which case initMeasureInfo leaves the header views as the layout set them.
     */
    private MeasureDataBean measureData;
    /**
     * Created in createPresenter and registered with addPresenter. It handles the category list
     * and saves of manual input, while the main presenter field handles the chart queries.
     */
    private MeasurePresenter measurePresenter;
    /**
     * Set from the first slot of each non-empty category result.
     */
    String categoryId;
    /**
     * Replaced as a whole on each non-empty category result and read by showTimePopup when it
     * builds the popup.
     */
    List<TimeSlotBean> timeSlots = new ArrayList<>();
    /**
     * Created lazily on the first showTimePopup call and reused after that.
     */
    com.qmuiteam.qmui.widget.popup.QMUIListPopup timePopup;
    
    /**
     * The three text-change streams are created in initMeasureInfo and merged there with
     * combineLatest, so a new combined value is produced whenever any one of the fields changes.
     */
    private io.reactivex.Observable<CharSequence> ssyObservable;
    private io.reactivex.Observable<CharSequence> szyObservable;
    private io.reactivex.Observable<CharSequence> xlObservable;
    /**
     * Read only by the save branch of onViewClicked, and a save tap does nothing while it is null.
     */
    MeasureValidationResult inputValidator;
    
    /**
     * 初始化折线图
     */
    private void initChart() {
        // An empty description string keeps the chart from drawing its description label.
        lineChart.getDescription().setText("");
        lineChart.setBackgroundColor(Color.WHITE);
        // 空仪表设置
        ChartUtil.setupEmptyChart(lineChart);
        
        XAxis xAxis = lineChart.getXAxis();
        // The left axis is typed as AxisBase because only grid and minimum settings, which exist
        // on the base class, are used on it.
        com.github.mikephil.charting.components.AxisBase leftYAxis = lineChart.getAxisLeft();
        YAxis rightYAxis = lineChart.getAxisRight();
        
        // 不显示右侧Y轴
        rightYAxis.setEnabled(false);
        // X轴位于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Grid lines are drawn only for the X axis and the left axis, matching the hidden right
        // axis.
        xAxis.setDrawGridLines(true);
        rightYAxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);
        
        // Dashed grid with segments of length 10, gaps of 10 and a phase of 0.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        
        // Fixes the bottom of the left axis at 0, so the lines are not stretched to the data's own
        // minimum.
        leftYAxis.setAxisMinimum(0f);
        
        // The legend is hidden, so the three lines are told apart only by colour.
        lineChart.getLegend().setEnabled(false);
    }
    
    @Override
    public void getBloodPressureSuccess(BloodPressureBean date) {
        // A null bean, or a null or empty list, falls back to ChartUtil.setupEmptyChart, so a
        // response with nothing to draw never reaches showBloodPressureChart.
        if (date != null) {
            List<BloodPressureBean.DataListBean> dataList = date.getDataList();
            if (dataList != null && !dataList.isEmpty()) {
                showBloodPressureChart(dataList);
            } else {
                // 空仪表设置
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            // 空仪表设置
            ChartUtil.setupEmptyChart(lineChart);
        }
    }
    
    /**
     * Callbacks with empty bodies are members of BloodPressureView or MeasureView that have no
     * effect in this fragment.
     */
    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean date, String msg) {
    
    }
    
    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean date, String msg) {
    
    }
    
    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean date, String msg) {
        // Redraws in the same way as getBloodPressureSuccess. Only the null-bean case also shows
        // msg as a failure tip.
        if (date != null) {
            List<BloodPressureBean.DataListBean> dataList = date.getDataList();
            if (dataList != null && !dataList.isEmpty()) {
                showBloodPressureChart(dataList);
            } else {
                // 空仪表设置
                ChartUtil.setupEmptyChart(lineChart);
            }
        } else {
            // 空仪表设置
            ChartUtil.setupEmptyChart(lineChart);
            ToastUtils.showFailTip(context, msg);
        }
    }
    
    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean date, String msg) {
    
    }
    
    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean date, String msg) {
    
    }
    
    @Override
    public void postBloodPressureDeleteFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }
    
    @Override
    public void postBloodPressureFailed(String msg) {
    
    }
    
    @Override
    public void postBloodPressureSaveFailed(String msg) {
    
    }
    
    @Override
    public void getBloodPressureFailed(String msg) {
    
    }
    
    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean date, int code) {
    
    }
    
    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean date, int code, String msg) {
    
    }
    
    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean date, int code, String msg) {
    
    }
    
    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean date, int code, String msg) {
    
    }
    
    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> data) {
    
    }
    
    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> data) {
    
    }
    
    @Override
    public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean date) {
    
    }
    
    @Override
    public void postPhysicalExaminationFailed(String msg) {
    
    }
    
    @Override
    public void postWeightAndBodyFatSuccess(String msg) {
    
    }
    
    @Override
    public void postWeightAndBodyFatFailed(String msg) {
    
    }
    
    @Override
    public void postOximeterSuccess(String msg) {
    
    }
    
    @Override
    public void postOximeterFailed(String msg) {
    
    }
    
    @Override
    public void postBloodGlucoseMeterSuccess(String msg) {
    
    }
    
    @Override
    public void postBloodGlucoseMeterFailed(String msg) {
    
    }
    
    @Override
    public void postDevicesDataDistributeListSuccess(List<DevicesData> data, String msg) {
    
    }
    
    @Override
    public void postMeasureDataListSuccess(List<MeasureDataBean> data) {
    
    }
    
    @Override
    public void postMeasureDataListFailed(String msg) {
    
    }
    
    @Override
    public void postMeasureDataSuccess(MeasureDataBean date, String msg) {
    
    }
    
    /**
     * Reports the result of a manual save sent from the save branch of onViewClicked.
     */
    @Override
    public void postSphygmomanometerDataSuccess(String msg) {
        ToastUtils.showSuccessTip(context, msg);
    }
    
    @Override
    public void postSphygmomanometerDataFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }
    
    @Override
    public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> data, int validationCode) {
        // A null or empty result returns early, which leaves the previous timeSlots, tvPart and
        // categoryId unchanged. validationCode is never read.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Otherwise the list is replaced, and its first slot becomes the default selection shown
        // in tvPart and stored in categoryId.
        timeSlots.clear();
        timeSlots.addAll(data);
        if (!timeSlots.isEmpty()) {
            TimeSlotBean first = timeSlots.get(0);
            if (first != null) {
                tvPart.setText(first.getCategoryName());
                categoryId = first.getCategoryID();
            }
        }
    }
    
    @Override
    public void getTimeSlotCategoryListFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }
    
    /**
     * The MeasurePresenter is built and registered before the main presenter is returned. This
     * keeps measurePresenter set for initMeasureInfo and lets the base class manage both
     * presenters.
     */
    @Override
    protected StatisticsPresenter createPresenter() {
        measurePresenter = new MeasurePresenter(this);
        addPresenter(measurePresenter);
        return new StatisticsPresenter(this);
    }
    
    @Override
    public void showLoading(boolean active) {
        // show is guarded, so repeated true calls don't show the dialog twice, while false always
        // dismisses it.
        if (active) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            tipDialog.dismiss();
        }
    }
    
    /**
     * 读取传入的参数
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getLong gives 0 for a missing key and getSerializable gives null. The keys match
            // those written by newInstance.
            measureId = arguments.getLong("id");
            measureData = (MeasureDataBean) arguments.getSerializable("data");
            // Reads from the same argument bundle as the two lines above, and gives null when the
            // key is absent.
            friendUserId = getArguments().getString("friendUserID");
        }
    }
    
    /**
     * 显示折线图
     *
     * @param dataList
     */
    public void showBloodPressureChart(List<BloodPressureBean.DataListBean> dataList) {
        // Clears any previous data so the new sets replace the old lines instead of being added to
        // them.
        if (lineChart.getData() != null) {
            // 清除数据
            lineChart.clear();
        }
        // Builds one colour per non-null item: #FF7430 when getIndexName equals the literal
        // compared here, otherwise #00B1F3. The same list is given to all three sets.
        List<Integer> colorList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                BloodPressureBean.DataListBean dataListBean = dataList.get(i);
                if (dataListBean == null) {
                    continue;
                }
                if (TextUtils.equals(dataListBean.getIndexName(), "偏低")) {
                    colorList.add(Color.parseColor("#FF7430"));
                } else {
                    colorList.add(Color.parseColor("#00B1F3"));
                }
            }
        }
        // 收缩压数据
        List<Entry> entriesMeasureSsy = new ArrayList<>();
        // dataList must be non-null here, because the earlier null check guards only the colour
        // loop. The x value is the list index, so an item without measure info leaves a gap. For
        // example, with three items where item 1 has null measure info, entries sit at x 0 and 2
        // while the colour list has three entries. A getSystolic string that isn't a number makes
        // parseFloat throw and aborts the redraw.
        for (int i = 0; i < dataList.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = dataList.get(i);
            if (dataListBean != null && dataListBean.getMeasureInfo() != null) {
                entriesMeasureSsy.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getSystolic()),
                        null));
            }
        }
        LineDataSet dataSetSsy = new LineDataSet(entriesMeasureSsy, "收缩压");
        // 设置颜色
        dataSetSsy.setColors(colorList);
        // Each of the three sets gets its own formatter class, and every formatter is built with
        // this fragment.
        dataSetSsy.setValueFormatter(new TemperatureValueFormatter(this));
        // LINEAR is passed, so the CUBIC_BEZIER fallback in styleDataSet does not apply to this
        // set.
        styleDataSet(dataSetSsy, Color.parseColor("#00A4EE"), LineDataSet.Mode.LINEAR);
        
        // 舒张压
        List<Entry> entriesMeasureSzy = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = dataList.get(i);
            if (dataListBean != null && dataListBean.getMeasureInfo() != null) {
                entriesMeasureSzy.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getDiastolic()), null));
            }
        }
        LineDataSet dataSetSzy = new LineDataSet(entriesMeasureSzy, "舒张压");
        // 设置颜色
        dataSetSzy.setColors(colorList);
        dataSetSzy.setValueFormatter(new TemperatureTextFormatter(this));
        styleDataSet(dataSetSzy, Color.parseColor("#00DFE1"), LineDataSet.Mode.LINEAR);
        
        // 心率
        List<Entry> entriesMeasureXl = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            BloodPressureBean.DataListBean dataListBean = dataList.get(i);
            if (dataListBean != null && dataListBean.getMeasureInfo() != null) {
                entriesMeasureXl.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getHeartbeat()), null));
            }
        }
        LineDataSet dataSetXl = new LineDataSet(entriesMeasureXl, "心率");
        // 设置颜色
        dataSetXl.setColors(colorList);
        dataSetXl.setValueFormatter(new TemperatureAxisFormatter(this));
        styleDataSet(dataSetXl, Color.parseColor("#FF4756"), LineDataSet.Mode.LINEAR);
        
        // 创建数据 添加数据
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData();
        lineData.addDataSet(dataSetSsy);// 添加收缩压数据
        lineData.addDataSet(dataSetSzy);// 添加舒张压数据
        lineData.addDataSet(dataSetXl);// 添加心率数据
        lineChart.setData(lineData);
        
        // 设置x轴值
        XAxis xAxis = lineChart.getXAxis();
        // The formatter gets the same dataList whose indices were used as x values above.
        xAxis.setValueFormatter(new TemperatureChartValueFormatter(this, dataList));
        
        // 设置动画
        lineChart.animateXY(1000, 1000);
        
        // 设置MarkerView
        showMarker(xAxis);
        
        // x轴点的点击事件
        lineChart.setOnChartValueSelectedListener(new TemperatureChartSelectionListener(this));
        
        lineChart.invalidate();
    }
    
    @Override
    protected int getLayoutId() {
        // Reuses the layout named for the blood pressure chart. Every id looked up in
        // TemperatureLineChartFragment_ViewBinding has to exist in it, or binding fails.
        return R.layout.fragment_blood_pressure_line_chart;
    }
    
    @Override
    protected void onInvisible() {
        // Each time the fragment becomes invisible, SessionUtils checks the token against the host
        // activity.
        SessionUtils.logoutIfTokenExpired(activity);
    }
    
    @Override
    protected void lazyLoad() {
        // The chart is styled before initMeasureInfo because that method's tab click starts the
        // first data request.
        initChart();
        initMeasureInfo();
    }
    
    /**
     * 初始化数据
     */
    private void initMeasureInfo() {
        // 输入血压
        edSsy.setText("");
        // The fields are cleared before the streams are created, so the first combined value comes
        // from empty inputs.
        edSzy.setText("");
        edXl.setText("");
        
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so
        // combineLatest produces a first value at once. After that it produces a new value on
        // every edit.
        ssyObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSsy);
        szyObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edSzy);
        xlObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(edXl);
        
        // TemperatureInputValidator merges the three texts into one result, and
        // TemperatureLineChartObserver receives each result.
        io.reactivex.Observable.combineLatest(ssyObservable, szyObservable, xlObservable, new TemperatureInputValidator(this))
                .subscribe(new TemperatureLineChartObserver(this));
        
        if (measureData != null) {
            List<DataIndexBean> dataIndex = measureData.getDataIndex();
            // At least two indexes are required. Index 0 supplies the icon and tvSystolic's text,
            // and index 1 supplies tvHeartbeat as value followed directly by unit with no space,
            // so value "36" and unit "x" show "36x". With fewer than two indexes, none of these
            // views is set.
            if (dataIndex != null && dataIndex.size() >= 2) {
                DataIndexBean dataIndexBean = dataIndex.get(0);
                if (dataIndexBean != null) {
                    // R.mipmap.ic_measure_device_temperature is passed as the placeholder image
                    // for the loaded icon.
                    ImageLoaderSingleton.getInstance().loadWithPlaceholder2(this,
                            dataIndexBean.getIcon(), imgMeasure, R.mipmap.ic_measure_device_temperature);
                    tvSystolic.setText(dataIndexBean.getName());
                }
                DataIndexBean dataIndexBean2 = dataIndex.get(1);
                if (dataIndexBean2 != null) {
                    tvHeartbeat.setText(dataIndexBean2.getValue() + dataIndexBean2.getUnit());
                }
            }
            
            tvDeviceName.setText(measureData.getDeviceName());
            String measureTime = measureData.getMeasureTime();
            if (!TextUtils.isEmpty(measureTime)) {
                // The T separator is replaced with a space before formatting. If
                // DateUtils.toMinuteString returns empty text, tvMeasureTime keeps its previous
                // text.
                measureTime = DateUtils.toMinuteString(measureTime.replace("T", " "));
                if (!TextUtils.isEmpty(measureTime)) {
                    tvMeasureTime.setText(measureTime);
                }
            }
        }
        // 获取检测部位列表
        measurePresenter.getTimeSlotCategoryList(71);
        // A simulated tap on the 7-day tab, handled through the click listener bound to it, makes
        // 7 days the default range.
        tvSevenDay.performClick();
    }
    
    /**
     * Receives clicks from the listeners that TemperatureLineChartFragment_ViewBinding registers
     * for the method onViewClicked, and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_input_arrow:
                // 折叠箭头或者展开箭头
                if (llInput.getVisibility() == View.VISIBLE) {
                    // 收起
                    llInput.setVisibility(View.GONE);
                    imgInputArrow.setImageResource(R.mipmap.input_arrow_down);
                } else {
                    // 展开
                    llInput.setVisibility(View.VISIBLE);
                    imgInputArrow.setImageResource(R.mipmap.input_arrow_up);
                }
                break;
            case R.id.tv_save:
                // With no validator result yet, the tap is ignored and no message is shown.
                if (inputValidator == null) {
                    return;
                }
                // Integer.parseInt throws on empty or non-integer text, so this branch relies on
                // isValid having already rejected such input.
                if (inputValidator.isValid()) {
                    // 获取血压信息
                    int ssy = Integer.parseInt(edSsy.getText().toString());
                    int szy = Integer.parseInt(edSzy.getText().toString());
                    int xl = Integer.parseInt(edXl.getText().toString());
                    // measureId is sent as a string together with the three parsed values.
                    measurePresenter.postSphygmomanometerData(ssy, szy, xl, String.valueOf(measureId));
                } else {
                    ToastUtils.showFailTip(context, inputValidator.getMessage());
                }
                break;
            case R.id.tv_cancel:
                // 重置血压输入框内容
                edSsy.setText("");
                edSzy.setText("");
                edXl.setText("");
                break;
            case R.id.tv_time_select:
                // 显示时间选择弹窗
                showTimePopup();
                break;
            // Each range tab highlights itself with #DCDCDC, sets the other three to white, and
            // requests that many days for measureId and friendUserId. friendUserId may be null
            // when the argument was not given.
            case R.id.tv_fourteen_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getTemperatureCount(measureId, 14, friendUserId);
                break;
            case R.id.tv_one_day:
                tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getTemperatureCount(measureId, 1, friendUserId);
                break;
            case R.id.tv_seven_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.WHITE);
                presenter.getTemperatureCount(measureId, 7, friendUserId);
                break;
            case R.id.tv_thirty_day:
                tvOneDay.setBackgroundColor(Color.WHITE);
                tvSevenDay.setBackgroundColor(Color.WHITE);
                tvFourteenDay.setBackgroundColor(Color.WHITE);
                tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
                presenter.getTemperatureCount(measureId, 30, friendUserId);
                break;
            default:
                break;
        }
    }
    
    private void showTimePopup() {
        // The popup's items are built only on the first call, from timeSlots as they stand at that
        // moment. Null slots are skipped, and later category results don't rebuild the list.
        if (timePopup == null) {
            // 初始化弹出窗口
            List<String> sexList = new ArrayList<>();
            for (int i = 0; i < timeSlots.size(); i++) {
                TimeSlotBean timeSlot = timeSlots.get(i);
                if (timeSlot == null) {
                    continue;
                }
                sexList.add(timeSlot.getCategoryName());
            }
            // 创建弹出框的初始化内容
            PopupListAdapter sexPopupAdapter = new PopupListAdapter(context);
            sexPopupAdapter.setData(sexList);
            timePopup = new com.qmuiteam.qmui.widget.popup.QMUIListPopup(context, 2, sexPopupAdapter);
            // The popup is 100 dp wide and 150 dp high, and item taps go to
            // TemperatureTimeSlotItemClickListener.
            timePopup.create(
                    com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100),
                    com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 150),
                    new TemperatureTimeSlotItemClickListener(this));
            timePopup.setOnDismissListener(new TemperaturePopupDismissListener(this));
            timePopup.setAnimStyle(3);
            timePopup.setPreferredDirection(1);
        }
        // Each call shows the same popup anchored to imgTimeArrow.
        timePopup.show(imgTimeArrow);
    }
    
    /**
     * 设置数据集的颜色和样式，mode 为空时使用 CUBIC_BEZIER
     */
    private void styleDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(6f);
        // Per-point value labels are hidden, and the points are drawn as filled circles with a
        // radius of 6.
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15f);
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }
    
    /**
     * Writes the argument keys "id", "data" and "friendUserID" that initData reads back. planId
     * becomes measureId.
     */
    public static TemperatureLineChartFragment newInstance(long planId, MeasureDataBean data, String friendUserID) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", planId);
        bundle.putSerializable("data", data);
        bundle.putString("friendUserID", friendUserID);
        TemperatureLineChartFragment fragment = new TemperatureLineChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * 显示 MarkerView
     *
     * @param xAxis
     */
    public void showMarker(XAxis xAxis) {
        // set the marker to the chart
        LineChartMarkView mv = new LineChartMarkView(context, xAxis.getValueFormatter());
        // Attaches the marker to lineChart before it is set, so the marker can be placed relative
        // to the chart when a point is highlighted.
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }
}
