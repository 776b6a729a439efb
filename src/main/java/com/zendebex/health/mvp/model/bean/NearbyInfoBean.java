package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;

/**
 * One entry of EmployeeLocationBean.NearbyInfo. Nothing in the app reads its values yet, so it
 * carries none; it is Serializable so that EmployeeLocationBean serializes.
 */
public class NearbyInfoBean implements Serializable {
}
