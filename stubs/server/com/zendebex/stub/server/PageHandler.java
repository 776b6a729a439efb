package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: the handler of a web page the app's WebViews open
 * (e.g. api/Redirect). It returns the page's HTML.
 */
public interface PageHandler {
    String handle(ApiCall call) throws Exception;
}
