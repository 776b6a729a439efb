/*
 * Coordinates touch handling between an organisation's nested employee list and the scrolling
 * parent around it.
 */
package com.zendebex.health.fragment.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class OrgTouchListener implements View.OnTouchListener {
    final CompanyOrgAdapter outer;
    final CompanyOrgBean org;

    OrgTouchListener(CompanyOrgAdapter outer, CompanyOrgBean bean) {
        this.outer = outer;
        this.org = bean;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 没有更多数据时允许父容器拦截触摸事件
        // 有更多数据时先拦截父容器的滑动事件，滑动上拉时保证recyclerview能够正常滑动
        if (org.isNoMoreData()) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        // While more data may come, DOWN and MOVE stop the parent from taking the gesture and UP
        // hands it back. Other actions, such as CANCEL, leave the last request in place.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
        }
        // Returning false in every path leaves the touch unconsumed, so the RecyclerView still
        // handles its own scrolling.
        return false;
    }
}
