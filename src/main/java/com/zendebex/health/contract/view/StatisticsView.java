/*
 * Covers blood pressure counts, count summaries, and saving, sharing and deleting a record; only
 * saving has a failed callback.
 */
package com.zendebex.health.contract.view;

import com.zendebex.health.api.contract.BaseView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;

/**
 * Statistics results as StatisticsPresenter's observers deliver them; the same methods as the
 * screens' BloodPressureView.
 */
public interface StatisticsView extends BaseView {

    void getBloodPressureCountSuccess(BloodPressureCountBean data, int type);

    void getBloodPressureCountSummarySuccess(BloodPressureCountBean data, int type, String friendUserInfo);

    /**
     * Save, share and delete each hand back the affected BloodPressureBean together with
     * friendUserInfo.
     */
    void postBloodPressureSaveSuccess(BloodPressureBean data, String friendUserInfo);

    void postBloodPressureSaveFailed(String message);

    void postBloodPressureShareSuccess(BloodPressureBean data, String friendUserInfo);

    void postBloodPressureDeleteSuccess(BloodPressureBean data, String friendUserInfo);
}
