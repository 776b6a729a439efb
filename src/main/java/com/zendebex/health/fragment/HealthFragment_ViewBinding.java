/*
 * Connects a HealthFragment to the views of one inflated layout and later takes that connection
 * apart, following ButterKnife's Unbinder contract. The constructor looks each view up by numeric
 * id under source, casts it to the type of the matching fragment field and assigns it, 37 fields
 * in all. Ten views that react to taps are also kept in private fields here, and each gets a
 * listener built from this binding and the fragment. unbind must run exactly once, after the
 * fragment's last use of its views: it nulls the 37 fields, then detaches and drops the ten
 * listened-to views.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.baselib.widget.banner.SimpleBanner;

/**
 * An instance is single-use: once unbind has nulled target it cannot bind again, so a newly
 * inflated view tree needs a new binding object.
 */
public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; its null state is what marks the
   * bindings as already cleared.
   */
  private HealthFragment target;

  /**
   * Each private View field holds one view that was given a click listener; it is kept only so
   * unbind can remove that listener later.
   */
  private View viewMoreMeasure;

  private View viewMedicationRecord;

  private View viewMeasureNewest;

  private View viewBindDevice;

  private View viewMessage;

  private View viewScan;

  /**
   * From here on the fields hold views bound for clicks alone, with no fragment field assigned
   * from them, so this binding is their only holder in this file.
   */
  private View firstClickOnlyView;

  private View secondClickOnlyView;

  private View thirdClickOnlyView;

  private View fourthClickOnlyView;

  /**
   * Every lookup is a required one: if source lacks an id, ButterKnife's Utils throws
   * IllegalStateException with the description string, such as "field 'imgMeasure'", in its
   * message, and the cast also throws when the view is of another type. The layout behind source
   * must therefore contain every id used here.
   */
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in a single call, and nothing about them is
    // stored in this binding.
    target.imgMeasure = Utils.findRequiredViewAsType(source, 2131296835, "field 'imgMeasure'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, 2131297636, "field 'tvDeviceName'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, 2131297745, "field 'tvMeasureTime'", TextView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, 2131297551, "field 'topBanner'", SimpleBanner.class);
    target.verticalBanner = Utils.findRequiredViewAsType(source, 2131297927, "field 'verticalBanner'", BannerView.class);
    target.rlNewsLast = Utils.findRequiredViewAsType(source, 2131297239, "field 'rlNewsLast'", RelativeLayout.class);
    // Tapped views that also need a field take three steps: fetch the plain View, cast it for the
    // fragment field, then keep the plain reference here for unbind. The local variable view is
    // reused, so its listener must be set before the next lookup overwrites it.
    view = Utils.findRequiredView(source, 2131297753, "field 'tvMoreMeasure' and method 'onViewClicked'");
    target.tvMoreMeasure = Utils.castView(view, 2131297753, "field 'tvMoreMeasure'", TextView.class);
    viewMoreMeasure = view;
    // Each tapped view gets its own new listener instance, constructed with this binding and the
    // fragment.
    view.setOnClickListener(new HealthClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297000, "field 'llMedicationRecord' and method 'onViewClicked'");
    target.llMedicationRecord = Utils.castView(view, 2131297000, "field 'llMedicationRecord'", RelativeLayout.class);
    viewMedicationRecord = view;
    // HealthMedicationRecordClickListener, like HealthMeasureNewestClickListener below, keeps the
    // binding and fragment as fields and passes the tapped View itself to target.onViewClicked, so
    // onViewClicked has to tell its callers apart by that View.
    view.setOnClickListener(new HealthMedicationRecordClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296999, "field 'llMeasureNewest' and method 'onViewClicked'");
    target.llMeasureNewest = Utils.castView(view, 2131296999, "field 'llMeasureNewest'", LinearLayout.class);
    viewMeasureNewest = view;
    view.setOnClickListener(new HealthMeasureNewestClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296926, "field 'llBindDevice' and method 'onViewClicked'");
    target.llBindDevice = Utils.castView(view, 2131296926, "field 'llBindDevice'", RelativeLayout.class);
    viewBindDevice = view;
    view.setOnClickListener(new HealthClickOne(this, target));
    target.edSearch = Utils.findRequiredViewAsType(source, 2131296634, "field 'edSearch'", EditText.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, 2131297748, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, 2131297237, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, 2131297237, "field 'llMessage'", LinearLayout.class);
    viewMessage = view;
    view.setOnClickListener(new HealthClickTwo(this, target));
    target.imgCover = Utils.findRequiredViewAsType(source, 2131296804, "field 'imgCover'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297198, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvValueOne = Utils.findRequiredViewAsType(source, 2131297890, "field 'tvValueOne'", TextView.class);
    target.tvUnitOne = Utils.findRequiredViewAsType(source, 2131297877, "field 'tvUnitOne'", TextView.class);
    target.tvHintOne = Utils.findRequiredViewAsType(source, 2131297701, "field 'tvHintOne'", TextView.class);
    target.llValueTwo = Utils.findRequiredViewAsType(source, 2131297060, "field 'llValueTwo'", LinearLayout.class);
    target.tvValueTwo = Utils.findRequiredViewAsType(source, 2131297893, "field 'tvValueTwo'", TextView.class);
    target.tvUnitTwo = Utils.findRequiredViewAsType(source, 2131297880, "field 'tvUnitTwo'", TextView.class);
    target.tvHintTwo = Utils.findRequiredViewAsType(source, 2131297704, "field 'tvHintTwo'", TextView.class);
    target.llValueThree = Utils.findRequiredViewAsType(source, 2131297059, "field 'llValueThree'", LinearLayout.class);
    target.tvValueThree = Utils.findRequiredViewAsType(source, 2131297892, "field 'tvValueThree'", TextView.class);
    target.tvUnitThree = Utils.findRequiredViewAsType(source, 2131297879, "field 'tvUnitThree'", TextView.class);
    target.tvHintThree = Utils.findRequiredViewAsType(source, 2131297703, "field 'tvHintThree'", TextView.class);
    target.llValueFour = Utils.findRequiredViewAsType(source, 2131297057, "field 'llValueFour'", LinearLayout.class);
    target.tvValueFour = Utils.findRequiredViewAsType(source, 2131297889, "field 'tvValueFour'", TextView.class);
    target.tvUnitFour = Utils.findRequiredViewAsType(source, 2131297875, "field 'tvUnitFour'", TextView.class);
    target.tvHintFour = Utils.findRequiredViewAsType(source, 2131297700, "field 'tvHintFour'", TextView.class);
    target.llWatch = Utils.findRequiredViewAsType(source, 2131297061, "field 'llWatch'", LinearLayout.class);
    target.tvSignal = Utils.findRequiredViewAsType(source, 2131297833, "field 'tvSignal'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, 2131297791, "field 'tvPower'", TextView.class);
    target.rvDoctor = Utils.findRequiredViewAsType(source, 2131297288, "field 'rvDoctor'", RecyclerView.class);
    target.llDoctorRoot = Utils.findRequiredViewAsType(source, 2131296963, "field 'llDoctorRoot'", LinearLayout.class);
    target.rlWorkGroup = Utils.findRequiredViewAsType(source, 2131297265, "field 'rlWorkGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131296858, "field 'imgScan' and method 'onViewClicked'");
    target.imgScan = Utils.castView(view, 2131296858, "field 'imgScan'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new HealthFragmentScanClickListener(this, target));
    // A description naming only the method marks a view wired for clicks with no fragment field;
    // the lookup is still a required one.
    view = Utils.findRequiredView(source, 2131297230, "method 'onViewClicked'");
    firstClickOnlyView = view;
    view.setOnClickListener(new HealthFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, 2131297235, "method 'onViewClicked'");
    secondClickOnlyView = view;
    view.setOnClickListener(new HealthFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131297754, "method 'onViewClicked'");
    thirdClickOnlyView = view;
    view.setOnClickListener(new HealthFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, 2131297007, "method 'onViewClicked'");
    fourthClickOnlyView = view;
    view.setOnClickListener(new HealthFragmentSecondClickListener(this, target));
  }

  /**
   * Steps run in a fixed order. Clearing target first makes a repeated call fail with the
   * IllegalStateException below instead of a NullPointerException on view fields that the first
   * call already nulled.
   */
  @Override
  public void unbind() {
    HealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later fragment code that reads them gets a NullPointerException, so
    // unbind has to come after the fragment's last use of its views.
    target.imgMeasure = null;
    target.tvDeviceName = null;
    target.tvMeasureTime = null;
    target.topBanner = null;
    target.verticalBanner = null;
    target.rlNewsLast = null;
    target.tvMoreMeasure = null;
    target.llMedicationRecord = null;
    target.llMeasureNewest = null;
    target.llBindDevice = null;
    target.edSearch = null;
    target.tvMessage = null;
    target.llMessage = null;
    target.imgCover = null;
    target.refreshLayout = null;
    target.tvValueOne = null;
    target.tvUnitOne = null;
    target.tvHintOne = null;
    target.llValueTwo = null;
    target.tvValueTwo = null;
    target.tvUnitTwo = null;
    target.tvHintTwo = null;
    target.llValueThree = null;
    target.tvValueThree = null;
    target.tvUnitThree = null;
    target.tvHintThree = null;
    target.llValueFour = null;
    target.tvValueFour = null;
    target.tvUnitFour = null;
    target.tvHintFour = null;
    target.llWatch = null;
    target.tvSignal = null;
    target.tvPower = null;
    target.rvDoctor = null;
    target.llDoctorRoot = null;
    target.rlWorkGroup = null;
    target.imgScan = null;

    // Each listener is removed before its view reference is dropped; otherwise a view that
    // outlives this binding would still hold a listener created with this binding and the
    // fragment, and taps would still reach it.
    viewMoreMeasure.setOnClickListener(null);
    viewMoreMeasure = null;
    viewMedicationRecord.setOnClickListener(null);
    viewMedicationRecord = null;
    viewMeasureNewest.setOnClickListener(null);
    viewMeasureNewest = null;
    viewBindDevice.setOnClickListener(null);
    viewBindDevice = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    firstClickOnlyView.setOnClickListener(null);
    firstClickOnlyView = null;
    secondClickOnlyView.setOnClickListener(null);
    secondClickOnlyView = null;
    thirdClickOnlyView.setOnClickListener(null);
    thirdClickOnlyView = null;
    fourthClickOnlyView.setOnClickListener(null);
    fourthClickOnlyView = null;
  }
}
