/*
 * Shows one year of per-month statistics for a user at a time, with arrow buttons that step
 * between years. Arguments from newInstance supply the user id and friend id; initData builds the
 * list adapter and a loading dialog, and lazyLoad asks the presenter for the list of years. The
 * presenter answers through getBloodPressureYearListSuccess, which selects the first year and
 * requests its months; getBloodPressureMonthListSuccess then rebuilds the adapter's items.
 * yearList, currentIndex and currentYear are shared between the arrow handler and these callbacks,
 * and the view fields are set by SmartWatchYearFragment_ViewBinding.
 */
package com.zendebex.health.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.zendebex.health.view.expandable.model.MonthItem;
import com.zendebex.health.view.expandable.listener.StatisticsAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 年统计
 */
public class SmartWatchYearFragment extends BaseMVPFragment<StatisticsPresenter> implements BloodPressureView, StatisticsAdapterListener {
    /**
     * Taken from the id argument in initData and passed unchanged to every presenter request;
     * stays 0 if the fragment has no arguments.
     */
    private long userId;
    RecyclerView rvStatistic;
    private MonthStatisticAdapter adapter;
    /**
     * Backing list shared with the adapter: it is cleared and refilled in place, never replaced,
     * because the adapter was constructed with this same instance.
     */
    private List<MonthItem> items;
    /**
     * Years returned by the presenter; currentIndex points into it, and its order decides which
     * year each arrow press reaches.
     */
    private List<DateYearBean> yearList;
    private List<DateMonthStatisticBean> monthStatisticList;
    private int currentYear;
    private QMUITipDialog loadingDialog;
    ImageView imgArrowLeft;
    ImageView imgArrowRight;
    TextView tvYears;
    /**
     * Index of the shown year in yearList; -1 until the first year list arrives, then kept within
     * 0 to size-1 by onViewClicked.
     */
    private int currentIndex = -1;
    /**
     * Read from the friendUserID argument and sent with each presenter request; null when that
     * argument is absent.
     */
    private String friendUserId;

    /**
     * The keys id and friendUserID must match the ones initData reads, or the values come back as
     * 0 and null without any error.
     */
    public static SmartWatchYearFragment newInstance(long id,String friendUserId) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("friendUserID",friendUserId);
        SmartWatchYearFragment fragment = new SmartWatchYearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_press_statistic;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, userId keeps its default 0 and friendUserId stays null, and presenter
        // requests go out with those values.
        if (args != null) {
            userId = args.getLong("id");
            friendUserId = getArguments().getString("friendUserID");
        }
        items = new ArrayList<>();
        yearList = new ArrayList<>();
        monthStatisticList = new ArrayList<>();
        // The adapter receives the items list itself, so the later clear and add calls on items
        // change what it shows once it is notified.
        adapter = new MonthStatisticAdapter(context, items);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvStatistic.setLayoutManager(layoutManager);
        rvStatistic.setAdapter(adapter);
        // 弹出对话框
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        // The dialog is built once here and reused by showLoading for every request; it is not
        // shown at this point.
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("\u52a0\u8f7d\u4e2d");
        loadingDialog = builder.create();
    }

    @Override
    protected void onInvisible() {
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {
        // Loading starts with the year list only; month data is requested once that list arrives,
        // in getBloodPressureYearListSuccess.
        presenter.getMeasureCountYears(userId,friendUserId);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before its reference is dropped so it does not stay on screen
        // after the view is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        ToastUtils.dismissTipDialog();
        super.onDestroyView();
    }

    /**
     * Handles both arrow buttons. Each press moves currentIndex by one, clamps it back into range
     * with a failure tip if it leaves yearList, and otherwise shows the year at the new index and
     * requests its months. With three years at index 2, a right press gives 3, is reset to 2,
     * shows a tip and returns without a request; a left press from 0 likewise goes to -1, is reset
     * to 0 and returns.
     */
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        // Nothing happens before a year list has arrived, which also keeps currentIndex from
        // moving while it is still -1.
        if (yearList.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_arrow_left:
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 0;
                    ToastUtils.showFailTip(context, "\u6ca1\u6709\u4e4b\u524d\u5e74\u4efd\u6570\u636e\u5566\uff01");
                    return;
                }
                break;
            case R.id.img_arrow_right:
                currentIndex++;
                if (yearList != null && currentIndex >= yearList.size()) {
                    currentIndex = yearList.size() - 1;
                    ToastUtils.showFailTip(context, "\u5df2\u7ecf\u662f\u6700\u65b0\u5e74\u4efd\u6570\u636e\u5566\uff01");
                    return;
                }
                break;
            default:
                // Any other view id leaves the index unchanged and reloads the months of the year
                // at the current index.
                break;
        }
        if (yearList != null && !yearList.isEmpty()) {
            DateYearBean dateYearBean = yearList.get(currentIndex);
            // A null entry returns without changing currentYear, the label or the month data.
            if (dateYearBean == null) {
                return;
            }
            currentYear = dateYearBean.getDateYear();
            tvYears.setText(currentYear + "");
            presenter.getMeasureCountMonth(userId, currentYear,friendUserId);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getBloodPressureYearListSuccess(List<DateYearBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            yearList.clear();
            yearList.addAll(dataList);
            if (!yearList.isEmpty()) {
                DateYearBean dateYearBean = yearList.get(0);
                if (dateYearBean != null) {
                    currentYear = dateYearBean.getDateYear();
                    currentIndex = 0;
                    tvYears.setText(currentYear + "");
                    presenter.getMeasureCountMonth(userId, currentYear,friendUserId);
                }
            }
        }
    }

    @Override
    public void getBloodPressureFailed(String error) {
        ToastUtils.showFailTip(context, error);
    }

    @Override
    public void showLoading(boolean flag) {
        // The show call is skipped when the dialog is already visible, so overlapping requests do
        // not show it a second time.
        if (flag) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Rebuilds items from the months of the current year. Null or empty replies are ignored and
     * leave the old items displayed. Null entries are skipped, so items can be shorter than
     * monthStatisticList. The third MonthItem argument is true only for the entry at index 0 and
     * only when its data list is non-empty: months with two, zero and five records give true,
     * false, false.
     */
    @Override
    public void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            monthStatisticList.clear();
            items.clear();
            monthStatisticList.addAll(dataList);
            if (!monthStatisticList.isEmpty()) {
                DateMonthStatisticBean monthStatisticBean;
                for (int i = 0; i < monthStatisticList.size(); i++) {
                    monthStatisticBean = monthStatisticList.get(i);
                    if (monthStatisticBean != null) {
                        if (i == 0) {
                            items.add(new MonthItem(monthStatisticBean, monthStatisticBean.getDataList(), monthStatisticBean.getDataList() != null && !monthStatisticBean.getDataList().isEmpty()));
                        } else {
                            items.add(new MonthItem(monthStatisticBean, monthStatisticBean.getDataList(), false));
                        }
                    }
                }
            }
            // The adapter is notified once after the whole rebuild rather than per item.
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onGroupClick(int pos1, int pos2, View view) {
    }

    @Override
    public void onChildClick(int pos1, int pos2, int pos3, View view) {
    }

    @Override
    public void getBloodPressureSuccess(BloodPressureBean bloodPressureBean) {
    }

    @Override
    public void postBloodPressureAddSuccess(BloodPressureBean bloodPressureBean, String msg) {
    }

    @Override
    public void postBloodPressureFailed(String error) {
    }

    @Override
    public void getBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int countType) {
    }

    @Override
    public void postBloodPressureCountSuccess(BloodPressureCountBean bloodPressureCountBean, int countType, String msg) {
    }

    @Override
    public void postBloodPressureSaveFailed(String error) {
    }

    @Override
    public void postBloodPressureDeleteSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postBloodPressureUpdateSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void getBloodPressureCountListSuccess(BloodPressureCountBean bloodPressureCountBean, int countType, String msg) {

    }

    @Override
    public void getBloodPressureCountSummarySuccess(BloodPressureCountBean bloodPressureCountBean, int countType, String msg) {

    }


    /**
     * Delete failures show the presenter's error text in the same failure tip that
     * getBloodPressureFailed uses for load failures.
     */
    @Override
    public void postBloodPressureDeleteFailed(String error) {
        ToastUtils.showFailTip(context, error);
    }

    @Override
    public void postBloodPressureSaveSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

    @Override
    public void postBloodPressureShareSuccess(BloodPressureBean bloodPressureBean, String msg) {

    }

}
