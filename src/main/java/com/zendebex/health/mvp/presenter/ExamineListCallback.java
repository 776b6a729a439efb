package com.zendebex.health.mvp.presenter;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.BaseObserver;
import com.zendebex.health.contract.ExamineView;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;

/**
 * 常规检查项目表 (Business/GeneralProject)
 */
class ExamineListCallback extends BaseObserver<GeneralExamineBean> {
    final ExaminePresenter presenter;

    ExamineListCallback(ExaminePresenter presenter, IBasePresenterImpl impl) {
        super(impl);
        this.presenter = presenter;
    }

    /**
     * A null response gives a null form, so the view judges the result from the form and err.
     */
    @Override
    protected void onResult(boolean isSuccess, ApiResponse<GeneralExamineBean> info, String err) {
        ((ExamineView) presenter.view).postGeneralProjectSuccess(info != null ? info.getData() : null, err);
    }
}
