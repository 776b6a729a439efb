/*
 * Wraps the questionnaire HealthApi calls: the business questionnaire list, subjects of one
 * questionnaire, data filled in for a group, the user's questionnaire lists, and answer
 * submission. Each method creates the service from the RetrofitClient singleton, composes the call
 * with RxUtils.bindLifecycleFlowable over the constructor's commonEvents, and subscribes the
 * caller's MaybeObserver. Results arrive only through that observer. No argument is checked or
 * encoded before sending.
 */
package com.zendebex.health.api.request;

import app.resources.net.model.base.ApiResponse;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;
import com.zendebex.baselib.util.rxjava.RxUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;
import com.zendebex.health.network.RetrofitClient;

import io.reactivex.MaybeObserver;

import java.util.List;

public class QuestionnaireRepository implements SettingsApi {
    /**
     * Stores the provider that every request method passes to RxUtils.bindLifecycleFlowable.
     */
    public QuestionnaireRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }


    /**
     * 问卷列表
     */
    public void getBusinessQuestionnaireList(int pageIndex, int pageSize, MaybeObserver<ApiResponse<List<BusinessQuestionnaireBean>>> observer){
        // pageIndex and pageSize go to getBusinessQuestionnaires unchanged, with no filtering of
        // zero or negative values.
        RetrofitClient.getInstance().createService(HealthApi.class).getBusinessQuestionnaires(pageIndex,pageSize)
                .compose(RxUtils.<ApiResponse<List<BusinessQuestionnaireBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 已填问卷数据（按 GroupID）
     */
    public void getUserQuestionnaireData(long groupId, MaybeObserver<ApiResponse<List<UserQuestionnaireDataBean>>> observer){
        // Returns a list of data entries for one group id (sent as GroupID).
        RetrofitClient.getInstance().createService(HealthApi.class).getQuestionnaireData(groupId)
                .compose(RxUtils.<ApiResponse<List<UserQuestionnaireDataBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }


    /**
     * 问卷问题列表
     */
    public void getBusinessQuestionnaireSubjectList(long questionnaireId, MaybeObserver<ApiResponse<List<BusinessQuestionnaireSubjectBean>>> observer){
        // Subjects are fetched by questionnaireId, the same id used for submission.
        RetrofitClient.getInstance().createService(HealthApi.class).getQuestionnaireSubjects(questionnaireId)
                .compose(RxUtils.<ApiResponse<List<BusinessQuestionnaireSubjectBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * Takes no user id and calls HealthApi.getQuestionnaireList. getUserQuestionnaireByUserId, by
     * contrast, calls HealthApi.getUserQuestionnaireList, so the repository and API names cross
     * over.
     */
    public void getUserQuestionnaireList(MaybeObserver<ApiResponse<List<UserQuestionnaireBean>>> observer){
        RetrofitClient.getInstance().createService(HealthApi.class).getQuestionnaireList()
                .compose(RxUtils.<ApiResponse<List<UserQuestionnaireBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }

    /**
     * 获取已提交的问卷调查列表
     */
    public void getUserQuestionnaireByUserId(String userID, MaybeObserver<ApiResponse<List<UserQuestionnaireBean>>> observer){
        // userID is sent as a String, unlike the long ids used by the other questionnaire calls.
        RetrofitClient.getInstance().createService(HealthApi.class).getUserQuestionnaireList(userID)
                .compose(RxUtils.<ApiResponse<List<UserQuestionnaireBean>>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }


    /**
     * 提交问卷
     */
    public void submitUserQuestionnaire(long questionnaireId, String answerData, MaybeObserver<ApiResponse<Object>> observer){
        // answerData goes as one String alongside questionnaireId, so any structure in the answers
        // must already be serialized by the caller.
        RetrofitClient.getInstance().createService(HealthApi.class).submitQuestionnaire(questionnaireId,answerData)
                .compose(RxUtils.<ApiResponse<Object>>bindLifecycleFlowable(commonEvents))
                .subscribe(observer);
    }


    /**
     * Assigned only in the constructor.
     */
    private LifecycleProvider<CommonViewEvent> commonEvents;
}
