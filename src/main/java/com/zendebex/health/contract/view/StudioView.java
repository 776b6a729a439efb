package com.zendebex.health.contract.view;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;

import java.util.List;

/**
 * Studio results as StudioPresenter's observers deliver them; the same methods as the screens'
 * DoctorServiceView.
 */
public interface StudioView extends BaseView {

    void getStudioServiceListSuccess(List<DoctorServiceBean> data, String friendUserInfo);

    void postBusinessServiceAddSuccess(String message, String friendUserInfo);
}
