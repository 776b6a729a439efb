/*
 * Declares no methods, so implementing it adds only this marker type.
 */
package com.zendebex.health.api.request;

public interface UserProfileApi {
}
