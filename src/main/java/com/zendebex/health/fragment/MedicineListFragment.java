/*
 * Shows a paged list of medicines from one category in a RecyclerView and serves as the view for
 * MedicinePresenter. Each lazyLoad call advances the page counter and asks the presenter for that
 * page. getMedicineListSuccess appends the result to the adapter, and showLoading(false) ends the
 * refresh and load-more state. When the source is "home", each page holds 4 items and no
 * pull-to-refresh is set up; otherwise each page holds 10 items and both header and footer are set
 * up. onInvisible empties the list and rewinds the counter. The category, detail and medication
 * callbacks take no action here.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.MedicineView;
import com.zendebex.health.fragment.adapter.MedicineListAdapter;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.presenter.MedicinePresenter;

import java.util.List;

public class MedicineListFragment extends BaseMVPFragment<MedicinePresenter> implements MedicineView {
    @BindView(R.id.rv_medicine)
    RecyclerView rvMedicine;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is created only in initData, so getMedicineListSuccess and onInvisible need
     * initData to have run first.
     */
    MedicineListAdapter medicineAdapter;
    int type;//药品类型id
    private String fromSource;//来源
    /**
     * Last page requested. It starts at 0 and is incremented before each request, so the first
     * request asks for page 1.
     */
    int page;//页码
    /**
     * Defaults to 10 and is lowered to 4 in onCreate when the source argument is "home".
     */
    int pageSize = 10;//每页显示数量
    String keyword = "";//关键字

    @Override
    public void getMedicineCategorySuccess(List<MedicineCategoryBean> data) {

    }

    @Override
    public void getMedicineCategoryFailed(String msg) {

    }

    @Override
    public void getMedicineListSuccess(List<MedicineListBean> data) {
        // Appends rather than replaces, so the pages pile up in the order they arrive until
        // onInvisible clears them.
        medicineAdapter.addAll(data);
    }

    @Override
    public void getMedicineListFailed(String msg) {
        ToastUtils.showFailTip(context, msg);
    }

    @Override
    public void getMedicineDetailSuccess(MedicineDetailBean data) {

    }

    @Override
    public void geMedicineDetailFailed(String msg) {

    }

    @Override
    public void postMedicationListSuccess(List<MedicationListBean> data) {

    }

    @Override
    public void postMedicationListFailed(String msg) {

    }

    @Override
    public void postMedicationAddSuccess(String data) {

    }

    @Override
    public void postMedicationAddFailed(String msg) {

    }

    @Override
    public void postMedicationDelSuccess(String data) {

    }

    @Override
    public void postMedicationDelFailed(String msg) {

    }

    @Override
    public void showLoading(boolean show) {
        // Only the end of loading is handled, so showLoading(true) does nothing. The null check
        // covers calls that arrive after unbind has set refreshLayout to null.
        if (!show) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Stores the category id under "type" and the source under "from", which onCreate reads back.
     * For example, newInstance(3, "home") gives type 3 and pageSize 4.
     */
    public static MedicineListFragment newInstance(int type, String formSource) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);//药品类别id
        bundle.putString("from", formSource);//来源
        MedicineListFragment fragment = new MedicineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0, fromSource stays null and pageSize stays 10, so
        // initData treats the list as a non-home list.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            fromSource = getArguments().getString("from");
            if (TextUtils.equals(fromSource, "home")) {
                pageSize = 4;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medicine_list;
    }

    @Override
    protected MedicinePresenter createPresenter() {
        return new MedicinePresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Incrementing before the request means the first call after creation, or after
        // onInvisible, asks for page 1, the next call asks for page 2, and so on.
        page++;
        presenter.addMedicine(type, page, pageSize, keyword);
    }

    @Override
    protected void onInvisible() {
        // Resetting to 0 makes the next lazyLoad ask for page 1 again, into an emptied list.
        page = 0;
        medicineAdapter.clear();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Refresh header, footer and listeners are attached only when the source is not "home",
        // where pages hold 4 items.
        if (!TextUtils.equals(fromSource, "home")) {
            //刷新事件
            refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind));
            refreshLayout.setRefreshFooter(new ClassicsFooter(context));
            refreshLayout.setOnRefreshListener(new MedicineListRefreshListener(this));
            refreshLayout.setOnLoadMoreListener(new MedicineListLoadMoreListener(this));
        }

        // Item clicks are handed to MedicineItemClickListener along with this fragment.
        medicineAdapter = new MedicineListAdapter();
        medicineAdapter.setOnItemClickListener(new MedicineItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvMedicine.setLayoutManager(layoutManager);
        rvMedicine.setAdapter(medicineAdapter);
    }
}
