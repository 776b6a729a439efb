/*
 * Declares accessor pairs only, with no state or behaviour of its own, so each read and write goes
 * to whatever fields the implementing model keeps; renaming or dropping a method here stops that
 * model from compiling.
 */
package io.realm;

/**
 * Stand-in for the accessor interface Realm generates for com.zendebex.xmpp.model.UserFriendListBean: one
 * realmGet$/realmSet$ pair per stored field, which the model implements on its own fields.
 */
public interface com_zendebex_xmpp_model_UserFriendListBeanRealmProxyInterface {
    String realmGet$friendIDMD5();
    void realmSet$friendIDMD5(String friendIDMD5);
    String realmGet$fiendID();
    void realmSet$fiendID(String fiendID);
    String realmGet$friendContactMobile();
    void realmSet$friendContactMobile(String friendContactMobile);
    String realmGet$friendHeadImage();
    void realmSet$friendHeadImage(String friendHeadImage);
    String realmGet$friendNickName();
    void realmSet$friendNickName(String friendNickName);
    String realmGet$friendPublicID();
    void realmSet$friendPublicID(String friendPublicID);
    String realmGet$friendRemark();
    void realmSet$friendRemark(String friendRemark);
    String realmGet$friendTrueName();
    void realmSet$friendTrueName(String friendTrueName);
    String realmGet$friendUserID();
    void realmSet$friendUserID(String friendUserID);
    int realmGet$relationState();
    void realmSet$relationState(int relationState);
    String realmGet$relationStateName();
    void realmSet$relationStateName(String relationStateName);
    String realmGet$updateTime();
    void realmSet$updateTime(String updateTime);
    boolean realmGet$selected();
    void realmSet$selected(boolean selected);
    boolean realmGet$minus();
    void realmSet$minus(boolean minus);
    boolean realmGet$add();
    void realmSet$add(boolean add);
}
