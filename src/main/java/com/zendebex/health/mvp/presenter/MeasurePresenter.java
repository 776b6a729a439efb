package com.zendebex.health.mvp.presenter;

import android.text.TextUtils;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.HealthDataRepository;
import com.zendebex.health.contract.MeasurePresenter2;
import com.zendebex.health.contract.MeasureView;

/**
 * Each method forwards to the repository with a new callback built from this, which supplies both
 * the view and the base presenter.
 */
public class MeasurePresenter extends IBasePresenterImpl<MeasureView> implements MeasurePresenter2 {
    private HealthDataRepository measureModel;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public MeasurePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        measureModel = new HealthDataRepository(eventBus);
    }

    @Override
    public void addMeasureRecord(int healthType, int measureType, int measurePoint, String remark) {
        measureModel.postHealthRecord(healthType, measureType, measurePoint, remark, new SphygmomanometerDataCallback(this, this));
    }

    @Override
    public void queryMeasureRecords(String startDate, String endDate) {
        // A null or empty start date ends the call silently: no request is made and the view gets
        // no callback. The end date is not checked.
        if (TextUtils.isEmpty(startDate)) {
            return;
        }
        measureModel.getPhysicalExaminationReport(startDate, endDate, new MeasurePhysicalExaminationObserver(this, this));
    }

    @Override
    public void addMeasureRecordByTime(int healthType, int measureType, long periodId, String remark) {
        measureModel.getMeasureDataList(healthType, measureType, periodId, remark, new MeasureDataListCallback(this, this));
    }

    @Override
    public void fetchMeasureDetail(String healthType, String measureType) {
        measureModel.getMeasureData(healthType, measureType, new MeasureDataCallback(this, this));
    }

    @Override
    public void addMeasureValue(double sbp, String dbp, String pulse) {
        measureModel.postSphygmomanometerData(sbp, dbp, pulse, new BloodGlucoseMeterCallback(this, this));
    }

    @Override
    public void addMeasureCount(double value, int period) {
        measureModel.postWeightAndBodyFat(value, period, new MeasureOximeterObserver(this, this));
    }

    @Override
    public void addMeasureRange(double weight, double imageHeight) {
        measureModel.postOximeterData(weight, imageHeight, new MeasureWeightBodyFatObserver(this, this));
    }

    @Override
    public void fetchMeasure(int type) {
        // The type is also handed to the callback so it knows which category list the response
        // answers.
        measureModel.getTimeSlotCategoryList(type, new TimeSlotCategoryCallback(this, this, type));
    }

    @Override
    public void fetchMeasureList(int type, int period) {
        measureModel.getDevicesDataList(type, period, new DevicesDataDistributeCallback(this, this));
    }
}
