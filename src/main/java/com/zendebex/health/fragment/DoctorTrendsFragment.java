/*
 * Paged list of doctor dynamics for one doctor and group, whose ids are read from the arguments in
 * onCreate. initData sets up the refresh header and footer, their listeners and the adapter.
 * lazyLoad raises page and asks DoctorPresenter for that page, and the reply is handled in
 * getDoctorDynamicsListSuccess or getDoctorDynamicsListFailed. page holds the last page requested
 * and steps back after an empty or failed reply; onInvisible resets it to 0 so the next lazyLoad
 * asks for page 1. showLoading(false) stops both spinners, and the other view callbacks do nothing
 * here.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.DoctorDynamicsView;
import com.zendebex.health.fragment.adapter.DoctorDynamicAdapter;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.DoctorPresenter;

import java.util.ArrayList;
import java.util.List;

public class DoctorTrendsFragment extends BaseMVPFragment<DoctorPresenter> implements DoctorDynamicsView {
    RecyclerView rvDoctorTrends;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoneData;
    List<DoctorDynamicBean> dataList;
    DoctorDynamicAdapter adapter;
    int page;
    int pageSize = 10;
    /**
     * getString with a default gives an empty string when the key is missing or null. If there are
     * no arguments at all, the field stays null and is passed on as null.
     */
    String doctorId;
    String groupId;

    @Override
    protected void lazyLoad() {
        // A new list is made on every lazyLoad, so the adapter then shows only pages that arrive
        // after this call.
        dataList = new ArrayList<>();
        page += 1;
        mPresenter.searchDoctors(doctorId, page, pageSize, groupId);
    }

    @Override
    protected DoctorPresenter createPresenter() {
        return new DoctorPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_trends;
    }

    @Override
    public void getDoctorDynamicsListSuccess(List<DoctorDynamicBean> trends) {
        // A non-empty page is appended and the whole accumulated list is handed to the adapter
        // again.
        if (trends != null && !trends.isEmpty()) {
            llNoneData.setVisibility(View.GONE);
            rvDoctorTrends.setVisibility(View.VISIBLE);
            dataList.addAll(trends);
            if (dataList != null && !dataList.isEmpty()) adapter.setItems(dataList);
            return;
        }
        // An empty reply shows the empty-state layout only on page 1. In every case page steps
        // back: an empty page 3 leaves page at 2, so the next load asks for page 3 again.
        if (page == 1) {
            llNoneData.setVisibility(View.VISIBLE);
            rvDoctorTrends.setVisibility(View.GONE);
        }
        page -= 1;
    }

    @Override
    public void getDoctorDynamicsListFailed(String errorMessage) {
        ToastUtils.showFailTip(context, errorMessage);
        // A failed page undoes the increment, so the next load asks for the same page again.
        page -= 1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        //设置 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new DoctorTrendsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DoctorTrendsLoadMoreListener(this));
        adapter = new DoctorDynamicAdapter();
        adapter.setOnItemClickListener(new DoctorTrendsItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvDoctorTrends.setLayoutManager(layoutManager);
        rvDoctorTrends.setAdapter(adapter);
    }

    @Override
    protected void onInvisible() {
        page = 0;
    }

    @Override
    public void getCategoryListSuccess(List<CategoryBean> categoryList, int type) {

    }

    @Override
    public void getCategoryListFailed(String errorMessage) {

    }

    @Override
    public void getDoctorAuthAddSuccess(String message) {

    }

    @Override
    public void getDoctorAuthAddFailed(String errorMessage) {

    }

    @Override
    public void getDoctorMineSuccess(List<WorkGroupBean> groupList, String doctorID) {

    }

    @Override
    public void getDoctorDynamicsDetailSuccess(DoctorDynamicsDetailBean model) {

    }

    @Override
    public void getDoctorDynamicsDetailFailed(String errorMessage) {

    }

    @Override
    public void showLoading(boolean isShow) {
        // Only hiding does anything here. refreshLayout is null once the binding is cleared, so a
        // late call has no effect.
        if (!isShow && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            doctorId = getArguments().getString("doctorID", "");
            groupId = getArguments().getString("groupID", "");
        }
    }

    public static DoctorTrendsFragment newInstance(String doctorID, String groupID) {
        Bundle args = new Bundle();
        // The ids go into the arguments so that onCreate can read them back under the same keys.
        args.putString("doctorID", doctorID);
        args.putString("groupID", groupID);
        DoctorTrendsFragment fragment = new DoctorTrendsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
