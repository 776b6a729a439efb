/*
 * Wires MineFragment to its inflated view tree: the constructor looks up views in source by id,
 * assigns sixteen of them to the fragment's fields, and attaches a debouncing click listener to 34
 * views, keeping each of those 34 in a private field. Every listener calls the same
 * target.onViewClicked, so the fragment tells click sources apart by the view it receives. unbind
 * undoes all of this by nulling the fragment's fields, detaching each listener and dropping each
 * stored view. The constructor must run before unbind, and unbind may run only once per instance.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills; setting it to null in unbind is what marks the
   * bindings as cleared, so a second unbind can be detected.
   */
  private MineFragment target;

  /**
   * Each viewNNN field keeps a view that got a click listener in the constructor, whether or not
   * the fragment also has a field for it, so unbind can reach the view again to remove that
   * listener.
   */
  private View view2131297203;

  private View view2131296870;

  private View view2131297028;

  private View view2131297000;

  private View view2131296962;

  private View view2131297065;

  private View view2131297008;

  private View view2131297220;

  private View view2131297238;

  private View view2131297040;

  private View view2131297021;

  private View view2131296954;

  private View view2131296980;

  private View view2131296989;

  private View view2131296947;

  private View view2131297254;

  private View view2131296923;

  private View view2131297019;

  private View view2131297017;

  private View view2131297020;

  private View view2131297018;

  private View view2131297033;

  private View view2131296933;

  private View view2131296978;

  private View view2131296997;

  private View view2131296926;

  private View view2131297216;

  private View view2131296479;

  private View view2131297063;

  private View view2131297069;

  private View view2131296955;

  private View view2131297070;

  private View view2131297064;

  private View view2131297244;

  /**
   * Requires every looked-up id to exist in source and have the expected type, otherwise a lookup
   * throws and the fragment is left only partly bound. Any view already assigned to the fragment's
   * fields is overwritten.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup whose result also needs a listener; its value
    // is copied into a field before the next lookup replaces it.
    View view;
    // findRequiredView throws when the id is absent from source, and the description string is
    // used only to build that error message, naming the field and the method bound to the view.
    view = Utils.findRequiredView(source, 2131297203, "field 'rlAboutZendebex' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if it is another type, so a
    // layout change that swaps the widget class fails here at bind time instead of at first use.
    target.rlAboutZendebex = Utils.castView(view, 2131297203, "field 'rlAboutZendebex'", RelativeLayout.class);
    // Kept so unbind can later call setOnClickListener(null) on this exact view.
    view2131297203 = view;
    // The anonymous listener captures the final constructor parameter, not this.target, so the
    // view keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor makes this same call, so onViewClicked must branch on
        // v to decide what the click means.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step; no private copy is
    // kept because no listener is attached, and unbind only needs to null the fragment field.
    target.tvNickname = Utils.findRequiredViewAsType(source, 2131297775, "field 'tvNickname'", TextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, 2131297616, "field 'tvContactMobile'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, 2131297751, "field 'tvMoneyTotal'", TextView.class);
    target.tvPointTotal = Utils.findRequiredViewAsType(source, 2131297790, "field 'tvPointTotal'", TextView.class);
    target.tvCouponTotal = Utils.findRequiredViewAsType(source, 2131297620, "field 'tvCouponTotal'", TextView.class);
    target.tvCardTotal = Utils.findRequiredViewAsType(source, 2131297591, "field 'tvCardTotal'", TextView.class);
    view = Utils.findRequiredView(source, 2131296870, "field 'imgUserCover' and method 'onViewClicked'");
    target.imgUserCover = Utils.castView(view, 2131296870, "field 'imgUserCover'", ImageView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessageCount = Utils.findRequiredViewAsType(source, 2131297749, "field 'tvMessageCount'", TextView.class);
    target.tvQiandao = Utils.findRequiredViewAsType(source, 2131297795, "field 'tvQiandao'", TextView.class);
    target.imgLastCover = Utils.findRequiredViewAsType(source, 2131296830, "field 'imgLastCover'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297028, "field 'llQiye' and method 'onViewClicked'");
    target.llQiye = Utils.castView(view, 2131297028, "field 'llQiye'", LinearLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297000, "field 'llMedicationRecord' and method 'onViewClicked'");
    target.llMedicationRecord = Utils.castView(view, 2131297000, "field 'llMedicationRecord'", LinearLayout.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296962, "field 'llDoctorCertification' and method 'onViewClicked'");
    target.llDoctorCertification = Utils.castView(view, 2131296962, "field 'llDoctorCertification'", LinearLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297065, "field 'llWorkGroup' and method 'onViewClicked'");
    target.llWorkGroup = Utils.castView(view, 2131297065, "field 'llWorkGroup'", LinearLayout.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only and given no click listener, so unbind clears the field and has
    // nothing to detach for this view.
    target.cdServiceOrder = Utils.findRequiredViewAsType(source, 2131296490, "field 'cdServiceOrder'", CardView.class);
    // Views from here on are bound only for clicks: the description names just the method, the
    // fragment gets no field for them, and the private field is the only reference this class
    // keeps.
    view = Utils.findRequiredView(source, 2131297008, "method 'onViewClicked'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297220, "method 'onViewClicked'");
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297238, "method 'onViewClicked'");
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297040, "method 'onViewClicked'");
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297021, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296954, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296980, "method 'onViewClicked'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296989, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296947, "method 'onViewClicked'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297254, "method 'onViewClicked'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296923, "method 'onViewClicked'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297019, "method 'onViewClicked'");
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297017, "method 'onViewClicked'");
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297020, "method 'onViewClicked'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297018, "method 'onViewClicked'");
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297033, "method 'onViewClicked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296933, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296978, "method 'onViewClicked'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296997, "method 'onViewClicked'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296926, "method 'onViewClicked'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297216, "method 'onViewClicked'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296479, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297063, "method 'onViewClicked'");
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297069, "method 'onViewClicked'");
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296955, "method 'onViewClicked'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297070, "method 'onViewClicked'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297064, "method 'onViewClicked'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; if any earlier lookup threw, the listeners attached before it stay on their
    // views, because the constructor does not roll them back.
    view = Utils.findRequiredView(source, 2131297244, "method 'onViewClicked'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call; after it returns, the fragment no longer holds
   * bound views and no bound view holds a listener that points back to the fragment.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fragment's fields are still
    // reachable.
    MineFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // view field, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the guard above trips on any later call.
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.rlAboutZendebex = null;
    target.tvNickname = null;
    target.tvContactMobile = null;
    target.tvMoneyTotal = null;
    target.tvPointTotal = null;
    target.tvCouponTotal = null;
    target.tvCardTotal = null;
    target.imgUserCover = null;
    target.tvMessageCount = null;
    target.tvQiandao = null;
    target.imgLastCover = null;
    target.llQiye = null;
    target.llMedicationRecord = null;
    target.llDoctorCertification = null;
    target.llWorkGroup = null;
    target.cdServiceOrder = null;

    // Each listener captured the fragment, so removing it stops the view from keeping the fragment
    // alive and stops late clicks reaching a fragment whose view is gone.
    view2131297203.setOnClickListener(null);
    // Dropping the stored view releases this binding's own reference; the same remove-then-null
    // pair repeats for every stored view below.
    view2131297203 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
