package app.xmpp.client.listener;

import com.zendebex.xmpp.customize.element.OfflineMessage;
import com.zendebex.xmpp.customize.iq.roster.packet.ZaRosterPacket;
import com.zendebex.xmpp.model.MessageStatusInfoBean;

import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;

/**
 * Connection, login and stanza callbacks of the XMPP client.
 */
public interface ConnectionListener2 {

    void onConnected(XMPPConnection connection);

    void onAuthenticated(XMPPConnection connection);

    void onConnectionClosed();

    void onConnectionClosedError(Exception e);

    /**
     * The statecode and statemessage of an auth answer; "1" means logged in.
     */
    void processAuthPacket(String stateCode, String stateMessage);

    void processRosterPacket(ZaRosterPacket rosterPacket);

    void processReceiveMessage(Message message);

    void processSendMessageStatus(MessageStatusInfoBean messageStatusInfoBean);

    void processGroupOfflineMessages(String clubID, List<OfflineMessage> offlineMessages);
}
