/*
 * XmppApi drives one Smack TCP connection for a chat client and turns the server's custom stanzas
 * into calls on a ConnectionListener2 callback. connect registers parsers for the server's own IQ
 * and extension elements, builds a TLS-required connection and opens the socket. login does not
 * call Smack's login; it sends an Auth IQ, and the reply is handled in processStanza, which sets
 * the loggedIn flag. Callers must connect before login, goOnline or any send method, because each
 * of those does nothing or returns false when there is no live connection. Every server reply
 * arrives asynchronously through processStanza, which picks a callback method by the stanza's
 * runtime type.
 */
package app.xmpp.api;

import android.text.TextUtils;
import android.util.Log;

import com.zendebex.xmpp.customize.element.AuthStateCode;
import com.zendebex.xmpp.customize.element.AuthStateCodeElementProvider;
import com.zendebex.xmpp.customize.element.AuthStateMessage;
import com.zendebex.xmpp.customize.element.AuthStateMessageElementProvider;
import com.zendebex.xmpp.customize.element.ChatType;
import com.zendebex.xmpp.customize.element.ChatTypeElementProvider;
import com.zendebex.xmpp.customize.element.ContentType;
import com.zendebex.xmpp.customize.element.ContentTypeElementProvider;
import com.zendebex.xmpp.customize.element.Extra;
import com.zendebex.xmpp.customize.element.ExtraElementProvider;
import com.zendebex.xmpp.customize.element.HeadImage;
import com.zendebex.xmpp.customize.element.HeadImageElementProvider;
import com.zendebex.xmpp.customize.element.LastStateCode;
import com.zendebex.xmpp.customize.element.LastStateCodeElementProvider;
import com.zendebex.xmpp.customize.element.LastStateMessage;
import com.zendebex.xmpp.customize.element.LastStateMessageElementProvider;
import com.zendebex.xmpp.customize.element.MessageCount;
import com.zendebex.xmpp.customize.element.MessageCountElementProvider;
import com.zendebex.xmpp.customize.element.MessageID;
import com.zendebex.xmpp.customize.element.MessageIdElementProvider;
import com.zendebex.xmpp.customize.element.MessageState;
import com.zendebex.xmpp.customize.element.MessageStateElementProvider;
import com.zendebex.xmpp.customize.element.NickName;
import com.zendebex.xmpp.customize.element.NickNameElementProvider;
import com.zendebex.xmpp.customize.element.OfflineMessage;
import com.zendebex.xmpp.customize.element.OfflineMessageExtensionProvider;
import com.zendebex.xmpp.customize.element.Rid;
import com.zendebex.xmpp.customize.element.RidElementProvider;
import com.zendebex.xmpp.customize.element.SendTimeElementProvider;
import com.zendebex.xmpp.customize.element.StateCodeElementProvider;
import com.zendebex.xmpp.customize.element.StateMessageElementProvider;
import com.zendebex.xmpp.customize.element.UserName;
import com.zendebex.xmpp.customize.element.UserNameElementProvider;
import com.zendebex.xmpp.customize.iq.iqagents.packet.Agents;
import com.zendebex.xmpp.customize.iq.iqagents.provider.AgentsProvider;
import com.zendebex.xmpp.customize.iq.iqauth.packet.Auth;
import com.zendebex.xmpp.customize.iq.iqauth.provider.AuthProvider;
import com.zendebex.xmpp.customize.iq.iqlast.packet.Last;
import com.zendebex.xmpp.customize.iq.iqlast.provider.LastProvider;
import com.zendebex.xmpp.customize.iq.iqmessagestate.provider.MessageStateProvider;
import com.zendebex.xmpp.customize.iq.roster.packet.ZaRosterPacket;
import com.zendebex.xmpp.customize.iq.roster.provider.ZaRosterPacketProvider;
import com.zendebex.xmpp.model.GroupMessageInfo;
import com.zendebex.xmpp.model.MessageStatusInfoBean;
import com.zendebex.xmpp.model.SingleMessageInfo;

import app.xmpp.format.MessageFormatter;
import app.xmpp.client.listener.ConnectionListener2;

import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.packet.RosterPacket;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Listens to its own connection. connect registers it for connection events and for all incoming
 * stanzas, and every listener method forwards to the callback when one is set.
 */
public class XmppApi implements ConnectionListener, IncomingChatMessageListener, OutgoingChatMessageListener, StanzaListener {
    private final String logTag = "XMPPApi";

    /**
     * Null until the first connect, and replaced on every later connect; each public method checks
     * it for null and for isConnected before using it.
     */
    private AbstractXMPPConnection connection;
    private SSLContext sslContext;

    /**
     * Host and domain are read from system properties once, when the object is built; the host is
     * resolved with InetAddress.getByName only when connect runs.
     */
    private final String host = System.getProperty("health.xmpp.host", "service.example");
    private final String xmppDomain = System.getProperty("health.xmpp.domain", "service.example");
    /**
     * Integer.getInteger falls back to 11050 when the property is missing or is not a valid int.
     */
    private final int port = Integer.getInteger("health.xmpp.port", 11050);

    /**
     * Volatile because processStanza writes it on Smack's listener threads while callers read it
     * through isLoggedIn on their own threads.
     */
    protected volatile boolean loggedIn = false;

    /**
     * May be null; every listener method checks it before calling.
     */
    private ConnectionListener2 callback;
    private IncomingChatMessageListener incomingListener;
    private OutgoingChatMessageListener outgoingListener;

    /**
     * Only stores the listeners; no network work happens until connect.
     */
    public XmppApi(ConnectionListener2 callback, IncomingChatMessageListener incomingListener, OutgoingChatMessageListener outgoingListener) {
        this.callback = callback;
        this.incomingListener = incomingListener;
        this.outgoingListener = outgoingListener;
    }

    /**
     * ProviderManager is static and process-wide, so these mappings apply to every Smack
     * connection in the process. Each provider is keyed by element name plus namespace, and a
     * repeat call on every connect overwrites the same keys rather than adding new ones.
     */
    private void registerProviders() {
        // Taking the query/jabber:iq:roster key means roster replies come back as ZaRosterPacket,
        // which is the type processStanza tests first.
        ProviderManager.addIQProvider("query", "jabber:iq:agents", new AgentsProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:auth", new AuthProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:messagestate", new MessageStateProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:roster", new ZaRosterPacketProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:last", new LastProvider());

        // The elements statecode and statemessage are each registered under three namespaces, so
        // the namespace decides which class parses them; the casts in processStanza's Auth and
        // Last branches depend on these exact pairings.
        ProviderManager.addExtensionProvider("statecode", "jabber:client", new StateCodeElementProvider());
        ProviderManager.addExtensionProvider("statemessage", "jabber:client", new StateMessageElementProvider());
        ProviderManager.addExtensionProvider("statecode", "jabber:iq:last", new LastStateCodeElementProvider());
        ProviderManager.addExtensionProvider("statemessage", "jabber:iq:last", new LastStateMessageElementProvider());
        ProviderManager.addExtensionProvider("statecode", "jabber:iq:auth", new AuthStateCodeElementProvider());
        ProviderManager.addExtensionProvider("statemessage", "jabber:iq:auth", new AuthStateMessageElementProvider());
        ProviderManager.addExtensionProvider("contenttype", "jabber:iq:contenttype", new ContentTypeElementProvider());
        ProviderManager.addExtensionProvider("sendtime", "jabber:client", new SendTimeElementProvider());
        ProviderManager.addExtensionProvider("messageid", "jabber:iq:messageid", new MessageIdElementProvider());
        ProviderManager.addExtensionProvider("messagestate", "jabber:iq:messagestate", new MessageStateElementProvider());
        ProviderManager.addExtensionProvider("username", "jabber:iq:username", new UserNameElementProvider());
        ProviderManager.addExtensionProvider("rid", "jabber:client", new RidElementProvider());
        ProviderManager.addExtensionProvider("messagecount", "jabber:client", new MessageCountElementProvider());
        ProviderManager.addExtensionProvider("offlinemessage", "jabber:client", new OfflineMessageExtensionProvider());
        ProviderManager.addExtensionProvider("nickname", "jabber:client", new NickNameElementProvider());
        ProviderManager.addExtensionProvider("headimage", "jabber:client", new HeadImageElementProvider());
        ProviderManager.addExtensionProvider("chattype", "jabber:iq:chattype", new ChatTypeElementProvider());
        ProviderManager.addExtensionProvider("extra", "jabber:iq:extra", new ExtraElementProvider());
    }

    /**
     * Returns true only if the socket is connected when the method ends; it does not authenticate.
     * Every checked failure (algorithm, DNS, IO, interrupt, XMPP or Smack error) is printed and
     * reported as false.
     */
    public boolean connect() {
        try {
            registerProviders();

            // Static Smack setting that controls debug output for all connections.
            SmackConfiguration.DEBUG = false;

            // TLS context backed by the platform's default trust managers
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);

            XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();

            // getByName can throw UnknownHostException, an IOException, which the catch below
            // turns into false.
            builder.setHostAddress(InetAddress.getByName(host));
            builder.setXmppDomain(xmppDomain);
            builder.setPort(port);
            builder.setCompressionEnabled(false);
            // With SecurityMode.required the connect call fails if the server will not upgrade the
            // stream to TLS.
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);

            builder.setCustomSSLContext(sslContext);
            // No presence is sent automatically after authentication; goOnline sends it
            // explicitly.
            builder.setSendPresence(false);

            // These calls change Smack's global SASL blacklist, so they affect every connection in
            // the process, not only this one.
            SASLAuthentication.unBlacklistSASLMechanism("SCRAM-SHA-1");
            SASLAuthentication.unBlacklistSASLMechanism("PLAIN");
            SASLAuthentication.unBlacklistSASLMechanism("DIGEST-MD5");

            // Each call closes any previous connection, then builds a new one and overwrites the field.
            if (connection != null) disconnect();
            // Built only after the old connection was disconnected, so the field never refers to
            // two live sockets at once.
            connection = new XMPPTCPConnection(builder.build());

            // Both listeners are added before connect(), so the connected event and the first
            // stanzas are not missed.
            connection.addConnectionListener(this);
            // Smack runs async stanza listeners on its own executor threads, so processStanza and
            // the callbacks it reaches run off both the reader thread and the caller's thread.
            connection.addAsyncStanzaListener(this, new AcceptAllFilter(this));

            // A freshly built connection is not yet connected, so this branch is taken on each
            // call.
            if (!connection.isConnected()) {
                connection.connect();
                if (connection.isConnected()) Log.i(logTag, "connect successfull");
            }

            return connection.isConnected();

        } catch (NoSuchAlgorithmException | KeyManagementException | IOException | InterruptedException | XMPPException | SmackException e) {
            // Restores the thread's interrupt flag, which catching InterruptedException clears, so
            // callers further up can still see it.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true as soon as the Auth IQ is queued, not when authentication succeeds. The outcome
     * arrives later in processStanza, where a state code of "1" sets loggedIn. The password is
     * sent as given under the key "digest".
     */
    public boolean login(String userName, String password, String resource, String ip, String uuid) {
        if (connection != null && connection.isConnected()) {
            Map<String, String> userMap = new HashMap<String, String>();
            userMap.put("username", userName);
            userMap.put("digest", password);
            userMap.put("resource", resource);
            userMap.put("ip", ip);
            userMap.put("uuid", uuid);

            // Auth is built from the map's five entries.
            Auth auth = new Auth(userMap);
            auth.setType(IQ.Type.set);
            // Addressed to the service domain, not to a user.
            auth.setTo(connection.getXMPPServiceDomain());
            try {
                connection.sendStanza(auth);
                return true;
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            }
        } else return false;
    }

    /**
     * Clears loggedIn first. It then removes this listener before closing, so connectionClosed and
     * callback.onConnectionClosed do not fire for a deliberate disconnect. The connection object
     * is kept, so isConnected afterwards reads false rather than failing.
     */
    public void disconnect() {
        Log.i(logTag, "disconnect");
        setLoggedIn(false);

        if (connection != null) {
            connection.removeConnectionListener(this);
            if (connection.isConnected()) connection.disconnect();
        }
    }

    public boolean unsubscribe(String from, String nickName) {
        if (connection != null && connection.isConnected() && !TextUtils.isEmpty(from) && !TextUtils.isEmpty(nickName)) {
            Stanza stanza = null;

            try {
                stanza = new Presence(Presence.Type.unsubscribe);
                stanza.addExtension(new UserName(nickName));
                // JidCreate.fullFrom throws XmppStringprepException for a string it cannot
                // prepare; IllegalArgumentException is caught on its own below and only returns
                // false, printing nothing.
                stanza.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(from + "@" + "users.example" + "/" + "AppResource"));
                connection.sendStanza(stanza);
                return true;

            } catch (XmppStringprepException | SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            } catch (IllegalArgumentException e) {
                e.fillInStackTrace();
                return false;
            }

        } else return false;
    }

    /**
     * Builds the same stanza as unsubscribe with type subscribe, and has the same guards and
     * return values.
     */
    public boolean subscribe(String from, String nickName) {
        if (connection != null && connection.isConnected() && !TextUtils.isEmpty(from) && !TextUtils.isEmpty(nickName)) {
            Stanza stanza = null;

            try {
                stanza = new Presence(Presence.Type.subscribe);
                stanza.addExtension(new UserName(nickName));
                stanza.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(from + "@" + "users.example" + "/" + "AppResource"));
                connection.sendStanza(stanza);
                return true;

            } catch (XmppStringprepException | SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            } catch (IllegalArgumentException e) {
                e.fillInStackTrace();
                return false;
            }

        } else return false;
    }

    /**
     * A probe presence asks the server for the user's current presence. It carries no nickname
     * extension, so only the user name is checked.
     */
    public boolean sendProbe(String from) {
        if (connection != null && connection.isConnected() && !TextUtils.isEmpty(from)) {
            Stanza stanza = null;
            try {
                stanza = new Presence(Presence.Type.probe);
                stanza.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(from + "@" + "users.example" + "/" + "AppResource"));

                connection.sendStanza(stanza);
                return true;

            } catch (XmppStringprepException | SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            } catch (IllegalArgumentException e) {
                e.fillInStackTrace();
                return false;
            }

        } else return false;
    }

    /**
     * Sends unavailable to one user only and leaves the connection and loggedIn untouched, unlike
     * logOut.
     */
    public boolean sendUnavailable(String from) {
        if (connection != null && connection.isConnected() && !TextUtils.isEmpty(from)) {
            Stanza stanza = null;
            try {
                stanza = new Presence(Presence.Type.unavailable);
                stanza.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(from + "@" + "users.example" + "/" + "AppResource"));

                connection.sendStanza(stanza);
                return true;

            } catch (XmppStringprepException | SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            } catch (IllegalArgumentException e) {
                e.fillInStackTrace();
                return false;
            }

        } else return false;
    }

    /**
     * Announces unavailable with an explicit from address, then closes the connection through
     * disconnect, which clears loggedIn. Returns false without disconnecting if the send throws.
     */
    public boolean logOut() {
        if (connection != null && connection.isConnected()) {
            Log.i(logTag, "logOut");
            Presence presence = new Presence(Presence.Type.unavailable);
            presence.setMode(Presence.Mode.away);
            presence.setFrom(connection.getUser());

            try {
                // UNCHANGED makes Smack send the from address set above as is. This is a setting
                // on the connection, so it stays in force for every later stanza.
                connection.setFromMode(XMPPConnection.FromMode.UNCHANGED);
                connection.sendStanza(presence);
                disconnect();
                return true;
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            }
        } else return false;
    }

    /**
     * Sends three stanzas in order: available presence, an agents query to the service domain, and
     * a roster get. Returns true once all three are queued. Their replies reach processStanza
     * later, and the roster reply is parsed as ZaRosterPacket because of the provider mapping.
     */
    public boolean goOnline() {
        if (connection != null && connection.isConnected()) {
            Presence presence = new Presence(Presence.Type.available);//在线
            presence.setMode(Presence.Mode.chat);//聊天
            // Priority 5 lets the server rank this resource against the user's other resources
            // when it routes messages.
            presence.setPriority(5);

            Agents agents = new Agents();
            agents.setTo(connection.getXMPPServiceDomain());
            agents.setType(IQ.Type.get);

            // A roster get with no to address is handled by the server for the logged-in account.
            org.jivesoftware.smack.roster.packet.RosterPacket rosterPacket = new RosterPacket();
            rosterPacket.setType(IQ.Type.get);

            try {
                connection.sendStanza(presence);
                connection.sendStanza(agents);
                connection.sendStanza(rosterPacket);
                return true;
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                return false;
            }
        } else return false;
    }

    /**
     * Sends a one-to-one chat message. The nickname and head image pass through
     * MessageFormatter.format before they are wrapped, and the message ID, content type and state
     * go out as custom extensions. Unlike the group methods, getMessageTo is used as a complete
     * JID, with no domain appended. Nothing is returned; a null info or a closed connection means
     * nothing is sent, and failures are only printed.
     */
    public void sendSingleMessage(SingleMessageInfo singleMessageInfo) {
        if (connection != null && connection.isConnected() && singleMessageInfo != null) {
            Message message = new Message();
            message.addExtension(new NickName(MessageFormatter.format(singleMessageInfo.getNickName())));
            message.addExtension(new HeadImage(MessageFormatter.format(singleMessageInfo.getHeadImage())));

            message.addExtension(new MessageID(singleMessageInfo.getMessageId()));
            message.addExtension(new ContentType(singleMessageInfo.getMessageType()));
            message.addExtension(new MessageState(singleMessageInfo.getMessageState()));
            message.setBody(singleMessageInfo.getMessageDody());
            message.setType(Message.Type.chat);

            try {
                // setTo sits inside the try because fullFrom throws the checked
                // XmppStringprepException; if it throws, the message is not sent.
                message.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(singleMessageInfo.getMessageTo()));
                connection.sendStanza(message);
            } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same stanza as sendSingleMessage, plus an Extra element added only when getExtra is neither
     * null nor empty.
     */
    public void sendSingleMessageWithExtra(SingleMessageInfo singleMessageInfo) {
        if (connection != null && connection.isConnected() && singleMessageInfo != null) {
            Message message = new Message();
            message.addExtension(new NickName(MessageFormatter.format(singleMessageInfo.getNickName())));
            message.addExtension(new HeadImage(MessageFormatter.format(singleMessageInfo.getHeadImage())));
            message.addExtension(new MessageID(singleMessageInfo.getMessageId()));
            message.addExtension(new ContentType(singleMessageInfo.getMessageType()));
            message.addExtension(new MessageState(singleMessageInfo.getMessageState()));

            if (!TextUtils.isEmpty(singleMessageInfo.getExtra()))
                message.addExtension(new Extra(singleMessageInfo.getExtra()));

            message.setBody(singleMessageInfo.getMessageDody());
            message.setType(Message.Type.chat);

            try {
                message.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(singleMessageInfo.getMessageTo()));
                connection.sendStanza(message);
            } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendGroupMessage(GroupMessageInfo groupMessageInfo) {
        if (connection != null && connection.isConnected() && groupMessageInfo != null) {
            Message message = new Message();
            message.addExtension(new NickName(MessageFormatter.format(groupMessageInfo.getNickName())));
            message.addExtension(new HeadImage(MessageFormatter.format(groupMessageInfo.getHeadImage())));
            message.addExtension(new MessageID(groupMessageInfo.getMessageId()));
            message.addExtension(new ContentType(groupMessageInfo.getContenttype()));
            message.addExtension(new MessageState(groupMessageInfo.getMessagestate()));

            message.setBody(groupMessageInfo.getMessageBody());
            message.setType(Message.Type.groupchat);

            try {
                message.setFrom(org.jxmpp.jid.impl.JidCreate.fullFrom(groupMessageInfo.getMessageFrom() + "@" + "users.example" + "/" + "AppResource"));
                message.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(groupMessageInfo.getMessageTo() + "@" + "users.example" + "/" + "AppResource"));

                // Connection-wide and persistent, like the setting in logOut.
                connection.setFromMode(XMPPConnection.FromMode.UNCHANGED);
                connection.sendStanza(message);

            } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and sends the same stanza as sendGroupMessage, with the same addressing and FromMode
     * change.
     */
    public void sendGroupChatMessage(GroupMessageInfo groupMessageInfo) {
        if (connection != null && connection.isConnected() && groupMessageInfo != null) {
            Message message = new Message();
            message.addExtension(new NickName(MessageFormatter.format(groupMessageInfo.getNickName())));
            message.addExtension(new HeadImage(MessageFormatter.format(groupMessageInfo.getHeadImage())));
            message.addExtension(new MessageID(groupMessageInfo.getMessageId()));
            message.addExtension(new ContentType(groupMessageInfo.getContenttype()));
            message.addExtension(new MessageState(groupMessageInfo.getMessagestate()));

            message.setBody(groupMessageInfo.getMessageBody());
            message.setType(Message.Type.groupchat);

            try {
                message.setFrom(org.jxmpp.jid.impl.JidCreate.fullFrom(groupMessageInfo.getMessageFrom() + "@" + "users.example" + "/" + "AppResource"));
                message.setTo(org.jxmpp.jid.impl.JidCreate.fullFrom(groupMessageInfo.getMessageTo() + "@" + "users.example" + "/" + "AppResource"));

                connection.setFromMode(XMPPConnection.FromMode.UNCHANGED);
                connection.sendStanza(message);

            } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public so callers can reset the flag; disconnect, connectionClosed and the Auth branch of
     * processStanza also write it.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * The flag is trusted only while the socket is connected. An error close, which leaves the
     * flag as it was, therefore still reads as logged out here.
     */
    public boolean isLoggedIn() {
        return connection != null && connection.isConnected() && loggedIn;
    }

    public boolean isConnected() {
        if (connection != null) {
            return connection.isConnected();
        }
        return false;
    }

    /**
     * Does nothing; received message stanzas reach the callback through processStanza instead.
     */
    @Override
    public void newIncomingMessage(EntityBareJid messageFrom, Message message, Chat chat) {

    }

    @Override
    public void newOutgoingMessage(EntityBareJid messageTo, Message message, Chat chat) {

    }

    /**
     * Forwards Smack's authenticated event without touching loggedIn, which only the Auth reply
     * sets.
     */
    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i(logTag, "authenticated");

        if (callback != null) {
            callback.onAuthenticated(connection);
        }
    }

    @Override
    public void connected(XMPPConnection xmppConnection) {
        Log.i(logTag, "connected");

        if (callback != null) {
            callback.onConnected(xmppConnection);
        }
    }

    /**
     * Reached only when the connection closes while this listener is still registered, because
     * disconnect removes it first.
     */
    @Override
    public void connectionClosed() {
        Log.i(logTag, "connectionClosed");

        setLoggedIn(false);

        if (callback != null) {
            callback.onConnectionClosed();
        }
    }

    /**
     * Forwards the exception as given; loggedIn is left as it was, and isLoggedIn then reads false
     * through its isConnected check.
     */
    @Override
    public void connectionClosedOnError(Exception e) {
        Log.i(logTag, "connectionClosedOnError");

        e.printStackTrace();
        if (callback != null) {
            callback.onConnectionClosedError(e);
        }
    }

    /**
     * Logs each stanza's full XML and then dispatches on its runtime type; only the first matching
     * branch runs. Nothing is dispatched when callback is null.
     */
    @Override
    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException, SmackException.NotLoggedInException {
        Log.i(logTag, "processStanza " + packet.toXML(null));

        if (callback != null) {

            if (packet instanceof ZaRosterPacket) {//好友列表信息
                callback.processRosterPacket((ZaRosterPacket) packet);
            } else if (packet instanceof Auth) {
                Auth auth = (Auth) packet;
                // The casts hold because registerProviders maps these element and namespace keys
                // to the Auth state providers.
                AuthStateCode authStateCode = (AuthStateCode) auth.getExtension("statecode", "jabber:iq:auth");
                AuthStateMessage authStateMessage = (AuthStateMessage) auth.getExtension("statemessage", "jabber:iq:auth");
                // The flag changes only when both elements are present. For example, statecode "1"
                // sets it true and "0" sets it false; if either element is missing the flag keeps
                // its old value.
                if (authStateCode != null && authStateMessage != null) {
                    if (TextUtils.equals(authStateCode.getStatecode(), "1")) {
                        setLoggedIn(true);
                    } else {
                        setLoggedIn(false);
                    }
                }

                // The callback is called for every Auth stanza, with an empty string in place of
                // each missing element.
                this.callback.processAuthPacket(authStateCode == null ? "" : authStateCode.getStatecode(), authStateMessage == null ? "" : authStateMessage.getStatemessage());
            }

            else if (packet instanceof Message) {//消息推送
                // Every Message stanza, chat or groupchat, is forwarded whole, with no filtering
                // by type or sender.
                callback.processReceiveMessage((Message) packet);
            }

            else if (packet instanceof Last) {//消息发送状态
                // Gathers the delivery status of a sent message; each of the five fields becomes
                // an empty string when its element is absent, so the bean never holds null from
                // here.
                Last last = (Last) packet;
                LastStateCode lastStateCode = (LastStateCode) last.getExtension("statecode", "jabber:iq:last");
                LastStateMessage lastStateMessage = (LastStateMessage) last.getExtension("statemessage", "jabber:iq:last");

                ContentType contentType = (ContentType) last.getExtension("contenttype", "jabber:iq:contenttype");
                MessageID messageID = (MessageID) last.getExtension("messageid", "jabber:iq:messageid");
                ChatType chatType = (ChatType) last.getExtension("chattype", "jabber:iq:chattype");

                MessageStatusInfoBean messageStatusInfoBean = new MessageStatusInfoBean();
                messageStatusInfoBean.setStateCode(lastStateCode == null ? "" : lastStateCode.getStatecode());
                messageStatusInfoBean.setStateMessage(lastStateMessage == null ? "" : lastStateMessage.getStatemessage());
                messageStatusInfoBean.setContentType(contentType == null ? "" : contentType.getContenttype());
                messageStatusInfoBean.setMessageID(messageID == null ? "" : messageID.getMessageid());
                messageStatusInfoBean.setChatType(chatType == null ? "" : chatType.getChattype());
                this.callback.processSendMessageStatus(messageStatusInfoBean);
            } else if (packet instanceof Presence) {
                try {
                    Presence presence = (Presence) packet;
                    Rid rid = (Rid)presence.getExtension("rid", "jabber:client");
                    MessageCount messageCount = (MessageCount)presence.getExtension("messagecount", "jabber:client");

                    if (rid != null) Log.i(logTag, "rid: " + rid.getRid());
                    if (messageCount != null)
                        Log.i(logTag, "messageCount: " + messageCount.getMessagecount());

                    // Needs a rid and a count above zero. For example, a messagecount of "3"
                    // collects the bundle and "0" skips it; a non-numeric count makes parseInt
                    // throw, and the catch below drops the bundle.
                    if(rid != null && messageCount != null && Integer.parseInt(messageCount.getMessagecount()) > 0){
                        List<OfflineMessage> offlineMessages = new ArrayList<OfflineMessage>();
                        // getExtensions returns every offlinemessage element in the presence; each
                        // cast depends on OfflineMessageExtensionProvider owning that key.
                        List<ExtensionElement> elementList = presence.getExtensions("offlinemessage", "jabber:client");
                        if(elementList != null && !elementList.isEmpty()){
                            for(ExtensionElement extensionElement : elementList){
                                OfflineMessage offlineMessage = (OfflineMessage)extensionElement;
                                if(offlineMessage != null) Log.i(logTag, "offlineMessage: " + offlineMessage.toString());
                                offlineMessages.add(offlineMessage);
                            }
                        }
                        // The list can be empty when the count is positive but the presence
                        // carries no offlinemessage elements.
                        this.callback.processGroupOfflineMessages(rid.getRid(), offlineMessages);
                    }

                }catch (Exception e){
                    // Any parse or cast failure in the presence branch is printed here, so it
                    // never reaches Smack's listener thread.
                    e.printStackTrace();
                }
            }
        }
    }
}
