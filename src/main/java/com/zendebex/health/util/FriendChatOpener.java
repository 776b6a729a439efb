/*
 * Opens a one-to-one chat screen from inside a Realm transaction. It finds the current user by the
 * id saved in shared preferences and copies that record out of Realm, then picks a path. If
 * doctorInfo holds JSON, it builds friend and service details from that JSON for the studio chat.
 * Otherwise the friend record found by friendId supplies the details for the friend chat. The
 * owner's completion callback fires at the end of execute whichever path ran, unless an exception
 * is thrown first.
 */
package com.zendebex.health.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.chat.ChatWithStudioActivity;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import io.realm.Realm;
import io.realm.RealmQuery;

class FriendChatOpener implements Realm.Transaction {

    final ChatOpenTask owner;
    final Context context;
    final String doctorInfo;
    final String friendId;

    FriendChatOpener(ChatOpenTask owner, Context context, String doctorInfo, String friendId) {
        super();
        this.owner = owner;
        this.context = context;
        this.doctorInfo = doctorInfo;
        this.friendId = friendId;
    }

    @Override
    public void execute(Realm realm) {
        // The user id defaults to an empty string; if the lookup below finds no matching user, no
        // screen opens and only the completion callback runs.
        final String userId = (String) SpUtils.get(this.context, "userID", "");

        final RealmQuery realmQuery = realm.where(UserInfoBean.class);
        realmQuery.equalTo("userID", userId);
        final UserInfoBean userInfoBean = (UserInfoBean) realmQuery.findFirst();
        if (userInfoBean != null) {
            // A detached copy is handed to the started activity, so the data stays usable after
            // this transaction's Realm instance closes.
            final UserInfoBean fromUserInfoBean = realm.copyFromRealm(userInfoBean);
            // doctorInfo selects the path: it must be non-empty and not the literal text "null"
            // for a studio chat, so both an empty string and "null" fall to the friend branch.
            if ((!TextUtils.isEmpty(doctorInfo)) && (!TextUtils.equals("null", doctorInfo))) {
                if (fromUserInfoBean != null) {
                    //基于工作室的会话
                    final JsonParser jsonParser = new JsonParser();
                    // Gson throws here if doctorInfo is not a JSON object, and the exception
                    // leaves execute before the completion call at the end.
                    final JsonObject jsonObject = jsonParser.parse(doctorInfo).getAsJsonObject();
                    final FriendItemBean friendItemBean = new FriendItemBean();
                    // Each field is copied only when its key exists and is not JSON null,
                    // otherwise the bean keeps its default; OrderState must be numeric because
                    // getAsInt is used.
                    if (jsonObject.get("DoctorName") != null && !jsonObject.get("DoctorName").isJsonNull()) {
                        friendItemBean.setName(jsonObject.get("DoctorName").getAsString());
                    }
                    if (jsonObject.get("DoctorHeadImage") != null && !jsonObject.get("DoctorHeadImage").isJsonNull()) {
                        friendItemBean.setHeadurl(jsonObject.get("DoctorHeadImage").getAsString());
                    }
                    friendItemBean.setFriendid(friendId);
                    // The JID is the friend id followed by a fixed server and resource suffix, the
                    // same form the friend branch builds.
                    friendItemBean.setJid(friendId + "@imxjylchat/XJYLResource");
                    ServiceDetailBean serviceDetailBean = new ServiceDetailBean();
                    if (jsonObject.get("DoctorID") != null && !jsonObject.get("DoctorID").isJsonNull()) {
                        serviceDetailBean.setDoctorID(jsonObject.get("DoctorID").getAsString());
                    }
                    if (jsonObject.get("OrderID") != null && !jsonObject.get("OrderID").isJsonNull()) {
                        serviceDetailBean.setOrderID(jsonObject.get("OrderID").getAsString());
                    }
                    if (jsonObject.get("ServiceName") != null && !jsonObject.get("ServiceName").isJsonNull()) {
                        serviceDetailBean.setServiceName(jsonObject.get("ServiceName").getAsString());
                    }
                    if (jsonObject.get("OrderState") != null && !jsonObject.get("OrderState").isJsonNull()) {
                        serviceDetailBean.setOrderState(jsonObject.get("OrderState").getAsInt());
                    }
                    ChatWithStudioActivity.start(this.context, serviceDetailBean, friendItemBean, fromUserInfoBean);
                }
            } else {
                //非基于工作室的会话
                final RealmQuery friendQuery = realm.where(UserFriendListBean.class);

                // The friend record is matched on the friendIDMD5 column using friendId exactly as
                // given; if none matches, no screen opens.
                friendQuery.equalTo("friendIDMD5", friendId);
                final UserFriendListBean userFriendListBean = (UserFriendListBean) friendQuery.findFirst();
                if (userFriendListBean != null && fromUserInfoBean != null) {
                    String friendName = null;
                    // The display name falls back from remark to nickname to true name, so an
                    // empty remark with nickname "nick1" shows "nick1"; if all three are empty it
                    // stays null.
                    if (!TextUtils.isEmpty(userFriendListBean.getFriendRemark())) {
                        friendName = userFriendListBean.getFriendRemark();
                    } else if (!TextUtils.isEmpty(userFriendListBean.getFriendNickName())) {
                        friendName = userFriendListBean.getFriendNickName();
                    } else if (!TextUtils.isEmpty(userFriendListBean.getFriendTrueName())) {
                        friendName = userFriendListBean.getFriendTrueName();
                    }
                    // Unlike the studio branch, the id, JID and avatar come from the stored friend
                    // record rather than from friendId.
                    final FriendItemBean friendItemBean = new FriendItemBean(friendName, userFriendListBean.getFiendID() + "@imxjylchat/XJYLResource", userFriendListBean.getFiendID(), userFriendListBean.getFriendHeadImage());

                    final FriendListBean friendListBean = new FriendListBean();
                    friendListBean.setHeadUrl(fromUserInfoBean.getHeadImage());
                    String userNick = null;
                    // The same remark, nickname, true-name fallback picks the label for the
                    // current user's own side of the chat.
                    if (!TextUtils.isEmpty(fromUserInfoBean.getFriendRemark())) {
                        userNick = fromUserInfoBean.getFriendRemark();
                    } else if (!TextUtils.isEmpty(fromUserInfoBean.getNickName())) {
                        userNick = fromUserInfoBean.getNickName();
                    } else if (!TextUtils.isEmpty(fromUserInfoBean.getTrueName())) {
                        userNick = fromUserInfoBean.getTrueName();
                    }
                    friendListBean.setUserNick(userNick);

                    //非基于工作室
                    ChatWithFriendActivity.start(this.context, friendItemBean, friendListBean, fromUserInfoBean);
                }
            }
        }

        // This runs after either branch, including when no user or friend was found, so the owner
        // learns the transaction body finished.
        if (owner.callback != null) owner.callback.onComplete();
    }
}
