package com.zendebex.health.api.request;

public interface ConfigApi {
}
