/*
 * Shows a user's medication records under two tabs, current and history, each with its own row
 * list, adapter and page counter. The launch extras pick the first tab and the user ID. A tab
 * click runs onViewClicked, which asks the presenter for page 1 the first time and otherwise
 * reattaches the tab's existing adapter. The presenter answers through the MedicineView callbacks:
 * list replies are appended to the tab their rows belong to, and the empty view appears when the
 * visible tab has nothing. Pull-to-refresh and load-more go to separate listener objects, and a
 * successful return from the add screen starts a refresh.
 */
package com.zendebex.health.activity.medicine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.usercenter.SecurityAndPrivacyActivity;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.fragment.adapter.MedicationListAdapter;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药记录
 */

public class MedicationRecordActivity extends
        BaseMVPActivity<MedicinePresenter> implements MedicineView {
    TextView tvCurrent;
    TextView tvHistory;
    TextView textView14;
    LinearLayout llBottom;
    LinearLayout llCurrent;
    LinearLayout llHistory;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvRecords;
    LinearLayout llNoneData;
    /**
     * Last page requested for each tab. 0 means the tab has never loaded, and onViewClicked uses
     * that to choose between requesting page 1 and just reattaching the adapter.
     */
    int currentPage;
    int historyPage;
    MedicationListAdapter currentRecorderAdapter;//当前服药adapter
    MedicationListAdapter historyRecorderAdapter;//历史服药adapter
    /**
     * These lists keep every row received so far, because each reply is appended, and the adapters
     * are given these same lists.
     */
    List<MedicationListBean> currentMedicationList;//当前服药列表
    List<MedicationListBean> historyMedicationList;//历史服药列表
    /**
     * The visible tab. Empty replies, null replies and failures are all judged against this tab's
     * list.
     */
    int medicineType = 1;
    /**
     * Page size sent with every list request from this screen.
     */
    int requestSize = 10;

    /**
     * Sent with list requests, and stays "0" when no user ID is passed in.
     */
    String mUserID = "0";

    /**
     * Opens the screen. Type 1 opens the current tab and 2 the history tab; any other value
     * selects neither tab, so nothing loads until one is tapped.
     */
    public static void start(Context context, int type, String userID) {
        Intent intent = new Intent(context, MedicationRecordActivity.class);
        intent.putExtra("type", type);

        intent.putExtra("userID", userID);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medication_record;
    }

    @Override
    protected void initData() {
        //获取用药类型，1是当前，2是历史
        medicineType = getIntent().getIntExtra("type", 1);
        mUserID = getIntent().getStringExtra("userID");
        // A missing or empty extra falls back to "0", so requests never carry a null user ID.
        if (TextUtils.isEmpty(mUserID)) {
            mUserID = "0";
        }

        //初始化当前用药、历史用药adapter
        currentRecorderAdapter = new MedicationListAdapter();
        // Each tab's adapter gets its own item click listener class, so a row's click handling
        // depends on which list it is in.
        currentRecorderAdapter.setOnItemClickListener(
                new MedicationRecordItemClickListener(this));
        historyRecorderAdapter = new MedicationListAdapter();
        historyRecorderAdapter.setOnItemClickListener(
                new MedicationRecordItemDetailListener(this));
        currentMedicationList = new ArrayList<>();
        historyMedicationList = new ArrayList<>();
        //根据用药类型显示对应列表
        if (medicineType == 1)
            llCurrent.performClick();
        else if (medicineType == 2)
            llHistory.performClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 333 is the request code used when opening AddMedicineActivity. Only an OK result calls
        // autoRefresh, which runs the refresh listener.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom://新增用药记录
                startActivityForResult(new Intent(this,
                        AddMedicineActivity.class), 333);
                break;
            case R.id.ll_current://当前
                tvCurrent.setTextColor(Color.parseColor("#00B7EE"));
                llCurrent.setBackgroundResource(R.drawable.bg_ff_circle_stroke_5dp);
                tvHistory.setTextColor(Color.WHITE);
                llHistory.setBackgroundResource(R.drawable.bg_ff_circle_5dp);
                medicineType = 1;
                // On the first visit the page goes from 0 to 1 and page 1 is requested; the
                // adapter is attached later, in postMedicationListSuccess. Later visits reuse the
                // loaded rows without a new request.
                if (currentPage == 0) {
                    currentPage++;
                    mPresenter.updateMedicine(medicineType, requestSize,
                            currentPage, mUserID);
                } else {
                    rvRecords.setAdapter(currentRecorderAdapter);
                }
                // The content view is shown before the reply arrives; an empty reply for this tab
                // switches back to the empty view.
                llNoneData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_history://历史
                tvCurrent.setTextColor(Color.WHITE);
                llCurrent.setBackgroundResource(R.drawable.bg_ff_circle_5dp);
                tvHistory.setTextColor(Color.parseColor("#00B7EE"));
                llHistory.setBackgroundResource(R.drawable.bg_ff_circle_stroke_5dp);
                medicineType = 2;
                if (historyPage == 0) {
                    historyPage++;
                    mPresenter.updateMedicine(medicineType, requestSize,
                            historyPage, mUserID);
                } else {
                    rvRecords.setAdapter(historyRecorderAdapter);
                }
                llNoneData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected MedicinePresenter createPresenter() {
        return new MedicinePresenter(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.medicine_record));
        titleBar.setRightImageView(R.mipmap.more);
        // With FixedBehind the header stays fixed behind the list while the list is pulled down.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this)
                .setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new MedicationRecordRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MedicationRecordLoadMoreListener(this));
        // No adapter is set here. One is attached when a tab is chosen or when its data arrives.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvRecords.setLayoutManager(manager);
    }

    @Override
    public void showLoading(boolean b) {
        // Only the end of loading is handled: both the refresh and load-more animations are
        // stopped, whichever was running. The null check covers calls made after unbind has
        // cleared the views.
        if (!b && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void postMedicationAddSuccess(String message) {

    }

    @Override
    public void postMedicationAddFailed(String message) {

    }

    @Override
    public void postMedicationDelSuccess(String message) {

    }

    @Override
    public void postMedicationDelFailed(String message) {

    }

    @Override
    public void postMedicationListSuccess(List<MedicationListBean> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                llNoneData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // Rows go to the tab of their own kind (IsStop marks past plans) and are shown only
                // on that tab, so a reply that arrives after a tab switch stays in its own list.
                switch (list.get(0).isStop() ? 2 : 1) {
                    case 1://当前
                        currentMedicationList.addAll(list);
                        if (medicineType == 1) rvRecords.setAdapter(currentRecorderAdapter);
                        currentRecorderAdapter.setItems(currentMedicationList);
                        break;
                    case 2://历史
                        historyMedicationList.addAll(list);
                        if (medicineType == 2) rvRecords.setAdapter(historyRecorderAdapter);
                        historyRecorderAdapter.setItems(historyMedicationList);
                        break;
                }
            } else {
                // An empty page keeps the rows already shown. The empty view appears only if the
                // visible tab has no rows at all.
                switch (medicineType) {
                    case 1://当前
                        if (currentMedicationList.isEmpty()) {
                            llNoneData.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 2://历史
                        if (historyMedicationList.isEmpty()) {
                            llNoneData.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else {
            // A null list attaches the visible tab's adapter. If that tab has no rows, it also
            // clears the adapter and shows the empty view.
            switch (medicineType) {
                case 1://当前
                    rvRecords.setAdapter(currentRecorderAdapter);
                    if (currentMedicationList.isEmpty()) {
                        currentRecorderAdapter.clear();
                        llNoneData.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2://历史
                    rvRecords.setAdapter(historyRecorderAdapter);
                    if (historyMedicationList.isEmpty()) {
                        historyRecorderAdapter.clear();
                        llNoneData.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void postMedicationListFailed(String message) {
        // A failure shows the empty view only when the shown tab has no rows loaded yet.
        ToastUtils.showFailTip(this, message);
        if ((medicineType == 1 ? currentMedicationList : historyMedicationList).isEmpty()) {
            llNoneData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMedicineCategorySuccess(List<MedicineCategoryBean> list) {

    }

    @Override
    public void getMedicineCategoryFailed(String message) {

    }

    @Override
    public void getMedicineListSuccess(List<MedicineListBean> list) {

    }

    @Override
    public void getMedicineListFailed(String message) {

    }

    @Override
    public void getMedicineDetailSuccess(MedicineDetailBean bean) {

    }

    @Override
    public void geMedicineDetailFailed(String message) {

    }

    @Override
    public void titleBarRightImageViewOnClick() {
        SecurityAndPrivacyActivity.start(mContext);
    }
}
