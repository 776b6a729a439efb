/*
 * Serves one client connection on its own thread. run advertises required STARTTLS and answers any
 * first element other than starttls with a policy-violation error. It then wraps the socket
 * through the server's TLS helper, reopens the writer and reader on the TLS socket, and restarts
 * the stream. After that it hands each stanza to handle until readElement returns null. The server
 * receives auth, message and presence stanzas, and userId gates everything else. send is
 * synchronized, and a write failure closes the socket. On any exit, run unregisters the session
 * from the server before closing the socket.
 */
package com.zendebex.stub.server;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLSocket;

/**
 * Part of the stand-in for the app's XMPP server: one client connection. It negotiates the stream
 * (STARTTLS, then features with SASL mechanisms that the app never uses), takes the app's own
 * jabber:iq:auth login by md5(token) and hands stanzas to the server for routing.
 */
public class XmppSession implements Runnable {
    static final String STREAM_NS = "http://etherx.jabber.org/streams";
    static final String CLIENT_NS = "jabber:client";

    private final XmppServer server;
    private Socket socket;
    private Writer out;
    private XmlReader reader;

    /** Set by a successful Auth: the user, its XMPP name md5(UserID) and its address. */
    volatile String userId;
    volatile String xmppName;
    volatile String jid;
    /** True between an available and an unavailable presence: messages are delivered, not queued. */
    volatile boolean available;

    XmppSession(XmppServer server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            open(socket);
            reader.readStreamHeader();
            sendStreamHeader();
            send("<stream:features><starttls xmlns='urn:ietf:params:xml:ns:xmpp-tls'><required/></starttls></stream:features>");
            XmlElement first = reader.readElement();
            if (first == null || !first.name.equals("starttls")) {
                send("<stream:error><policy-violation xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error></stream:stream>");
                return;
            }
            send("<proceed xmlns='urn:ietf:params:xml:ns:xmpp-tls'/>");
            SSLSocket tls = server.tls.wrap(socket);
            open(tls);
            reader.readStreamHeader();
            sendStreamHeader();
            send("<stream:features><mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism></mechanisms>"
                    + "<auth xmlns='http://jabber.org/features/iq-auth'/></stream:features>");
            for (XmlElement stanza; (stanza = reader.readElement()) != null; ) {
                handle(stanza);
            }
            send("</stream:stream>");
        } catch (Exception e) {
            if (!socket.isClosed()) StubServer.log("XMPP connection ended: " + e);
        } finally {
            server.closed(this);
            close();
        }
    }

    private void open(Socket s) throws Exception {
        socket = s;
        out = new OutputStreamWriter(new BufferedOutputStream(s.getOutputStream()), StandardCharsets.UTF_8);
        reader = new XmlReader(s.getInputStream());
    }

    private void sendStreamHeader() throws IOException {
        send("<?xml version='1.0' encoding='UTF-8'?><stream:stream xmlns='" + CLIENT_NS + "' xmlns:stream='" + STREAM_NS
                + "' id='" + Hashes.randomHex(8) + "' from='" + XmlElement.escape(server.domain) + "' version='1.0' xml:lang='en'>");
    }

    private void handle(XmlElement stanza) {
        switch (stanza.name) {
            case "iq":
                handleIq(stanza);
                break;
            case "message":
                if (userId == null) {
                    refuseUnauthenticated(stanza);
                } else if ("groupchat".equals(stanza.attr("type"))) {
                    server.routeGroup(this, stanza);
                } else {
                    server.routeChat(this, stanza);
                }
                break;
            case "presence":
                if (userId != null) server.presence(this, stanza);
                break;
            default:
                // SASL and other nonzas: the app never sends them after the stream is up
                send("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
        }
    }

    private void handleIq(XmlElement iq) {
        String type = iq.attr("type");
        if (!"get".equals(type) && !"set".equals(type)) return; // results and errors need no answer
        XmlElement query = iq.children.isEmpty() ? null : iq.children.get(0);
        String ns = query == null ? "" : query.namespace;
        if (ns.equals("jabber:iq:auth") && "set".equals(type)) {
            server.login(this, iq, query);
        } else if (userId == null) {
            sendIqError(iq, "auth", "not-authorized");
        } else if (ns.equals("jabber:iq:agents")) {
            sendIqResult(iq, new XmlElement("query", "jabber:iq:agents"));
        } else if (ns.equals("jabber:iq:roster") && "get".equals(type)) {
            sendIqResult(iq, server.roster(this));
        } else if (ns.equals("urn:xmpp:ping")) {
            sendIqResult(iq, null);
        } else {
            sendIqError(iq, "cancel", "service-unavailable");
        }
    }

    /** A message before the login: a Last receipt that fails it and an Auth result asking to log in (-2). */
    private void refuseUnauthenticated(XmlElement message) {
        send(XmppServer.receipt(message, "chat", "-2", "未登录").toXml(CLIENT_NS));
        XmlElement query = new XmlElement("query", "jabber:iq:auth").add("statecode", "jabber:iq:auth", "-2").add("statemessage", "jabber:iq:auth", "未登录");
        XmlElement iq = new XmlElement("iq", CLIENT_NS).attr("type", "result").attr("id", server.nextId()).add(query);
        send(iq.toXml(CLIENT_NS));
    }

    void sendIqResult(XmlElement request, XmlElement child) {
        XmlElement iq = new XmlElement("iq", CLIENT_NS).attr("type", "result").attr("id", request.attr("id"))
                .attr("from", server.domain).attr("to", jid);
        if (child != null) iq.add(child);
        send(iq.toXml(CLIENT_NS));
    }

    void sendIqError(XmlElement request, String type, String condition) {
        XmlElement error = new XmlElement("error", CLIENT_NS).attr("type", type)
                .add(condition, "urn:ietf:params:xml:ns:xmpp-stanzas", "");
        XmlElement iq = new XmlElement("iq", CLIENT_NS).attr("type", "error").attr("id", request.attr("id"))
                .attr("from", server.domain).attr("to", jid).add(error);
        send(iq.toXml(CLIENT_NS));
    }

    /** Sends a stanza (top-level in the jabber:client stream). */
    void send(XmlElement stanza) {
        send(stanza.toXml(CLIENT_NS));
    }

    synchronized void send(String xml) {
        try {
            out.write(xml);
            out.flush();
        } catch (IOException e) {
            close();
        }
    }

    void close() {
        available = false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
