/*
 * Binds measurement records to a row that has up to three value slots (value, unit, name) on a
 * first line and three more (value, name) below, plus divider lines. Each bind first restores
 * every text and divider view to the state it had when first seen. It then fills the time, device
 * name and icon, and finally fills slots from the record's index list according to its device
 * type. Values flagged abnormal are recolored.
 */
package com.zendebex.health.fragment.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendebex.baselib.util.DateUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.DataIndexBean;
import com.zendebex.health.mvp.model.bean.MeasureDataBean;

import java.util.List;

public class MeasureDataAdapter extends BaseRecyclerAdapter<MeasureDataBean, BaseViewHolder> {
    /**
     * These are all the text views a bind may change; each is reset before filling, or a recycled
     * row would keep the values and colors of the record it showed before.
     */
    private static final int[] TEXT_IDS = {R.id.item_data_time, R.id.device_name,
            R.id.item_data_value1, R.id.item_data_unit1, R.id.item_data_name1,
            R.id.item_data_value2, R.id.item_data_unit2, R.id.item_data_name2,
            R.id.item_data_value3, R.id.item_data_unit3, R.id.item_data_name3,
            R.id.item_data_value1_1, R.id.item_data_name1_1, R.id.item_data_value2_2,
            R.id.item_data_name2_2, R.id.item_data_value3_3, R.id.item_data_name3_3};
    /**
     * These are the divider views a bind may make visible; they go back to their layout visibility
     * for the same reason.
     */
    private static final int[] DIVIDER_IDS = {R.id.item_data_line2, R.id.item_data_line4,
            R.id.item_data_v_line1, R.id.item_data_v_line2, R.id.item_data_v_line3,
            R.id.item_data_v_line4};

    public MeasureDataAdapter() {
        super(R.layout.item_measure_data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MeasureDataBean item) {
        // A null item returns before any view is touched. Otherwise the row is first restored to
        // its layout state, and one with no index entries returns after that.
        if(item == null) {
            return;
        }
        for (int id : TEXT_IDS) {
            resetTextView(holder, id);
        }
        for (int id : DIVIDER_IDS) {
            resetVisibility(holder, id);
        }

        List<DataIndexBean> dataIndexBeans = item.getDataIndex();
        if (dataIndexBeans == null || dataIndexBeans.isEmpty()) {
            return;
        }

        // The measure time is read once; a null or empty time leaves the time view at its reset
        // text.
        final String dataSourceTime = item.getMeasureTime();
        String trackCreateDate = "";
        if (!TextUtils.isEmpty(dataSourceTime)) {
            trackCreateDate = dataSourceTime.replace("T", " ");
            // The T separator becomes a space before DateUtils.toMinuteFromSeconds converts the
            // text; if the result is empty, the reset text stays.
            trackCreateDate = DateUtils.toMinuteFromSeconds(trackCreateDate);
            if (!TextUtils.isEmpty(trackCreateDate)) {
                holder.setText2(R.id.item_data_time, trackCreateDate);
            }
        }

        // The device name is set for every type, so types other than 5003, 5001, 5013 and 5002
        // show only time, name and icon.
        holder.setText2(R.id.device_name, item.getDeviceName());
        // Only the first index entry supplies the icon, and a null first entry loads none.
        DataIndexBean dataIndexBean1 = dataIndexBeans.get(0);
        if (dataIndexBean1 != null) {
            ImageLoaderSingleton.getInstance().load(context, dataIndexBean1.getIcon(), holder.getImageView(R.id.item_data_device_icon));
        }

        // Which value slots are filled depends on the device type
        long deviceType = item.getDeviceType();
        // Type 5003 shows a single slot from the first entry and ignores any further entries.
        if (deviceType == 5003) {
            if (dataIndexBean1 != null) {
                holder.setText2(R.id.item_data_value1, dataIndexBean1.getValue());
                holder.setText2(R.id.item_data_unit1, dataIndexBean1.getUnit());
                // A getIsAbnormal of exactly 1 is the only value that recolors; any other value
                // keeps the color restored by the reset.
                if(dataIndexBean1.getIsAbnormal() == 1){
                    TextView value1Txt = holder.getTextView(R.id.item_data_value1);
                    value1Txt.setTextColor(Color.parseColor("#FB7600"));
                }
                holder.setText2(R.id.item_data_name1, dataIndexBean1.getName());
            }
        } else if (deviceType == 5001) {
            // Type 5001 fills one slot per entry index: index 0 fills the first slot, 1 the second
            // plus divider line2, and 2 the third plus line4. Entries past index 2 are ignored,
            // and a null entry leaves its slot at the reset text.
            for (int i = 0; i < dataIndexBeans.size(); i++) {
                DataIndexBean dataIndexBean = dataIndexBeans.get(i);
                if (dataIndexBean != null) {
                    if (i == 0) {
                        holder.setText2(R.id.item_data_value1, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit1, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value1);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name1, dataIndexBean.getName());
                    } else if (i == 1) {
                        holder.setText2(R.id.item_data_value2, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit2, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value2);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name2, dataIndexBean.getName());
                        // This divider appears only when a second entry exists and is non-null;
                        // for example, a record with two entries shows line2 but not line4.
                        holder.getView(R.id.item_data_line2).setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        holder.setText2(R.id.item_data_value3, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit3, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value3);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name3, dataIndexBean.getName());
                        holder.getView(R.id.item_data_line4).setVisibility(View.VISIBLE);
                    }
                }
            }
        }else if(deviceType == 5013){
            // Type 5013 uses all six slots: indexes 0 to 2 fill the top line as for 5001, and 3 to
            // 5 fill the lower value and name pairs, which have no unit view.
            for (int i = 0; i < dataIndexBeans.size(); i++) {
                DataIndexBean dataIndexBean = dataIndexBeans.get(i);
                if (dataIndexBean != null) {
                    if (i == 0) {
                        holder.setText2(R.id.item_data_value1, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit1, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value1);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name1, dataIndexBean.getName());
                    } else if (i == 1) {
                        holder.setText2(R.id.item_data_value2, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit2, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value2);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name2, dataIndexBean.getName());
                        holder.getView(R.id.item_data_line2).setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        holder.setText2(R.id.item_data_value3, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit3, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value3);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name3, dataIndexBean.getName());
                        holder.getView(R.id.item_data_line4).setVisibility(View.VISIBLE);
                    }else if(i == 3){
                        // Each lower slot turns on its own vertical divider and also v_line4, so
                        // v_line4 shows if any of indexes 3 to 5 is present and non-null.
                        holder.setText2(R.id.item_data_value1_1, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_name1_1, dataIndexBean.getName());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value1_1);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.getView(R.id.item_data_v_line1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_data_v_line4).setVisibility(View.VISIBLE);
                    }else if(i == 4){
                        // A percent sign is appended, so a value of 23 shows as 23%.
                        holder.setText2(R.id.item_data_value2_2, dataIndexBean.getValue() + "%");
                        holder.setText2(R.id.item_data_name2_2, dataIndexBean.getName());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value2_2);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.getView(R.id.item_data_v_line2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_data_v_line4).setVisibility(View.VISIBLE);
                    }else if(i == 5){
                        holder.setText2(R.id.item_data_value3_3, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_name3_3, dataIndexBean.getName());
                        // This slot takes its color from its text instead of getIsAbnormal: the
                        // exact literal compared here gets the abnormal color, and any other
                        // value, null included, gets #1C7AEE.
                        if(!TextUtils.equals(dataIndexBean.getValue(), "异常")){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value3_3);
                            value1Txt.setTextColor(Color.parseColor("#1C7AEE"));
                        }else{
                            TextView value1Txt = holder.getTextView(R.id.item_data_value3_3);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.getView(R.id.item_data_v_line3).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_data_v_line4).setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (deviceType == 5002) {
            // Type 5002 fills only the first two slots, from indexes 0 and 1, and shows line2 for
            // the second; later entries are ignored.
            for (int i = 0; i < dataIndexBeans.size(); i++) {
                DataIndexBean dataIndexBean = dataIndexBeans.get(i);
                if (dataIndexBean != null) {
                    if (i == 0) {
                        holder.setText2(R.id.item_data_value1, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit1, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value1);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name1, dataIndexBean.getName());
                    } else if (i == 1) {
                        holder.setText2(R.id.item_data_value2, dataIndexBean.getValue());
                        holder.setText2(R.id.item_data_unit2, dataIndexBean.getUnit());
                        if(dataIndexBean.getIsAbnormal() == 1){
                            TextView value1Txt = holder.getTextView(R.id.item_data_value2);
                            value1Txt.setTextColor(Color.parseColor("#FB7600"));
                        }
                        holder.setText2(R.id.item_data_name2, dataIndexBean.getName());
                        holder.getView(R.id.item_data_line2).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Restores a text view to the text and color it had the first time this method saw it. On that
     * first call the view still holds its layout values, which are saved as a two-element array:
     * index 0 is the text as a String, index 1 the ColorStateList.
     */
    private void resetTextView(BaseViewHolder holder, int viewId) {
        TextView textView = holder.getTextView(viewId);
        // R.id.item_data_value1 serves here only as the tag key, for every text view, and must not
        // clash with any other tag stored on these views under the same key.
        Object[] initial = (Object[]) textView.getTag(R.id.item_data_value1);
        if (initial == null) {
            // This must run before any bind changes the view, or a bound value would be captured
            // as the default; the reset loop at the top of bindItem runs it first on a row's first
            // bind.
            initial = new Object[]{textView.getText().toString(), textView.getTextColors()};
            textView.setTag(R.id.item_data_value1, initial);
        }
        // Restoring the color matters because the abnormal branches only ever set a color and
        // never clear it.
        textView.setText((CharSequence) initial[0]);
        textView.setTextColor((ColorStateList) initial[1]);
    }

    /**
     * Restores a view to the visibility it had at this method's first call for it, stored as a
     * boxed Integer under the R.id.item_data_line2 tag key. For example, a divider that is GONE in
     * the layout goes back to GONE after a bind made it VISIBLE.
     */
    private void resetVisibility(BaseViewHolder holder, int viewId) {
        View view = holder.getView(viewId);
        Object initial = view.getTag(R.id.item_data_line2);
        if (initial == null) {
            initial = view.getVisibility();
            view.setTag(R.id.item_data_line2, initial);
        }
        view.setVisibility((Integer) initial);
    }

}
