/*
 * Routes actions from the club employee adapter back into ClubInfoActivity by reading its fields
 * at the moment of each tap. Add and minus taps both open a member-editing screen for a result
 * with request code 99, passing the activity's employee list, owner flag and club info. Item taps
 * open either the user's own profile editor or a contact detail page, and only when the activity's
 * joined flag is set.
 */
package com.zendebex.health.activity.club;

import android.content.Intent;
import android.text.TextUtils;

import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.fragment.adapter.ClubEmployeeAdapter;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;

import java.io.Serializable;

class ClubInfoEmployeeListener implements ClubEmployeeAdapter.ClubEmployeeActionListener {
  final ClubInfoActivity activity;

  ClubInfoEmployeeListener(ClubInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMinus(ClubEmployeeBean clubEmployeeBean) {
    Intent intent = new Intent(activity, ClubMemberDelActivity.class);
    // The cast throws ClassCastException unless the runtime list object is Serializable, for
    // example an ArrayList.
    intent.putExtra("clubEmployees", (Serializable) activity.mClubEmployeeList);
    intent.putExtra("groupOwner", activity.groupOwner);
    intent.putExtra("clubInfo" , activity.mClubInfoBean);
    // onAdd uses the same request code, so the activity's result handling cannot tell the two
    // launches apart by code alone.
    activity.startActivityForResult(intent, 99);
  }

    @Override
    public void onItemClick(ClubEmployeeBean clubEmployeeBean) {
      // When the user has not joined the club, a tap does nothing.
      if(activity.joined){ // 已经加入俱乐部
        if(activity.mUserInfoBean != null){// 用户信息bean 不为null
          // TextUtils.equals treats two nulls as equal, so a null own ID matched against a null
          // member ID also opens the profile editor.
          if(TextUtils.equals(activity.mUserInfoBean.getUserID(), clubEmployeeBean.getUserID())){// 是本人
            PersonalEditActivity.start(activity);
          } else { // 不是本人
            ContactDetailActivity.start(activity , clubEmployeeBean);
          }
        } else { // 用户信息bean 为null
          // Without loaded user info the self check cannot run, so every member, the user
          // included, opens the contact page.
          ContactDetailActivity.start(activity , clubEmployeeBean);
        }
      }
    }

  @Override
  public void onAdd(ClubEmployeeBean clubEmployeeBean) {
    Intent intent = new Intent(activity, ClubMemberActivity.class);
    intent.putExtra("clubEmployees", (Serializable) activity.mClubEmployeeList);
    intent.putExtra("groupOwner", activity.groupOwner);
    intent.putExtra("clubInfo" , activity.mClubInfoBean);
    activity.startActivityForResult(intent, 99);
  }
}
