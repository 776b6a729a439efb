/*
 * Connects the fragment's view fields to the inflated layout by ID and attaches a click listener
 * to the follow button; unbind clears those fields and detaches the listener.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;

public class BriefIntroductionFragment_ViewBinding implements Unbinder {
  private BriefIntroductionFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own tvUnfollow field is
   * cleared.
   */
  private View viewUnfollow;

  public BriefIntroductionFragment_ViewBinding(final BriefIntroductionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, when the ID is absent or the view has
    // another type, so a layout mismatch fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unfollow, "field 'tvUnfollow' and method 'onViewClicked'");
    target.tvUnfollow = Utils.castView(view, R.id.tv_unfollow, "field 'tvUnfollow'", TextView.class);
    viewUnfollow = view;
    // The listener gets both this binding and the fragment.
    view.setOnClickListener(new IntroFragmentClickListener(this, target));
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BriefIntroductionFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that touches a view gets null; showLoading's null
    // check on refreshLayout handles that state.
    target.refreshLayout = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tvJob = null;
    target.tvUnfollow = null;
    target.tvIntro = null;
    target.tvOrderCount = null;
    target.tvLikeCount = null;
    target.rvDoctors = null;

    viewUnfollow.setOnClickListener(null);
    viewUnfollow = null;
  }
}
