/*
 * Connects a HomeFragment to the views of one inflated layout and later takes that connection
 * apart, following ButterKnife's Unbinder contract. The constructor fetches each view by id under
 * source, casts it to the type of the matching fragment field and assigns it, 46 fields in all.
 * Fifteen views that react to taps are also kept in private fields here, and each gets its own
 * listener built from this binding and the fragment. unbind must run exactly once, after the
 * fragment's last use of its views: it nulls the 46 fields, then detaches and drops the fifteen
 * listened-to views.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendebex.health.R;
import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.baselib.widget.banner.SimpleBanner;

/**
 * Single-use: after unbind has cleared target the object cannot bind again, so each newly inflated
 * view tree needs its own instance.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind treats null as the sign that the bindings
   * were already cleared.
   */
  private HomeFragment target;

  /**
   * The six fields starting here hold tapped views that also fill a fragment field; each is kept
   * only so unbind can remove its listener.
   */
  private View viewMeasureNewest;

  private View viewMessage;

  private View viewScan;

  private View viewDoctor;

  private View viewLive;

  private View viewRecharge;

  /**
   * The nine numbered fields from here hold views wired for clicks alone, with no fragment field
   * assigned from them, so this binding is their only holder in this file.
   */
  private View firstClickOnlyView;

  private View secondClickOnlyView;

  private View thirdClickOnlyView;

  private View fourthClickOnlyView;

  private View fifthClickOnlyView;

  private View sixthClickOnlyView;

  private View seventhClickOnlyView;

  private View eighthClickOnlyView;

  private View ninthClickOnlyView;

  /**
   * Every lookup is required: when an id is absent from source, ButterKnife's Utils throws
   * IllegalStateException quoting the description string, for example "field 'scrollView'", and a
   * view of another type makes the cast throw. The layout passed in as source therefore has to
   * contain every id used below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // scrollView is the only view looked up through a symbolic R.id constant; all other lookups
    // pass the numeric id directly, and either form is just the int handed to Utils.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.imgMeasure = Utils.findRequiredViewAsType(source, 2131296835, "field 'imgMeasure'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, 2131297636, "field 'tvDeviceName'", TextView.class);
    target.tvMeasureTime = Utils.findRequiredViewAsType(source, 2131297745, "field 'tvMeasureTime'", TextView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, 2131297551, "field 'topBanner'", SimpleBanner.class);
    target.middleBanner = Utils.findRequiredViewAsType(source, 2131297088, "field 'middleBanner'", SimpleBanner.class);
    target.rvBottomBanner = Utils.findRequiredViewAsType(source, 2131297276, "field 'rvBottomBanner'", RecyclerView.class);
    target.verticalBanner = Utils.findRequiredViewAsType(source, 2131297927, "field 'verticalBanner'", BannerView.class);
    target.rlNewslast = Utils.findRequiredViewAsType(source, 2131297240, "field 'rlNewslast'", RelativeLayout.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, 2131297404, "field 'tabSegment'", QMUITabSegment.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, 2131296519, "field 'contentViewPager'", ViewPager.class);
    // Tapped views with a field take three steps: fetch the plain View, cast it for the fragment
    // field, then keep the plain reference here. The local variable view is reused by the next
    // lookup, so its listener has to be attached first.
    view = Utils.findRequiredView(source, 2131296999, "field 'llMeasureNewest' and method 'onViewClicked'");
    target.llMeasureNewest = Utils.castView(view, 2131296999, "field 'llMeasureNewest'", LinearLayout.class);
    viewMeasureNewest = view;
    // Every tapped view gets a fresh listener instance, constructed with this binding and the
    // fragment, even where a listener class is used twice.
    view.setOnClickListener(new HomeClickListener1(this, target));
    target.edSearch = Utils.findRequiredViewAsType(source, 2131296634, "field 'edSearch'", EditText.class);
    target.includeTop = Utils.findRequiredViewAsType(source, 2131296878, "field 'includeTop'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, 2131297748, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, 2131297237, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, 2131297237, "field 'llMessage'", LinearLayout.class);
    viewMessage = view;
    view.setOnClickListener(new HomeClickListener2(this, target));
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
    view = Utils.findRequiredView(source, 2131296858, "field 'imgScan' and method 'onViewClicked'");
    target.imgScan = Utils.castView(view, 2131296858, "field 'imgScan'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new HomeClickListener3(this, target));
    // llDoctor only receives a field; the tappable doctor entry is imgDoctor on the next lookup,
    // which is the one given a listener.
    target.llDoctor = Utils.findRequiredViewAsType(source, 2131296961, "field 'llDoctor'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296812, "field 'imgDoctor' and method 'onViewClicked'");
    target.imgDoctor = Utils.castView(view, 2131296812, "field 'imgDoctor'", ImageView.class);
    viewDoctor = view;
    view.setOnClickListener(new HomeFragmentClickListener2(this, target));
    target.tvDoctor = Utils.findRequiredViewAsType(source, 2131297652, "field 'tvDoctor'", TextView.class);
    target.imgLive = Utils.findRequiredViewAsType(source, 2131296831, "field 'imgLive'", ImageView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, 2131297734, "field 'tvLive'", TextView.class);
    target.imgRecharge = Utils.findRequiredViewAsType(source, 2131296852, "field 'imgRecharge'", ImageView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, 2131297799, "field 'tvRecharge'", TextView.class);
    view = Utils.findRequiredView(source, 2131296994, "field 'llLive' and method 'onViewClicked'");
    target.llLive = Utils.castView(view, 2131296994, "field 'llLive'", LinearLayout.class);
    viewLive = view;
    view.setOnClickListener(new HomeFragmentClickListener22(this, target));
    view = Utils.findRequiredView(source, 2131297030, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, 2131297030, "field 'llRecharge'", LinearLayout.class);
    viewRecharge = view;
    view.setOnClickListener(new HomeFragmentRechargeClickListener(this, target));
    // Descriptions naming only the method mark views wired for clicks with no fragment field; the
    // lookup is still required.
    view = Utils.findRequiredView(source, 2131296927, "method 'onViewClicked'");
    firstClickOnlyView = view;
    view.setOnClickListener(new HomeFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, 2131296978, "method 'onViewClicked'");
    secondClickOnlyView = view;
    view.setOnClickListener(new HomeFragmentClickListener5(this, target));
    view = Utils.findRequiredView(source, 2131296969, "method 'onViewClicked'");
    thirdClickOnlyView = view;
    view.setOnClickListener(new HomeFragmentClickListener6(this, target));
    view = Utils.findRequiredView(source, 2131296979, "method 'onViewClicked'");
    fourthClickOnlyView = view;
    view.setOnClickListener(new HomeFragmentClickListener7(this, target));
    view = Utils.findRequiredView(source, 2131296946, "method 'onViewClicked'");
    fifthClickOnlyView = view;
    // Listener classes repeat from here on: HomeClickListener1 was already attached to
    // llMeasureNewest, and the next four lookups likewise reuse HomeClickListener2,
    // HomeClickListener3, HomeFragmentClickListener2 and HomeFragmentClickListener22. Each view
    // still receives a separate new instance, so removing one view's listener leaves the other
    // view's listener in place.
    view.setOnClickListener(new HomeClickListener1(this, target));
    view = Utils.findRequiredView(source, 2131297002, "method 'onViewClicked'");
    sixthClickOnlyView = view;
    view.setOnClickListener(new HomeClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131296990, "method 'onViewClicked'");
    seventhClickOnlyView = view;
    view.setOnClickListener(new HomeClickListener3(this, target));
    view = Utils.findRequiredView(source, 2131296945, "method 'onViewClicked'");
    eighthClickOnlyView = view;
    view.setOnClickListener(new HomeFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131297754, "method 'onViewClicked'");
    ninthClickOnlyView = view;
    view.setOnClickListener(new HomeFragmentClickListener22(this, target));
  }

  /**
   * Runs in a fixed order. Clearing target first means a second call stops at the
   * IllegalStateException below rather than failing with a NullPointerException on view fields the
   * first call already nulled.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 46 fields assigned in the constructor are nulled here; fragment code that reads any of
    // them afterwards gets a NullPointerException.
    target.scrollView = null;
    target.imgMeasure = null;
    target.tvDeviceName = null;
    target.tvMeasureTime = null;
    target.topBanner = null;
    target.middleBanner = null;
    target.rvBottomBanner = null;
    target.verticalBanner = null;
    target.rlNewslast = null;
    target.tabSegment = null;
    target.contentViewPager = null;
    target.llMeasureNewest = null;
    target.edSearch = null;
    target.includeTop = null;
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
    target.imgScan = null;
    target.llDoctor = null;
    target.imgDoctor = null;
    target.tvDoctor = null;
    target.imgLive = null;
    target.tvLive = null;
    target.imgRecharge = null;
    target.tvRecharge = null;
    target.llLive = null;
    target.llRecharge = null;

    // For all fifteen tapped views the listener comes off before the reference is dropped;
    // otherwise a view that outlives this binding would still hold a listener created with this
    // binding and the fragment, and taps would still reach it.
    viewMeasureNewest.setOnClickListener(null);
    viewMeasureNewest = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewDoctor.setOnClickListener(null);
    viewDoctor = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    firstClickOnlyView.setOnClickListener(null);
    firstClickOnlyView = null;
    secondClickOnlyView.setOnClickListener(null);
    secondClickOnlyView = null;
    thirdClickOnlyView.setOnClickListener(null);
    thirdClickOnlyView = null;
    fourthClickOnlyView.setOnClickListener(null);
    fourthClickOnlyView = null;
    fifthClickOnlyView.setOnClickListener(null);
    fifthClickOnlyView = null;
    sixthClickOnlyView.setOnClickListener(null);
    sixthClickOnlyView = null;
    seventhClickOnlyView.setOnClickListener(null);
    seventhClickOnlyView = null;
    eighthClickOnlyView.setOnClickListener(null);
    eighthClickOnlyView = null;
    ninthClickOnlyView.setOnClickListener(null);
    ninthClickOnlyView = null;
  }
}
