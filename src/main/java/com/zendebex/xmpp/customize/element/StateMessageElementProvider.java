package com.zendebex.xmpp.customize.element;

/**
 * Parses <statemessage xmlns='jabber:client'> into a StateMessage.
 */
public class StateMessageElementProvider extends TextElementProvider<StateMessage> {

    @Override
    protected StateMessage create(String text) {
        return new StateMessage(text);
    }
}
