/*
 * Shows a line chart of blood-glucose readings for one record and lets the user type in and save a
 * new reading. lazyLoad() sets up the chart, then fills the header from the MeasureDataBean passed
 * in the arguments, asks MeasurePresenter for time-slot categories, and selects the seven-day
 * range. Each range button asks StatisticsPresenter for counts; the blood-pressure callbacks then
 * either draw the returned list with renderChart() or reset the chart to empty. The time-slot
 * callback fills timeSlots and timeSlotId, which the popup and the save button read later.
 * recordId and friendUserId come from the arguments and are sent with every query.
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
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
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
 * @Desc   血糖折线图fragment
 */
public class BloodGlucoseLineChartFragment extends BaseMVPFragment<StatisticsPresenter>
	implements BloodPressureView, MeasureView {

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
	EditText edBloodGlucose;
	LinearLayout llInput;
	TextView tvSave;
	TextView tvCancel;

	TextView tvIndexName;
	TextView tvIndexTip;
	ImageView imgTimeArrow;
	TextView tvTime;
	LinearLayout llChoose;

	/**
	 * Read from the "id" argument and stays 0 when no arguments were set; it is sent as the record
	 * key both for range queries and when saving.
	 */
	private long recordId;
	private MeasureDataBean measureData;

	private MeasurePresenter measurePresenter;

	/**
	 * Created in initData(), so the time-slot callback and the popup need lazyLoad() to have run
	 * first; timeSlotId holds the category ID of the current selection.
	 */
	List<TimeSlotBean> timeSlots;
	QMUIListPopup timeSlotPopup;
	String timeSlotId;

	private String friendUserId;//好友ID，查询好友检测数据传参

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_blood_glucose_line_chart;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// With no arguments, recordId stays 0 and measureData and friendUserId stay null, so the
		// header is left unfilled and queries go out without a friend ID.
		Bundle bundle = getArguments();
		if (bundle != null) {
			recordId = getArguments().getLong("id");
			measureData = (MeasureDataBean) getArguments().getSerializable("data");
			friendUserId = getArguments().getString("friendUserID");
		}
	}

	private void initChart() {
		//图表描述
		lineChart.getDescription().setText("");
		//图表背景色
		lineChart.setBackgroundColor(Color.WHITE);
		// Called again when a result has no data, so the chart can return to its empty look after
		// it has shown lines.
		ChartUtil.setupEmptyChart(lineChart);

		XAxis xAxis = lineChart.getXAxis();
		com.github.mikephil.charting.components.AxisBase aLeft = lineChart.getAxisLeft();
		YAxis aRight = lineChart.getAxisRight();

		// Only the left axis is drawn, with dashed grid lines (10 units on, 10 off) on both it and
		// the x axis.
		aRight.setEnabled(false);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(true);

		aRight.setDrawGridLines(false);
		aLeft.setDrawGridLines(true);

		xAxis.enableGridDashedLine(10, 10, 0);
		aLeft.enableGridDashedLine(10, 10, 0);
		// A fixed minimum of 0 keeps low readings from being stretched to the bottom edge when the
		// library scales the axis.
		aLeft.setAxisMinimum(0);
		lineChart.getLegend().setEnabled(false);
	}

	private void initData() {
		// Clears any unsaved input and replaces the slot list, so calling this again starts from a
		// clean form.
		edBloodGlucose.setText("");
		timeSlots = new ArrayList<>();
		if (measureData != null) {
			List<DataIndexBean> dataIndex = measureData.getDataIndex();
			if (dataIndex != null && !dataIndex.isEmpty()) {
				// Only the first DataIndexBean feeds the icon and the value-plus-unit text; any
				// later entries are ignored.
				DataIndexBean indexBean = dataIndex.get(0);
				if (indexBean != null) {
					ImageLoaderSingleton.getInstance()
						.loadWithPlaceholder2(this, indexBean.getIcon(), imgMeasure, R.drawable.ic_health_data);
					tvSystolic.setText(indexBean.getValue() + indexBean.getUnit());
				}
			}

			tvDeviceName.setText(measureData.getDeviceName());
			String measureTime = measureData.getMeasureTime();
			if (!TextUtils.isEmpty(measureTime)) {
				// The 'T' separator is swapped for a space before DateUtils.toDateOnly() gets the
				// string; if that gives an empty result, the old text stays.
				String time = DateUtils.toDateOnly(measureTime.replace("T", " "));
				if (!TextUtils.isEmpty(time)) {
					tvMeasureTime.setText(time);
				}
			}
		}
		measurePresenter.getTimeSlotCategoryList(70);

		// performClick() goes through the click listener on that view, so the seven-day range is
		// highlighted and loaded as if the user had tapped it.
		tvSevenDay.performClick();
	}

	private void showTimeSlotPopup() {
		// The popup is built once and cached, so its labels are the names in timeSlots at the
		// first opening; null slots add no label.
		if (timeSlotPopup == null) {
			List<String> list = new ArrayList<>();
			for (int i = 0; i < timeSlots.size(); i++) {
				TimeSlotBean timeSlotBean = timeSlots.get(i);
				if (timeSlotBean != null) {
					String categoryName = timeSlotBean.getCategoryName();
					list.add(categoryName);
				}
			}

			PopupListAdapter adapter = new PopupListAdapter(context);
			adapter.setData(list);
			timeSlotPopup = new QMUIListPopup(context, 2, adapter);
			timeSlotPopup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 150),
				new BloodGlucoseItemClickListener(this));
			timeSlotPopup.setOnDismissListener(new BloodGlucoseDismissListener(this));
			timeSlotPopup.setAnimStyle(3);
			timeSlotPopup.setPreferredDirection(1);
		}
		timeSlotPopup.show(imgTimeArrow);
	}

	@Override
	public void getTimeSlotCategoryListSuccess(List<TimeSlotBean> list, int type) {
		// A null or empty reply keeps the current slots and timeSlotId. Otherwise the first slot
		// becomes the default choice shown in tvTime. The type argument is not read.
		if (list != null && !list.isEmpty()) {
			timeSlots.clear();
			timeSlots.addAll(list);
			if (!timeSlots.isEmpty()) {
				TimeSlotBean slotBean = timeSlots.get(0);
				if (slotBean != null) {
					tvTime.setText(slotBean.getCategoryName());
					timeSlotId = slotBean.getCategoryID();
				}
			}
		}
	}

	@Override
	public void getTimeSlotCategoryListFailed(String result) {
		ToastUtils.showFailTip(context, result);
	}

	/**
	 * 初始化图表数据
	 */
	public void renderChart(List<BloodPressureBean.DataListBean> list) {
		// Clearing first stops points from the last range being mixed with the new ones.
		if (lineChart.getData() != null) {
			//清除之前的数据
			lineChart.clear();
		}

		//根据元素集合定义点的颜色，偏低-橙，其余-蓝
		List<Integer> xGradientColor = new ArrayList<>();
		if (list != null && !list.isEmpty()) {
			// Adds one colour for each non-null item, in list order.
			for (int i = 0; i < list.size(); i++) {
				BloodPressureBean.DataListBean dataListBean = list.get(i);
				if (dataListBean != null) {
					if (TextUtils.equals(dataListBean.getIndexName(), "偏低")) {
						xGradientColor.add(Color.parseColor("#FF7430"));
					} else {
						xGradientColor.add(Color.parseColor("#00B1F3"));
					}
				}
			}
		}

		List<Entry> entries = new ArrayList<>();
		LineDataSet all;
		int index = 0;
		// The x value is the item's position in the list, not a count of plotted points. With
		// three items where the second has no measureInfo, points land at x=0 and x=2. Each
		// getSystolic() string must parse as a float, or Float.parseFloat throws.
		for (int i = index; i < list.size(); i++) {
			BloodPressureBean.DataListBean dataListBean = list.get(i);
			if (dataListBean.getMeasureInfo() != null) {
				//根据数据集合拼接数据
				entries.add(new Entry(i, Float.parseFloat(dataListBean.getMeasureInfo().getSystolic()), null));
			}
		}
		all = new LineDataSet(entries, "血糖");
		all.setColors(xGradientColor);
		all.setValueFormatter(new BloodGlucoseLineXAxisFormatter(this));
		int colorNormal = Color.parseColor("#00A4EE");
		styleDataSet(all, colorNormal, LineDataSet.Mode.LINEAR);

		com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData();
		data.addDataSet(all);
		lineChart.setData(data);
		// The axis formatter gets the same list, so each x position maps back to its item for the
		// label.
		lineChart.getXAxis().setValueFormatter(new BloodGlucoseLineValueFormatter(this, list));

		lineChart.animateXY(1000, 1000);
		// Must come after the formatter is set, because setMarkerView() passes
		// xAxis.getValueFormatter() to the marker.
		setMarkerView(lineChart.getXAxis());

		//图表点选监听
		lineChart.setOnChartValueSelectedListener(new BloodGlucoseChartListener(this));
		lineChart.invalidate();
	}

	/**
	 * 设置LineDataSet的样式
	 */
	private void styleDataSet(LineDataSet set, int color, LineDataSet.Mode lineMode) {
		set.setColor(color);
		set.setLineWidth(1f);
		set.setCircleRadius(6f);
		set.setDrawValues(false);
		set.setValueTextSize(10f);
		set.setDrawCircleHole(false);
		set.setFormLineWidth(1f);
		set.setFormSize(15f);
		// A null mode falls back to a smooth curve; renderChart() always passes LINEAR.
		if (lineMode == null) {
			//未指定线条类型时默认使用CUBIC_BEZIER
			set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		} else {
			set.setMode(lineMode);//设置线条的类型
		}
	}

	/**
	 * 设置MarkView(点击显示统计数字)
	 */
	public void setMarkerView(XAxis xAxis) {
		// The marker uses the axis formatter it is given, so its labels match the x axis, and it
		// shows values with the mmol/L unit.
		LineChartMarkView mv = new LineChartMarkView(context, xAxis.getValueFormatter());
		mv.setUnit1("mmol/L");
		mv.setChartView(lineChart);
		lineChart.setMarker(mv);
		lineChart.invalidate();
	}

	@Override
	protected void lazyLoad() {
		// The chart is configured before initData() starts the default range query, so the first
		// result draws on a prepared chart.
		initChart();//加载图表
		initData();//加载数据
	}

	@Override
	public void showLoading(boolean show) {
		if (show) {
			// tipDialog comes from the base fragment; the check keeps repeated show calls from
			// calling show() again on an open dialog.
			if (!tipDialog.isShowing()) {
				tipDialog.show();
			}
		} else {
			tipDialog.dismiss();
		}
	}

	/**
	 * These interface callbacks have empty bodies, so those results leave the screen unchanged.
	 */
	@Override
	public void postMeasureDataSuccess(MeasureDataBean bean, String desc) {
	}

	@Override
	public void postMeasureDataListSuccess(List<MeasureDataBean> devices) {
	}

	@Override
	public void postMeasureDataListFailed(String result) {

	}

	@Override
	public void postSphygmomanometerDataSuccess(String result) {
		ToastUtils.showSuccessTip(context, result);
	}

	@Override
	public void postSphygmomanometerDataFailed(String result) {
		ToastUtils.showFailTip(context, result);
	}

	@Override
	public void postWeightAndBodyFatSuccess(String result) {

	}

	@Override
	public void postWeightAndBodyFatFailed(String result) {

	}

	@Override
	public void postPhysicalExaminationSuccess(PhysicalExaminationReportBean reportBean) {

	}

	@Override
	public void postPhysicalExaminationFailed(String result) {

	}

	@Override
	public void postOximeterSuccess(String result) {

	}

	@Override
	public void postOximeterFailed(String result) {

	}

	@Override
	public void postBloodGlucoseMeterSuccess(String result) {
		ToastUtils.showSuccessTip(context, result);
	}

	@Override
	public void postBloodGlucoseMeterFailed(String result) {
		ToastUtils.showFailTip(context, result);
	}

	@Override
	public void postDevicesDataDistributeListSuccess(List<DevicesData> devices, String desc) {
	}

	@Override
	protected void onInvisible() {
		// Each time the fragment goes out of view it checks the session and may log the user out.
		SessionUtils.logoutIfTokenExpired(activity);
	}

	@Override
	protected StatisticsPresenter createPresenter() {
		// MeasurePresenter is registered as an extra presenter and handles time slots and saving;
		// the StatisticsPresenter returned here becomes presenter and serves the range buttons.
		measurePresenter = new MeasurePresenter(this);
		addPresenter(measurePresenter);
		return new StatisticsPresenter(this);
	}

	public static BloodGlucoseLineChartFragment newInstance(long id, MeasureDataBean data, String friendUserID) {

		Bundle args = new Bundle();
		// The keys must match those read in initData(Bundle).
		args.putLong("id", id);
		args.putSerializable("data", data);
		args.putString("friendUserID", friendUserID);
		BloodGlucoseLineChartFragment fragment = new BloodGlucoseLineChartFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_one_day://最近一天
				// Exactly one range button is grey and the rest are white. Each case passes its
				// day count (1, 7, 14 or 30) to getBloodGlucoseMeterCount().
				tvOneDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
				tvSevenDay.setBackgroundColor(Color.WHITE);
				tvFourteenDay.setBackgroundColor(Color.WHITE);
				tvThirtyDay.setBackgroundColor(Color.WHITE);
				//根据类型获取统计
				presenter.getBloodGlucoseMeterCount(recordId, 1, friendUserId);
				break;
			case R.id.tv_seven_day://最近一周
				tvOneDay.setBackgroundColor(Color.WHITE);
				tvSevenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
				tvFourteenDay.setBackgroundColor(Color.WHITE);
				tvThirtyDay.setBackgroundColor(Color.WHITE);
				presenter.getBloodGlucoseMeterCount(recordId, 7, friendUserId);
				break;
			case R.id.tv_fourteen_day://最近两周
				tvOneDay.setBackgroundColor(Color.WHITE);
				tvSevenDay.setBackgroundColor(Color.WHITE);
				tvFourteenDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
				tvThirtyDay.setBackgroundColor(Color.WHITE);
				presenter.getBloodGlucoseMeterCount(recordId, 14, friendUserId);
				break;
			case R.id.tv_thirty_day://最近一个月
				tvOneDay.setBackgroundColor(Color.WHITE);
				tvSevenDay.setBackgroundColor(Color.WHITE);
				tvFourteenDay.setBackgroundColor(Color.WHITE);
				tvThirtyDay.setBackgroundColor(Color.parseColor("#DCDCDC"));
				presenter.getBloodGlucoseMeterCount(recordId, 30, friendUserId);
				break;
			case R.id.img_input_arrow:
				// Toggles the input panel and sets the arrow icon to match its new state.
				if (llInput.getVisibility() == View.VISIBLE) {
					llInput.setVisibility(View.GONE);
					imgInputArrow.setImageResource(R.drawable.ic_down);
				} else {
					llInput.setVisibility(View.VISIBLE);
					imgInputArrow.setImageResource(R.drawable.ic_pull_up);
				}
				break;
			case R.id.img_time_arrow:
			case R.id.ll_choose:
				showTimeSlotPopup();
				break;
			case R.id.tv_cancel:
				edBloodGlucose.setText("");
				break;
			case R.id.tv_save:
				String bloodGlucose = edBloodGlucose.getText().toString();

				// Checks run in order: a time slot, then non-empty text, then a number, then the
				// range. Non-numeric text such as "abc" gets the same range message as an
				// out-of-range value.
				if (TextUtils.isEmpty(timeSlotId)) {
					ToastUtils.showFailTip(context, "请选择时段！");
					return;
				}
				if (TextUtils.isEmpty(bloodGlucose)) {
					ToastUtils.showFailTip(context, "请输入血糖！");
					break;
				}
				double value;
				try {
					value = Double.parseDouble(bloodGlucose);
				} catch (NumberFormatException e) {
					ToastUtils.showFailTip(context, "血糖输入值为：0.6-33.8 mmol/L");
					return;
				}
				// Both bounds are inclusive: 0.6 and 33.8 pass, 0.59 and 33.9 are rejected.
				if (value < 0.6 || value > 33.8) {
					ToastUtils.showFailTip(context, "血糖输入值为：0.6-33.8 mmol/L");
					return;
				}
				// The slot ID and recordId, as a string, go with the value; the result comes back
				// through postBloodGlucoseMeterSuccess() or postBloodGlucoseMeterFailed().
				measurePresenter.postBloodGlucoseMeterData(Double.parseDouble(bloodGlucose), timeSlotId, String.valueOf(recordId));
				break;
		}
	}

	@Override
	public void postBloodPressureUpdateSuccess(BloodPressureBean bean, String desc) {
		// A null bean shows desc as a failure toast and empties the chart; an empty list only
		// empties the chart.
		if (bean != null) {
			List<BloodPressureBean.DataListBean> dataList = bean.getDataList();
			if (dataList != null && !dataList.isEmpty()) {
				renderChart(dataList);
			} else {
				ChartUtil.setupEmptyChart(lineChart);
			}
		} else {
			ToastUtils.showFailTip(context, desc);
			ChartUtil.setupEmptyChart(lineChart);
		}
	}

	@Override
	public void postBloodPressureAddSuccess(BloodPressureBean bean, String desc) {

	}

	@Override
	public void postBloodPressureFailed(String result) {
		ToastUtils.showFailTip(context, result);
	}

	@Override
	public void getBloodPressureSuccess(BloodPressureBean bean) {
		// Unlike postBloodPressureUpdateSuccess(), a null bean here resets the chart without a toast.
		if (bean != null) {
			List<BloodPressureBean.DataListBean> dataList = bean.getDataList();
			if (dataList != null && !dataList.isEmpty()) {
				renderChart(dataList);
			} else {
				ChartUtil.setupEmptyChart(lineChart);
			}
		} else {
			ChartUtil.setupEmptyChart(lineChart);
		}

	}

	/**
	 * These remaining callbacks from the implemented interfaces have empty bodies, so their
	 * results are not shown here.
	 */
	@Override
	public void getBloodPressureCountSuccess(BloodPressureCountBean bean, int dateType) {
	}

	@Override
	public void postBloodPressureCountSuccess(BloodPressureCountBean bean, int dateType, String desc) {

	}

	@Override
	public void postBloodPressureSaveSuccess(BloodPressureBean bean, String desc) {

	}

	@Override
	public void postBloodPressureDeleteSuccess(BloodPressureBean bean, String desc) {

	}

	@Override
	public void postBloodPressureShareSuccess(BloodPressureBean bean, String desc) {

	}

	@Override
	public void getBloodPressureFailed(String result) {

	}

	@Override
	public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bean, int dateType, String desc) {

	}

	@Override
	public void getBloodPressureYearListSuccess(List<DateYearBean> dates) {

	}

	@Override
	public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> dates) {

	}

	@Override
	public void postBloodPressureSaveFailed(String result) {

	}

	@Override
	public void postBloodPressureDeleteFailed(String result) {

	}

	@Override
	public void getBloodPressureCountListSuccess(BloodPressureCountBean bean, int dateType, String desc) {

	}

}
