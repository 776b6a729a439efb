/*
 * Declares no methods; implementers gain the type name and nothing more.
 */
package com.zendebex.health.api.request;

public interface SyncApi {
}
