package com.zendebex.baselib.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 类的实现描述：Fragment基类（懒加载）
 * The view comes from getLayoutId and is bound with ButterKnife; initData runs once per created
 * view. lazyLoad runs each time the fragment is shown to the user while its view exists (tab
 * shown again, pager page selected), onInvisible each time it stops being shown. The fields are
 * public because the screens' listener classes read them.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider<CommonViewEvent> {

    /**
     * Bar colours of the statistics charts.
     */
    public static final int[] colors = ChartColors.COLORS;

    public Context context;
    public Context mContext;
    public Activity activity;
    public Activity mActivity;
    /**
     * The root view inflated from getLayoutId.
     */
    public View mView;
    /**
     * Loading dialog, built with the view and dismissed with it.
     */
    public QMUITipDialog tipDialog;

    private Unbinder unbinder;
    private CompositeDisposable compositeDisposable;
    private final BehaviorSubject<CommonViewEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * True from the end of onViewCreated until onDestroyView.
     */
    private boolean viewPrepared;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
        this.mActivity = this.activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(CommonViewEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        unbinder = ButterKnife.bind(this, view);
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("加载中");
        tipDialog = builder.create();
        onViewPrepared();
        initData(savedInstanceState);
        viewPrepared = true;
        if (isShownToUser()) {
            lazyLoad();
        }
    }

    /**
     * BaseMVPFragment attaches its presenters here, before initData.
     */
    void onViewPrepared() {
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Loads the data shown by this fragment; runs each time the fragment becomes visible.
     */
    protected void lazyLoad() {
    }

    /**
     * Runs each time the fragment stops being visible.
     */
    protected void onInvisible() {
    }

    /**
     * Pager pages: the adapter tells which page is the selected one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged();
    }

    /**
     * Tabs shown and hidden with a fragment transaction.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged();
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void onVisibilityChanged() {
        // Before the view exists there is nothing to load into; onViewCreated loads then.
        if (!viewPrepared) {
            return;
        }
        if (isShownToUser()) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    /**
     * Keeps the subscription so that it is disposed in onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(CommonViewEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(CommonViewEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(CommonViewEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(CommonViewEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(CommonViewEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        viewPrepared = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(CommonViewEvent.DESTROY);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
