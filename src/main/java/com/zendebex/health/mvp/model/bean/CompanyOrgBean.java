/*
 * Serializable node of an organization tree, mapped from JSON by Gson. Each node holds its id,
 * name, head counts, employees and a list of child nodes of the same type, so a whole hierarchy
 * deserializes from nested "Sub" arrays. Fields without @SerializedName are filled from JSON only
 * if the payload uses their exact Java names. Otherwise they keep their defaults and carry
 * client-side state through their setters.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyOrgBean implements Serializable {
    /**
     * Recursive: each child is another CompanyOrgBean, so depth is bounded only by the data. Java
     * serialization of one node writes its whole subtree. Null when the JSON has no "Sub" key.
     */
    @SerializedName("Sub")
    private List<CompanyOrgBean> subs;
    @SerializedName("OrgID")
    private String orgID;
    @SerializedName("OrgName")
    private String orgName;
    /**
     * The counts arrive as strings, so callers must parse them before doing arithmetic. A null or
     * non-numeric value makes that parse fail.
     */
    @SerializedName("PeopleTotal")
    private String peopleTotal;
    @SerializedName("PeopleAbnormal")
    private String peopleAbnormal;
    @SerializedName("PeopleNormal")
    private String peopleNormal;
    @SerializedName("OrgUserName")
    private String orgUserName;
    @SerializedName("Employees")
    private List<CompanyEmployeeBean> companyEmployeeList;

    /**
     * Paging state for loading employees, starting at 0 and false. No JSON key is bound to these,
     * so only the setters change them.
     */
    private int page;
    private boolean noMoreData;

    /**
     * These int and boolean flags start at 0 and false, and only the setters change them unless
     * the JSON has keys literally named level, add or edit.
     */
    private int level;
    private boolean add;
    private boolean edit;
    private boolean showOutRangeUsers;
    /**
     * Created eagerly, so getOutRangeUsers returns an empty list rather than null unless
     * deserialization overwrites it. There is no setter, so callers add to the returned list
     * directly.
     */
    private List<MonentEmployeeBean> outRangeUsers = new ArrayList<>();

    public List<CompanyOrgBean> getSubs() {
        return subs;
    }

    public void setSubs(List<CompanyOrgBean> subs) {
        this.subs = subs;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPeopleTotal() {
        return peopleTotal;
    }

    public void setPeopleTotal(String peopleTotal) {
        this.peopleTotal = peopleTotal;
    }

    public String getPeopleAbnormal() {
        return peopleAbnormal;
    }

    public void setPeopleAbnormal(String peopleAbnormal) {
        this.peopleAbnormal = peopleAbnormal;
    }

    public String getPeopleNormal() {
        return peopleNormal;
    }

    public void setPeopleNormal(String peopleNormal) {
        this.peopleNormal = peopleNormal;
    }

    public String getOrgUserName() {
        return orgUserName;
    }

    public void setOrgUserName(String orgUserName) {
        this.orgUserName = orgUserName;
    }

    public List<CompanyEmployeeBean> getCompanyEmployeeList() {
        return companyEmployeeList;
    }

    public void setCompanyEmployeeList(List<CompanyEmployeeBean> companyEmployeeList) {
        this.companyEmployeeList = companyEmployeeList;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public boolean isShowOutRangeUsers() {
        return showOutRangeUsers;
    }

    public void setShowOutRangeUsers(boolean showOutRangeUsers) {
        this.showOutRangeUsers = showOutRangeUsers;
    }

    /**
     * Returns the live list rather than a copy, so anything the caller adds or removes changes
     * this bean.
     */
    public List<MonentEmployeeBean> getOutRangeUsers() {
        return outRangeUsers;
    }
}
