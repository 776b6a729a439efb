package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.contract.BloodPressurePresenter;
import com.zendebex.health.contract.BloodPressureView;
import com.zendebex.health.api.request.BloodPressureRepository;

/**
 * Statistics requests for BloodPressureView. Every method passes its three arguments to one
 * repository method in the same order, adding only a new callback.
 */
public class StatisticsPresenter extends IBasePresenterImpl<BloodPressureView>
        implements BloodPressurePresenter {

    private BloodPressureRepository model;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public StatisticsPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        model = new BloodPressureRepository(this.eventBus);
    }

    /**
     * The repository's statistics requests all take (long, int, String). Swapping two arguments of
     * the same type still compiles and sends different values.
     */
    public void requestStatistics(long userId, int years, String month) {
        model.getBloodPressures(userId, years, month, new BloodPressureSummaryCallback(this, this));
    }

    public void getCountStatistics(long userId, int timeSlot, String baseDate) {
        // The day-count callbacks also get the int argument (timeSlot, deviceId, time, params) at
        // construction; the other callbacks do not.
        model.getBloodPressureCount(userId, timeSlot, baseDate, new BloodPressureCountCallback(this, this, timeSlot));
    }

    public void getMonthlyStatistics(long userId, int hour, String week) {
        model.getLatestBloodPressure(userId, hour, week, new BloodPressureListObserver(this, this));
    }

    public void getYearlyStatistics(long userId, int type, String serviceType) {
        model.queryBloodPressure(userId, type, serviceType, new BloodPressureCallback(this, this));
    }

    public void getBloodPressureCount(long userId, int deviceId, String homepageId) {
        model.getBloodPressureCountTrend(userId, deviceId, homepageId, new BloodPressureCountObserver(this, this, deviceId));
    }

    public void getDoctorStatistics(long inspectResult, int doctorId, String doctorType) {
        model.getMonthlyBloodPressureStatistics(inspectResult, doctorId, doctorType, new DateMonthStatisticListCallback(this, this));
    }

    public void getBloodPressureList(long nation, int memberCode, String inspectDepartment) {
        model.getBloodPressureSummary(nation, memberCode, inspectDepartment, new BloodPressureDetailCallback(this, this));
    }

    public void getServiceStatistics(long generatedAt, int time, String device_id) {
        model.getBloodPressureCountSummary(generatedAt, time, device_id, new BloodPressureCountObserver(this, this, time));
    }

    public void getBloodPressureByDays(long passStatus, int timeSlot, String doctor_id) {
        model.getBloodPressureTrend(passStatus, timeSlot, doctor_id, new BloodPressureChartObserver(this, this));
    }

    public void getCompanyStatistics(long address, int params, String year) {
        model.getBloodPressureCounts(address, params, year, new BloodPressureCountDetailCallback(this, this, params));
    }

    public void getMeasureStatistics(long memberCode, int serviceType, String record_count) {
        model.getBloodPressureRange(memberCode, serviceType, record_count, new BloodPressureDisplayObserver(this, this));
    }

    /**
     * The only (long, String) request: the years that have statistics.
     */
    public void getStatisticsByName(long statisticsName, String doctor_name) {
        model.getYearlyBloodPressureStatistics(statisticsName, doctor_name, new DateYearListCallback(this, this));
    }

}
