/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package com.zendebex.health.mvp.model.bean;

public class PayInfoBean {
}
