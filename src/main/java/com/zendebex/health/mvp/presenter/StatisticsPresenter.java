/*
 * Presenter for BloodPressureView whose methods forward a device id, an int and a friend user id
 * string to BloodPressureRepository, each with a fresh callback built from this presenter. Each
 * measurement kind has a count request, and most also have a per-day request. Every method returns
 * void, so results reach the view only through the callbacks.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.BloodPressurePresenter;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.api.request.BloodPressureRepository;

public class StatisticsPresenter extends IBasePresenterImpl<BloodPressureView>
        implements BloodPressurePresenter {

    private BloodPressureRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    /**
     * The repository and the eventBus field hold the same provider passed in here.
     */
    public StatisticsPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        model = new BloodPressureRepository(this.eventBus);
    }

    /**
     * The repository's statistics requests all take (long, int, String). Swapping two arguments of
     * the same type still compiles and sends different values.
     */
    public void getBloodGlucoseMeterCount(long deviceId, int type, String friendUserId) {
        model.getBloodGlucoseMeterCount(deviceId, type, friendUserId, new BloodPressureSummaryCallback(this, this));
    }

    public void getBloodGlucoseMeterCountDay(long deviceId, int type, String friendUserId) {
        // The day-count callbacks also get the int argument (type) at
        // construction; the other callbacks do not.
        model.getBloodGlucoseMeterCountDay(deviceId, type, friendUserId, new BloodPressureCountCallback(this, this, type));
    }

    /**
     * Body fat and weight have only a count request here, no per-day variant.
     */
    public void getBodyFatCount(long deviceId, int type, String friendUserId) {
        model.getBodyFatCount(deviceId, type, friendUserId, new BloodPressureListObserver(this, this));
    }

    public void getMeasureCount(long deviceId, int type, String friendUserId) {
        model.getMeasureCount(deviceId, type, friendUserId, new BloodPressureCallback(this, this));
    }

    /**
     * Uses the same callback class as getOximeterCountDay, both built with type, so temperature
     * and oximeter day results cannot be told apart by callback class.
     */
    public void getTemperatureCountDay(long deviceId, int type, String friendUserId) {
        model.getTemperatureCountDay(deviceId, type, friendUserId, new BloodPressureCountObserver(this, this, type));
    }

    /**
     * The int is a year here rather than a type, and unlike the day requests it is not handed to
     * the callback.
     */
    public void getMeasureCountMonth(long deviceId, int year, String friendUserId) {
        model.getMeasureCountMonth(deviceId, year, friendUserId, new DateMonthStatisticListCallback(this, this));
    }

    public void getOximeterCount(long deviceId, int type, String friendUserId) {
        model.getOximeterCount(deviceId, type, friendUserId, new BloodPressureDetailCallback(this, this));
    }

    public void getOximeterCountDay(long deviceId, int type, String friendUserId) {
        model.getOximeterCountDay(deviceId, type, friendUserId, new BloodPressureCountObserver(this, this, type));
    }

    public void getTemperatureCount(long deviceId, int type, String friendUserId) {
        model.getTemperatureCount(deviceId, type, friendUserId, new BloodPressureChartObserver(this, this));
    }

    /**
     * The only day request using BloodPressureCountDetailCallback; it still receives type.
     */
    public void getMeasureCountDay(long deviceId, int type, String friendUserId) {
        model.getMeasureCountDay(deviceId, type, friendUserId, new BloodPressureCountDetailCallback(this, this, type));
    }

    public void getWeightCount(long deviceId, int type, String friendUserId) {
        model.getWeightCount(deviceId, type, friendUserId, new BloodPressureDisplayObserver(this, this));
    }

    /**
     * The only (long, String) request: the years that have statistics.
     */
    public void getMeasureCountYears(long deviceId, String friendUserId) {
        model.getMeasureCountYears(deviceId, friendUserId, new DateYearListCallback(this, this));
    }

}
