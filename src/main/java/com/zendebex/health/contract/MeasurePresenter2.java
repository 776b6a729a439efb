package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

/**
 * Presenter contract that drives a MeasureView.
 */
public interface MeasurePresenter2 extends BasePresenter<MeasureView> {

    void addMeasureRecord(int healthType, int measureType, int measurePoint, String remark);

    void queryMeasureRecords(String startDate, String endDate);

    void addMeasureRecordByTime(int healthType, int measureType, long periodId, String remark);

    void fetchMeasureDetail(String healthType, String measureType);

    void addMeasureValue(double sbp, String dbp, String pulse);

    void addMeasureCount(double value, int period);

    void addMeasureRange(double weight, double imageHeight);

    void fetchMeasure(int type);

    void fetchMeasureList(int type, int period);
}
