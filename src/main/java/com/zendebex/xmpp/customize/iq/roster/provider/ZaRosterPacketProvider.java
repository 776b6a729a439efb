/*
 * Turns a roster-style IQ query into a ZaRosterPacket. parse first reads the usernick and headurl
 * attributes from the query start tag, then hands each item child to parseItem. parseItem fills an
 * Item from its attributes and collects group names until the item's own end tag. parseItem is
 * public and static but needs the parser on an item start tag.
 */
package com.zendebex.xmpp.customize.iq.roster.provider;

import com.zendebex.xmpp.customize.iq.roster.packet.ZaRosterPacket;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.ParserUtils;
import org.jxmpp.jid.FullJid;
import org.jxmpp.jid.impl.JidCreate;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ZaRosterPacketProvider extends IQProvider<ZaRosterPacket> {

    /**
     * parse keeps no state in fields, so this one instance can be reused for every packet.
     */
    public static final ZaRosterPacketProvider INSTANCE = new ZaRosterPacketProvider();

    /**
     * Returns with the parser on the item's matching end tag, so the caller's loop resumes at the
     * next sibling.
     */
    public static ZaRosterPacket.Item parseItem(XmlPullParser parser) throws XmlPullParserException, IOException {
        ParserUtils.assertAtStartTag(parser, "item");
        final int initialDepth = parser.getDepth();
        final String jidRaw = parser.getAttributeValue("", "jid");
        final String name = parser.getAttributeValue("", "name");
        final String friendid = parser.getAttributeValue("", "friendid");
        final String headurl = parser.getAttributeValue("", "headurl");
        final FullJid jid = JidCreate.fullFrom(jidRaw);
        final ZaRosterPacket.Item item = new ZaRosterPacket.Item(jid, name);
        item.setFriendid(friendid);
        item.setHeadurl(headurl);
        // Only the exact value subscribe marks the item as pending; an absent or different ask
        // attribute gives false.
        item.setSubscriptionPending("subscribe".equals(parser.getAttributeValue("", "ask")));
        final String subscription = parser.getAttributeValue("", "subscription");
        final ZaRosterPacket.ItemType itemType = ZaRosterPacket.ItemType.fromString(subscription);
        item.setItemType(itemType);
        // Falls back to false when the approved attribute is absent.
        final boolean approved = ParserUtils.getBooleanAttribute(parser, "approved", false);
        item.setApproved(approved);
        // Parse groups
        outerloop: while (true) {
            int eventType = parser.next();
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tag = parser.getName();
                    // Children other than group are skipped without special handling, and their
                    // inner events just pass through this loop.
                    switch (tag) {
                        case "group":
                            String groupName = parser.nextText();
                            // Empty or whitespace-only group names, such as "  ", are dropped.
                            if (groupName != null && groupName.trim().length() > 0) {
                                item.addGroupName(groupName);
                            }
                            break;
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Nested end tags are deeper than the item, so only the item's own end tag
                    // stops the loop. For example, with the item at depth 3, a group end tag at
                    // depth 4 is passed over.
                    if (parser.getDepth() == initialDepth) {
                        ParserUtils.assertAtEndTag(parser);
                        break outerloop;
                    }
                    break;
            }
        }
        return item;
    }

    @Override
    public ZaRosterPacket parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException,
                    IOException, SmackException {

        final ZaRosterPacket zaRosterPacket = new ZaRosterPacket();
        // Read before the first next() call, because these attributes belong to the query start
        // tag the parser is on now.
        zaRosterPacket.setUserNick(parser.getAttributeValue("", "usernick"));
        zaRosterPacket.setHeadUrl(parser.getAttributeValue("", "headurl"));
        outerloop: while (true) {
            int eventType = parser.next();

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tag = parser.getName();
                    switch (tag) {
                        case "item":
                            final ZaRosterPacket.Item item = parseItem(parser);
                            zaRosterPacket.addRosterItem(item);
                            break;
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Checking the depth as well as the name keeps a deeper element named query
                    // from ending the parse early.
                    if (parser.getName().equals("query") && parser.getDepth() == initialDepth) break outerloop;
                    break;
            }
        }
        return zaRosterPacket;
    }
}
