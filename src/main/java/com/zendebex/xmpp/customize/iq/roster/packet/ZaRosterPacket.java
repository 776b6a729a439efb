/*
 * Models a roster query with extra attributes and serializes it back to XML. The packet writes
 * usernick and headurl as attributes of the query, then each item in the order it was added. Each
 * item writes its own attributes and its groups as child elements. The item list is guarded by a
 * lock on the list itself, so items can be added while another thread copies or serializes the
 * packet. ItemType turns the subscription text into an enum value.
 */
package com.zendebex.xmpp.customize.iq.roster.packet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.NamedElement;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jxmpp.jid.FullJid;

/**
 * The server's roster answer (jabber:iq:roster) with this app's extra attributes: the query
 * carries this user's usernick and headurl, each item a full jid, name, friendid (the friend's
 * localpart, md5 of the user id), headurl, subscription, ask, approved and its groups.
 * ZaRosterPacketProvider builds it.
 */
public class ZaRosterPacket extends IQ {

    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "jabber:iq:roster";

    /**
     * Every access to this list synchronizes on the list itself; any new method that touches it
     * must do the same.
     */
    private final List<Item> rosterItems = new ArrayList<>();
    private String userNick;
    private String headUrl;

    public ZaRosterPacket() {
        super(ELEMENT, NAMESPACE);
    }

    public void addRosterItem(Item item) {
        synchronized (rosterItems) {
            rosterItems.add(item);
        }
    }

    /**
     * A copy, in the order the items came.
     */
    public List<Item> getRosterItems() {
        synchronized (rosterItems) {
            // The copy lets callers iterate without holding the lock while items are still being
            // added.
            return new ArrayList<>(rosterItems);
        }
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // A null usernick or headurl is left out, so the query can carry either, both or neither.
        xml.optAttribute("usernick", userNick);
        xml.optAttribute("headurl", headUrl);
        // Closes the query start tag; IQ writes the closing query tag after this method returns.
        xml.rightAngleBracket();
        synchronized (rosterItems) {
            for (Item item : rosterItems) {
                // Each item gets the roster namespace as its enclosing namespace.
                xml.append(item.toXML(NAMESPACE));
            }
        }
        return xml;
    }

    /**
     * One friend of the roster.
     */
    public static final class Item implements NamedElement {

        public static final String ELEMENT = "item";
        public static final String GROUP = "group";

        private final FullJid jid;
        private String name;
        private String friendid;
        private String headurl;
        /**
         * Starts as none, so an item whose subscription is never set is written as
         * subscription='none'.
         */
        private ItemType itemType = ItemType.none;
        private boolean subscriptionPending;
        private boolean approved;
        /**
         * A LinkedHashSet drops a repeated group name and keeps the order names were first added
         * in, which is also the order of the group children in toXML.
         */
        private final Set<String> groupNames = new LinkedHashSet<>();

        public Item(FullJid jid, String name) {
            this.jid = jid;
            this.name = name;
        }

        public FullJid getJid() {
            return jid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFriendid() {
            return friendid;
        }

        public void setFriendid(String friendid) {
            this.friendid = friendid;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public ItemType getItemType() {
            return itemType;
        }

        public void setItemType(ItemType itemType) {
            this.itemType = itemType;
        }

        public boolean isSubscriptionPending() {
            return subscriptionPending;
        }

        public void setSubscriptionPending(boolean subscriptionPending) {
            this.subscriptionPending = subscriptionPending;
        }

        public boolean isApproved() {
            return approved;
        }

        public void setApproved(boolean approved) {
            this.approved = approved;
        }

        public Set<String> getGroupNames() {
            // A read-only view: it shows later addGroupName calls, but callers cannot change the
            // set through it.
            return Collections.unmodifiableSet(groupNames);
        }

        public void addGroupName(String groupName) {
            groupNames.add(groupName);
        }

        @Override
        public String getElementName() {
            return ELEMENT;
        }

        @Override
        public XmlStringBuilder toXML(String enclosingNamespace) {
            XmlStringBuilder xml = new XmlStringBuilder(this);
            xml.attribute("jid", jid);
            xml.optAttribute("name", name);
            xml.optAttribute("friendid", friendid);
            xml.optAttribute("headurl", headurl);
            xml.optAttribute("subscription", itemType);
            // ask='subscribe' appears only while a request is pending; otherwise the attribute is
            // absent.
            if (subscriptionPending) {
                xml.attribute("ask", "subscribe");
            }
            // optBooleanAttribute writes approved='true' only when the flag is true; false leaves
            // the attribute out.
            xml.optBooleanAttribute("approved", approved);
            xml.rightAngleBracket();
            for (String groupName : groupNames) {
                // Each group becomes a group child element with the name escaped.
                xml.openElement(GROUP).escape(groupName).closeElement(GROUP);
            }
            xml.closeElement(this);
            return xml;
        }

        @Override
        public String toString() {
            return "Item{jid=" + jid + ", name='" + name + "', friendid='" + friendid + "', headurl='" + headurl
                    + "', type=" + itemType + ", groups=" + groupNames + "}";
        }
    }

    /**
     * The subscription of an item.
     */
    public enum ItemType {
        none,
        to,
        from,
        both,
        remove;

        /**
         * A missing or empty subscription is none, as in RFC 6121; an unknown one throws.
         */
        public static ItemType fromString(String string) {
            if (string == null || string.isEmpty()) {
                return none;
            }
            // Lower-casing with Locale.US makes "Both" or "BOTH" match both on any device locale;
            // a text that matches no constant, such as "pending", makes valueOf throw
            // IllegalArgumentException.
            return ItemType.valueOf(string.toLowerCase(Locale.US));
        }
    }
}
