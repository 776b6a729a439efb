/*
 * Declares the callbacks a blood-pressure presenter calls on its view. They cover saving,
 * fetching, sharing, adding, updating and deleting a reading, plus count, year-list and month-list
 * statistics. Write successes pass the BloodPressureBean along with a friendUserInfo string.
 * Failures pass only a message string. The interface extends StatisticsView, so an implementer
 * must meet that contract as well.
 */
package com.zendebex.health.contract;

import com.zendebex.health.contract.view.StatisticsView;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.mvp.model.bean.DateYearBean;

import java.util.List;

public interface BloodPressureView extends StatisticsView {
    void postBloodPressureFailed(String message);
    void postBloodPressureSaveSuccess(BloodPressureBean data, String friendUserInfo);
    void postBloodPressureSaveFailed(String message);
    void getBloodPressureSuccess(BloodPressureBean data);
    void getBloodPressureFailed(String message);
    void postBloodPressureShareSuccess(BloodPressureBean data, String friendUserInfo);
    void postBloodPressureAddSuccess(BloodPressureBean data, String friendUserInfo);
    void postBloodPressureUpdateSuccess(BloodPressureBean data, String friendUserInfo);
    void postBloodPressureDeleteSuccess(BloodPressureBean data, String friendUserInfo);
    void postBloodPressureDeleteFailed(String message);


    /**
     * Count results come with an int type next to the bean, so a single callback can take results
     * from several count requests. The view tells those results apart by the type value.
     */
    void getBloodPressureCountSuccess(BloodPressureCountBean data, int type);


    void postBloodPressureCountSuccess(BloodPressureCountBean data, int type, String friendUserInfo);

    void getBloodPressureYearListSuccess(List<DateYearBean> data);

    void getBloodPressureMonthListSuccess(List<DateMonthStatisticBean> data);

    /**
     * The count-list and count-summary callbacks take the same parameters as
     * postBloodPressureCountSuccess. An implementation can share its handling among the three.
     */
    void getBloodPressureCountListSuccess(BloodPressureCountBean data, int type, String friendUserInfo);

    void getBloodPressureCountSummarySuccess(BloodPressureCountBean data, int type, String friendUserInfo);
}
