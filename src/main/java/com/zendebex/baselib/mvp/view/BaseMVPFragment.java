package com.zendebex.baselib.mvp.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.health.api.contract.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的实现描述：MVP Fragment基类
 * createPresenter runs in onCreate. The presenters get this fragment as their view while its view
 * exists: they are attached again in onViewCreated and detached in onDestroyView, which disposes
 * their running requests. presenter and mPresenter are the same object.
 */
public abstract class BaseMVPFragment<P extends IBasePresenterImpl> extends BaseFragment implements BaseView {

    public P presenter;
    public P mPresenter;

    private final List<IBasePresenterImpl> presenters = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        mPresenter = presenter;
        addPresenter(presenter);
    }

    protected abstract P createPresenter();

    /**
     * Attaches this fragment to a further presenter; createPresenter calls it for the presenters
     * it keeps besides the main one.
     */
    @SuppressWarnings("unchecked")
    public void addPresenter(IBasePresenterImpl presenter) {
        if (presenter != null && !presenters.contains(presenter)) {
            presenter.attachView(this);
            presenters.add(presenter);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    void onViewPrepared() {
        for (IBasePresenterImpl attached : presenters) {
            attached.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        for (IBasePresenterImpl attached : presenters) {
            attached.detachView();
        }
        super.onDestroyView();
    }
}
