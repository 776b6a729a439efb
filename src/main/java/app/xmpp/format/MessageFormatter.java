package app.xmpp.format;

/**
 * Text helpers for message fields: element text that is never null, and lists joined into one
 * string.
 */
public class MessageFormatter {

    private MessageFormatter() {
    }

    /**
     * The text to send in an element; null becomes an empty string.
     */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /**
     * The items' strings with the delimiter between each two.
     */
    public static String join(CharSequence delimiter, Iterable items) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(delimiter);
            }
            sb.append(item);
            first = false;
        }
        return sb.toString();
    }
}
