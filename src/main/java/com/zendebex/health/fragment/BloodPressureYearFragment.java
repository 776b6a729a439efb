/*
 * Shows a member's or friend's blood-pressure statistics one year at a time, as a vertical list of
 * month groups. On lazy load the presenter fetches the years that have data.
 * getBloodPressureYearListSuccess stores them, selects the first one and requests that year's
 * months. getBloodPressureMonthListSuccess then rebuilds the adapter's rows. The arrow clicks move
 * selectedIndex through yearList and request months for the newly selected year. initData must run
 * before showLoading or any callback, because it creates the loading dialog, the adapter and the
 * lists they use.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.fragment.adapter.MonthStatisticAdapter;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.mvp.model.bean.DateYearBean;
import com.zendebex.health.mvp.presenter.StatisticsPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.view.adapter.entity.StatisticItem;
import com.zendebex.health.view.expandable.listener.StatisticsAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  血压-年
 */
public class BloodPressureYearFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView, StatisticsAdapterListener {

    /**
     * Assigned and later nulled by BloodPressureYearFragment_ViewBinding. They are package-private
     * so that class can write them directly.
     */
    RecyclerView rvStatistic;

    ImageView imgArrowLeft;
    TextView tvYears;
    ImageView imgArrowRight;

    // 加载 等待对话框
    private QMUITipDialog loadingDialog;
    private MonthStatisticAdapter adapter;
    /**
     * Passed to the adapter's constructor. The month callback clears and refills it before calling
     * adapter.notifyDataChanged().
     */
    private List<StatisticItem> items;
    /**
     * 年份集合
     */
    private List<DateYearBean> yearList;
    /**
     * 月统计集合
     */
    private List<DateMonthStatisticBean> monthStatistics;

    // 用户ID
    private long memberId;
    // 选择的年份
    private int selectedYear;
    // 好友用户ID
    private String friendUserId;
    // 当前选择的年份索引
    private int selectedIndex = -1;

    /**
     * Stores the two values under the keys "id" and "friendUserID", which initData reads back.
     * friendUserID may be null and is sent unchanged with every presenter request.
     */
    public static BloodPressureYearFragment newInstance(long id, String friendUserID) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("friendUserID", friendUserID);
        BloodPressureYearFragment fragment = new BloodPressureYearFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_year;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null) { // 获取bundle数据
            // Without arguments, memberId stays 0 and friendUserId stays null, and those values
            // are what the requests send.
            memberId = getArguments().getLong("id");
            friendUserId = getArguments().getString("friendUserID");
        }

        items = new ArrayList<>();
        yearList = new ArrayList<>();
        monthStatistics = new ArrayList<>();
        // The adapter reports group and child clicks through this fragment's
        // StatisticsAdapterListener methods, which are empty here.
        adapter = new MonthStatisticAdapter(context, items);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStatistic.setLayoutManager(manager);
        rvStatistic.setAdapter(adapter);

        // 初始化加载中对话框
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);// 加载
        builder.setTipWord("加载中");
        // Created once and reused by every showLoading call. onDestroyView dismisses it and drops
        // the reference.
        loadingDialog = builder.create();
    }

    @Override
    protected void onInvisible() {
        // 判断是否该退出登录
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {
        // Only the year list is requested here. Months are requested only after a year is
        // selected, either in the year callback or by an arrow click, and onViewClicked ignores
        // clicks while yearList is empty.
        presenter.getMeasureCountYears(memberId, friendUserId);
    }

    @Override
    public void onDestroyView() {
        // Closes the loading dialog, if showing, and any ToastUtils tip before the view is
        // destroyed.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        ToastUtils.dismissTipDialog();
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        // Until the year list arrives there is nothing to step through, and this check also keeps
        // the initial selectedIndex of -1 from being used as a list index.
        if (yearList.isEmpty()) {
            return;
        }

        int id = view.getId();
        // Index 0 is the first year returned. The left arrow steps toward index 0 and the right
        // arrow away from it. An out-of-range step is undone and shows a tip without sending a
        // request. For example, with three years and selectedIndex 2, a right click makes it 3;
        // since 3 >= 3, it returns to 2.
        if (id == R.id.img_arrow_left) { // 较新的年份
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex++;
                ToastUtils.showFailTip(context, "已经是最新年份数据啦！");
                return;
            }
        } else if (id == R.id.img_arrow_right) { // 较早的年份
            selectedIndex++;
            if (yearList != null && selectedIndex >= yearList.size()) {
                selectedIndex--;
                ToastUtils.showFailTip(context, "没有之前年份数据啦！");
                return;
            }
        }

        // Reached after a valid step, or when the view is neither arrow; in that case the current
        // year's months are simply requested again.
        if (yearList != null && !yearList.isEmpty() && selectedIndex < yearList.size()) {
            DateYearBean yearBean = yearList.get(selectedIndex);
            if (yearBean != null) {
                selectedYear = yearBean.getDateYear();
                tvYears.setText(selectedYear + "");
                presenter.getMeasureCountMonth(memberId, selectedYear, friendUserId);
            }
        }
    }

    @Override
    public void showLoading(boolean isLoad) {
        if (isLoad) {
            if (! loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            // 关闭对话框
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> bloodPressureYearListBean) {
        // A null or empty response leaves the previous years and selection as they were. Otherwise
        // index 0 becomes selected, its year is shown and its months are requested. If that first
        // entry is null, the list is stored but nothing is selected or requested.
        if (bloodPressureYearListBean != null && ! bloodPressureYearListBean.isEmpty()) {
            yearList.clear();
            yearList.addAll(bloodPressureYearListBean);

            if (! yearList.isEmpty()) {
                DateYearBean yearBean = yearList.get(0);
                if (yearBean != null) {
                    selectedYear = yearBean.getDateYear();
                    selectedIndex = 0;
                    tvYears.setText(selectedYear + "");
                    presenter.getMeasureCountMonth(memberId, selectedYear, friendUserId);
                }
            }
        }
    }

    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> bloodPressureMonthListBean) {
        // Rebuilds the rows from scratch. Each non-null month becomes a StatisticItem with its
        // data list, and the third argument is true only for list position 0. A null month is
        // skipped, so if position 0 is null no row gets true. A null or empty response keeps the
        // previous rows on screen.
        if (bloodPressureMonthListBean != null && ! bloodPressureMonthListBean.isEmpty()) {
            monthStatistics.clear();
            items.clear();
            monthStatistics.addAll(bloodPressureMonthListBean);
            if (! monthStatistics.isEmpty()) {
                for (int i = 0; i < monthStatistics.size(); i++) {
                    DateMonthStatisticBean statisticBean = monthStatistics.get(i);
                    if (statisticBean != null) {
                        StatisticItem item;
                        if (i == 0) {
                            item = new StatisticItem(statisticBean, statisticBean.getDataList(), true);
                            items.add(item);
                        } else {
                            item = new StatisticItem(statisticBean, statisticBean.getDataList(), false);
                            items.add(item);
                        }
                    }
                }
            }

            adapter.notifyDataChanged();
        }
    }

    @Override
    public void getBloodPressureFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void onChildClick(int type, int value, int index, View view) {
    }

    @Override
    public void onGroupClick(int value, int index, View view) {
    }

    /**
     * The remaining BloodPressureView callbacks are empty for this yearly screen, apart from
     * postBloodPressureFailed, which shows its message as a failure tip.
     */
    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int type, String strMonth) {

    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int type, String strMonth) {

    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int type) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bloodPressureCountBean, int type, String strMonth) {

    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bloodPressureBean) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureDeleteFailed(String message) {

    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bloodPressureBean, String message) {

    }

    @Override
    public void postBloodPressureSaveFailed(String message) {

    }
}
