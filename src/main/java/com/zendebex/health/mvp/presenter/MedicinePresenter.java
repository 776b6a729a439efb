/*
 * Presenter for medicine screens that maps each view action to one MedicineRepository call, with a
 * new observer reporting to this presenter's view. Method names and repository calls differ:
 * addMedicine fetches the medicine list, updateMedicine fetches the medication list, and
 * saveMedicineDosage posts a medication add. A change should therefore follow the repository call,
 * not the presenter method's name.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.MedicineRepository;
import com.zendebex.health.contract.MedicinePresenter2;
import com.zendebex.health.contract.MedicineView;

public class MedicinePresenter extends IBasePresenterImpl<MedicineView> implements MedicinePresenter2 {
    private MedicineRepository medicineModel;
    private LifecycleProvider<CommonViewEvent> eventBus;

    public MedicinePresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        medicineModel = new MedicineRepository(eventBus);
    }

    @Override
    public void addMedicine(int page, int pager, int type, String keyword) {
        medicineModel.getMedicineList(page, pager, type, keyword, new MedicineListObserver(this, this));
    }

    @Override
    public void updateMedicine(int pager, int type, int level, String keyword) {
        medicineModel.getMedicationList(pager, type, level, keyword, new MedicationListObserver(this, this));
    }

    @Override
    public void loadMedicines() {
        medicineModel.getMedicineCategoryList(new MedicineCategoryObserver(this, this));
    }

    @Override
    public void loadMedicineDetail(long id) {
        medicineModel.getMedicineDetail(id, new MedicineDetailObserver(this, this));
    }

    @Override
    public void deleteMedicine(long id) {
        medicineModel.postMedicationDel(id, new MedicationDelObserver(this, this));
    }

    @Override
    public void saveMedicineDosage(long pager, String page, String type, String id) {
        // The arguments pass through in the same order, a long followed by three strings;
        // postMedicationAdd decides what each one means.
        medicineModel.postMedicationAdd(pager, page, type, id, new MedicationAddObserver(this, this));
    }

}
