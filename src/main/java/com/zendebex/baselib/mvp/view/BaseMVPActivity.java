package com.zendebex.baselib.mvp.view;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.health.api.contract.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的实现描述：MVP Activity基类
 * createPresenter runs after the views are bound and before onViewCreated. The main presenter and
 * every presenter passed to addPresenter get this screen as their view, and all of them are
 * detached in onDestroy, which disposes their running requests.
 */
public abstract class BaseMVPActivity<P extends IBasePresenterImpl> extends BaseActivity implements BaseView {

    public P mPresenter;

    private final List<IBasePresenterImpl> presenters = new ArrayList<>();

    @Override
    void createPresenters() {
        mPresenter = createPresenter();
        addPresenter(mPresenter);
    }

    protected abstract P createPresenter();

    /**
     * Attaches this screen to a further presenter; createPresenter calls it for the presenters
     * it keeps besides the main one.
     */
    @SuppressWarnings("unchecked")
    public void addPresenter(IBasePresenterImpl presenter) {
        if (presenter != null && !presenters.contains(presenter)) {
            presenter.attachView(this);
            presenters.add(presenter);
        }
    }

    @Override
    protected void onDestroy() {
        for (IBasePresenterImpl attached : presenters) {
            attached.detachView();
        }
        presenters.clear();
        super.onDestroy();
    }
}
