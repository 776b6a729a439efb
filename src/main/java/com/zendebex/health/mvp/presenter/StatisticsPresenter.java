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
     * Methods a through k all take (long, int, String). Swapping two arguments of the same type
     * still compiles and sends different values.
     */
    public void getDailyStatistics(long userId, int years, String month) {
        model.a(userId, years, month, new DailyStatisticsCallback(this, this));
    }

    public void getWeeklyStatistics(long userId, int timeSlot, String baseDate) {
        // Weekly, device, service and company callbacks also get the int argument (timeSlot,
        // deviceId, time, params) at construction; the other callbacks do not.
        model.c(userId, timeSlot, baseDate, new WeeklyStatisticsCallback(this, this, timeSlot));
    }

    public void getMonthlyStatistics(long userId, int hour, String week) {
        model.b(userId, hour, week, new MonthlyStatisticsCallback(this, this));
    }

    public void getYearlyStatistics(long userId, int type, String serviceType) {
        model.d(userId, type, serviceType, new YearlyStatisticsCallback(this, this));
    }

    public void getDeviceStatistics(long userId, int deviceId, String homepageId) {
        model.e(userId, deviceId, homepageId, new DeviceStatisticsCallback(this, this, deviceId));
    }

    public void getDoctorStatistics(long inspectResult, int doctorId, String doctorType) {
        model.f(inspectResult, doctorId, doctorType, new DoctorStatisticsCallback(this, this));
    }

    public void getOrderStatistics(long nation, int memberCode, String inspectDepartment) {
        model.g(nation, memberCode, inspectDepartment, new OrderStatisticsCallback(this, this));
    }

    public void getServiceStatistics(long generatedAt, int time, String device_id) {
        model.h(generatedAt, time, device_id, new ServiceStatisticsCallback(this, this, time));
    }

    public void getUserStatistics(long passStatus, int timeSlot, String doctor_id) {
        model.i(passStatus, timeSlot, doctor_id, new UserStatisticsCallback(this, this));
    }

    public void getCompanyStatistics(long address, int params, String year) {
        model.j(address, params, year, new CompanyStatisticsCallback(this, this, params));
    }

    public void getMeasureStatistics(long memberCode, int serviceType, String record_count) {
        model.k(memberCode, serviceType, record_count, new MeasureStatisticsCallback(this, this));
    }

    /**
     * Two-argument overload of a, chosen by its (long, String) signature. It is a different method
     * from the three-argument a used for daily statistics.
     */
    public void getStatisticsByName(long statisticsName, String doctor_name) {
        model.a(statisticsName, doctor_name, new StatisticsByNameCallback(this, this));
    }

}
