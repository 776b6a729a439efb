/*
 * Declares six void medicine actions for a presenter bound to MedicineView. The detail and delete
 * ids are long, like MedicineRepository's medicineId parameters.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BasePresenter;

public interface MedicinePresenter2 extends BasePresenter<MedicineView> {

    void addMedicine(int page, int pager, int type, String keyword);

    void updateMedicine(int pager, int type, int level, String keyword);

    void loadMedicines();

    void loadMedicineDetail(long id);

    void deleteMedicine(long id);

    void saveMedicineDosage(long pager, String page, String type, String id);
}
