/*
 * Presenter for health measurement screens: each method hands its arguments to one
 * HealthDataRepository call, with a new callback that reports to this presenter's view. The
 * posting methods upload blood pressure, blood glucose, oximeter and weight readings, and the
 * getters fetch report, list, time slot category and device data. Only
 * getPhysicalExaminationReport checks its input before calling the repository; every other value
 * passes through unchanged, and no range checks on readings are done here.
 */
package com.zendebex.health.mvp.presenter;

import android.text.TextUtils;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.HealthDataRepository;
import com.zendebex.health.contract.MeasurePresenter2;
import com.zendebex.health.contract.MeasureView;

public class MeasurePresenter extends IBasePresenterImpl<MeasureView> implements MeasurePresenter2 {
    private HealthDataRepository measureModel;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public MeasurePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        measureModel = new HealthDataRepository(eventBus);
    }

    @Override
    public void postSphygmomanometerData(int systolic, int diastolic, int pulse, String deviceId) {
        // Systolic, diastolic and pulse are sent as given, with no check that systolic exceeds
        // diastolic.
        measureModel.postSphygmomanometerData(systolic, diastolic, pulse, deviceId, new SphygmomanometerDataCallback(this, this));
    }

    @Override
    public void getPhysicalExaminationReport(String typeId, String data) {
        // A null or empty type id ends the call silently: no request is made and the view gets
        // no callback. The data is not checked.
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        measureModel.getPhysicalExaminationReport(typeId, data, new MeasurePhysicalExaminationObserver(this, this));
    }

    @Override
    public void getMeasureDataList(int pageIndex, int pageSize, long deviceId, String userId) {
        // Paging values, device id and user id pass straight through; page numbers and sizes are
        // not validated here.
        measureModel.getMeasureDataList(pageIndex, pageSize, deviceId, userId, new MeasureDataListCallback(this, this));
    }

    @Override
    public void getMeasureData(String userId, String deviceId) {
        measureModel.getMeasureData(userId, deviceId, new MeasureDataCallback(this, this));
    }

    @Override
    public void postBloodGlucoseMeterData(double bloodSugar, String timeSlot, String deviceId) {
        measureModel.postBloodGlucoseMeterData(bloodSugar, timeSlot, deviceId, new BloodGlucoseMeterCallback(this, this));
    }

    @Override
    public void postOximeterData(double saturation, int heartbeat) {
        // The oximeter post takes no device id, unlike the blood pressure and glucose posts.
        measureModel.postOximeterData(saturation, heartbeat, new MeasureOximeterObserver(this, this));
    }

    @Override
    public void postWeightAndBodyFat(double weight, double bodyFat) {
        measureModel.postWeightAndBodyFat(weight, bodyFat, new MeasureWeightBodyFatObserver(this, this));
    }

    @Override
    public void getTimeSlotCategoryList(int type) {
        // The type goes both to the request and to TimeSlotCategoryCallback.
        measureModel.getTimeSlotCategoryList(type, new TimeSlotCategoryCallback(this, this, type));
    }

    @Override
    public void getDevicesDataList(int pageIndex, int pageSize) {
        measureModel.getDevicesDataList(pageIndex, pageSize, new DevicesDataDistributeCallback(this, this));
    }
}
