/*
 * Dialog that shows DevicesData records passed in through the arguments. It has a refresh header,
 * a load-more footer and item taps, each handled by a helper class that is given this fragment.
 * requestData fetches the next page and devicesDataDistribute sends one record's id. Both run on
 * the io scheduler, deliver on the main thread and pass through the RxUtils error mapper and
 * result filter before reaching their consumer classes. Their Disposables are kept so that
 * onDestroyView can cancel pending requests.
 */
package com.zendebex.health.fragment;

import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.util.rxjava.RxUtils.BaseResultFilter;
import com.zendebex.baselib.util.rxjava.RxUtils.ErrorToFlowableMapper;
import com.zendebex.health.R;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.fragment.adapter.DevicesDataAdapter;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.network.RetrofitClient;
import com.zendebex.health.util.ScreenMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class DevicesDataFragment extends BaseRxDialogFragment {
    private static final String TAG = "DevicesDataFragment";
    RecyclerView rvData;
    SmartRefreshLayout refreshLayout;
    ImageView imgClose;
    private Unbinder unbinder;
    /**
     * Last page number requested. It is set to 1 when a list arrives in the arguments, and
     * requestData raises it before each call, so the first fetch asks for page 2.
     */
    int page;
    private final int pageSize = 10;
    /**
     * Shown by the adapter and read by index in devicesDataDistribute; it stays null when no
     * arguments were given.
     */
    List<DevicesData> mDevicesDataList;
    /**
     * Each new request of a type replaces its stored handle, and onDestroyView disposes whatever
     * each field holds at that point.
     */
    private Disposable mDisposable, mDistributeDisposable;
    DevicesDataAdapter mDevicesDataAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, and that
        // only happens after this method returns the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);//点击外部不消失
        //设置背景为空
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams dialogParams = getDialog().getWindow().getAttributes();
        //设置是否居中
        dialogParams.gravity = Gravity.CENTER;
        //设置动画
        dialogParams.windowAnimations = R.style.FadeAnimation;
        getDialog().getWindow().setAttributes(dialogParams);
        View view = inflater.inflate(R.layout.fragment_devices, container, false);
        // The Unbinder is kept so that onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the list stays null and page stays 0, so the adapter is given null and
        // the first requestData asks for page 1.
        if (getArguments() != null) {
            mDevicesDataList = (List<DevicesData>) getArguments().getSerializable("data");
            page = 1;
        }
        //设置Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind));
        //设置 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new DevicesDataRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DevicesDataLoadMoreListener(this));
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        mDevicesDataAdapter = new DevicesDataAdapter();
        mDevicesDataAdapter.setOnItemClickListener(new DevicesDataDistributeListener(this));
        rvData.setAdapter(mDevicesDataAdapter);
        mDevicesDataAdapter.setItems(mDevicesDataList);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first. The pending requests are then disposed so that a late result is
        // not delivered to their consumers.
        unbinder.unbind();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mDistributeDisposable != null) {
            mDistributeDisposable.dispose();
        }
    }

    public static DevicesDataFragment newInstance(List<DevicesData> data) {
        Bundle args = new Bundle();
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable("data", (Serializable) data);
        DevicesDataFragment fragment = new DevicesDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // The size is set in onResume, when the dialog window exists: 80% of screen width by 70%
        // of height. For example, a 1080x1920 screen gives an 864x1344 dialog.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (0.8 * ScreenMetrics.getScreenWidth(mContext)), (int) (0.7 * ScreenMetrics.getScreenHeight(mContext)));
        }
        super.onResume();
    }

    /**
     * 弹出DialogFragment
     */
    public void show(FragmentManager manager) {
        if (manager == null) {
            return;//不显示
        }
        super.show(manager, TAG);
    }

    public void onViewClicked() {
        // Unlike dismiss, this does not throw when called after the fragment state has been saved.
        dismissAllowingStateLoss();
    }

    final void devicesDataDistribute(final int index) {
        // Nothing is sent for a missing or empty list. The index must be below the list size, or
        // get throws.
        if (mDevicesDataList == null || mDevicesDataList.isEmpty()) {
            return;
        }
        DevicesData devicesData = mDevicesDataList.get(index);
        if (devicesData == null) {
            return;
        }
        // Only results that BaseResultFilter keeps reach DevicesDataConfirmConsumer, which is also
        // given the record that was sent.
        mDistributeDisposable = RetrofitClient.getInstance().createService(HealthApi.class)
                .distributeDevicesData(devicesData.getDataID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorToFlowableMapper())
                .filter(new BaseResultFilter())
                .subscribe(new DevicesDataConfirmConsumer(this, devicesData));
    }

    final void requestData() {
        // page is raised before the call, so it holds the number of the page just requested.
        page += 1;
        mDisposable = RetrofitClient.getInstance().createService(HealthApi.class)
                .getDevicesDataDistributeList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorToFlowableMapper())
                .filter(new BaseResultFilter())
                .subscribe(new DevicesDataFetchConsumer(this));
    }
}
