/*
 * Bottom dialog for picking two values on wheels. The values start from the fragment arguments, or
 * "90" when a key is missing, and each wheel's change listener gets this fragment. Order matters:
 * onCreateView binds the views with ButterKnife, and then onViewCreated reads the arguments and
 * only after that builds the wheels into the bound containers. On confirm, the two current strings
 * go to the ThresholdCallback if one was set, and either button then closes the dialog. On each
 * resume, the window is sized to the full screen width and 40% of the screen height.
 */
package com.zendebex.health.activity.enterprise;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendebex.baselib.widget.WheelPicker.picker.SinglePicker;
import com.zendebex.health.R;
import com.zendebex.health.fragment.BaseRxDialogFragment;
import com.zendebex.health.util.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with two wheels, each 20 to 199. The chosen strings are handed to ThresholdCallback
 * on confirm.
 */
public class HeartRateDialogFragment extends BaseRxDialogFragment {

    private static final String TAG = "BloodPressureDialogFragment";

    LinearLayout llGaoPinPicker;
    LinearLayout llDiPinPicker;
    TextView tvCancel;
    TextView tvConfirm;
    /**
     * Current picks as decimal strings. Confirm reports them, and they set each wheel's start
     * index, so they must parse as integers from 20 to 199.
     */
    String gaoPinValue = "90";
    String diPinValue = "90";
    private ThresholdCallback mMeasureThresholdFragmentCallBack;
    private Unbinder unbinder;


    private void initData() {
        // Needs arguments to be set, as newInstance does, and must run before initView.
        gaoPinValue = getArguments().getString("gaoPin", "90");
        diPinValue = getArguments().getString("diPin", "90");
    }

    private void initView() {
        List<String> goaPinDatas = new ArrayList<>();
        // Builds the 180 options "20" to "199"; the bound 200 is excluded.
        for (int i = 20; i < 200; i++) {
            goaPinDatas.add("" + i);
        }
        SinglePicker iGaoPinPicker = new SinglePicker((Activity) mContext, goaPinDatas);
        iGaoPinPicker.setCanLoop(false);
        iGaoPinPicker.setDividerRatio(0.0F);
        iGaoPinPicker.setWeightEnable(false);
        // 选项从 20 开始，选中下标为数值减 20
        iGaoPinPicker.setSelectedIndex(Integer.parseInt(gaoPinValue) - 20);
        iGaoPinPicker.setShadowVisible(false);
        iGaoPinPicker.setTextSize(20);
        iGaoPinPicker.setTextColor(Color.parseColor("#1C7AEE"));
        iGaoPinPicker.setDividerVisible(false);
        iGaoPinPicker.setOffset(2);
        iGaoPinPicker.setWheelPickerChangeListener(new HeartRateHighPickerListener(HeartRateDialogFragment.this));
        llGaoPinPicker.addView(iGaoPinPicker.getContentView());


        List<String> diPinDatas = new ArrayList<>();
        for (int i = 20; i < 200; i++) {
            diPinDatas.add("" + i);
        }
        SinglePicker iDiPinPicker = new SinglePicker((Activity) mContext, diPinDatas);
        iDiPinPicker.setCanLoop(false);
        iDiPinPicker.setDividerRatio(0.0F);
        iDiPinPicker.setWeightEnable(false);
        // Same mapping as the first wheel: the index is the value minus 20.
        iDiPinPicker.setSelectedIndex(Integer.parseInt(diPinValue) - 20);
        iDiPinPicker.setShadowVisible(false);
        iDiPinPicker.setTextSize(20);
        iDiPinPicker.setTextColor(Color.parseColor("#1C7AEE"));
        iDiPinPicker.setDividerVisible(false);
        iDiPinPicker.setOffset(2);
        iDiPinPicker.setWheelPickerChangeListener(new HeartRateLowPickerListener(HeartRateDialogFragment.this));
        llDiPinPicker.addView(iDiPinPicker.getContentView());
    }


    /**
     * Writes both values into the caller's Bundle, which must not be null, and sets it as the
     * arguments; for example newInstance(new Bundle(), "120", "80").
     */
    public static HeartRateDialogFragment newInstance(Bundle args, String gaoPinValue, String diPinValue) {
        HeartRateDialogFragment heartRateDialogFragment = new HeartRateDialogFragment();
        args.putString("gaoPin", gaoPinValue);
        args.putString("diPin", diPinValue);
        heartRateDialogFragment.setArguments(args);
        return heartRateDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is added, which for a
        // DialogFragment happens after onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //设置dialog 在布局中的位置
        wlp.windowAnimations = 2131886082;  // 添加动画
        getDialog().getWindow().setAttributes(wlp);

        View inflate = inflater.inflate(2131493350, container, false);
        // The unbinder is kept so onDestroyView can clear the bound views and click listeners.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super; a second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        if (getDialog().getWindow() != null) {
            // The cast truncates; for example, a 1080×1920 screen gives a 1080×768 window.
            getDialog().getWindow().setLayout(ScreenMetrics.getScreenWidth(mContext), (int) (ScreenMetrics.getScreenHeight(mContext) * 0.4));
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {

    }

    public void onViewClicked(View view) {
        // Cancel reports nothing, and confirm reports the current strings only when a callback has
        // been set.
        switch (view.getId()) {
            case R.id.tv_cancel:

                break;
            case R.id.tv_confirm:
                if (mMeasureThresholdFragmentCallBack != null) {
                    mMeasureThresholdFragmentCallBack.onGoaPinDiPinThreshold(gaoPinValue, diPinValue);
                }
                break;
        }
        // Both buttons, and any other id, end here. Dismissing while allowing state loss avoids an
        // exception if the state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must come before initView, which reads the two values to place the wheels.
        initData();
        initView();
    }

    /**
     * Optional; without it, confirm only closes the dialog.
     */
    public void setMeasureThresholdFragmentCallBack(ThresholdCallback measureThresholdFragmentCallBack) {
        mMeasureThresholdFragmentCallBack = measureThresholdFragmentCallBack;
    }


    public void show(FragmentManager fm) {
        // A null manager is ignored, so nothing is shown.
        if (fm == null) {
            return;
        }
        super.show(fm, TAG);
    }
}
