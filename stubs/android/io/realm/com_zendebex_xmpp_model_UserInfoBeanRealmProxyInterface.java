/*
 * Declares accessor pairs only, with no state or behaviour of its own, so each value comes from
 * the implementing model's own fields; the numeric and text types here must match that model's
 * method signatures, or it no longer compiles.
 */
package io.realm;

/**
 * Stand-in for the accessor interface Realm generates for com.zendebex.xmpp.model.UserInfoBean: one
 * realmGet$/realmSet$ pair per stored field, which the model implements on its own fields.
 */
public interface com_zendebex_xmpp_model_UserInfoBeanRealmProxyInterface {
    String realmGet$publicUserID();
    void realmSet$publicUserID(String publicUserID);
    String realmGet$userID();
    void realmSet$userID(String userID);
    String realmGet$workGroupID();
    void realmSet$workGroupID(String workGroupID);
    String realmGet$workGroupName();
    void realmSet$workGroupName(String workGroupName);
    long realmGet$masterCompanyID();
    void realmSet$masterCompanyID(long masterCompanyID);
    String realmGet$addTime();
    void realmSet$addTime(String addTime);
    String realmGet$activeTime();
    void realmSet$activeTime(String activeTime);
    int realmGet$userType();
    void realmSet$userType(int userType);
    int realmGet$sex();
    void realmSet$sex(int sex);
    int realmGet$doctor();
    void realmSet$doctor(int doctor);
    int realmGet$isWorkGroupMaster();
    void realmSet$isWorkGroupMaster(int isWorkGroupMaster);
    int realmGet$applicants();
    void realmSet$applicants(int applicants);
    String realmGet$regionID();
    void realmSet$regionID(String regionID);
    String realmGet$birthday();
    void realmSet$birthday(String birthday);
    String realmGet$masterCompanyName();
    void realmSet$masterCompanyName(String masterCompanyName);
    String realmGet$nickName();
    void realmSet$nickName(String nickName);
    String realmGet$trueName();
    void realmSet$trueName(String trueName);
    String realmGet$headImage();
    void realmSet$headImage(String headImage);
    String realmGet$IDCard();
    void realmSet$IDCard(String IDCard);
    String realmGet$bodyHeight();
    void realmSet$bodyHeight(String bodyHeight);
    String realmGet$bodyWeight();
    void realmSet$bodyWeight(String bodyWeight);
    String realmGet$contactAddress();
    void realmSet$contactAddress(String contactAddress);
    String realmGet$contactMobile();
    void realmSet$contactMobile(String contactMobile);
    String realmGet$personIntro();
    void realmSet$personIntro(String personIntro);
    String realmGet$updateTime();
    void realmSet$updateTime(String updateTime);
    long realmGet$relationID();
    void realmSet$relationID(long relationID);
    String realmGet$friendUserID();
    void realmSet$friendUserID(String friendUserID);
    int realmGet$friendState();
    void realmSet$friendState(int friendState);
    String realmGet$friendRemark();
    void realmSet$friendRemark(String friendRemark);
    String realmGet$objectUserRemark();
    void realmSet$objectUserRemark(String objectUserRemark);
    int realmGet$relationState();
    void realmSet$relationState(int relationState);
}
