/*
 * Declares medicine-screen callbacks in six success and failure pairs: medicine list, detail,
 * deletion, categories, medication list and adding medication. Success methods receive beans or
 * bean lists, and failures receive only a message String. The detail failure callback is named
 * geMedicineDetailFailed.
 */
package com.zendebex.health.contract;

import com.zendebex.health.api.contract.BaseView;

import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;

import java.util.List;

public interface MedicineView extends BaseView {
    void getMedicineListSuccess(List<MedicineListBean> list);

    void getMedicineListFailed(String msg);

    void getMedicineDetailSuccess(MedicineDetailBean data);

    void geMedicineDetailFailed(String msg);

    void postMedicationDelSuccess(String msg);

    void postMedicationDelFailed(String msg);

    void getMedicineCategorySuccess(List<MedicineCategoryBean> list);

    void getMedicineCategoryFailed(String msg);

    void postMedicationListSuccess(List<MedicationListBean> list);

    void postMedicationListFailed(String msg);

    void postMedicationAddSuccess(String msg);

    void postMedicationAddFailed(String msg);
}
