/*
 * Holds the seven string fields of one offline group message and writes them back as XML.
 * OfflineMessageExtensionProvider fills a new instance through the setters while parsing. toXML
 * then emits each non-null field as a child element in a fixed order, from first and headimage
 * last. No field is required, so any of them may stay null, and none is checked or trimmed.
 */
package com.zendebex.xmpp.customize.element;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * One group message that waited on the server while its receiver was offline. A club sends them
 * in a presence together with Rid and MessageCount:
 * <offlinemessage xmlns='jabber:client'><from>sender</from><to>club jid</to><body>text</body>
 * <contenttype>1</contenttype><sendtime>yyyy/MM/dd HH:mm:ss</sendtime><nickname>..</nickname>
 * <headimage>..</headimage></offlinemessage>, all children in jabber:client. from is the sender's
 * localpart (md5 of the user id).
 */
public class OfflineMessage implements ExtensionElement {

    public static final String ELEMENT = "offlinemessage";
    public static final String NAMESPACE = "jabber:client";

    private String from;
    private String to;
    private String body;
    private String contenttype;
    private String sendtime;
    /**
     * Named nickName and headImage in Java, but written and parsed as the child elements nickname
     * and headimage.
     */
    private String nickName;
    private String headImage;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Passing enclosingNamespace lets the builder leave out xmlns='jabber:client' when the
        // enclosing stanza already has that namespace.
        XmlStringBuilder xml = new XmlStringBuilder(this, enclosingNamespace);
        // Ends the start tag so the child elements follow as content.
        xml.rightAngleBracket();
        // optElement writes nothing for a null value, so an unset field yields no child element
        // rather than an empty one.
        xml.optElement("from", from);
        xml.optElement("to", to);
        xml.optElement("body", body);
        xml.optElement("contenttype", contenttype);
        xml.optElement("sendtime", sendtime);
        xml.optElement("nickname", nickName);
        xml.optElement("headimage", headImage);
        // Writes the closing offlinemessage tag, named by getElementName.
        xml.closeElement(this);
        return xml;
    }

    @Override
    public String toString() {
        // Lists all seven fields and prints null for unset ones.
        return "OfflineMessage{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", body='" + body + '\'' +
                ", contenttype='" + contenttype + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImage='" + headImage + '\'' +
                '}';
    }
}
