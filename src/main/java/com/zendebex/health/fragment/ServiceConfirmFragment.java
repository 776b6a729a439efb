/*
 * Shows a centred dialog that the user cannot close by tapping outside it, listing company
 * services in a RecyclerView filled at first from the list given to newInstance. Paging state is
 * page plus a fixed pageSize of 10, and requestData raises page before each request. mServiceList
 * is the list handed to the adapter, and confirmServices scans the same list for ticked entries.
 * Clicks come in through the Butter Knife binding to onViewClicked, which dismisses the dialog or
 * submits. Both network calls keep their Disposable, so onDestroyView can cancel them when the
 * views go away.
 */
package com.zendebex.health.fragment;

import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.R;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.fragment.adapter.ServiceListAdapter;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.ScreenMetrics;

import app.resources.net.model.base.ApiResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务确认：企业为一名被监护人选择公司的服务并提交。
 * The dialog opens with the first page of the company's services (from EquipmentMonitorFragment),
 * pages on with requestData, and sends the ticked services for the user to
 * api/Company/CompanyServiceApply; the user then confirms them in the system messages.
 */
public class ServiceConfirmFragment extends BaseRxDialogFragment {
    private static final String TAG = "ServiceConfirmFragment";
    /**
     * The four view fields are left package-private because ServiceConfirmFragment_ViewBinding
     * assigns them and sets them back to null on unbind.
     */
    RecyclerView rvService;
    SmartRefreshLayout refreshLayout;
    ImageView imgClose;
    TextView tvConfirm;
    private Unbinder unbinder;
    /**
     * The list passed in counts as page 1; requestData raises it before asking, and
     * ServiceListLoadConsumer lowers it again when a page comes back empty.
     */
    int page;
    private final int pageSize = 10;
    /**
     * The list handed to the adapter in onViewCreated and read by confirmServices to find the
     * ticked services.
     */
    List<ServiceListBean> mServiceList;
    ServiceListAdapter mServiceConfirmAdapter;
    private String mCompanyId;
    private String mUserId;
    /**
     * One handle each for the paging request and the apply request, both disposed in
     * onDestroyView.
     */
    private Disposable mDisposable, mConfirmDisposable;

    /**
     * companyId and userId are the company and the monitored user the services are applied for.
     */
    public static ServiceConfirmFragment newInstance(String companyId, String userId, List<ServiceListBean> services) {
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        args.putString("userId", userId);
        // The cast needs the caller's list to be a Serializable type, such as ArrayList, to be
        // stored in the Bundle.
        args.putSerializable("data", (Serializable) services);
        ServiceConfirmFragment fragment = new ServiceConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why this
        // runs here and not later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout visible around the
        // dialog's content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams dialogParams = getDialog().getWindow().getAttributes();
        dialogParams.gravity = Gravity.CENTER;
        dialogParams.windowAnimations = R.style.FadeAnimation;
        getDialog().getWindow().setAttributes(dialogParams);
        View view = inflater.inflate(R.layout.fragment_service_confirm, container, false);
        // The binder is kept so onDestroyView can clear the view fields and click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mServiceList = new ArrayList<>();
        if (getArguments() != null) {
            mCompanyId = getArguments().getString("companyId");
            mUserId = getArguments().getString("userId");
            List<ServiceListBean> services = (List<ServiceListBean>) getArguments().getSerializable("data");
            if (services != null) {
                mServiceList.addAll(services);
            }
            // Set only when arguments exist; without them page keeps its default of 0, and the
            // first requestData asks for page 1.
            page = 1;
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new ServiceConfirmRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ServiceConfirmRefreshListener2(this));
        rvService.setLayoutManager(new LinearLayoutManager(mContext));
        mServiceConfirmAdapter = new ServiceListAdapter();
        rvService.setAdapter(mServiceConfirmAdapter);
        // The adapter gets mServiceList itself, so the services shown are the ones confirmServices
        // later scans.
        mServiceConfirmAdapter.setItems(mServiceList);
    }

    @Override
    public void onResume() {
        if (getDialog().getWindow() != null) {
            // Sizes the window to 80% of the screen width and 70% of its height; on a 1080×1920
            // screen that is 864×1344 px. It runs on every resume, and a null window is skipped.
            getDialog().getWindow().setLayout((int) (0.8 * ScreenMetrics.getScreenWidth(mContext)), (int) (0.7 * ScreenMetrics.getScreenHeight(mContext)));
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first clears the view fields, and disposing afterwards stops pending requests
        // from reaching consumers that would touch those views.
        unbinder.unbind();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mConfirmDisposable != null) {
            mConfirmDisposable.dispose();
        }
    }

    public void show(FragmentManager manager) {
        // A null manager makes this a no-op instead of a crash; TAG becomes the fragment's tag in
        // the manager.
        if (manager == null) {
            return;
        }
        super.show(manager, TAG);
    }

    /**
     * 加载下一页服务
     */
    final void requestData() {
        // Because page is raised before the call, a dialog opened with page 1 asks for page 2 with
        // 10 items per page.
        page += 1;
        mDisposable = RetrofitClient.getInstance().createService(HealthApi.class)
                .getCompanyServices(mCompanyId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new RxUtils.ErrorToFlowableMapper<ApiResponse<List<ServiceListBean>>>())
                .filter(new RxUtils.BaseResultFilter<ApiResponse<List<ServiceListBean>>>())
                .subscribe(new ServiceListLoadConsumer(this), new ServiceConfirmErrorConsumer(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // The state-loss variant lets the dialog close even after the host's state has
                // been saved.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_confirm:
                confirmServices();
                break;
        }
    }

    /**
     * The ticked services go in one request, their ids joined with commas.
     */
    private void confirmServices() {
        StringBuilder serviceIds = new StringBuilder();
        for (ServiceListBean service : mServiceList) {
            // Null entries, unticked ones and ones with an empty service id are skipped. With
            // ticked ids "a" and "c" the string becomes "a,c".
            if (service != null && service.isSelected() && !TextUtils.isEmpty(service.getServiceID())) {
                if (serviceIds.length() > 0) {
                    serviceIds.append(",");
                }
                serviceIds.append(service.getServiceID());
            }
        }
        // Nothing ticked means no request; the user only gets the "请选择服务" tip.
        if (serviceIds.length() == 0) {
            ToastUtils.showFailTip(mContext, "请选择服务");
            return;
        }
        mConfirmDisposable = RetrofitClient.getInstance().createService(HealthApi.class)
                .applyCompanyService(mUserId, mCompanyId, serviceIds.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new RxUtils.ErrorToFlowableMapper<ApiResponse<Object>>())
                .filter(new RxUtils.BaseResultFilter<ApiResponse<Object>>())
                .subscribe(new ServiceConfirmResultConsumer(this), new ServiceConfirmErrorConsumer(this));
    }

    @Override
    public void onClick(View v) {

    }
}
