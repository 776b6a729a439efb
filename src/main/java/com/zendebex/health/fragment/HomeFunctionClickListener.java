/*
 * Maps a tap on an AppActiveAdapter item in HomeFragment to an action by its position, using the
 * fragment's context. Position 0 opens FoodCategoryActivity and 1 opens
 * DoctorSpecialColumnActivity. Positions 2 and 3 show the same fixed toast text and start nothing,
 * and any other position is ignored.
 */
package com.zendebex.health.fragment;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.doctor.DoctorSpecialColumnActivity;
import com.zendebex.health.activity.food.FoodCategoryActivity;
import com.zendebex.health.fragment.adapter.AppActiveAdapter;

class HomeFunctionClickListener implements AppActiveAdapter.OnItemClickListener {
  final HomeFragment fragment;

  HomeFunctionClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    switch (position) {
      case 0:// 饮食管理
        FoodCategoryActivity.start(fragment.context);
        break;
      case 1:// 专科科室
        DoctorSpecialColumnActivity.start(fragment.context);
        break;
      case 2:
        ToastUtils.showToast(fragment.context, "暂未对公众开放");
        break;
      case 3:
        ToastUtils.showToast(fragment.context, "暂未对公众开放");
        break;
      default:
        break;
    }
  }
}
