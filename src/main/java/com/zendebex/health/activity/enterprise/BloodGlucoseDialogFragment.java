/*
 * Shows a bottom dialog with two identical wheel pickers of decimal values from 0.6 to 33.8, and
 * hands the two chosen strings to a ThresholdCallback when the confirm view is clicked. The
 * starting values come from the arguments. onCreateView styles the window and binds the views;
 * onViewCreated then runs initData before initView, so the pickers are positioned from the parsed
 * strings. Each picker gets a listener built around this fragment, and onViewClicked reads
 * gaoTangValue and diTangValue when confirm is clicked. onResume sizes the window and
 * onDestroyView releases the ButterKnife binding.
 */
package com.zendebex.health.activity.enterprise;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendebex.baselib.widget.WheelPicker.picker.OptionPicker;
import com.zendebex.health.fragment.BaseRxDialogFragment;
import com.zendebex.health.util.ScreenMetrics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BloodGlucoseDialogFragment extends BaseRxDialogFragment {
    private static final String TAG = "BloodPressureDialogFragment";
    LinearLayout llDiTangPicker;
    LinearLayout llGaoTangPicker;
    private ThresholdCallback mMeasureThresholdFragmentCallBack;
    private Unbinder unbinder;
    TextView tvCancel;
    TextView tvConfirm;
    /**
     * Fallback starting values, replaced by initData from the arguments; these fields are the
     * strings passed to the callback on confirm.
     */
    String gaoTangValue = "15.0";
    String diTangValue = "15.0";

    private void initData() {
        // Bundle.getString returns the default when the key is missing or maps to null, so
        // newInstance with a null gaoTang still yields "15.0".
        this.gaoTangValue = this.getArguments().getString("gaoTang", "15.0");
        this.diTangValue = this.getArguments().getString("diTang", "15.0");
    }

    private void initView() {
        int intValue ;
        List wheelList = new ArrayList();
        BigDecimal bigDecimal = new BigDecimal("0.1");
        BigDecimal bigDecimal1 = new BigDecimal("33.8");
        // The loop adds the step before storing, so 0.5 itself is never listed, and BigDecimal
        // keeps every entry an exact one-decimal string such as "0.6".
        BigDecimal bigDecimal2 = new BigDecimal("0.5");
        // values from 0.6 up to 33.8 in steps of 0.1
        while (bigDecimal2.compareTo(bigDecimal1) == -1) {
            bigDecimal2 = bigDecimal2.add(bigDecimal);
            wheelList.add(bigDecimal2.toString());
        }
        OptionPicker picker = new OptionPicker((Activity) this.mContext, wheelList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setCycleDisable(false);
        // Index = value × 10 − 6 because entry 0 is 0.6: for "15.0", 150 − 6 gives index 144, and
        // 0.6 + 144 × 0.1 is 15.0; the int cast truncates toward zero.
        String gaoTangValue = String.valueOf((int)(10.0D*Double.parseDouble(this.gaoTangValue)) );
        picker.setSelectedIndex(Integer.valueOf(gaoTangValue).intValue() - 6);
        picker.setUseWeight(false);
        picker.setTextSize(20);
        picker.setTextColor(Color.parseColor("#1C7AEE"));
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.setOnPickListener(new BloodGlucoseHighPickerListener(this));
        this.llGaoTangPicker.addView(picker.getContentView());

        // The lower wheel gets its own list object holding the same strings.
        List wheelList2 = new ArrayList();
        wheelList2.addAll(wheelList);
        picker = new OptionPicker((Activity) this.mContext, wheelList2);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setCycleDisable(false);
        // Same value-to-index mapping as the upper wheel, applied to the lower value.
        int i2 = (int)(10.0D*Double.parseDouble(this.diTangValue));
        intValue = i2 - 6;
        picker.setSelectedIndex(intValue);
        picker.setUseWeight(false);
        picker.setTextSize(20);
        picker.setTextColor(Color.parseColor("#1C7AEE"));
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.setOnPickListener(new BloodGlucoseLowPickerListener(this));
        this.llDiTangPicker.addView(picker.getContentView());
    }

    /**
     * Writes both values into the caller's bundle, which is modified in place and must not be
     * null.
     */
    public static BloodGlucoseDialogFragment newInstance(Bundle bundle, String gaoTang, String diTang) {
        BloodGlucoseDialogFragment fragment = new BloodGlucoseDialogFragment();
        bundle.putString("gaoTang", gaoTang);
        bundle.putString("diTang", diTang);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The window is set up before the layout is inflated, because a window feature must be
        // requested before any content is added.
        this.getDialog().getWindow().requestFeature(1);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.gravity = 81;
        layoutParams.windowAnimations = 2131886082;
        this.getDialog().getWindow().setAttributes(layoutParams);
        View view = layoutInflater.inflate(2131493347, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set by the binding; unbinding a second time
        // throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Fills the full screen width and 40% of the screen height, e.g. a 2000-pixel-high screen
        // gives an 800-pixel window.
        if (this.getDialog().getWindow() != null) {
            Window window = this.getDialog().getWindow();
            int i = ScreenMetrics.getScreenWidth(this.mContext);
            double d = ScreenMetrics.getScreenHeight(this.mContext);
            d*=0.4D;
            window.setLayout(i, (int)d);
        }
        super.onResume();
    }

    public void onViewClicked(View view) {
        int n = view.getId();
        // Only a click on the view bound as tvConfirm, with a callback set, reports the values;
        // every click, including cancel, then dismisses the dialog.
        if (n != 2131297589 && n == 2131297613 && this.mMeasureThresholdFragmentCallBack != null) {
            this.mMeasureThresholdFragmentCallBack.onGoaTangDiTangThreshold(this.gaoTangValue, this.diTangValue);
        }
        // Dismisses even after state has been saved, so a late click does not throw.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initData must run before initView, which reads the strings it loads.
        this.initData();
        this.initView();
    }

    public void setMeasureThresholdFragmentCallBack(ThresholdCallback measureThresholdFragmentCallBack) {
        this.mMeasureThresholdFragmentCallBack = measureThresholdFragmentCallBack;
    }

    /**
     * A null manager makes show do nothing instead of failing; the tag is the same string that
     * BloodPressureDialogFragment uses.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        super.show(fragmentManager, "BloodPressureDialogFragment");
    }
}
