/*
 * Declares measurement-screen callbacks, mostly in success and failure pairs for uploads, time
 * slots, examination reports and measurement lists. Failures take only a message String.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;

import java.util.List;

public interface MeasureView extends BaseView {
    void postSphygmomanometerDataSuccess(String msg);

    void postSphygmomanometerDataFailed(String msg);

    void postOximeterSuccess(String msg);

    void postOximeterFailed(String msg);

    void postBloodGlucoseMeterSuccess(String msg);

    void postBloodGlucoseMeterFailed(String msg);

    void postWeightAndBodyFatSuccess(String msg);

    void postWeightAndBodyFatFailed(String msg);

    /**
     * Besides the list, this receives the int type that was requested, so one view can tell apart
     * responses for different device types.
     */
    void getTimeSlotCategoryListSuccess(List<TimeSlotBean> data, int type);

    void getTimeSlotCategoryListFailed(String msg);

    void postPhysicalExaminationSuccess(PhysicalExaminationReportBean data);

    void postPhysicalExaminationFailed(String msg);

    /**
     * This and postMeasureDataSuccess carry a String type with the result and have no matching
     * failure method in this interface.
     */
    void postDevicesDataDistributeListSuccess(List<DevicesData> list,String type);

    void postMeasureDataListSuccess(List<MeasureDataBean> list);

    void postMeasureDataListFailed(String msg);

    void postMeasureDataSuccess(MeasureDataBean data, String type);
}
