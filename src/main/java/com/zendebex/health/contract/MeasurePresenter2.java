/*
 * Declares the measurement actions of a presenter bound to MeasureView. Each of the nine methods
 * has the same name and parameter types as the HealthDataRepository method, minus the observer, so
 * an implementation can forward its arguments straight through.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface MeasurePresenter2 extends BasePresenter<MeasureView> {

    void postSphygmomanometerData(int systolic, int diastolic, int pulse, String deviceId);

    void getPhysicalExaminationReport(String typeId, String data);

    void getMeasureDataList(int pageIndex, int pageSize, long deviceId, String userId);

    void getMeasureData(String userId, String deviceId);

    void postBloodGlucoseMeterData(double bloodSugar, String timeSlot, String deviceId);

    void postOximeterData(double saturation, int heartbeat);

    void postWeightAndBodyFat(double weight, double bodyFat);

    void getTimeSlotCategoryList(int type);

    void getDevicesDataList(int pageIndex, int pageSize);
}
