/*
 * Declares three callbacks that report an org being selected, saved under a code and name, or
 * deleted.
 */
package com.zendebex.health.activity.enterprise.org;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

/**
 * Callback interface for org-related operations.
 */
public interface CompanyOrgCallback {
    void onOrgSelected(CompanyOrgBean org);

    void onOrgSaved(String orgCode, String orgName);

    void onOrgDeleted(CompanyOrgBean org);
}
