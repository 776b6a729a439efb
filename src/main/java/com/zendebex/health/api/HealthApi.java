/*
 * Declares, as a Retrofit service interface, each HTTP request the app sends to its backend:
 * sign-in and registration, friends and friend groups, bound measuring devices and their readings,
 * doctors and work groups, clubs, orders and payment, bank cards, company staff and location
 * tracking, and uploads. GET methods put their arguments into the query string. POST methods
 * marked FormUrlEncoded send theirs as form fields, either one per parameter or from a map the
 * caller builds. Every method returns an RxJava Maybe, and all but getAppVersion wrap the payload
 * in ApiResponse, so callers unwrap one envelope type. The interface holds no state; Retrofit
 * generates the implementation and supplies the base URL.
 */
package com.zendebex.health.api;

import app.resources.net.model.base.ApiResponse;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.AppCheckResponse;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.BloodPressureBean;
import com.zendebex.health.mvp.model.bean.BloodPressureCountBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.BusinessQuestionnaireSubjectBean;
import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.DateMonthStatisticBean;
import com.zendebex.health.mvp.model.bean.DateYearBean;
import com.zendebex.health.mvp.model.bean.DeviceBindScanBean;
import com.zendebex.health.mvp.model.bean.DeviceIDBean;
import com.zendebex.health.mvp.model.bean.DeviceInfoBean;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.DeviceUserBean;
import com.zendebex.health.mvp.model.bean.DevicesData;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicBean;
import com.zendebex.health.mvp.model.bean.DoctorDynamicsDetailBean;
import com.zendebex.health.mvp.model.bean.DoctorServiceBean;
import com.zendebex.health.mvp.model.bean.DoctorTechBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FoodCategoryBean;
import com.zendebex.health.mvp.model.bean.FoodListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.GeneralExamineBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;
import com.zendebex.health.mvp.model.bean.MeasureNewestBean;
import com.zendebex.health.mvp.model.bean.MedicationListBean;
import com.zendebex.health.mvp.model.bean.MedicineCategoryBean;
import com.zendebex.health.mvp.model.bean.MedicineDetailBean;
import com.zendebex.health.mvp.model.bean.MedicineListBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.model.bean.PhysicalExaminationReportBean;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.mvp.model.bean.ProjectImageData;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.model.bean.ServiceReplyBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.TimeSlotBean;
import com.zendebex.health.mvp.model.bean.TokenInfoBean;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.mvp.model.bean.UserDeviceInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireBean;
import com.zendebex.health.mvp.model.bean.UserQuestionnaireDataBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most paths here have no leading slash, so Retrofit resolves them against the base URL, including
 * any path prefix it has. LocationHistory and AppVersion start with a slash, so they resolve from
 * the host root and drop that prefix. Changing the base URL's path therefore moves all calls
 * except those two.
 */
public interface HealthApi {
    /**
     * Type is a primitive and always appears in the query. A null Mobile or VerifyCode is left out
     * of the URL by Retrofit rather than sent empty. Only this method, getVerifyCode, login,
     * register and resetPassword send the device header.
     */
    @GET("api/Common/SMS")
    Maybe<ApiResponse<Object>> sendSms(@Header("device") String device, @Query("Type") int Type,
                                            @Query("Mobile") String Mobile, @Query("VerifyCode") String VerifyCode);

    /**
     * The device header is the only input to this request; there are no query parameters.
     */
    @GET("api/Common/VerifyCode")
    Maybe<ApiResponse<VerifyCodeBean>> getVerifyCode(@Header("device") String device);

    @GET("api/Common/NewsDetail")
    Maybe<ApiResponse<NewsDetailBean>> getNewsDetail(@Query("NewsID") int NewsID);

    /**
     * Page and Size are primitives, so they are always in the query. A null Key is dropped from
     * the URL, which is how a caller asks for an unfiltered page. getFoodList and getMedicineList
     * take the same four parameters in the same order, so calls such as (0, 1, 20, null) read the
     * same for all three.
     */
    @GET("api/Common/NewsList")
    Maybe<ApiResponse<List<NewsListBean>>> getNewsList(@Query("Type") int Type, @Query("Page") int Page,
                                                            @Query("Size") int Size, @Query("Key") String Key);

    @GET("api/Order/ServiceReplyList")
    Maybe<ApiResponse<List<ServiceReplyBean>>> getServiceReplies(@Query("GroupID") String GroupID);

    @GET("api/User/ClubDetail")
    Maybe<ApiResponse<ClubDetailBean>> getClubDetail(@Query("ClubID") String ClubID);

    @GET("api/Common/FoodList")
    Maybe<ApiResponse<List<FoodListBean>>> getFoodList(@Query("Type") int Type, @Query("Page") int Page,
                                                            @Query("Size") int Size, @Query("Key") String Key);

    @GET("api/Common/MedicineList")
    Maybe<ApiResponse<List<MedicineListBean>>> getMedicineList(@Query("Type") int Type,
                                                                    @Query("Page") int Page, @Query("Size") int Size,
                                                                    @Query("Key") String Key);

    @GET("api/Common/MedicineCategory")
    Maybe<ApiResponse<List<MedicineCategoryBean>>> getMedicineCategories();

    /**
     * Unlike the GET list lookups, the club list sends Key, Page and Size as a POST form body. As
     * with query parameters, a null Key is omitted from the body, while Page and Size are always
     * written, for example Page=1&Size=20.
     */
    @FormUrlEncoded
    @POST("api/User/ClubList")
    Maybe<ApiResponse<List<ClubInfoBean>>> getClubList(@Field("Key") String key, @Field("Page") int page,
                                                            @Field("Size") int size);

    @GET("api/Common/MedicineDetail")
    Maybe<ApiResponse<MedicineDetailBean>> getMedicineDetail(@Query("MedicineID") long MedicineID);

    @GET("api/Common/FoodCategory")
    Maybe<ApiResponse<List<FoodCategoryBean>>> getFoodCategories();

    /**
     * This sends exactly the same request as getCategoryList: one Type query parameter to
     * CategoryList. The two differ only in the Java type the response items are parsed into,
     * TimeSlotBean here and CategoryBean there. The Type value passed decides which list the
     * server answers with.
     */
    @GET("api/Common/CategoryList")
    Maybe<ApiResponse<List<TimeSlotBean>>> getTimeSlots(@Query("Type") int Type);

    @GET("api/Common/CategoryList")
    Maybe<ApiResponse<List<CategoryBean>>> getCategoryList(@Query("Type") int Type);

    @GET("api/Common/RegionList")
    Maybe<ApiResponse<List<RegionBean>>> getRegionList(@Query("RegionID") int RegionID);

    @GET("api/Common/BankList")
    Maybe<ApiResponse<List<BankBean>>> getBankList();

    @GET("api/Common/DeviceList")
    Maybe<ApiResponse<List<DeviceInfoBean>>> getDeviceList();

    @GET("api/User/DoctorDetail")
    Maybe<ApiResponse<DoctorBean>> getDoctorDetail(@Query("Name") String Name);

    @GET("api/Common/NewsCategory")
    Maybe<ApiResponse<List<NewsCategoryBean>>> getNewsCategories();

    @GET("api/Business/GeneralProject")
    Maybe<ApiResponse<GeneralExamineBean>> getGeneralProject();

    /**
     * IMEI, Mobile and Location all go into the query string, and any of them passed as null is
     * left out of the URL. The server answers with a DeviceIDBean.
     */
    @GET("api/Common/Start")
    Maybe<ApiResponse<DeviceIDBean>> startDevice(@Query("IMEI") String IMEI, @Query("Mobile") String Mobile,
                                                      @Query("Location") String Location);

    @GET("api/User/DoctorServiceList")
    Maybe<ApiResponse<List<DoctorServiceBean>>> getDoctorServices(@Query("WorkGroupID") String workGroupID);

    @GET("api/Order/ServiceDetailList")
    Maybe<ApiResponse<List<ServiceDetailBean>>> getServiceDetails(@Query("SaleID") String saleID,
                                                                      @Query("UserID") String userID,
                                                                      @Query("GroupID") String groupID);

    @GET("api/User/DoctorTechList")
    Maybe<ApiResponse<List<DoctorTechBean>>> getDoctorTechs();

    @GET("api/Business/QuestionnaireList")
    Maybe<ApiResponse<List<BusinessQuestionnaireBean>>> getBusinessQuestionnaires(@Query("Page") int Page,
                                                                                       @Query("Size") int Size);

    @GET("api/Business/QuestionnaireSubject")
    Maybe<ApiResponse<List<BusinessQuestionnaireSubjectBean>>> getQuestionnaireSubjects(@Query("QuestionnaireID") long QuestionnaireID);

    @GET("api/User/DoctorDynamicsList")
    Maybe<ApiResponse<List<DoctorDynamicBean>>> getDoctorDynamics(@Query("Page") int page,
                                                                       @Query("Size") int size,
                                                                       @Query("GroupID") String groupId);

    @GET("api/User/WorkGroupList")
    Maybe<ApiResponse<List<WorkGroupBean>>> getWorkGroups(@Query("GroupID") String GroupID,
                                                               @Query("GroupName") String GroupName,
                                                               @Query("UserID") String UserID);

    @GET("api/User/ServiceList")
    Maybe<ApiResponse<List<ServiceListBean>>> getServiceList();

    @GET("api/User/DoctorDynamicsDetail")
    Maybe<ApiResponse<DoctorDynamicsDetailBean>> getDoctorDynamicsDetail(@Query("DynamicsID") String DynamicsID);

    /**
     * Type is a primitive, so it is always in the body. A null UserName, Password, MobileCode or
     * VerifyCode is left out instead of sent empty, so one method can carry whichever subset of
     * fields a given Type needs. Login and register both return TokenInfoBean, so their results
     * can feed the same handling code.
     */
    @FormUrlEncoded
    @POST("api/User/Login")
    Maybe<ApiResponse<TokenInfoBean>> login(@Header("device") String device, @Field("Type") int type,
                                                 @Field("UserName") String userName, @Field("Password") String password,
                                                 @Field("MobileCode") String mobileCode,
                                                 @Field("VerifyCode") String verifyCode);

    /**
     * Sends the same credential fields as login, except Type, under the same device header.
     */
    @FormUrlEncoded
    @POST("api/User/Register")
    Maybe<ApiResponse<TokenInfoBean>> register(@Header("device") String device,
                                                    @Field("UserName") String UserName,
                                                    @Field("Password") String Password,
                                                    @Field("MobileCode") String MobileCode,
                                                    @Field("VerifyCode") String VerifyCode);

    /**
     * This POST has no FormUrlEncoded and no parameters, so it goes out with an empty body and
     * carries no user identifier of its own. getEWMInfo, getFriendList, getFriendGroupList,
     * getFamilyUsers, getUserDevices, getWalletSummary and the other parameterless POSTs follow
     * the same pattern.
     */
    @POST("api/User/Info")
    Maybe<ApiResponse<UserInfoBean>> getUserInfo();

    @POST("api/User/EWMInfo")
    Maybe<ApiResponse<EWMInfoBean>> getEWMInfo();

    @FormUrlEncoded
    @POST("api/User/FriendUserInfo")
    Maybe<ApiResponse<UserInfoBean>> getFriendUserInfo(@Field("UserID") String UserID);

    /**
     * Uses the same header and fields as register, and returns no typed payload.
     */
    @FormUrlEncoded
    @POST("api/User/ResetPassword")
    Maybe<ApiResponse<Object>> resetPassword(@Header("device") String device,
                                                  @Field("UserName") String UserName,
                                                  @Field("Password") String Password,
                                                  @Field("MobileCode") String MobileCode,
                                                  @Field("VerifyCode") String VerifyCode);

    /**
     * With FieldMap, each entry becomes a form field named by its key, so the keys the caller puts
     * in decide which profile fields are sent. When Retrofit builds the request, it throws on a
     * null map, a null key or a null value. A field that should not change must therefore be left
     * out of the map, not mapped to null. Every FieldMap method in this interface shares this
     * rule.
     */
    @FormUrlEncoded
    @POST("api/User/UpdateInfo")
    Maybe<ApiResponse<Object>> updateUserInfo(@FieldMap Map<String, Object> params);

    /**
     * Posts the push RegistrationID and returns a RegistrationIDInfoBean. deleteMobPush sends the
     * same field name to MobPushDel.
     */
    @FormUrlEncoded
    @POST("api/User/MobPushSave")
    Maybe<ApiResponse<RegistrationIDInfoBean>> saveMobPush(@Field("RegistrationID") String RegistrationID);

    @FormUrlEncoded
    @POST("api/User/MobPushDel")
    Maybe<ApiResponse<Object>> deleteMobPush(@Field("RegistrationID") String RegistrationID);

    /**
     * Sends one opaque Data string and parses the reply into a DeviceBindScanBean. Any structured
     * content must already be turned into text by the caller.
     */
    @FormUrlEncoded
    @POST("api/User/DeviceBindText")
    Maybe<ApiResponse<DeviceBindScanBean>> bindDeviceByText(@Field("Data") String Data);

    /**
     * SourcePassword and NewPassword are sent exactly as passed; nothing in this interface
     * transforms them.
     */
    @FormUrlEncoded
    @POST("api/User/ModyPassword")
    Maybe<ApiResponse<Object>> changePassword(@Field("SourcePassword") String SourcePassword,
                                                   @Field("NewPassword") String NewPassword);

    @FormUrlEncoded
    @POST("api/User/FriendRemark")
    Maybe<ApiResponse<Object>> updateFriendRemark(@Field("FriendUserID") String FriendUserID,
                                                       @Field("Remark") String Remark);

    @POST("api/User/FriendList")
    Maybe<ApiResponse<List<UserFriendListBean>>> getFriendList();

    @FormUrlEncoded
    @POST("api/User/FindFriend")
    Maybe<ApiResponse<List<UserFindFriendBean>>> findFriend(@Field("Key") String Key);

    @POST("api/User/FriendGroupList")
    Maybe<ApiResponse<List<FriendGroupListBean>>> getFriendGroupList();

    @FormUrlEncoded
    @POST("api/User/FriendGroupAdd")
    Maybe<ApiResponse<FriendGroupBean>> addFriendGroup(@Field("GroupName") String GroupName);

    /**
     * Friend groups are addressed by a long GroupID, here and in removeFriendGroup,
     * getFriendGroupUsers and both group-membership calls. addFriendGroup returns a
     * FriendGroupBean from the xmpp model package rather than from the health bean package.
     */
    @FormUrlEncoded
    @POST("api/User/FriendGroupUpdate")
    Maybe<ApiResponse<Object>> updateFriendGroup(@Field("GroupID") long GroupID,
                                                      @Field("GroupName") String GroupName);

    @FormUrlEncoded
    @POST("api/User/FriendGroupRemove")
    Maybe<ApiResponse<Object>> removeFriendGroup(@Field("GroupID") long GroupID);

    @FormUrlEncoded
    @POST("api/User/FriendGroupUserList")
    Maybe<ApiResponse<List<FriendGroupUserBean>>> getFriendGroupUsers(@Field("GroupID") long GroupID);

    @FormUrlEncoded
    @POST("api/User/FriendGroupAddUser")
    Maybe<ApiResponse<Object>> addFriendGroupUser(@Field("GroupID") long GroupID,
                                                       @Field("FriendUserID") String FriendUserID);

    /**
     * FriendUserID is a long here but a String in addFriendGroupUser. Both become decimal text in
     * the form body, so the long 123 and the string "123" produce the same field,
     * FriendUserID=123.
     */
    @FormUrlEncoded
    @POST("api/User/FriendGroupRemoveUser")
    Maybe<ApiResponse<Object>> removeFriendGroupUser(@Field("GroupID") long GroupID,
                                                          @Field("FriendUserID") long FriendUserID);

    /**
     * UserID and GroupID are longs, so they are always sent, and a null Remark is omitted.
     * acceptFriend answers an incoming request by its String MessageID instead of a user ID, and
     * carries the same Remark and GroupID fields.
     */
    @FormUrlEncoded
    @POST("api/User/AddFriend")
    Maybe<ApiResponse<Object>> addFriend(@Field("UserID") long UserID, @Field("Remark") String Remark,
                                              @Field("GroupID") long GroupID);

    @FormUrlEncoded
    @POST("api/User/FriendAccept")
    Maybe<ApiResponse<Object>> acceptFriend(@Field("MessageID") String MessageID, @Field("Remark") String Remark,
                                                 @Field("GroupID") long GroupID);

    @FormUrlEncoded
    @POST("api/User/DelFriend")
    Maybe<ApiResponse<Object>> deleteFriend(@Field("FriendUserID") String FriendUserID);

    @FormUrlEncoded
    @POST("api/User/RoleInfo")
    Maybe<ApiResponse<RoleInfoBean>> getRoleInfo(@FieldMap Map<String, Object> param);

    /**
     * OP is a String here but an int in transferDeviceUser. Both reach the form body as plain
     * text. Value is an int and is always written.
     */
    @FormUrlEncoded
    @POST("api/User/RoleSetting")
    Maybe<ApiResponse<Object>> setRole(@Field("OP") String OP, @Field("UserID") String UserID,
                                            @Field("Remark") String Remark, @Field("Value") int Value);

    @FormUrlEncoded
    @POST("api/User/RoleFocusAccept")
    Maybe<ApiResponse<Object>> acceptRoleFocus(@Field("MessageID") String MessageID);

    @POST("api/User/MessageNoticeCount")
    Maybe<ApiResponse<List<MessageNoticeCount>>> getMessageNoticeCount();

    /**
     * Messages are paged with primitive Page and Size fields, so both are always sent.
     */
    @FormUrlEncoded
    @POST("api/User/Messages")
    Maybe<ApiResponse<List<UserMessagesBean>>> getUserMessages(@Field("Page") int Page, @Field("Size") int Size);

    /**
     * Messages are addressed by a String MessageID. The same kind of ID is what acceptRoleFocus,
     * acceptDeviceBind, acceptWorkGroupInvite, acceptClubInvite, acceptEmployee, acceptFriend and
     * likeOrder take.
     */
    @FormUrlEncoded
    @POST("api/User/MessageStateSetting")
    Maybe<ApiResponse<Object>> updateMessageState(@Field("MessageID") String MessageID, @Field("Type") int Type);

    /**
     * IMEI and DeviceID are both optional in the body; whichever is null is left out.
     */
    @FormUrlEncoded
    @POST("api/User/DeviceUsersList")
    Maybe<ApiResponse<List<DeviceUserBean>>> getDeviceUsers(@Field("IMEI") String IMEI,
                                                                 @Field("DeviceID") String DeviceID);

    @FormUrlEncoded
    @POST("api/User/DeviceBindAccepted")
    Maybe<ApiResponse<Object>> acceptDeviceBind(@Field("MessageID") String MessageID);

    /**
     * The pre-binding is addressed by a long, while unbindDevice takes its BindingID as a String.
     * Both end up as text.
     */
    @FormUrlEncoded
    @POST("api/User/DeviceBindAdd")
    Maybe<ApiResponse<Object>> addDeviceBind(@Field("PreBindingID") long PreBindingID);

    /**
     * The device is named by its IMEI string and the user by a long UserID, which is always sent.
     * transferDeviceUser adds an int OP to the same two fields.
     */
    @FormUrlEncoded
    @POST("api/User/DeviceUnBindingUser")
    Maybe<ApiResponse<Object>> unbindDeviceUser(@Field("IMEI") String IMEI, @Field("UserID") long UserID);

    @FormUrlEncoded
    @POST("api/User/DeviceTransferUser")
    Maybe<ApiResponse<Object>> transferDeviceUser(@Field("IMEI") String IMEI, @Field("UserID") long UserID,
                                                       @Field("OP") int OP);

    @POST("api/User/FamilyUsersList")
    Maybe<ApiResponse<List<FamilyUserBean>>> getFamilyUsers();

    @POST("api/User/DeviceList")
    Maybe<ApiResponse<List<UserDeviceInfoBean>>> getUserDevices();

    @FormUrlEncoded
    @POST("api/User/DeviceUnBinding")
    Maybe<ApiResponse<Object>> unbindDevice(@Field("BindingID") String BindingID);

    /**
     * The count calls for blood pressure, body fat, weight, temperature, oximeter and blood
     * glucose all parse into BloodPressureBean, so one bean shape serves each measurement kind.
     * The filter fields come from the caller's map under the FieldMap null rules.
     */
    @FormUrlEncoded
    @POST("api/User/MeasureCount")
    Maybe<ApiResponse<BloodPressureBean>> getMeasureCount(@FieldMap Map<String, Object> param);

    /**
     * Returns a single MeasureDataBean, while getMeasureDataList sends a map in the same way and
     * returns a list of that bean.
     */
    @FormUrlEncoded
    @POST("api/User/MeasureData")
    Maybe<ApiResponse<MeasureDataBean>> getMeasureData(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/MeasureDataList")
    Maybe<ApiResponse<List<MeasureDataBean>>> getMeasureDataList(@FieldMap Map<String, Object> param);

    /**
     * Parameterless POST with an empty body, returning only the newest readings bean.
     */
    @POST("api/User/MeasureNewest")
    Maybe<ApiResponse<MeasureNewestBean>> getMeasureNewest();

    @FormUrlEncoded
    @POST("api/User/BodyFatCount")
    Maybe<ApiResponse<BloodPressureBean>> getBodyFatCount(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/WeightCount")
    Maybe<ApiResponse<BloodPressureBean>> getWeightCount(@FieldMap Map<String, Object> param);

    /**
     * uploadBodyFat and uploadWeightAndBodyFat post to the same WeightAndBodyFat path, and each
     * sends only one field. A call here with 21.5 sends just BodyFat=21.5 and no Weight field.
     */
    @FormUrlEncoded
    @POST("api/User/WeightAndBodyFat")
    Maybe<ApiResponse<Object>> uploadBodyFat(@Field("BodyFat") double BodyFat);

    /**
     * Sends only Weight. A double of 70.0 is written as Weight=70.0, and there is no BodyFat field
     * in the body.
     */
    @FormUrlEncoded
    @POST("api/User/WeightAndBodyFat")
    Maybe<ApiResponse<Object>> uploadWeightAndBodyFat(@Field("Weight") double Weight);

    /**
     * The three ints are always written, and a null DeviceID is omitted. A reading of 120 over 80
     * with pulse 72 and no device sends Systolic=120, Diastolic=80 and Heartbeat=72 only.
     */
    @FormUrlEncoded
    @POST("api/User/Sphygmomanometer")
    Maybe<ApiResponse<Object>> uploadBloodPressure(@Field("Systolic") int Systolic,
                                                        @Field("Diastolic") int Diastolic,
                                                        @Field("Heartbeat") int Heartbeat,
                                                        @Field("DeviceID") String DeviceID);

    /**
     * Saturation is a double, so 98 is written as Saturation=98.0; Heartbeat is an int and is
     * written without a decimal point.
     */
    @FormUrlEncoded
    @POST("api/User/Oximeter")
    Maybe<ApiResponse<Object>> uploadOximeter(@Field("Saturation") double Saturation,
                                                   @Field("Heartbeat") int Heartbeat);

    /**
     * BloodSugar is a double that is always sent. TimeSlot and DeviceID are Strings and are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("api/User/BloodGlucoseMeter")
    Maybe<ApiResponse<Object>> uploadBloodGlucose(@Field("BloodSugar") double BloodSugar,
                                                       @Field("TimeSlot") String TimeSlot,
                                                       @Field("DeviceID") String DeviceID);

    @FormUrlEncoded
    @POST("api/User/TemperatureCount")
    Maybe<ApiResponse<BloodPressureBean>> getTemperatureCount(@FieldMap Map<String, Object> param);

    /**
     * The per-day variants for temperature, oximeter, blood glucose and measureCountDay all parse
     * into BloodPressureCountBean rather than BloodPressureBean, again from a caller-built map.
     */
    @FormUrlEncoded
    @POST("api/User/TemperatureCountDay")
    Maybe<ApiResponse<BloodPressureCountBean>> getTemperatureDayCount(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/OximeterCountDay")
    Maybe<ApiResponse<BloodPressureCountBean>> getOximeterDayCount(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/OximeterCount")
    Maybe<ApiResponse<BloodPressureBean>> getOximeterCount(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/BloodGlucoseMeterCountDay")
    Maybe<ApiResponse<BloodPressureCountBean>> getBloodGlucoseDayCount(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/BloodGlucoseMeterCount")
    Maybe<ApiResponse<BloodPressureBean>> getBloodGlucoseCount(@FieldMap Map<String, Object> param);

    /**
     * The year list parses into DateYearBean items, and the MeasureCountMonth call below parses
     * into DateMonthStatisticBean items. Both take map parameters.
     */
    @FormUrlEncoded
    @POST("api/User/MeasureCountYears")
    Maybe<ApiResponse<List<DateYearBean>>> getMeasureCountYears(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/MeasureCountMonth")
    Maybe<ApiResponse<List<DateMonthStatisticBean>>> getMeasureCountMonth(@FieldMap Map<String, Object> param);

    /**
     * Paged list of DevicesData. distributeDevicesData then acts on one entry by its String
     * DataID.
     */
    @FormUrlEncoded
    @POST("api/User/DevicesDataDistributeList")
    Maybe<ApiResponse<List<DevicesData>>> getDevicesDataDistributeList(@Field("Page") int Page,
                                                                            @Field("Size") int Size);

    @FormUrlEncoded
    @POST("api/User/DevicesDataDistribute")
    Maybe<ApiResponse<Object>> distributeDevicesData(@Field("DataID") String DataID);

    /**
     * Removes an instruction history entry by HistoryID under the Company path, alongside the
     * other Instruct calls.
     */
    @FormUrlEncoded
    @POST("api/Company/InstructRemove")
    Maybe<ApiResponse<Object>> removeInstruct(@Field("HistoryID") String HistoryID);

    @POST("api/User/WalletSummary")
    Maybe<ApiResponse<WalletSummary>> getWalletSummary();

    @POST("api/User/CardList")
    Maybe<ApiResponse<List<CardBean>>> getCardList();

    /**
     * Sends the same fields as addCard plus CardID. The long BankID and CardID are always written.
     * Both card calls carry the VerifyCode and MobileCode pair that login and register use, but
     * neither sends the device header.
     */
    @FormUrlEncoded
    @POST("api/User/CardUpdate")
    Maybe<ApiResponse<Object>> updateCard(@Field("VerifyCode") String VerifyCode,
                                               @Field("MobileCode") String MobileCode, @Field("CardID") long CardID,
                                               @Field("BankID") long BankID, @Field("CardNo") String CardNo,
                                               @Field("Name") String Name);

    @FormUrlEncoded
    @POST("api/User/CardAdd")
    Maybe<ApiResponse<Object>> addCard(@Field("VerifyCode") String VerifyCode,
                                            @Field("MobileCode") String MobileCode,
                                            @Field("BankID") long BankID, @Field("CardNo") String CardNo,
                                            @Field("Name") String Name);

    /**
     * Default and remove both address a card by the long CardID, the same type payMedicalGold
     * takes.
     */
    @FormUrlEncoded
    @POST("api/User/CardDefault")
    Maybe<ApiResponse<Object>> setDefaultCard(@Field("CardID") long CardID);

    @FormUrlEncoded
    @POST("api/User/CardRemove")
    Maybe<ApiResponse<Object>> removeCard(@Field("CardID") long CardID);

    /**
     * Fee is a String, so the amount goes exactly as the caller formats it; "15.50" stays "15.50"
     * instead of being rendered from a number.
     */
    @FormUrlEncoded
    @POST("api/User/BusinessServiceAdd")
    Maybe<ApiResponse<Object>> addBusinessService(@Field("ServiceID") String ServiceID,
                                                       @Field("WorkGroupID") String WorkGroupID,
                                                       @Field("Fee") String Fee, @Field("Memo") String Memo);

    @FormUrlEncoded
    @POST("api/User/BusinessServiceRemove")
    Maybe<ApiResponse<Object>> removeBusinessService(@Field("SaleID") String SaleID);

    @POST("api/User/DoctorMine")
    Maybe<ApiResponse<List<WorkGroupBean>>> getMyDoctorGroups();

    /**
     * Returns the created WorkGroupBean. updateWorkGroup takes the same five fields, with GroupID
     * put first, and returns no typed payload, so positional arguments shift by one between the
     * two.
     */
    @FormUrlEncoded
    @POST("api/User/WorkGroupAdd")
    Maybe<ApiResponse<WorkGroupBean>> addWorkGroup(@Field("GroupName") String GroupName,
                                                        @Field("GroupIntro") String GroupIntro,
                                                        @Field("CategoryID") String CategoryID,
                                                        @Field("CompanyName") String CompanyName,
                                                        @Field("DoctorIntro") String DoctorIntro);

    @FormUrlEncoded
    @POST("api/User/WorkGroupUpdate")
    Maybe<ApiResponse<Object>> updateWorkGroup(@Field("GroupID") String GroupID,
                                                    @Field("GroupName") String GroupName,
                                                    @Field("GroupIntro") String GroupIntro,
                                                    @Field("CategoryID") String CategoryID,
                                                    @Field("CompanyName") String CompanyName,
                                                    @Field("DoctorIntro") String DoctorIntro);

    /**
     * Apply, club create, club setup and pull-in all take caller-built maps, so their field names
     * are set wherever the map is filled.
     */
    @FormUrlEncoded
    @POST("api/User/WorkGroupApply")
    Maybe<ApiResponse<Object>> applyWorkGroup(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/WorkGroupAccept")
    Maybe<ApiResponse<Object>> acceptWorkGroupInvite(@Field("MessageID") String MessageID);

    @FormUrlEncoded
    @POST("api/User/WorkGroupEmployeeRemove")
    Maybe<ApiResponse<Object>> removeWorkGroupEmployee(@Field("GroupID") String GroupID,
                                                            @Field("UserID") String UserID);

    /**
     * The chat history is looked up by an OrderID, not by a group ID.
     */
    @FormUrlEncoded
    @POST("api/User/WorkGroupChatHistory")
    Maybe<ApiResponse<List<WorkGroupHistory>>> getWorkGroupChatHistory(@Field("OrderID") String OrderID);

    /**
     * Only club creation returns a typed result, CreateClubBean. The other club changes return
     * Object.
     */
    @FormUrlEncoded
    @POST("api/User/ClubCreate")
    Maybe<ApiResponse<CreateClubBean>> createClub(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/ClubDismiss")
    Maybe<ApiResponse<Object>> dismissClub(@Field("ClubID") String ClubID);

    @FormUrlEncoded
    @POST("api/User/ClubSetup")
    Maybe<ApiResponse<Object>> setupClub(@FieldMap Map<String, Object> param);

    /**
     * This club call names its identifier field GroupID, while the remove, leave, apply and
     * dismiss calls name theirs ClubID.
     */
    @FormUrlEncoded
    @POST("api/User/ClubEmployeeList")
    Maybe<ApiResponse<List<ClubEmployeeBean>>> getClubEmployees(@Field("GroupID") String GroupID);

    @FormUrlEncoded
    @POST("api/User/ClubRemove")
    Maybe<ApiResponse<Object>> removeClubMember(@Field("ClubID") String ClubID,
                                                     @Field("UserID") String UserID);

    @FormUrlEncoded
    @POST("api/User/ClubPullin")
    Maybe<ApiResponse<Object>> pullInClub(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/User/ClubLeave")
    Maybe<ApiResponse<Object>> leaveClub(@Field("ClubID") String ClubID);

    @FormUrlEncoded
    @POST("api/User/ClubApply")
    Maybe<ApiResponse<Object>> applyClub(@Field("ClubID") String ClubID, @Field("Reason") String Reason);

    @FormUrlEncoded
    @POST("api/User/ClubAccept")
    Maybe<ApiResponse<Object>> acceptClubInvite(@Field("MessageID") String MessageID);

    @POST("api/User/ClubHome")
    Maybe<ApiResponse<ClubHomeInfo>> getClubHome();

    @POST("api/User/ClubMine")
    Maybe<ApiResponse<List<CreatedClubInfo>>> getMyClubs();

    /**
     * Image content travels as a text Data field in a URL-encoded body. Reserved characters such
     * as '+' and '/' each become three-character escapes, so the body is larger than the text
     * passed in. commonUpload and userHeadImage send their Data the same way.
     */
    @FormUrlEncoded
    @POST("api/Business/UploadImage")
    Maybe<ApiResponse<Object>> uploadBusinessImage(@Field("GroupID") String groupID, @Field("Data") String data);

    /**
     * Sign submit and sign info are both parameterless POSTs with empty bodies.
     */
    @POST("api/User/SignSubmit")
    Maybe<ApiResponse<Object>> submitSign();

    @POST("api/User/SignInfo")
    Maybe<ApiResponse<SignInfoBean>> getSignInfo();

    @FormUrlEncoded
    @POST("api/User/DoctorAuthAdd")
    Maybe<ApiResponse<Object>> addDoctorAuth(@FieldMap Map<String, Object> param);

    /**
     * The payload is typed as String, so it is parsed as one plain value and not as a bean.
     */
    @FormUrlEncoded
    @POST("api/Order/ServiceInstruction")
    Maybe<ApiResponse<String>> getServiceInstruction(@Field("TypeID") String TypeID);

    /**
     * The new order comes back as a ServiceDetailBean, the same item type that getServiceDetails
     * and getMyServiceDetailList return in lists.
     */
    @FormUrlEncoded
    @POST("api/Order/OrderAdd")
    Maybe<ApiResponse<ServiceDetailBean>> addOrder(@Field("SaleID") String SaleID,
                                                        @Field("Content") String Content,
                                                        @Field("GroupID") String GroupID);

    @FormUrlEncoded
    @POST("api/Order/DeleteOrder")
    Maybe<ApiResponse<Object>> deleteOrder(@Field("OrderID") String OrderID);

    /**
     * PayState is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/Order/OrderPayStateUpdate")
    Maybe<ApiResponse<Object>> updateOrderPayState(@Field("OrderID") String OrderID,
                                                        @Field("PayState") int PayState);

    /**
     * Each list item arrives as a Map from field names to values, not as a bean, so callers must
     * read entries by key and cast them.
     */
    @FormUrlEncoded
    @POST("api/Order/MedicalPaywayList")
    Maybe<ApiResponse<List<Map<String, Object>>>> getMedicalPaywayList(@Field("OrderID") String OrderID);

    @FormUrlEncoded
    @POST("api/Order/MyServiceDetailList")
    Maybe<ApiResponse<List<ServiceDetailBean>>> getMyServiceDetailList(@Field("TypeID") String TypeID);

    /**
     * State is always written, and a null MessageID is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/Order/LikeOrder")
    Maybe<ApiResponse<Object>> likeOrder(@Field("OrderID") String OrderID, @Field("State") int State,
                                              @Field("MessageID") String MessageID);

    @FormUrlEncoded
    @POST("api/Order/ApplyLikeOrder")
    Maybe<ApiResponse<Object>> applyLikeOrder(@Field("OrderID") String OrderID);

    @FormUrlEncoded
    @POST("api/Order/AcceptOrder")
    Maybe<ApiResponse<Object>> acceptOrder(@Field("OrderID") String OrderID);

    @FormUrlEncoded
    @POST("api/Order/MedicalGoldPay")
    Maybe<ApiResponse<Object>> payMedicalGold(@Field("OrderID") String OrderID, @Field("CardID") long CardID);

    /**
     * A history entry is looked up by HistoryID and returned as a list of ExamineItem.
     */
    @FormUrlEncoded
    @POST("api/Business/ProjectDataHistoryDetail")
    Maybe<ApiResponse<List<ExamineItem>>> getProjectDataHistoryDetail(@Field("HistoryID") String HistoryID);

    /**
     * General project add and project scan both return PhysicalExaminationReportBean. Each passes
     * its payload as one opaque Data string.
     */
    @FormUrlEncoded
    @POST("api/Business/GeneralProjectAddNew")
    Maybe<ApiResponse<PhysicalExaminationReportBean>> addGeneralProject(@Field("Data") String Data);

    @FormUrlEncoded
    @POST("api/Business/ImageProjectSave")
    Maybe<ApiResponse<Object>> saveImageProject(@Field("Data") String Data);

    @FormUrlEncoded
    @POST("api/Business/ProjectSave")
    Maybe<ApiResponse<Object>> saveProject(@Field("Data") String Data);

    @FormUrlEncoded
    @POST("api/Business/ProjectScan")
    Maybe<ApiResponse<PhysicalExaminationReportBean>> scanProject(@Field("TypeID") String TypeID,
                                                                       @Field("Data") String Data);

    @FormUrlEncoded
    @POST("api/Business/ProjectImageData")
    Maybe<ApiResponse<List<ProjectImageData>>> getProjectImageData(@Field("GroupID") String GroupID);

    @FormUrlEncoded
    @POST("api/Business/AcographyScan")
    Maybe<ApiResponse<Object>> scanAcography(@Field("TypeID") String TypeID, @Field("Data") String Data);

    /**
     * GroupIDs is a single String field, so several IDs have to arrive already combined into one
     * value.
     */
    @FormUrlEncoded
    @POST("api/Business/ProjectDataHistorySave")
    Maybe<ApiResponse<Object>> saveProjectDataHistory(@Field("GroupIDs") String GroupIDs);

    /**
     * Page and Size are always sent, and a null ObjectUserID is omitted.
     */
    @FormUrlEncoded
    @POST("api/Business/ProjectDataHistoryList")
    Maybe<ApiResponse<List<TotalExamineData>>> getProjectDataHistoryList(@Field("Page") int Page,
                                                                              @Field("Size") int Size,
                                                                              @Field("ObjectUserID") String ObjectUserID);

    /**
     * Parameterless POST that returns one TotalExamineData, the same bean
     * getProjectDataHistoryList returns in a list.
     */
    @POST("api/Business/ProjectDataHistoryAddNew")
    Maybe<ApiResponse<TotalExamineData>> addProjectDataHistory();

    /**
     * Posts to the same QuestionnaireList path as getQuestionnaireList. This one sends a UserID
     * form field, while that one sends an empty non-form body. A null UserID here gives an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("api/User/QuestionnaireList")
    Maybe<ApiResponse<List<UserQuestionnaireBean>>> getUserQuestionnaireList(@Field("UserID") String UserID);

    @FormUrlEncoded
    @POST("api/User/QuestionnaireData")
    Maybe<ApiResponse<List<UserQuestionnaireDataBean>>> getQuestionnaireData(@Field("GroupID") long GroupID);

    /**
     * Sends Page but no Size field, unlike most paged calls in this interface.
     */
    @FormUrlEncoded
    @POST("api/Business/ProjectDataList")
    Maybe<ApiResponse<List<ProjectDataBean>>> getProjectDataList(@Field("TypeID") String TypeID,
                                                                      @Field("UserID") String UserID,
                                                                      @Field("Page") int Page);

    @FormUrlEncoded
    @POST("api/Business/ProjectDataDetail")
    Maybe<ApiResponse<List<ProjectDataDetailBean>>> getProjectDataDetails(@Field("GroupID") String GroupID);

    /**
     * Type is an int that is always written; Value is a String sent as passed.
     */
    @FormUrlEncoded
    @POST("api/Company/ThresholdSetting")
    Maybe<ApiResponse<Object>> setThreshold(@Field("Type") int Type, @Field("Value") String Value);

    @POST("api/Company/OrgList")
    Maybe<ApiResponse<List<CompanyOrgBean>>> getCompanyOrgList();

    @FormUrlEncoded
    @POST("api/Company/MonentEmployee")
    Maybe<ApiResponse<MonentEmployeeBean>> getMonentEmployee(@Field("UserID") String UserID);

    @FormUrlEncoded
    @POST("api/Company/CompanyMemberFind")
    Maybe<ApiResponse<EmployeeBean>> findCompanyMember(@Field("Name") String Name);

    @FormUrlEncoded
    @POST("api/Company/UserFind")
    Maybe<ApiResponse<CompanyUserFindBean>> findCompanyUser(@Field("Name") String Name);

    /**
     * Account, Name and Password are sent as plain fields. removeSubAccount deletes by OrgID
     * rather than by Account.
     */
    @FormUrlEncoded
    @POST("api/Company/AccountCreate")
    Maybe<ApiResponse<Object>> createSubAccount(@Field("Account") String Account, @Field("Name") String Name,
                                                     @Field("Password") String Password);

    @FormUrlEncoded
    @POST("api/Company/SubAccountRemove")
    Maybe<ApiResponse<Object>> removeSubAccount(@Field("OrgID") String OrgID);

    @FormUrlEncoded
    @POST("api/Company/EmployeeRemove")
    Maybe<ApiResponse<Object>> removeEmployee(@Field("ObjectUserID") String ObjectUserID);

    @FormUrlEncoded
    @POST("api/Company/EmployeeAccept")
    Maybe<ApiResponse<Object>> acceptEmployee(@Field("MessageID") String MessageID);

    @FormUrlEncoded
    @POST("api/Company/DeviceInfo")
    Maybe<ApiResponse<CompanyDeviceInfo>> getCompanyDeviceInfo(@Field("UserID") String UserID);

    @FormUrlEncoded
    @POST("api/Company/DeviceMobileUpdate")
    Maybe<ApiResponse<Object>> updateDeviceMobile(@Field("DeviceIMEI") String DeviceIMEI,
                                                       @Field("DeviceMobile") String DeviceMobile);

    /**
     * Returns a MonentEmployeeBean, the same bean getMonentEmployee returns for a UserID.
     */
    @FormUrlEncoded
    @POST("api/Company/DeviceLocated")
    Maybe<ApiResponse<MonentEmployeeBean>> getDeviceLocation(@Field("UserID") String UserID);

    @FormUrlEncoded
    @POST("api/User/DoctorFocusAdd")
    Maybe<ApiResponse<Object>> addDoctorFocus(@Field("DoctorID") String DoctorID);

    @FormUrlEncoded
    @POST("api/User/DoctorFocusRemove")
    Maybe<ApiResponse<Object>> removeDoctorFocus(@Field("DoctorID") String DoctorID);

    /**
     * UserState, Page and Size are ints and are always written, while a null OrgID is omitted.
     */
    @FormUrlEncoded
    @POST("api/Company/MonentSubOrgOutRange")
    Maybe<ApiResponse<List<MonentEmployeeBean>>> getOutOfRangeMonentSubOrg(@Field("OrgID") String OrgID,
                                                                                @Field("UserState") int UserState,
                                                                                @Field("Page") int Page,
                                                                                @Field("Size") int Size);

    @FormUrlEncoded
    @POST("api/Company/EmployeeInvite")
    Maybe<ApiResponse<Object>> inviteEmployee(@FieldMap Map<String, Object> param);

    @POST("api/Company/Info")
    Maybe<ApiResponse<CompanyInfoBean>> getCompanyInfo();

    /**
     * Type is always sent, and ObjectID and Content are dropped when null.
     */
    @FormUrlEncoded
    @POST("api/Company/EditInfo")
    Maybe<ApiResponse<Object>> editCompanyInfo(@Field("Type") int Type, @Field("ObjectID") String ObjectID,
                                                    @Field("Content") String Content);

    @FormUrlEncoded
    @POST("api/Company/CompanyServiceApply")
    Maybe<ApiResponse<Object>> applyCompanyService(@Field("ObjectUserID") String ObjectUserID,
                                                        @Field("CompanyID") String CompanyID,
                                                        @Field("ServiceID") String ServiceID);

    @FormUrlEncoded
    @POST("api/Company/CompanyServiceList")
    Maybe<ApiResponse<List<ServiceListBean>>> getCompanyServices(@Field("CompanyID") String CompanyID,
                                                                      @Field("Page") int Page,
                                                                      @Field("Size") int Size);

    /**
     * Location log, instruction send, location history, location update, fence send and employee
     * invite all use caller-built maps under the FieldMap null rules.
     */
    @FormUrlEncoded
    @POST("api/Company/InstructLocationLog")
    Maybe<ApiResponse<List<InstructLocationLog>>> getInstructLocationLog(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/Company/MonentSubOrg")
    Maybe<ApiResponse<List<MonentEmployeeBean>>> getMonentSubOrg(@Field("OrgID") String OrgID);

    @FormUrlEncoded
    @POST("api/Company/InstructSend")
    Maybe<ApiResponse<Object>> sendInstruct(@FieldMap Map<String, Object> param);

    /**
     * The leading slash makes this path resolve from the host root, not under the base URL's path.
     */
    @FormUrlEncoded
    @POST("/api/Company/LocationHistory")
    Maybe<ApiResponse<List<MonentEmployeeBean>>> getLocationHistory(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/Company/InstructLocationUpdate")
    Maybe<ApiResponse<Object>> updateInstructLocation(@FieldMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/Company/CompanyServiceConfirm")
    Maybe<ApiResponse<Object>> companyServiceConfirm(@Field("ObjectID") String ObjectID);

    @FormUrlEncoded
    @POST("api/User/QuestionnaireSubmit")
    Maybe<ApiResponse<Object>> submitQuestionnaire(@Field("QuestionnaireID") long QuestionnaireID,
                                                        @Field("AskData") String AskData);

    @POST("api/User/QuestionnaireList")
    Maybe<ApiResponse<List<UserQuestionnaireBean>>> getQuestionnaireList();

    /**
     * MedicineID is a long and always written. StartDate, EndDate and Times are Strings sent
     * unchanged, so their format is whatever the caller produces.
     */
    @FormUrlEncoded
    @POST("api/User/MedicationAdd")
    Maybe<ApiResponse<Object>> addMedication(@Field("MedicineID") long MedicineID,
                                                  @Field("StartDate") String StartDate, @Field("EndDate") String EndDate,
                                                  @Field("Times") String Times);

    /**
     * The parameter order is Type, Size, Page, UserID, with Size before Page. So
     * getMedicationList(1, 20, 2, id) asks for page 2 with 20 items, not page 20.
     */
    @FormUrlEncoded
    @POST("api/User/MedicationList")
    Maybe<ApiResponse<List<MedicationListBean>>> getMedicationList(@Field("Type") int Type,
                                                                        @Field("Size") int Size,
                                                                        @Field("Page") int Page,
                                                                        @Field("UserID") String UserID);

    @FormUrlEncoded
    @POST("api/User/MedicationDel")
    Maybe<ApiResponse<Object>> deleteMedication(@Field("GroupID") long GroupID);

    @FormUrlEncoded
    @POST("api/Company/CompanyFenceSend")
    Maybe<ApiResponse<Object>> sendCompanyFence(@FieldMap Map<String, Object> param);

    /**
     * The fence warning is cancelled by a MonentID string.
     */
    @FormUrlEncoded
    @POST("api/Company/CancelFenceWarning")
    Maybe<ApiResponse<Object>> cancelFenceWarning(@Field("MonentID") String MonentID);

    /**
     * Parameterless POST under the Device path, returning the instruction list.
     */
    @POST("api/Device/InstructList")
    Maybe<ApiResponse<List<DeviceInstructBean>>> getDeviceInstructs();

    @FormUrlEncoded
    @POST("api/User/MeasureCountDay")
    Maybe<ApiResponse<BloodPressureCountBean>> measureCountDay(@FieldMap Map<String, Object> param);

    /**
     * GET with a single Type query parameter that is always present.
     */
    @GET("api/Common/AppActiveList")
    Maybe<ApiResponse<List<AppActiveListBean>>> getAppActiveList(@Query("Type") int Type);

    /**
     * This is the only method whose result is not wrapped in ApiResponse; the whole response body
     * parses straight into AppCheckResponse. Its leading slash also resolves it from the host
     * root.
     */
    @GET("/api/Common/AppVersion")
    Maybe<AppCheckResponse> getAppVersion();

    /**
     * Parameterless POST that returns the app settings inside the usual ApiResponse envelope.
     */
    @POST("api/Common/AppSetting")
    Maybe<ApiResponse<AppSetting>> getAppSetting();

    /**
     * Type, Title and Data are all Strings, and any of them passed as null is left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("api/Upload/CommonUpload")
    Maybe<ApiResponse<Object>> commonUpload(@Field("Type") String type, @Field("Title") String Title,
                                                 @Field("Data") String Data);

    /**
     * Sends the avatar content as a single Data text field, with the same URL-encoding growth as
     * the other uploads.
     */
    @FormUrlEncoded
    @POST("api/Upload/UserHeadImage")
    Maybe<ApiResponse<Object>> userHeadImage(@Field("Data") String Data);
}
