/*
 * Presenter for doctor screens that maps each public call to one request on a WorkRemoteSource,
 * built once in the constructor. Each call gets a new observer that reports to this presenter's
 * DoctorDynamicsView. For list loads, the doctor type is given both to the request and to the
 * observer, so the result carries its type back.
 */
package com.zendebex.health.mvp.presenter;

import com.zendebex.baselib.mvp.presenter.IBasePresenterImpl;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.health.api.request.WorkRemoteSource;
import com.zendebex.health.contract.DoctorDynamicsPresenter;
import com.zendebex.health.contract.DoctorDynamicsView;

public class DoctorPresenter extends IBasePresenterImpl<DoctorDynamicsView> implements DoctorDynamicsPresenter {
    private LifecycleProvider<CommonViewEvent> eventBus;
    private WorkRemoteSource doctorModel;

    public DoctorPresenter(LifecycleProvider<CommonViewEvent> eventBus) {
        this.eventBus = eventBus;
        doctorModel = new WorkRemoteSource(this.eventBus);
    }

    public void loadDoctorList(int doctorType) {
        // doctorType appears twice: once as the request parameter and once stored in the observer
        // so it can accompany the response.
        doctorModel.getCategoryList(doctorType, new DoctorCategoryListCallback(this, this, doctorType));
    }

    public void loadDoctorProfile() {
        doctorModel.getWorkGroupList(new DoctorMineCallback(this, this));
    }

    public void createDoctorAppointment(long doctorId, long employmentType, String contactName, String contactPhone, String appointmentDate) {
        // All five values go to submitJobInfo in the same order, with no checks here.
        doctorModel.submitJobInfo(doctorId, employmentType, contactName, contactPhone, appointmentDate, new DoctorAuthAddCallback(this, this));
    }

    public void searchDoctors(String keyword, int pageNum, int pageSize, String appointmentDate) {
        // Paging numbers and the date string pass straight through; no range checks are made at
        // this level.
        doctorModel.getDoctorDynamics(keyword, pageNum, pageSize, appointmentDate, new DoctorDynamicsListCallback(this, this));
    }

    public void loadDoctorById(String doctorId) {
        doctorModel.getDoctorDynamicsDetail(doctorId, new DoctorDynamicsDetailCallback(this, this));
    }

}
