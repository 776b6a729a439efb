/*
 * Butter Knife style binder: it looks up required views from the inflated layout and assigns them
 * to the edit fragment's fields. It attaches click listeners to the arrow, the cover image and the
 * confirm button. unbind reverses this once, clearing the fields and detaching the listeners.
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

public class DoctorServicesEditFragment_ViewBinding implements Unbinder {
  private DoctorServicesEditFragment target;

  /**
   * Clicked views are kept so unbind can detach their listeners, because the fragment holds no
   * field for the confirm button.
   */
  private View arrowView;

  private View coverView;

  private View confirmView;

  /**
   * A required id missing from the layout makes the lookup fail here, before the fragment's
   * initData can use the fields.
   */
  public DoctorServicesEditFragment_ViewBinding(final DoctorServicesEditFragment target,
      View source) {
    this.target = target;

    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow' and method 'onViewClicked'");
    target.imgArrow = Utils.castView(view, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    arrowView = view;
    view.setOnClickListener(new DoctorServicesEditArrowClickListener(this, target));
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgAddCover' and method 'onViewClicked'");
    target.imgAddCover = Utils.castView(view, R.id.img_cover, "field 'imgAddCover'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DoctorServicesEditCoverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DoctorServicesClickListener(this, target));
  }

  @Override
  public void unbind() {
    DoctorServicesEditFragment target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.tvService = null;
    target.imgArrow = null;
    target.edMoney = null;
    target.imgAddCover = null;

    // Removing the listeners stops them from keeping the fragment reachable through the views.
    arrowView.setOnClickListener(null);
    arrowView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
