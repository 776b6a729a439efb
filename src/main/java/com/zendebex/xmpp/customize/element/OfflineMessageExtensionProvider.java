/*
 * Reads the children of one offlinemessage element from a pull parser into a new OfflineMessage.
 * It advances with next() and acts only on start tags one level below the offlinemessage tag. It
 * returns when the parser reaches that tag's end or the document ends. A child that never appears
 * leaves its field null, and a repeated child overwrites the earlier value.
 */
package com.zendebex.xmpp.customize.element;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Parses <offlinemessage xmlns='jabber:client'> and its child elements into an OfflineMessage.
 * Unknown children are skipped; it returns on the offlinemessage end tag.
 */
public class OfflineMessageExtensionProvider extends ExtensionElementProvider<OfflineMessage> {

    @Override
    public OfflineMessage parse(XmlPullParser parser, int initialDepth) throws Exception {
        OfflineMessage offlineMessage = new OfflineMessage();
        while (true) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                // Start tags nested deeper than the direct children are passed over, so only
                // direct children set fields.
                if (parser.getDepth() != initialDepth + 1) {
                    continue;
                }
                String name = parser.getName();
                switch (name) {
                    case "from":
                        // nextText leaves the parser on the child's end tag, one level deeper than
                        // initialDepth, so the loop goes on.
                        offlineMessage.setFrom(parser.nextText());
                        break;
                    case "to":
                        offlineMessage.setTo(parser.nextText());
                        break;
                    case "body":
                        offlineMessage.setBody(parser.nextText());
                        break;
                    case "contenttype":
                        offlineMessage.setContenttype(parser.nextText());
                        break;
                    case "sendtime":
                        offlineMessage.setSendtime(parser.nextText());
                        break;
                    case "nickname":
                        offlineMessage.setNickName(parser.nextText());
                        break;
                    case "headimage":
                        offlineMessage.setHeadImage(parser.nextText());
                        break;
                    default:
                        break;
                }
            } else if (eventType == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                return offlineMessage;
            } else if (eventType == XmlPullParser.END_DOCUMENT) {
                // Returns the fields read so far if the input ends before the closing tag.
                return offlineMessage;
            }
        }
    }
}
