package com.zendebex.baselib.mvp.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.ViewIds;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.zendebex.baselib.util.ActivityTaskManager;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.widget.TitleBar;
import com.zendebex.baselib.widget.TitleBarClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

/**
 * 类的实现描述：Activity基类
 * onCreate sets the layout from getLayoutId, binds the views (ButterKnife finds the screen's
 * _ViewBinding), opens the Realm, sets up the title bar and the loading dialog, then calls
 * onViewCreated, initData and checkToken in that order. The fields are public because the
 * screens' listener classes read them.
 */
public abstract class BaseActivity extends AppCompatActivity implements TitleBarClickListener, LifecycleProvider<CommonViewEvent> {

    public Context mContext;
    /**
     * The layout's view with id title_bar; null when the layout has none.
     */
    public TitleBar titleBar;
    /**
     * Loading dialog, built in onCreate and dismissed in onDestroy.
     */
    public QMUITipDialog tipDialog;
    /**
     * Default Realm instance of this screen, closed in onDestroy.
     */
    public Realm realm;

    private Unbinder unbinder;
    private CompositeDisposable compositeDisposable;
    private final BehaviorSubject<CommonViewEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(CommonViewEvent.CREATE);
        mContext = this;
        ActivityTaskManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        titleBar = findViewById(ViewIds.title_bar);
        if (titleBar != null) {
            // The bar's texts take their style from the colour mode, so it is set before any
            // screen writes a title.
            titleBar.changeTitleBarColorMode(TitleBar.TitleBarColorMode.GRADUAL_BLUE);
            titleBar.setTitleBarClickListener(this);
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("加载中");
        tipDialog = builder.create();

        createPresenters();
        onViewCreated();
        initData();
        checkToken();
    }

    /**
     * BaseMVPActivity creates its presenters here, after the views are bound and before
     * onViewCreated.
     */
    void createPresenters() {
    }

    protected abstract int getLayoutId();

    /**
     * Views are bound and the title bar is ready when this runs; screens set their titles here.
     */
    protected void onViewCreated() {
    }

    protected abstract void initData();

    /**
     * Runs once after initData; screens log out here when the stored token has expired.
     */
    protected abstract void checkToken();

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
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(CommonViewEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(CommonViewEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(CommonViewEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(CommonViewEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(CommonViewEvent.DESTROY);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        ActivityTaskManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 返回
     */
    @Override
    public void titleBarLeftViewOnClick() {
        finish();
    }

    /**
     * 回到首页: closes every screen above the home (or portal) screen.
     */
    @Override
    public void titleBarBackHome() {
        ActivityTaskManager.getInstance().finishActivitiesExceptMain();
    }

    /**
     * The centre and right views do nothing unless a screen overrides their hooks.
     */
    @Override
    public void titleBarCenterViewOnClick() {
    }

    @Override
    public void titleBarRightViewOnClick() {
    }

    @Override
    public void titleBarRightView2OnClick() {
    }

    @Override
    public void titleBarRightImageViewOnClick() {
    }
}
