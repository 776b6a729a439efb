/*
 * Binds the history screen's layout views to the activity's fields when the screen is created, and
 * clears them in unbind. The photo view is also wired to onViewClicked, and its reference is kept
 * so the listener can be removed later.
 */
package com.zendebex.health.activity.examination.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.health.view.TouchImageView;

public class OtherExaminationHistoryReportActivity_ViewBinding implements Unbinder {
  private OtherExaminationHistoryReportActivity target;

  private View viewPhotoView;

  public OtherExaminationHistoryReportActivity_ViewBinding(
      final OtherExaminationHistoryReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and these fields must match.
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", RecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.llNoneData, "field 'llNoneData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", TouchImageView.class);
    viewPhotoView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap closes the overlay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherExaminationHistoryReportActivity target = this.target;
    // A second unbind throws rather than clearing twice. After this point, callbacks must
    // null-check fields such as refreshLayout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
    target.llNoneData = null;
    target.photoView = null;
    target.llPhoto = null;
    target.refreshLayout = null;

    viewPhotoView.setOnClickListener(null);
    viewPhotoView = null;
  }
}
