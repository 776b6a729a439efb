package com.zendebex.stub.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's HTTP API: the handler of one path. It returns the whole
 * response body (normally built with Envelope) or throws ApiError.
 */
public interface ApiHandler {
    JsonObject handle(ApiCall call) throws Exception;
}
