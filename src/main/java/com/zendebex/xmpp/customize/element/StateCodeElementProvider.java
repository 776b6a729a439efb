package com.zendebex.xmpp.customize.element;

/**
 * Parses <statecode xmlns='jabber:client'> into a StateCode.
 */
public class StateCodeElementProvider extends TextElementProvider<StateCode> {

    @Override
    protected StateCode create(String text) {
        return new StateCode(text);
    }
}
