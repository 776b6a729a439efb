/*
 * Runs the XMPP chat client as a long-lived Android service that connects the shared XmppManager
 * connection, a local Realm store, and the client that last wrote to it through a Messenger.
 * Clients send numbered Messages to MessengerHandler to log in, connect, disconnect, send, resend
 * or recall messages. The replyTo of those Messages becomes the target for callbacks. Connection
 * callbacks forward status codes to that client. Incoming chat, recall, send-status and offline
 * group packets become GroupMessageInfo or SingleMessageInfo objects and are posted back to the
 * same handler, which starts the Realm writes as async transactions. Network changes from EventBus
 * reuse the stored credentials to log in again or to disconnect, and the service restarts as
 * sticky, binds LocalService and can move itself to the foreground on request.
 */
package com.zendebex.health.xmpp.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendebex.baselib.util.NetworkChangeReceiver;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.TextHolder;
import com.zendebex.baselib.util.TimerUtils;
import com.zendebex.health.R;
import com.zendebex.health.activity.chat.ChatWithFriendActivity;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.activity.chat.ChatWithStudioActivity;
import com.zendebex.health.keeplive.receiver.NotificationClickReceiver;
import com.zendebex.health.keeplive.service.LocalService;
import com.zendebex.health.keeplive.utils.NotificationUtils;
import com.zendebex.xmpp.customize.element.ContentType;
import com.zendebex.xmpp.customize.element.Extra;
import com.zendebex.xmpp.customize.element.HeadImage;
import com.zendebex.xmpp.customize.element.MessageID;
import com.zendebex.xmpp.customize.element.MessageState;
import com.zendebex.xmpp.customize.element.NickName;
import com.zendebex.xmpp.customize.element.OfflineMessage;
import com.zendebex.xmpp.customize.element.SendTime;
import com.zendebex.xmpp.customize.element.StateCode;
import com.zendebex.xmpp.customize.element.StateMessage;
import com.zendebex.xmpp.customize.iq.roster.packet.ZaRosterPacket;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.FriendListBean;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.MessageStatusInfoBean;
import com.zendebex.xmpp.model.SingleMessageInfo;

import app.xmpp.api.XmppManager;
import app.xmpp.client.listener.ConnectionListener2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.EntityJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Implements the three listener interfaces so one instance can be registered with XmppManager for
 * connection events and for incoming and outgoing chat messages; onCreate registers it and
 * onDestroy removes it.
 */
public class XMPPService extends Service implements ConnectionListener2, IncomingChatMessageListener, OutgoingChatMessageListener {

    private final static String TAG = "XMPPService";
    /**
     * Codes 1000 and 1001 form an echo pair: a client message with what 1000 is answered with what
     * 1001 carrying a fixed greeting string.
     */
    private final static int MESSAGE_FROM_CLIENT = 1000;    // 标识从客户端发送过来的消息
    private final static int MESSAGE_FROM_SERVICE = 1001;   // 标识从服务端发送过来的消息

    /**
     * Public so other components can post this code; the handler then builds a notification from
     * the bundle's title, description and iconRes and moves the service to the foreground.
     */
    public final static int MESSAGE_FROM_LOCAL_SERVICE = 1002;   // 标识从本地服务发送过来的消息

    public static final String CHANNEL_ID_STRING = "xmppService";
    public static final int NOTIFICATION_ID = 111;

    /**
     * Shared singleton connection manager; every login, connect and disconnect in this service
     * goes through it, and the service stays registered on it as a listener from onCreate to
     * onDestroy.
     */
    XmppManager mXMPPManager = XmppManager.getInstance();

    private List<Object> xmppIncomingMessageListeners = new ArrayList<>();

    private List<OutgoingChatMessageListener> mOutgoingChatMessageListener = new ArrayList<>();

    /**
     * Static, so they are shared beyond one service instance; onDestroy releases the pool and sets
     * it to null, and onCreate builds a new pool and fetches the vibrator again.
     */
    private static SoundPool pool;
    private static Vibrator vibrator;

    /**
     * Values from the last accepted login (what 1 with non-empty username and token). They are
     * reused for the reconnect after a network change and by the club login codes 20, 21, 22 and
     * 24, and they stay null until such a login arrives.
     */
    String mUsername;
    String mToken;
    String mIp;
    String mUuid;
    /**
     * Conversation id sent by the client with what 1; isChatActivity compares an incoming sender
     * id against it to tell whether that conversation is on screen.
     */
    private String messageBelongId;

    /**
     * 网络事件变化监听器
     */
    private NetworkChangeReceiver networkChangeReceiver;


    public XMPPService() {
    }

    /**
     * 收到消息回调
     *
     * @param entityBareJid
     * @param message
     * @param chat
     */
    @Override
    public void newIncomingMessage(EntityBareJid entityBareJid, org.jivesoftware.smack.packet.Message message, Chat chat) {
    }

    @Override
    public void newOutgoingMessage(EntityBareJid entityBareJid, org.jivesoftware.smack.packet.Message message, Chat chat) {
    }

    /**
     * Tells the client that authentication succeeded by sending code 3 with no data. Nothing is
     * sent while no client has written to the service, and a RemoteException from a dead client is
     * only printed.
     */
    @Override
    public void onAuthenticated(XMPPConnection connection) {
        if (clientMessenger != null) {
            Message msg = Message.obtain(null, 3);
            try {
                Log.i(TAG, "onAuthenticatedListener");
                if (clientMessenger != null)
                    clientMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no body, so a failed authentication sends nothing to the client.
     */
    public void onAuthenticateFailed() {

    }

    /**
     * Every binding client gets a binder to the same Messenger, so all clients feed one
     * MessengerHandler; which client receives callbacks is decided by replyTo in handleMessage,
     * not here.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    /**
     * Sends code 1 to the client only when the connection reports itself connected; a callback for
     * a connection that has already dropped sends nothing.
     */
    @Override
    public void onConnected(XMPPConnection connection) {
        if (clientMessenger != null) {
            boolean isClosed = !connection.isConnected();
            if (!isClosed) {
                Message msg = Message.obtain(null, 1);
                try {
                    Log.i(TAG, "onConnected Success");
                    if (clientMessenger != null)
                        clientMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends code 1 with no data, the same code and log text that onConnected uses.
     */
    @Override
    public void onConnectionClosed() {
        if (clientMessenger != null) {
            Message msg = Message.obtain(null, 1);
            try {
                Log.i(TAG, "onConnected Success");
                if (clientMessenger != null)
                    clientMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onConnectionClosedError(Exception e) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the service as connection, incoming and outgoing listener first, so
        // XmppManager callbacks can reach it from creation on; onDestroy removes all three
        // registrations.
        mXMPPManager.addListener(this);
        mXMPPManager.addIncomingListener(this);
        mXMPPManager.addOutgoingListener(this);
        //初始化语音播放
        pool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        // The SoundPool allows up to 10 simultaneous streams on the system stream, and the receive
        // sound is loaded once here with priority 1.
        pool.load(this, R.raw.onreceive, 1);
        //初始化震动服务
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        Log.i(TAG, "XMPP启动服务......");

        // realm is set by its field initializer when the service object is built, so it is
        // normally non-null here. ChatParamLoadTask then runs as a synchronous transaction with
        // this service as its argument, before EventBus registration.
        if (realm != null) {
            realm.executeTransaction(new ChatParamLoadTask(this));
        }

        // EventBus throws when an already registered subscriber registers again, so the
        // isRegistered check guards the register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "XMPP Service onDestroy");
        // Teardown order: EventBus and the network receiver go first, so no new reconnect or
        // disconnect codes are posted. The XMPP listeners and the connection follow, and then
        // Realm, the sound pool, the timer and the LocalService binding.
        EventBus.getDefault().unregister(this);
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        if (mXMPPManager != null) {
            mXMPPManager.removeListener(this);
            mXMPPManager.removeIncomingListener(this);
            mXMPPManager.removeOutgoingListener(this);
            mXMPPManager.disconnect();
        }
        // Closing realm here is why checkRealm reopens a fresh default instance if a handler
        // message is still processed later.
        if (realm != null) {
            realm.close();
        }
        // Nulling the static pool after release keeps the released SoundPool out of the shared
        // field.
        if (pool != null) {
            pool.release();
            pool = null;
        }
        // Cancels the pending 3-second status check scheduled by checkSendMsgStatus or
        // checkReSendMsgStatus.
        TimerUtils.cancelTimer();

        // mIsBoundLocalService is true only when bindService returned true in onStartCommand; any
        // exception from unbindService is swallowed.
        try {
            if (mIsBoundLocalService) {
                unbindService(mConnection);
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public void onReconnectingIn() {

    }

    public void onReconnectionFailed() {

    }

    public void onReconnectionSuccessful() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // onStartCommand can run many times for one service instance; the receiver object is
        // created on the first call and reused afterwards.
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver();
        }

        // When realm exists, ChatParamRestoreTask runs synchronously. When realm is null, a
        // default instance is opened and the restore step is skipped for this call.
        if (realm != null) {
            realm.executeTransaction(new ChatParamRestoreTask(this));
        } else {
            realm = Realm.getDefaultInstance();
        }

        // The receiver is registered for connectivity changes on each start command; onDestroy
        // unregisters it once.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//添加action
        registerReceiver(networkChangeReceiver, filter);

        try {
            // BIND_ABOVE_CLIENT tells the system that LocalService matters more than this service
            // while the binding holds. The boolean result decides whether onDestroy unbinds, and a
            // throwing bindService leaves the flag unchanged.
            mIsBoundLocalService = bindService(new Intent(this, LocalService.class), mConnection, Context.BIND_ABOVE_CLIENT);
        } catch (Exception e) {

        }

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent; the intent is not read here.
        return START_STICKY;
    }

    @Override
    public void processAuthPacket(String stateCode, String stateMessage) {
        // Forwards an authentication result to the client as code 6. The bundle keys are StateCode
        // with a capital S and stateMessage with a lowercase s, and the client must read them with
        // exactly that casing.
        if (clientMessenger != null) {
            Message msg = Message.obtain(null, 6);
            Bundle data = new Bundle();
            data.putString("StateCode", stateCode);
            data.putString("stateMessage", stateMessage);
            msg.setData(data);
            try {
                if (clientMessenger != null) {
                    Log.i(TAG, "processAuthPacket: StateCode: " + stateCode + " stateMessage: " + stateMessage);
                    clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void processGroupOfflineMessages(String clubID, List<OfflineMessage> groupOfflineMessages) {
        // Nothing is stored unless a client has already written to the service, even though the
        // result goes to this service's own handler and not to the client.
        if (clientMessenger != null) {
            if (groupOfflineMessages != null && !groupOfflineMessages.isEmpty()) {
                // Each non-null offline entry becomes a received-text GroupMessageInfo. Null
                // entries are skipped, so the output list can be shorter than the input.
                ArrayList groupOfflineMsg = new ArrayList<GroupMessageInfo>();
                for (int i = 0; i < groupOfflineMessages.size(); i++) {
                    OfflineMessage offlineMessage = groupOfflineMessages.get(i);
                    if (offlineMessage != null) {
                        GroupMessageInfo groupMessageInfo = new GroupMessageInfo(offlineMessage.getBody(), IMessage.MessageType.RECEIVE_TEXT.ordinal());
                        groupMessageInfo.setClubID(clubID);
                        groupMessageInfo.setMessageTo(offlineMessage.getTo());
                        try {
                            // The offline sender is a bare user id, so a fixed domain and resource
                            // are appended to build a full JID whose local part is taken. For
                            // sender u42 in club c7 the belong id becomes c7-u42. If parsing
                            // fails, the entry is still kept, with no sender and no belong id.
                            EntityJid messageFrom = JidCreate.entityFullFrom(offlineMessage.getFrom() + "@imchat.example/XJYLResource");
                            if (messageFrom != null) {
                                String messageFromLocalPart = messageFrom.getLocalpart().toString();
                                if (!TextUtils.isEmpty(messageFromLocalPart)) {
                                    groupMessageInfo.setMessageFrom(messageFromLocalPart);
                                    groupMessageInfo.setMessageBelongId(clubID + "-" + messageFromLocalPart);
                                }
                            }
                        } catch (XmppStringprepException e) {
                            e.printStackTrace();
                        }
                        groupMessageInfo.setContenttype(offlineMessage.getContenttype());
                        // The send time string is parsed with the Date(String) constructor. An
                        // empty string falls back to the current time, and an unparsable one makes
                        // that constructor throw IllegalArgumentException.
                        groupMessageInfo.setCreatedAt(!TextUtils.isEmpty(offlineMessage.getSendtime()) ? new Date(offlineMessage.getSendtime()) : new Date());
                        groupMessageInfo.setNickName(offlineMessage.getNickName());
                        groupMessageInfo.setHeadImage(offlineMessage.getHeadImage());
                        groupOfflineMsg.add(groupMessageInfo);
                    }
                }
                // The list goes to the handler as code 38, which hands it to groupOfflineMsg for
                // one batch Realm write.
                if (messengerHandler != null && !groupOfflineMsg.isEmpty()) {
                    Message msg = Message.obtain(null, 38);
                    Bundle data = new Bundle();
                    data.putSerializable("groupOfflineMsg", groupOfflineMsg);
                    msg.setData(data);
                    messengerHandler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * 网络变化监听实现
     *
     * @param textHolder
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processNetWorkChange(TextHolder textHolder) {
        // Runs on the main thread because of the Subscribe mode. Either connected state posts code
        // 1 with the stored credentials, and case 1 logs in again only if a username and token
        // were stored earlier. Any other text posts code 2, which disconnects.
        if (TextUtils.equals(textHolder.getText(), "wifi_connected") || TextUtils.equals(textHolder.getText(), "mobile_connected")) {
            Message msg = Message.obtain(null, 1);
            Bundle data = new Bundle();
            data.putString("username", mUsername);
            data.putString("token", mToken);
            data.putString("ip", mIp);
            data.putString("uuid", mUuid);
            msg.setData(data);
            messengerHandler.sendMessage(msg);
        } else {
            messengerHandler.sendEmptyMessage(2);
        }
    }

    @Override
    public void processReceiveMessage(org.jivesoftware.smack.packet.Message message) {
        if (message == null) {
            return;
        }
        // Extensions are looked up by element name and namespace. contenttype, messagestate,
        // messageid and extra use their own jabber:iq namespaces, the rest use jabber:client, and
        // a missing extension comes back null.
        StateCode statecode = message.getExtension("statecode", "jabber:client");
        StateMessage statemessage = message.getExtension("statemessage", "jabber:client");
        SendTime sendTime = message.getExtension("sendtime", "jabber:client");
        ContentType contentType = message.getExtension("contenttype", "jabber:iq:contenttype");
        NickName nickname = message.getExtension("nickname", "jabber:client");
        HeadImage headimage = message.getExtension("headimage", "jabber:client");
        MessageState messagestate = message.getExtension("messagestate", "jabber:iq:messagestate");
        MessageID messageID = message.getExtension("messageid", "jabber:iq:messageid");
        Extra extra = message.getExtension("extra", "jabber:iq:extra");
        //如果是消息撤回通知的话
        if (messagestate != null && TextUtils.equals(messagestate.getMessagestate(), "1") && messageID != null && !TextUtils.isEmpty(messageID.getMessageid())) {
            // A recall notice is a message whose messagestate is "1" and that carries a non-empty
            // message id. It becomes code 17 for group chat or 16 otherwise, with only the id in
            // the bundle, and is handled by receiveGroupReCallSingleMessage or
            // receiveReCallSingleMessage.
            Message msg = Message.obtain(null, message.getType() == org.jivesoftware.smack.packet.Message.Type.groupchat ? 17 : 16);
            Bundle data = new Bundle();
            data.putString("messageId", messageID.getMessageid());
            msg.setData(data);
            if (messengerHandler != null) {
                messengerHandler.sendMessage(msg);
            }
        } else {
            // Any other message becomes code 23 for group chat or 8 otherwise. It is passed to
            // processGroupMessage or processSingleMessage under the key messageInfo.
            Message msg = Message.obtain(null, message.getType() == org.jivesoftware.smack.packet.Message.Type.groupchat ? 23 : 8);
            Bundle data = new Bundle();
            if (message.getType() == org.jivesoftware.smack.packet.Message.Type.groupchat) {
                GroupMessageInfo groupMessageInfo;
                // When the server supplied a message id, the info object is built with that id;
                // otherwise the two-argument constructor is used.
                if (messageID != null && !TextUtils.isEmpty(messageID.getMessageid())) {
                    groupMessageInfo = new GroupMessageInfo(message.getBody(), IMessage.MessageType.RECEIVE_TEXT.ordinal(), messageID.getMessageid());
                } else {
                    groupMessageInfo = new GroupMessageInfo(message.getBody(), IMessage.MessageType.RECEIVE_TEXT.ordinal());
                }

                // For group chat the recipient's local part is the club id.
                // asEntityFullJidIfPossible returns null for a JID without a resource, and then no
                // club id is set.
                EntityJid messageTo = message.getTo().asEntityFullJidIfPossible();
                if (messageTo != null) {
                    String userIDTo = messageTo.getLocalpart().toString();
                    if (!TextUtils.isEmpty(userIDTo)) {
                        groupMessageInfo.setClubID(userIDTo);
                    }
                }
                EntityJid messageFrom = message.getFrom().asEntityFullJidIfPossible();
                if (messageFrom != null) {
                    String userIDFrom = messageFrom.getLocalpart().toString();
                    if (!TextUtils.isEmpty(userIDFrom)) {
                        groupMessageInfo.setMessageFrom(userIDFrom);
                    }
                }
                groupMessageInfo.setNickName(nickname != null ? nickname.getNickname() : null);
                groupMessageInfo.setHeadImage(headimage != null ? headimage.getHeadimage() : null);
                groupMessageInfo.setContenttype(contentType != null ? contentType.getContenttype() : null);
                // The sendtime value is passed to the Date constructor; when the extension is
                // absent, the local receive time is used.
                groupMessageInfo.setCreatedAt(sendTime != null ? new Date(sendTime.getSendtime()) : new Date());
                // messageTo holds the whole recipient JID string here, not only its local part;
                // processGroupMessage later appends a domain and resource to it before parsing.
                groupMessageInfo.setMessageTo(!TextUtils.isEmpty(message.getTo()) ? message.getTo().toString() : null);
                groupMessageInfo.setMessagestate(messagestate != null ? messagestate.getMessagestate() : null);
                Log.i(TAG, "receive messageInfo from service:" + groupMessageInfo.toString());
                data.putSerializable("messageInfo", groupMessageInfo);
            } else {
                SingleMessageInfo singleMessageInfo;
                if (messageID != null && !TextUtils.isEmpty(messageID.getMessageid())) {
                    singleMessageInfo = new SingleMessageInfo(message.getBody(), IMessage.MessageType.RECEIVE_TEXT.ordinal(), messageID.getMessageid());
                } else {
                    singleMessageInfo = new SingleMessageInfo(message.getBody(), IMessage.MessageType.RECEIVE_TEXT.ordinal());
                }
                singleMessageInfo.setNickName(nickname != null ? nickname.getNickname() : null);
                singleMessageInfo.setHeadImage(headimage != null ? headimage.getHeadimage() : null);
                singleMessageInfo.setMessageType(contentType != null ? contentType.getContenttype() : null);
                singleMessageInfo.setCreatedAt(sendTime != null ? new Date(sendTime.getSendtime()) : new Date());
                singleMessageInfo.setMessageTo(!TextUtils.isEmpty(message.getTo()) ? message.getTo().toString() : null);
                // For one-to-one chat the full sender and recipient JID strings are kept, because
                // processSingleMessage parses them back as full JIDs.
                singleMessageInfo.setMessageFrom(!TextUtils.isEmpty(message.getFrom()) ? message.getFrom().toString() : null);
                singleMessageInfo.setMessageState(messagestate != null ? messagestate.getMessagestate() : null);
                singleMessageInfo.setExtra(extra != null ? extra.getExtra() : null);
                Log.i(TAG, "receive messageInfo from service:" + singleMessageInfo.toString());
                data.putSerializable("messageInfo", singleMessageInfo);
            }
            msg.setData(data);
            if (messengerHandler != null) {
                messengerHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Converts roster items into FriendItemBean entries and sends them to the client as code 7
     * under friendList. A null or empty list sends nothing, and null items are skipped.
     */
    public void processRosterItems(List<ZaRosterPacket.Item> entries) {
        if (entries != null && !entries.isEmpty()) {
            ArrayList friendList = new ArrayList<FriendItemBean>();
            for (int i = 0; i < entries.size(); i++) {
                ZaRosterPacket.Item item = entries.get(i);
                if (item != null) {
                    FriendItemBean friendItemBean = new FriendItemBean(item.getName(), item.getJid().toString(), item.getFriendid(), item.getHeadurl());
                    friendList.add(friendItemBean);
                }
            }
            if (clientMessenger != null) {
                Message msg = Message.obtain(null, 7);
                Bundle data = new Bundle();
                data.putSerializable("friendList", friendList);
                msg.setData(data);
                try {
                    if (clientMessenger != null) {
                        Log.i(TAG, "processRosterItems: friendList" + friendList.toString());
                        clientMessenger.send(msg);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void processRosterPacket(ZaRosterPacket zaRosterPacket) {
        // Sends code 7 under the same friendList key as processRosterItems, but the value is a
        // FriendListBean that also carries the user's nickname and head url. A client reading code
        // 7 therefore has to handle both value types. A packet with no items sends nothing, not
        // even the nickname.
        if (zaRosterPacket != null) {
            FriendListBean friendListBean = new FriendListBean();
            List<ZaRosterPacket.Item> entries = zaRosterPacket.getRosterItems();
            if (entries != null && !entries.isEmpty()) {
                List<FriendItemBean> friendItemList = new ArrayList<>();
                for (int i = 0; i < entries.size(); i++) {
                    ZaRosterPacket.Item item = entries.get(i);
                    if (item != null) {
                        FriendItemBean friendItemBean = new FriendItemBean(item.getName(), item.getJid().toString(), item.getFriendid(), item.getHeadurl());
                        friendItemList.add(friendItemBean);
                    }
                }
                friendListBean.setUserNick(zaRosterPacket.getUserNick());
                friendListBean.setHeadUrl(zaRosterPacket.getHeadUrl());
                friendListBean.setFriendItemList(friendItemList);
                if (clientMessenger != null) {
                    Message msg = Message.obtain(null, 7);
                    Bundle data = new Bundle();
                    data.putSerializable("friendList", friendListBean);
                    msg.setData(data);
                    try {
                        if (clientMessenger != null) {
                            Log.i(TAG, "processRosterItems: friendList" + friendListBean.toString());
                            clientMessenger.send(msg);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 消息发送状态回调
     *
     * @param messageStatusInfoBean
     */
    @Override
    public void processSendMessageStatus(MessageStatusInfoBean messageStatusInfoBean) {
        // Posts the status to this service's own handler as code 18, where updateMessageStatus
        // applies it to the stored message; this path does not need a client.
        if (messageStatusInfoBean != null) {
            Message msg = Message.obtain(null, 18);
            Bundle data = new Bundle();
            data.putSerializable("messageStatus", messageStatusInfoBean);
            msg.setData(data);
            if (messengerHandler != null) {
                messengerHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 判断当前是否在会话页面
     *
     * @param messageFrom 消息来源
     * @return 栈顶是会话页面且属于该会话时返回 true
     */
    final boolean isChatActivity(String messageFrom) {
        // Only the top task is requested. The result is true when its top activity is one of the
        // three chat screens and the sender id is non-empty and equals messageBelongId. With
        // messageBelongId u1-u2, sender u1-u2 and ChatWithFriendActivity on top, the result is
        // true; the same sender with any other screen on top gives false.
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            ActivityManager.RunningTaskInfo runningTask = runningTaskInfos.get(0);
            if (runningTask != null) {
                LogUtil.debug("isChatActivity messageFrom： " + messageFrom + " messageBelongId：" + messageBelongId);
                ComponentName cn = runningTask.topActivity;
                if (cn != null && !TextUtils.isEmpty(cn.getClassName())) {
                    if ((cn.getClassName().equals(ChatWithFriendActivity.class.getCanonicalName()) ||
                            cn.getClassName().equals(ChatWithGroupActivity.class.getCanonicalName()) ||
                            cn.getClassName().equals(ChatWithStudioActivity.class.getCanonicalName())) &&
                            !TextUtils.isEmpty(messageFrom) && TextUtils.equals(messageFrom, messageBelongId)
                    ) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Initialized when the service object is built, on the thread that constructs it. Async
     * transactions below run on a background Realm instance and deliver their success and error
     * callbacks back on this instance's thread. checkRealm reopens the field after onDestroy
     * closes it.
     */
    Realm realm = Realm.getDefaultInstance();

    /**
     * 处理群消息
     * @param message
     */
    private void processGroupMessage(Message message) {
        Bundle receivedData = message.getData();
        GroupMessageInfo groupMessageInfo = (GroupMessageInfo) receivedData.getSerializable("messageInfo");
        if (groupMessageInfo != null) {
            EntityJid entityFullJidFrom = null;
            EntityJid entityFullJidTo = null;
            try {
                // The stored from and to values get a fixed domain and resource appended before
                // they are parsed as full JIDs. The belong id is the recipient local part, a dash,
                // then the sender local part; from u42 to c7 gives c7-u42. If either JID fails to
                // parse, nothing is stored.
                entityFullJidFrom = JidCreate.entityFullFrom(groupMessageInfo.getMessageFrom() + "@imchat.example/XJYLResource");
                entityFullJidTo = JidCreate.entityFullFrom(groupMessageInfo.getMessageTo() + "@imchat.example/XJYLResource");
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
            if (entityFullJidFrom != null && entityFullJidTo != null) {
                groupMessageInfo.setMessageBelongId(entityFullJidTo.getLocalpart() + "-" + entityFullJidFrom.getLocalpart());
                checkRealm();
                // The persist task runs on Realm's background thread. After it commits,
                // GroupMessageNotifyHandler runs with the same info object; if it fails,
                // PrintErrorHandler runs instead.
                realm.executeTransactionAsync(new GroupMessagePersistTask(this, groupMessageInfo),
                        new GroupMessageNotifyHandler(this, groupMessageInfo),
                        new PrintErrorHandler(this));
            }
        }
    }

    /**
     * 处理单聊消息
     * @param message
     */
    private void processSingleMessage(Message message) {
        Bundle receivedData = message.getData();
        SingleMessageInfo singleMessageInfo = (SingleMessageInfo) receivedData.getSerializable("messageInfo");
        if (singleMessageInfo == null) {
            return;
        }
        EntityFullJid entityFullJidFrom = null;
        EntityJid entityFullJidTo = null;
        try {
            // Unlike the group path, nothing is appended here, so the stored from and to strings
            // must already be full JIDs with a resource; if either fails to parse, the message is
            // dropped.
            entityFullJidFrom = JidCreate.entityFullFrom(singleMessageInfo.getMessageFrom());
            entityFullJidTo = JidCreate.entityFullFrom(singleMessageInfo.getMessageTo());
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        if (entityFullJidFrom != null && entityFullJidTo != null) {
            String extra = singleMessageInfo.getExtra();
            Log.i(TAG, "entityFullJidTo.getLocalpart()：" + entityFullJidTo.getLocalpart());
            Log.i(TAG, "entityFullJidFrom.getLocalpart()：" + entityFullJidFrom.getLocalpart());
            Log.i(TAG,"extra："+extra);
            // The belong id separates order conversations. With no extra it is recipient local
            // part, dash, sender local part, e.g. u1-u2. With extra {"OrderID":"99"} it becomes
            // u1-u2-99. Extra that is not a JSON object, or that lacks OrderID, leaves the belong
            // id as the info object already had it.
            if (TextUtils.isEmpty(extra)) {
                singleMessageInfo.setMessageBelongId(entityFullJidTo.getLocalpart() + "-" + entityFullJidFrom.getLocalpart());
            }else {
                try {
                    JsonObject extraJO = new JsonParser().parse(extra).getAsJsonObject();
                    if (extraJO.get("OrderID") != null) {
                        String orderId = extraJO.get("OrderID").getAsString();
                        singleMessageInfo.setMessageBelongId(entityFullJidTo.getLocalpart() + "-" + entityFullJidFrom.getLocalpart() + "-" + orderId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(TAG,"Exception："+e.getLocalizedMessage());
                }
            }
            Log.i(TAG, "messageBelongId：" + singleMessageInfo.getMessageBelongId());
            // userId is the recipient's local part and is set only when non-empty.
            String userId = entityFullJidTo.getLocalpart().toString();
            if (!TextUtils.isEmpty(userId)) {
                singleMessageInfo.setUserId(userId);
            }
            checkRealm();
            // SingleMessageReceiveTask runs in the background transaction; on success
            // SingleMessageReceivedHandler follows with the same info object and sender JID, and
            // on failure TraceErrorHandler runs.
            realm.executeTransactionAsync(new SingleMessageReceiveTask(this, singleMessageInfo, entityFullJidFrom),
                    new SingleMessageReceivedHandler(this, singleMessageInfo, entityFullJidFrom),
                    new TraceErrorHandler(this));
        }
    }

    /**
     * 消息重发群聊消息
     * @param message
     */
    private void reSendGroupMessage(Message message) {
        Bundle receivedData = message.getData();
        // Only a message id travels in the bundle, and the resend task receives just that id; an
        // empty or missing id starts no transaction.
        String messageId = receivedData.getString("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            checkRealm();
            realm.executeTransactionAsync(new GroupMessageResendTask(this, messageId),
                    new PassiveSuccessHandler(this),
                    new ExceptionPrintHandler(this));
        }
    }

    /**
     * 消息重发单聊消息
     * @param message
     */
    private void reSendSingleMessage(Message message) {
        Bundle receivedData = message.getData();
        // Same rule as the group resend: code 32 carries only messageId, and an empty id does
        // nothing.
        String messageId = receivedData.getString("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            checkRealm();
            realm.executeTransactionAsync(new SingleMessageResendTask(this, messageId),
                    new IdleSuccessHandler(this),
                    new ExceptionTraceHandler(this));
        }
    }

    /**
     * 发送消息撤回状态的群消息
     * @param message
     */
    private void recallGroupMessage(Message message) {
        Bundle receivedData = message.getData();
        // Code 25 from the client. Like the other id-based handlers, it ignores an empty id and
        // starts one async transaction with GroupMessageStatusTask.
        String messageId = receivedData.getString("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            checkRealm();
            realm.executeTransactionAsync(new GroupMessageStatusTask(this, messageId),
                    new BlankSuccessHandler(this),
                    new ThrowableTraceHandler(this));
        }
    }

    /**
     * 发送消息撤回状态的单聊消息
     * @param message
     */
    private void recallSingleMessage(Message message) {
        Bundle receivedData = message.getData();
        // Code 5 from the client; an empty id is ignored, otherwise SingleMessageStatusTask runs
        // in one async transaction.
        String messageId = receivedData.getString("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            checkRealm();
            realm.executeTransactionAsync(new SingleMessageStatusTask(this, messageId),
                    new EmptySuccessHandler(this),
                    new TraceLogErrorHandler(this));
        }
    }

    /**
     * 接收到消息撤回状态的群消息
     * @param message
     */
    private void receiveGroupReCallSingleMessage(Message message) {
        Bundle receivedData = message.getData();
        // Reached through code 17, which processReceiveMessage posts for a group recall notice
        // carrying the message id.
        String messageId = receivedData.getString("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            checkRealm();
            realm.executeTransactionAsync(new GroupMessageDeleteTask(this, messageId),
                    new NoopSuccessHandler(this),
                    new ReportErrorHandler(this));
        }
    }

    /**
     * 接收到消息撤回状态的单聊消息
     * @param message
     */
    private void receiveReCallSingleMessage(Message message) {
        Bundle receivedData = message.getData();
        // Reached through code 16 for a one-to-one recall notice, and also run for code 18 right
        // after updateMessageStatus, with whatever messageId that bundle carries.
        String messageId = receivedData.getString("messageId");
        if (!TextUtils.isEmpty(messageId)) {
            checkRealm();
            realm.executeTransactionAsync(new SingleMessageDeleteTask(this, messageId),
                    new SilentSuccessHandler(this),
                    new DumpErrorHandler(this));
        }
    }

    /**
     * 发送群消息
     * @param message
     */
    private void sendGroupMessage(Message message) {
        Bundle receivedData = message.getData();
        // Code 19 from the client. The bundle key is groupMessageInfo, not messageInfo as on the
        // receive path. GroupMessageCommitTask runs in the transaction, and
        // GroupMessageSentHandler follows on success.
        GroupMessageInfo groupMessageInfo = (GroupMessageInfo) receivedData.getSerializable("groupMessageInfo");
        if (groupMessageInfo != null) {
            checkRealm();
            realm.executeTransactionAsync(new GroupMessageCommitTask(this, groupMessageInfo),
                    new GroupMessageSentHandler(this, groupMessageInfo),
                    new PrintTraceErrorHandler(this));
        }
    }

    /**
     * 发送单聊消息
     * @param message
     */
    private void sendSingleMessage(Message message) {
        Bundle receivedData = message.getData();
        // Code 4 from the client with the key singleMessageInfo. SingleMessageSaveTask runs in the
        // transaction, and SingleMessageSentHandler follows on success with the same info object.
        SingleMessageInfo singleMessageInfo = (SingleMessageInfo) receivedData.getSerializable("singleMessageInfo");
        if (singleMessageInfo != null) {
            checkRealm();
            realm.executeTransactionAsync(new SingleMessageSaveTask(this, singleMessageInfo),
                    new SingleMessageSentHandler(this, singleMessageInfo),
                    new StackErrorHandler(this));
        }
    }

    final void checkRealm() {
        // Called before every async transaction because onDestroy closes realm, and a closed Realm
        // instance rejects new transactions; a fresh default instance replaces it.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    final void checkReSendMsgStatus(boolean singleChat) {
        // Cancels the current TimerUtils timer, then schedules OneStatusResetTask to run after
        // 3000 ms for single or group chat. updateMessageStatus cancels the timer again when a
        // success status arrives first.
        TimerUtils.cancelTimer();
        TimerUtils.scheduleDelayed(3000L, new OneStatusResetTask(this, singleChat));
    }

    final void checkSendMsgStatus(boolean singleChat) {
        // Same 3000 ms pattern as checkReSendMsgStatus, but schedules ZeroStatusResetTask.
        TimerUtils.cancelTimer();
        TimerUtils.scheduleDelayed(3000L, new ZeroStatusResetTask(this, singleChat));
    }

    /**
     * 更新消息状态
     * @param msg
     */
    private void updateMessageStatus(Message msg) {
        Bundle receivedData = msg.getData();
        MessageStatusInfoBean messageStatusInfoBean = (MessageStatusInfoBean) receivedData.getSerializable("messageStatus");
        checkRealm();
        // The whole lookup and change run inside one async transaction, so a status update or
        // delete commits as one step. A success status first cancels the pending 3-second timer.
        realm.executeTransactionAsync(transactionRealm -> {
            if (messageStatusInfoBean != null) {
                if (messageStatusInfoBean.sendSuccess()) {
                    TimerUtils.cancelTimer();
                }
                String chatType = messageStatusInfoBean.getChatType();
                if (!TextUtils.isEmpty(chatType)) {
                    // chatType chat searches SingleMessageInfo by messageId and groupchat searches
                    // GroupMessageInfo. Any other or empty type, or an id with no stored row,
                    // changes nothing.
                    if (TextUtils.equals(chatType, "chat")) {
                        RealmQuery<SingleMessageInfo> singleMessageInfoQuery = transactionRealm.where(SingleMessageInfo.class);
                        singleMessageInfoQuery.equalTo("messageId", messageStatusInfoBean.getMessageID());
                        SingleMessageInfo singleMessageInfo = singleMessageInfoQuery.findFirst();
                        // When the stored row is a pending recall (state "1"), stateCode "1"
                        // removes the row and any other code sends the server's message to the
                        // client. Otherwise the status becomes 2 on success or 3 on failure, with
                        // a new update time.
                        if (singleMessageInfo != null) {
                            if (TextUtils.equals(singleMessageInfo.getMessageState(), "1")) {   // 发送消息撤回请求的状态修改
                                if (TextUtils.equals(messageStatusInfoBean.getStateCode(), "1")) { // 撤回单聊消息
                                    singleMessageInfo.deleteFromRealm();
                                } else {
                                    // showRecallFailed runs here inside the transaction on Realm's
                                    // background thread; it only sends a Messenger message and
                                    // touches no Realm data.
                                    showRecallFailed(messageStatusInfoBean.getStateMessage());
                                }
                            } else { // 普通消息发送状态更新
                                singleMessageInfo.setStatus(messageStatusInfoBean.sendSuccess() ? 2 : 3);
                                singleMessageInfo.setUpdateAt(new Date());
                            }
                        }
                    } else if (TextUtils.equals(chatType, "groupchat")) {
                        RealmQuery<GroupMessageInfo> groupMessageInfoQuery = transactionRealm.where(GroupMessageInfo.class);
                        groupMessageInfoQuery.equalTo("messageId", messageStatusInfoBean.getMessageID());
                        GroupMessageInfo groupMessageInfo = groupMessageInfoQuery.findFirst();
                        if (groupMessageInfo != null) {
                            if (TextUtils.equals(groupMessageInfo.getMessagestate(), "1")) {   // 发送消息撤回请求的状态修改
                                if (TextUtils.equals(messageStatusInfoBean.getStateCode(), "1")) { // 撤回群消息
                                    groupMessageInfo.deleteFromRealm();
                                } else {
                                    showRecallFailed(messageStatusInfoBean.getStateMessage());
                                }
                            } else { // 普通消息发送状态更新
                                // Same outcomes as the one-to-one branch: 2 for success, 3 for
                                // failure, plus a fresh update time.
                                groupMessageInfo.setStatus(messageStatusInfoBean.sendSuccess() ? 2 : 3);
                                groupMessageInfo.setUpdateAt(new Date());
                            }
                        }
                    }
                }
            }
        }, new UpdateStatusLogHandler(this), new LogErrorHandler(this));
    }

    /**
     * 消息撤销失败提示
     *
     * @param stateMessage 提示语
     */
    private void showRecallFailed(String stateMessage) {
        // Sends code 35 with the server's stateMessage for a failed recall; nothing is sent while
        // no client has written to the service.
        if (clientMessenger != null) {
            Message msg = Message.obtain(null, 35);
            try {
                Bundle data = new Bundle();
                data.putString("stateMessage", stateMessage);
                msg.setData(data);
                Log.i(TAG, "showRecallFailed");
                clientMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 消息处理类
     */
    private MessengerHandler messengerHandler = new MessengerHandler();

    /**
     * Field initializers run in text order, and messageHandler is declared just above this line,
     * so it already exists when the Messenger wraps it. Moving this line above it would wrap null
     * and throw.
     */
    private final Messenger mMessenger = new Messenger(messengerHandler);

    /**
     * Set only from replyTo in handleMessage; every callback to the client is skipped while it is
     * null.
     */
    private Messenger clientMessenger;

    /**
     * The no-argument Handler constructor runs in a field initializer, so the handler uses the
     * looper of the thread that creates the service object, which is the main thread for an
     * Android service. Client requests and self-posted messages are handled one at a time there.
     */
    private class MessengerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // A message with a replyTo replaces the reply target, so callbacks go to the client
            // that wrote last. Messages this service posts to itself carry none and keep it.
            if (msg.replyTo != null) clientMessenger = msg.replyTo;
            // Codes from clients: 1 login, 2 and 34 disconnect, 3 connect, 4 and 19 send, 5 and 25
            // recall, 20, 21, 22 and 24 club logins, 32 and 33 resend, 1000 echo, 1002 foreground.
            // The service itself posts 1 and 2 on network changes and 8, 16, 17, 18, 23 and 38
            // from XMPP callbacks.
            switch (msg.what) {
                case 1:
                    String usernameLogin = msg.getData().getString("username");
                    String tokenLogin = msg.getData().getString("token");
                    String ipLogin = msg.getData().getString("ip");
                    String uuidLogin = msg.getData().getString("uuid");
                    // messageBelongId is replaced on every code 1, and a bundle without that key
                    // sets it to null.
                    messageBelongId = msg.getData().getString("messageBelongId");
                    Log.i(TAG, "username: " + usernameLogin);
                    // The token is not logged here, only *** when it is present.
                    Log.i(TAG, "token: " + (TextUtils.isEmpty(tokenLogin) ? "" : "***"));
                    Log.i(TAG, "ip: " + ipLogin);
                    Log.i(TAG, "uuid: " + uuidLogin);
                    Log.i(TAG, "messageBelongId: " + messageBelongId);
                    // Login needs both username and token, while ip and uuid may be null. Only an
                    // accepted login overwrites the stored values.
                    if (!TextUtils.isEmpty(usernameLogin) && !TextUtils.isEmpty(tokenLogin)) {
                        mUsername = usernameLogin;
                        mToken = tokenLogin;
                        mIp = ipLogin;
                        mUuid = uuidLogin;
                        mXMPPManager.login(usernameLogin, "", tokenLogin, ipLogin, uuidLogin);
                    }
                    break;
                case 2:
                    mXMPPManager.disconnect();
                    break;
                case MESSAGE_FROM_CLIENT:
                    // Echo path: logs the client's msg string and answers with code 1001 to the
                    // current client.
                    Log.i(TAG, "receive message from clientMessenger:" + msg.getData().getString("msg"));
                    //回复来自于客户端的消息
                    Message replyMsg = Message.obtain(null, MESSAGE_FROM_SERVICE);
                    Bundle replyData = new Bundle();
                    replyData.putString("XMPPService", "hello clientMessenger, I have received your message!");
                    replyMsg.setData(replyData);

                    try {
                        if (clientMessenger != null)
                            clientMessenger.send(replyMsg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Calls connect on the manager and takes nothing from the bundle.
                    mXMPPManager.connect();
                    break;
                case 4:
                    sendSingleMessage(msg);
                    break;
                case 5:
                    recallSingleMessage(msg);
                    break;
                case 8:
                    processSingleMessage(msg);
                    break;
                case 16: // 接收到消息撤回状态的单聊消息
                    receiveReCallSingleMessage(msg);
                    break;
                case 17: // 接收到消息撤回状态的群消息
                    receiveGroupReCallSingleMessage(msg);
                    break;
                case 18:
                    // Status posted by processSendMessageStatus: updateMessageStatus applies it,
                    // then receiveReCallSingleMessage runs with the same bundle.
                    updateMessageStatus(msg);
                    receiveReCallSingleMessage(msg);
                    break;
                case 19:
                    sendGroupMessage(msg);
                    break;
                case 20:
                    String clubIDSecret = msg.getData().getString("clubID");
                    // Codes 20 and 21 take only clubID from the bundle and reuse the stored
                    // username, token, ip and uuid, which are null if no code 1 login was
                    // accepted.
                    mXMPPManager.loginWithSecret(clubIDSecret,mUsername, "", mToken, mIp, mUuid);
                    break;
                case 21:
                    String clubIDToken = msg.getData().getString("clubID");
                    mXMPPManager.loginWithToken(clubIDToken,mUsername, "", mToken, mIp, mUuid);
                    break;
                case 22:
                    // Codes 22 and 24 also read userID from the bundle; the remaining values come
                    // from the stored login.
                    String clubIDCredentials = msg.getData().getString("clubID");
                    String userID = msg.getData().getString("userID");
                    mXMPPManager.loginWithCredentials(clubIDCredentials,userID,mUsername, "", mToken, mIp, mUuid);
                    break;
                case 23:
                    processGroupMessage(msg);
                    break;
                case 24:
                    String clubIDSession = msg.getData().getString("clubID");
                    String userIDSession = msg.getData().getString("userID");
                    mXMPPManager.loginWithSession(clubIDSession,userIDSession,mUsername, "", mToken, mIp, mUuid);
                    break;
                case 25:
                    recallGroupMessage(msg);
                    break;
                case 32: // 消息重发单聊消息
                    reSendSingleMessage(msg);
                    break;
                case 33: // 消息重发群聊消息
                    reSendGroupMessage(msg);
                    break;
                case 34:
                    mXMPPManager.disconnect();
                    break;
                case MESSAGE_FROM_LOCAL_SERVICE:
                    Log.e(TAG, "MESSAGE_FROM_LOCAL_SERVICE");
                    // title and description must both be non-empty, and iconRes reads 0 when
                    // absent. The click intent targets NotificationClickReceiver with its click
                    // action, and the service goes foreground with notification id 13691.
                    String title = msg.getData().getString("title");
                    String description = msg.getData().getString("description");
                    int iconRes = msg.getData().getInt("iconRes");
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
                        Intent notificationClickIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
                        notificationClickIntent.setAction("com.zendebex.health.keeplive.receiver.ACTION_CLICK_NOTIFICATION");
                        Notification notificationForeground = NotificationUtils.createNotification(XMPPService.this, title, description, iconRes, notificationClickIntent);
                        startForeground(13691, notificationForeground);

                        Log.e("ForegroundService", "MESSAGE_FROM_LOCAL_SERVICE");
                    }
                    break;
                case 38:
                    // Offline group messages posted by processGroupOfflineMessages.
                    groupOfflineMsg(msg);
                    break;
                default:
                    // Unknown codes go to Handler's default handleMessage, which does nothing.
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * 处理群离线消息
     * @param message
     */
    private void groupOfflineMsg(Message message){
        Bundle receivedData = message.getData();
        // The list arrives as the ArrayList built in processGroupOfflineMessages, and the cast is
        // unchecked. GroupMessageBatchSaveTask receives the whole list in one async transaction,
        // so all entries commit together.
        List<GroupMessageInfo> groupMessageInfoList = (List<GroupMessageInfo>) receivedData.getSerializable("groupOfflineMsg");
        if (groupMessageInfoList != null && !groupMessageInfoList.isEmpty()) {
            checkRealm();
            realm.executeTransactionAsync(new GroupMessageBatchSaveTask(XMPPService.this, groupMessageInfoList),
                    new OfflineGroupLogHandler(this),
                    new LogErrorHandler(this));
        }
    }

    /**
     * Connection used to bind LocalService in onStartCommand and to unbind it in onDestroy.
     */
    final ServiceConnection mConnection = new ServiceKeepAliveConnection(XMPPService.this);
    /**
     * True only after bindService returned true; guards the unbind in onDestroy.
     */
    boolean mIsBoundLocalService;
}
