/*
 * Second step of loginWithSession when not connected: maps the connect result to the outcome of
 * connectionHelper.login. It holds username and pass from the caller, not the userName and
 * password kept for the subscribe follow-up.
 */
package app.xmpp.api;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

class SessionLoginMapper implements Function<Boolean, MaybeSource<Boolean>> {
    final XmppManager manager;
    final String domain;
    final String password;
    final String resource;
    final String server;
    final String username;

    SessionLoginMapper(XmppManager manager, String username, String password, String server, String resource, String domain) {
        this.manager = manager;
        this.username = username;
        this.password = password;
        this.server = server;
        this.resource = resource;
        this.domain = domain;
    }

    @Override
    public MaybeSource<Boolean> apply(Boolean it) throws Exception {
        // A false connect result short-circuits to Maybe.just(false), login is not called, and
        // SessionAuthLogger logs auth failed.
        if (it.booleanValue()) {
            return Maybe.just(Boolean.valueOf(this.manager.connectionHelper.login(this.username, this.password, this.server, this.resource, this.domain)));
        }
        return Maybe.just(Boolean.valueOf(false));
    }
}
