/*
 * Looks up the fragment's views by id, assigns them to its fields and attaches click listeners to
 * the avatar, category and invite views. unbind reverses this: it clears the fields and listeners
 * and drops the target, and a second call throws.
 */
package com.zendebex.health.activity.studio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class BriefIntroductionEditFragment_ViewBinding implements Unbinder {
  private BriefIntroductionEditFragment target;

  private View imgHeadView;

  private View tvInviteView;

  private View tvJobView;

  public BriefIntroductionEditFragment_ViewBinding(BriefIntroductionEditFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, so binding fails early rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new EditFragmentHeadClickListener(this, target));
    target.edStudioName = Utils.findRequiredViewAsType(source, R.id.ed_studio_name, "field 'edStudioName'", EditText.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    tvJobView = view;
    view.setOnClickListener(new EditFragmentJobClickListener(this, target));
    target.edIntro = Utils.findRequiredViewAsType(source, R.id.ed_intro, "field 'edIntro'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
    // The invite view gets only a click listener and is stored just so that listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
    view.setOnClickListener(new EditFragmentInviteClickListener(this, target));
  }

  @Override
  public void unbind() {
    BriefIntroductionEditFragment target = this.target;
    // The target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.edStudioName = null;
    target.edCompanyName = null;
    target.tvJob = null;
    target.edIntro = null;
    target.tvCount = null;
    target.rvDoctors = null;

    // Removing the listeners means the views no longer keep the listener objects created in the
    // constructor.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
