/*
 * Handles the actions of the club member grid. Minus and add open member screens for a result, and
 * tapping a member opens either the user's own profile editor or that member's contact page. The
 * member list, club info and owner travel as extras. Request codes 99 and 30 tell the activity
 * which screen is returning.
 */
package com.zendebex.health.activity.club;

import android.content.Intent;
import android.text.TextUtils;

import com.zendebex.health.activity.enterprise.CompanySearchContactActivity;
import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.fragment.adapter.ClubEmployeeAdapter;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;

import java.io.Serializable;

class ClubMemberActionListener implements ClubEmployeeAdapter.ClubEmployeeActionListener {
    final MyClubInfoActivity activity;

    ClubMemberActionListener(MyClubInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMinus(ClubEmployeeBean clubEmployee) {
        Intent intent = new Intent(activity, ClubMemberDelActivity.class);
        // The whole member list is passed rather than the tapped member. Removal shares request
        // code 99 with ordinary adding, and addUser false marks it as removal.
        intent.putExtra("clubEmployees", (Serializable) activity.mClubEmployeeList);
        intent.putExtra("clubInfo", activity.myClubInfoBean);
        intent.putExtra("addUser", false);
        activity.startActivityForResult(intent, 99);

    }

    @Override
    public void onItemClick(ClubEmployeeBean clubEmployee) {
        // A match with the signed-in user's ID opens their own profile editor. When no user info
        // is loaded, every member, oneself included, opens the contact page.
        if (activity.mUserInfoBean != null && TextUtils.equals(activity.mUserInfoBean.getUserID(), clubEmployee.getUserID())) {
            PersonalEditActivity.start(activity);
        } else {
            ContactDetailActivity.start(activity, clubEmployee);
        }
    }

    @Override
    public void onAdd(ClubEmployeeBean clubEmployee) {
        //社团为企业群时，跳到搜索联系人页面
        if (activity.mCompanyClub && activity.myClubInfoBean != null) {

            // Company clubs add members by searching contacts, keyed only by club ID, with the
            // result returned under request code 30.
            Intent intent = new Intent(activity, CompanySearchContactActivity.class);
            intent.putExtra("clubID", activity.myClubInfoBean.getClubID());
            activity.startActivityForResult(intent, 30);

        } else {

            // For other clubs, and for company clubs whose info is not loaded, the member picker
            // gets the current list and owner, and addUser true selects adding.
            Intent intent = new Intent(activity, ClubMemberActivity.class);
            intent.putExtra("clubEmployees", (Serializable) activity.mClubEmployeeList);
            intent.putExtra("groupOwner", activity.groupOwner);
            intent.putExtra("clubInfo", activity.myClubInfoBean);
            intent.putExtra("addUser", true);
            activity.startActivityForResult(intent, 99);

        }
    }
}
