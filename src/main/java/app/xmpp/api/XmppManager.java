/*
 * Process-wide singleton that fronts the XMPP connection held in connectionHelper and passes
 * connection callbacks on to the registered ConnectionListener2 objects. Each login entry point
 * runs its helper calls on an RxJava IO thread and hands the Boolean outcome to a consumer on the
 * Android main thread. The loginWith variants also record a pendingAction and the userName, plus
 * the password for the credentials and session variants. When a type "1" auth packet arrives,
 * processAuthPacket reads them, issues one follow-up call and falls back to ACTION_LOGIN. Message
 * sending delegates straight to connectionHelper.
 */
package app.xmpp.api;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.zendebex.xmpp.customize.element.OfflineMessage;
import com.zendebex.xmpp.customize.iq.roster.packet.ZaRosterPacket;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.MessageStatusInfoBean;
import com.zendebex.xmpp.model.SingleMessageInfo;

import app.xmpp.client.listener.ConnectionListener2;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.EntityBareJid;

public class XmppManager implements ConnectionListener2, IncomingChatMessageListener, OutgoingChatMessageListener {
    /**
     * pendingAction values. ACTION_LOGIN is the resting state, under which a type "1" auth packet
     * calls connect() instead of a follow-up.
     */
    private static final int ACTION_LOGIN = 1;
    private static final int ACTION_SECRET_LOGIN = 20;
    private static final int ACTION_TOKEN_LOGIN = 21;
    private static final int ACTION_CREDENTIAL_LOGIN = 22;
    private static final int ACTION_SESSION_LOGIN = 24;
    private static final String TAG = "XMPPManager";
    /**
     * Volatile, so a thread that sees a non-null instance in getInstance's unlocked check also
     * sees the fully constructed object.
     */
    private static volatile XmppManager instance;
    /**
     * The loginWith methods write the follow-up arguments before any network step, so
     * processAuthPacket can read them. Only loginWithCredentials and loginWithSession write
     * password, so after loginWithSecret or loginWithToken it keeps the last value from those two.
     */
    private String userName;
    private String password;
    /**
     * Selects which follow-up processAuthPacket runs on the next type "1" auth packet. Every
     * follow-up branch resets it to ACTION_LOGIN, so each follow-up runs at most once per time a
     * loginWith method sets it.
     */
    private int pendingAction = ACTION_LOGIN;
    /**
     * Registered callbacks. The add methods skip an object already present, so each listener
     * appears once and is called once per event, in registration order.
     */
    private List<ConnectionListener2> connectionListeners = new ArrayList<>();
    private List<IncomingChatMessageListener> incomingListeners = new ArrayList<>();
    private List<OutgoingChatMessageListener> outgoingListeners = new ArrayList<>();
    /**
     * Package-private so the Rx sources and mappers in this package can call the helper directly.
     * It is built with this manager in all three constructor arguments.
     */
    XmppApi connectionHelper = new XmppApi(this, this, this);

    private XmppManager() {
    }

    /**
     * Double-checked locking: the unlocked null test lets later calls skip the class lock, and the
     * second test inside the lock stops two first callers from each creating an instance.
     */
    public static XmppManager getInstance() {
        if (instance == null) {
            synchronized (XmppManager.class) {
                if (instance == null) {
                    instance = new XmppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calls connectionHelper.goOnline(), not connectionHelper.connect(); hasSession is the method
     * that calls connect(). processAuthPacket calls this under ACTION_LOGIN.
     */
    public void connect() {
        connectionHelper.goOnline();
    }

    public boolean isAuthenticated() {
        return connectionHelper.isLoggedIn();
    }

    public boolean isConnected() {
        return connectionHelper.isConnected();
    }

    /**
     * Calls connectionHelper.logOut() and leaves pendingAction and the stored userName and
     * password as they are.
     */
    public void disconnect() {
        connectionHelper.logOut();
    }

    /**
     * Each forwarding callback here calls every registered listener in list order. With no
     * listeners registered, the event goes nowhere.
     */
    @Override
    public void onConnected(XMPPConnection connection) {
        for (ConnectionListener2 connectionListener : connectionListeners) {
            connectionListener.onConnected(connection);
        }
    }

    @Override
    public void onConnectionClosed() {
        for (ConnectionListener2 connectionListener : connectionListeners) {
            connectionListener.onConnectionClosed();
        }
    }

    @Override
    public void onConnectionClosedError(Exception e) {
        for (ConnectionListener2 connectionListener : connectionListeners) {
            connectionListener.onConnectionClosedError(e);
        }
    }

    /**
     * Left empty, so unlike the other callbacks this one is not forwarded to the registered
     * listeners.
     */
    @Override
    public void onAuthenticated(XMPPConnection connection) {
    }

    /**
     * Runs the pending follow-up first and notifies listeners afterwards, for every packet type,
     * so a listener handling a type "1" packet already sees pendingAction reset. TextUtils.equals
     * treats a null type as not equal to "1", so a null type skips the switch but is still
     * forwarded.
     */
    @Override
    public void processAuthPacket(String type, String error) {
        // On a successful auth packet, finish the action that was waiting for the login
        if (TextUtils.equals(type, "1")) {
            // Example: loginWithToken while disconnected leaves pendingAction at 21. The first
            // type "1" packet resets it to 1 and calls sendProbe(userName), and a second one falls
            // into ACTION_LOGIN and calls connect().
            switch (this.pendingAction) {
                case ACTION_SECRET_LOGIN:
                    // The reset comes before the helper call, so the follow-up is not repeated on
                    // the next packet even if this call throws.
                    this.pendingAction = ACTION_LOGIN;
                    // Called directly on whatever thread delivered the packet, not through an Rx
                    // chain like the authenticated branches of the loginWith methods.
                    connectionHelper.sendUnavailable(this.userName);
                    break;
                case ACTION_TOKEN_LOGIN:
                    this.pendingAction = ACTION_LOGIN;
                    connectionHelper.sendProbe(this.userName);
                    break;
                case ACTION_CREDENTIAL_LOGIN:
                    this.pendingAction = ACTION_LOGIN;
                    connectionHelper.unsubscribe(this.userName, this.password);
                    break;
                case ACTION_SESSION_LOGIN:
                    this.pendingAction = ACTION_LOGIN;
                    connectionHelper.subscribe(this.userName, this.password);
                    break;
                // No reset is needed because ACTION_LOGIN is already the resting value.
                case ACTION_LOGIN:
                    connect();
                    break;
            }
        }
        for (ConnectionListener2 connectionListener : connectionListeners) {
            connectionListener.processAuthPacket(type, error);
        }
    }

    @Override
    public void processGroupOfflineMessages(String jid, List<OfflineMessage> msgList) {
        for (ConnectionListener2 connectionListener : connectionListeners) {
            // Logged inside the loop, so the list is logged once per listener and not at all when
            // none is registered.
            Log.i(TAG, "processGroupOfflineMessages: " + msgList);
            connectionListener.processGroupOfflineMessages(jid, msgList);
        }
    }

    @Override
    public void processReceiveMessage(Message message) {
        for (ConnectionListener2 connectionListener : connectionListeners) {
            connectionListener.processReceiveMessage(message);
        }
    }

    @Override
    public void processSendMessageStatus(MessageStatusInfoBean messageStatusInfoBean) {
        for (ConnectionListener2 connectionListener : connectionListeners) {
            connectionListener.processSendMessageStatus(messageStatusInfoBean);
        }
    }

    @Override
    public void processRosterPacket(ZaRosterPacket rosterPacket) {
        // A null roster packet is dropped and does not reach any listener.
        if (rosterPacket != null) {
            for (ConnectionListener2 connectionListener : connectionListeners) {
                connectionListener.processRosterPacket(rosterPacket);
            }
        }
    }

    /**
     * Returns the result of connectionHelper.connect(). Every ConnectionSource class emits this as
     * the first step of a disconnected login path, and a false here makes the mappers skip login.
     */
    public boolean hasSession() {
        return connectionHelper.connect();
    }

    /**
     * Uses sendSingleMessageWithExtra, the same helper call as sendSingleMessageState;
     * resendSingleMessage uses sendSingleMessage instead.
     */
    public void sendSingleMessage(SingleMessageInfo singleMessageInfo) {
        connectionHelper.sendSingleMessageWithExtra(singleMessageInfo);
    }

    /**
     * Chooses by state. When not connected, it runs hasSession and then login through LoginMapper.
     * When connected and authenticated, it only calls goOnline. Otherwise it calls login directly.
     * pendingAction is not touched, so a follow-up left by an earlier loginWith call still runs on
     * the next type "1" packet. CheckResult is suppressed because the returned Disposable is not
     * kept.
     */
    @SuppressLint("CheckResult")
    public void login(String username, String password, String server, String resource, String domain) {
        if (!isConnected()) {
            // subscribeOn puts the source and the flatMap step on an IO thread, and observeOn
            // delivers the Boolean to the consumer on the main thread.
            Maybe.create(new LoginConnectionSource(this))
                    .flatMap(new LoginMapper(this, username, password, server, resource, domain))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginAuthLogger(this));
        } else if (isAuthenticated()) {
            Maybe.create(new AuthenticatedSource(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginResultIgnorer(this));
        } else {
            Maybe.create(new LoginSource(this, username, password, server, resource, domain))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginResultLogger(this));
        }
    }

    /**
     * Same helper call as sendGroupMessageState; resendGroupMessage uses sendGroupChatMessage
     * instead.
     */
    public void sendGroupMessage(GroupMessageInfo info) {
        connectionHelper.sendGroupMessage(info);
    }

    /**
     * Recalls a sent message: the same stanza again with its old messageid, the caller having set
     * messagestate to "1". The server's receipt decides whether the stored copy is deleted.
     */
    public void sendSingleMessageState(SingleMessageInfo info) {
        connectionHelper.sendSingleMessageWithExtra(info);
    }

    /**
     * The group form of sendSingleMessageState.
     */
    public void sendGroupMessageState(GroupMessageInfo info) {
        connectionHelper.sendGroupMessage(info);
    }

    /**
     * userName is the follow-up target for sendUnavailable; username, password, server, resource
     * and domain go to connectionHelper.login. pendingAction and userName are set before the state
     * check, so processAuthPacket finds them even if the auth packet arrives while the chain is
     * running. When connected but not authenticated, nothing is started here and the follow-up
     * waits in pendingAction.
     */
    @SuppressLint("CheckResult")
    public void loginWithSecret(String userName, String username, String password, String server, String resource, String domain) {
        this.pendingAction = ACTION_SECRET_LOGIN;
        this.userName = userName;
        if (!isConnected()) {
            // If hasSession returns false, the mapper emits false without logging in,
            // SecretAuthLogger logs auth failed, and pendingAction stays at ACTION_SECRET_LOGIN.
            Maybe.create(new SecretConnectionSource(this)).flatMap(new SecretLoginMapper(this, username, password, server, resource, domain)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SecretAuthLogger(this));
        } else if (isAuthenticated()) {
            // the follow-up runs now, so none is left for the next login
            this.pendingAction = ACTION_LOGIN;
            Maybe.create(new SecretResumeSource(this, userName)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SecretResultIgnorer(this));
        }
    }

    /**
     * Takes two credential pairs: userName and password are stored for the unsubscribe follow-up,
     * while username and pass are used for the connection login. When disconnected, pendingAction
     * becomes 22 and hasSession runs on an IO thread. Login runs only if that returned true, and
     * its outcome is logged on the main thread. unsubscribe(userName, password) then waits for
     * processAuthPacket.
     */
    @SuppressLint("CheckResult")
    public void loginWithCredentials(String userName, String password, String username, String pass, String server, String resource, String domain) {
        this.pendingAction = ACTION_CREDENTIAL_LOGIN;
        this.userName = userName;
        this.password = password;
        if (!isConnected()) {
            Maybe.create(new CredentialConnectionSource(this))
                    .flatMap(new CredentialLoginMapper(this, username, pass, server, resource, domain))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CredentialAuthLogger(this));
        } else if (isAuthenticated()) {
            // the follow-up runs now, so none is left for the next login
            this.pendingAction = ACTION_LOGIN;
            Maybe.create(new CredentialResumeSource(this, userName, password))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CredentialResultIgnorer(this));
        }
    }

    /**
     * Uses sendSingleMessage, unlike sendSingleMessage and sendSingleMessageState, which both call
     * sendSingleMessageWithExtra.
     */
    public void resendSingleMessage(SingleMessageInfo info) {
        connectionHelper.sendSingleMessage(info);
    }

    /**
     * Uses sendGroupChatMessage, unlike sendGroupMessage and sendGroupMessageState, which both
     * call sendGroupMessage on the helper.
     */
    public void resendGroupMessage(GroupMessageInfo info) {
        connectionHelper.sendGroupChatMessage(info);
    }

    /**
     * Same shape as loginWithSecret, with ACTION_TOKEN_LOGIN and sendProbe(userName) as the
     * follow-up. The stored password is left unchanged.
     */
    @SuppressLint("CheckResult")
    public void loginWithToken(String userName, String username, String password, String server, String resource, String domain) {
        this.pendingAction = ACTION_TOKEN_LOGIN;
        this.userName = userName;
        if (!isConnected()) {
            Maybe.create(new TokenConnectionSource(this))
                    .flatMap(new TokenLoginMapper(this, username, password, server, resource, domain))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TokenAuthLogger(this));
        } else if (isAuthenticated()) {
            // the follow-up runs now, so none is left for the next login
            this.pendingAction = ACTION_LOGIN;
            Maybe.create(new TokenResumeSource(this, userName))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TokenResultIgnorer(this));
        }
    }

    /**
     * Removing an absent listener does nothing. Because addListener never stores duplicates, one
     * remove is enough to unregister an object.
     */
    public void removeListener(ConnectionListener2 connectionListener) {
        if (connectionListeners.contains(connectionListener)) {
            connectionListeners.remove(connectionListener);
        }
    }

    /**
     * Same shape as loginWithCredentials, but the follow-up is subscribe(userName, password) under
     * ACTION_SESSION_LOGIN. username and pass are used for the connection login.
     */
    @SuppressLint("CheckResult")
    public void loginWithSession(String userName, String password, String username, String pass, String server, String resource, String domain) {
        this.pendingAction = ACTION_SESSION_LOGIN;
        this.userName = userName;
        this.password = password;
        if (!isConnected()) {
            Maybe.create(new SessionConnectionSource(this))
                    .flatMap(new SessionLoginMapper(this, username, pass, server, resource, domain))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SessionAuthLogger(this));
        } else if (isAuthenticated()) {
            // the follow-up runs now, so none is left for the next login
            this.pendingAction = ACTION_LOGIN;
            Maybe.create(new SessionResumeSource(this, userName, password))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SessionResultIgnorer(this));
        }
    }

    @Override
    public void newIncomingMessage(EntityBareJid from, Message message, Chat chat) {
    }

    @Override
    public void newOutgoingMessage(EntityBareJid to, Message message, Chat chat) {
    }

    public void removeIncomingListener(IncomingChatMessageListener incomingListener) {
        if (incomingListeners.contains(incomingListener)) {
            incomingListeners.remove(incomingListener);
        }
    }

    public void removeOutgoingListener(OutgoingChatMessageListener outgoingListener) {
        if (outgoingListeners.contains(outgoingListener)) {
            outgoingListeners.remove(outgoingListener);
        }
    }

    /**
     * Skips an object already registered, as decided by List.contains and therefore equals, so
     * each listener receives one call per event.
     */
    public void addListener(ConnectionListener2 connectionListener) {
        if (!connectionListeners.contains(connectionListener)) {
            connectionListeners.add(connectionListener);
        }
    }

    public void addIncomingListener(IncomingChatMessageListener incomingListener) {
        if (!incomingListeners.contains(incomingListener)) {
            incomingListeners.add(incomingListener);
        }
    }

    public void addOutgoingListener(OutgoingChatMessageListener outgoingListener) {
        if (!outgoingListeners.contains(outgoingListener)) {
            outgoingListeners.add(outgoingListener);
        }
    }
}
