package com.zendebex.baselib.widget.pickerview.listener;

import android.view.View;

/**
 * 条件选择回调
 * <p>
 * Told the indexes confirmed on the three wheels of an
 * {@link com.zendebex.baselib.widget.pickerview.view.OptionsPickerView} (0 for a wheel not in use),
 * with the view it was shown for (null when shown for none).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
