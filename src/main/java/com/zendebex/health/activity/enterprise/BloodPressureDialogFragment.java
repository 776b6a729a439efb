/*
 * Shows a bottom dialog with two integer wheel pickers running from 0 to 299, for an upper and a
 * lower value, and reports the pair to a ThresholdCallback on confirm only if the upper value
 * exceeds the lower. An integer type argument chooses which pair of fields is loaded, shown and
 * reported: type 0 uses gaoYaHighValue and gaoYaVaLowValue, and any other value uses
 * diYaVaHighValue and diYaVaLowValue. The type also picks the title text. onViewCreated runs
 * initData, which needs the bound tvTitle, and then initView; onResume sizes the window and
 * onDestroyView releases the binding.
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

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.widget.WheelPicker.picker.OptionPicker;
import com.zendebex.health.fragment.BaseRxDialogFragment;
import com.zendebex.health.util.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureDialogFragment extends BaseRxDialogFragment {
    private static final String TAG = "BloodPressureDialogFragment";
    LinearLayout llDiYaPicker;
    LinearLayout llGaoYaPicker;
    private ThresholdCallback mMeasureThresholdFragmentCallBack;
    private Unbinder unbinder;
    TextView tvCancel;
    TextView tvConfirm;
    TextView tvTitle;
    String gaoYaHighValue = "120";
    String diYaVaHighValue = "80";
    String gaoYaVaLowValue = "120";
    String diYaVaLowValue = "80";
    /**
     * Checked against 0 and 1 in onViewClicked and read from the arguments in initData.
     */
    int type = 0;

    private void initData() {
        this.type = this.getArguments().getInt("type", 0);
        // Both arguments go into the type-0 pair here and into the other pair below;
        // Bundle.getString falls back to the default when the stored value is null.
        if (this.type == 0) {
            this.gaoYaHighValue = this.getArguments().getString("gaoYa", "120");
            this.gaoYaVaLowValue = this.getArguments().getString("diYa", "120");
            this.tvTitle.setText("\u8212\u5f20\u538b\u9600\u503c\u62a5\u8b66\u8bbe\u7f6e\uff08mmHg\uff09");
        } else {
            this.diYaVaHighValue = this.getArguments().getString("gaoYa", "80");
            this.diYaVaLowValue = this.getArguments().getString("diYa", "80");
            this.tvTitle.setText("\u6536\u7f29\u538b\u9600\u503c\u62a5\u8b66\u8bbe\u7f6e\uff08mmHg\uff09");
        }
    }

    private void initView() {
        int n;
        List wheelList = new ArrayList();
        int n2;
        // Entries are "0" to "299", so each index equals its value and a parsed value serves
        // directly as the selected index, e.g. "120" selects index 120.
        for (int i = 0; i < 300; ++i) {
            wheelList.add("" + i);
        }
        OptionPicker picker = new OptionPicker((Activity) this.mContext, wheelList);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setCycleDisable(false);
        // The upper picker starts at the high field of the pair chosen by type; Integer.parseInt
        // throws NumberFormatException for a non-integer string such as "120.5".
        if (this.type == 0) {
            n2 = Integer.parseInt(this.gaoYaHighValue);
        } else {
            n2 = Integer.parseInt(this.diYaVaHighValue);
        }
        picker.setSelectedIndex(n2);
        picker.setUseWeight(false);
        picker.setTextSize(20);
        picker.setTextColor(Color.parseColor("#1C7AEE"));
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.setOnPickListener(new BloodPressureHighPickerListener(this));
        this.llGaoYaPicker.addView(picker.getContentView());

        // A separate list with the same 300 entries for the lower picker.
        List wheelList2 = new ArrayList();
        for (n = 0; n < 300; ) {
            wheelList2.add("" + n);
            ++n;
        }
        picker = new OptionPicker((Activity) this.mContext, wheelList2);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setCycleDisable(false);
        if (this.type == 0) {
            n2 = Integer.parseInt(this.gaoYaVaLowValue);
        } else {
            n2 = Integer.parseInt(this.diYaVaLowValue);
        }
        picker.setSelectedIndex(n2);
        picker.setUseWeight(false);
        picker.setTextSize(20);
        picker.setTextColor(Color.parseColor("#1C7AEE"));
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.setOnPickListener(new BloodPressureLowPickerListener(this));
        this.llDiYaPicker.addView(picker.getContentView());
    }

    /**
     * Stores the values and the type in the caller's bundle, which is modified in place and must
     * not be null.
     */
    public static BloodPressureDialogFragment newInstance(Bundle bundle, String gaoYa, String diYa, int type) {
        BloodPressureDialogFragment fragment = new BloodPressureDialogFragment();
        bundle.putString("gaoYa", gaoYa);
        bundle.putString("diYa", diYa);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.getDialog().getWindow().requestFeature(1);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.gravity = 81;
        layoutParams.windowAnimations = 2131886082;
        this.getDialog().getWindow().setAttributes(layoutParams);
        View view = layoutInflater.inflate(2131493348, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields set by the binding; a second call throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Full screen width and 40% of the screen height, e.g. a 1920-pixel-high screen gives 768
        // pixels.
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
        int n=view.getId();
        // A confirm click with a callback set validates and reports; any other click falls through
        // to the dismiss.
        if (n != 2131297589 && n == 2131297613 && this.mMeasureThresholdFragmentCallBack != null) {
            if (this.type == 0) {
                // The upper value must be strictly greater: 120 over 120 fails, shows a tip and
                // returns, leaving the dialog open for another choice.
                if (Integer.parseInt(this.gaoYaHighValue) <= Integer.parseInt(this.gaoYaVaLowValue)) {
                    ToastUtils.showFailTip(this.mContext, "\u8bbe\u7f6e\u8303\u56f4\u4e0d\u6b63\u786e");
                    return;
                }
                this.mMeasureThresholdFragmentCallBack.onGoaYaDiYaThreshold(this.gaoYaHighValue, this.gaoYaVaLowValue, this.type);
            } else if (this.type == 1) {
                if (Integer.parseInt(this.diYaVaHighValue) <= Integer.parseInt(this.diYaVaLowValue)) {
                    ToastUtils.showFailTip(this.mContext, "\u8bbe\u7f6e\u8303\u56f4\u4e0d\u6b63\u786e");
                    return;
                }
                this.mMeasureThresholdFragmentCallBack.onGoaYaDiYaThreshold(this.diYaVaHighValue, this.diYaVaLowValue, this.type);
            }
        }
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initData writes to tvTitle, so it needs the views bound in onCreateView, and initView
        // needs the values that initData reads.
        this.initData();
        this.initView();
    }

    public void setMeasureThresholdFragmentCallBack(ThresholdCallback measureThresholdFragmentCallBack) {
        this.mMeasureThresholdFragmentCallBack = measureThresholdFragmentCallBack;
    }

    /**
     * Does nothing for a null manager.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        super.show(fragmentManager, "BloodPressureDialogFragment");
    }
}
