/*
 * Shows the more-device-measurement screen as a three-column grid of measurement types, where a
 * tap opens the matching measuring screen. onViewCreated sets the title, layout manager, divider
 * and adapter. It also registers a MoreMeasureItemClickListener that calls back into goToActivity
 * with the tapped position. rvMeasure is dereferenced there, so the view binding must have filled
 * it first.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.activity.measure.adapter.MeasureTypeAdapter;
import com.zendebex.health.recycler.ItemDivider;
import com.zendebex.health.util.SessionUtils;

public class MoreMeasureActivity extends BaseActivity {

    /**
     * Filled by MoreMeasureActivity_ViewBinding from the view with id rv_measure.
     */
    RecyclerView rvMeasure;

    /**
     * 跳转到相应测量界面
     *
     * @param position 列表中位置
     */
    final void goToActivity(int position) {
        // Each of positions 0 to 4 and 6 opens its own screen; for example, position 2 opens
        // MeasureBloodGlucoseTimeActivity. Position 5 and any other value fall to default and open
        // nothing.
        switch (position) {
            case 0:// 测量血压
                MeasureBloodPressureActivity.start(this);
                break;
            case 1:// 量体重
                MeasureWeightActivity.start(this);
                break;
            case 2:// 测血糖
                MeasureBloodGlucoseTimeActivity.start(this);
                break;
            case 3://测尿量
                MeasureUrinaryVolumeActivity.start(this);
                break;
            case 4:// 测体温
                MeasureBodyTemperatureActivity.start(this);
                break;
            case 6:// 测血氧饱和度
                MeasureBloodOxygenActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * 启动Activity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        // A plain explicit intent with no extras, started from the caller's context.
        Intent intent = new Intent(context, MoreMeasureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        // Delegates to the shared session check, which logs the user out when the token has
        // expired.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_measure_more;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView(getString(R.string.text_more_device_measure));
        // The right side of the title bar gets the text_empty string resource.
        titleBar.setTitleBarRightView(getString(R.string.text_empty));

        // 列表设置
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvMeasure.setLayoutManager(manager);
        MeasureTypeAdapter adapter = new MeasureTypeAdapter();
        ItemDivider.Builder builder = new ItemDivider.Builder();
        // The divider colour is parsed from a hex string, its size is 2, and it is drawn after the
        // last item as well.
        builder.setColor2(Color.parseColor("#C0C0C0"));
        builder.setSize(2);
        builder.setShowLastDivider(true);
        rvMeasure.addItemDecoration(builder.build());
        // The listener is set on the adapter before the adapter is attached to the list.
        adapter.setOnItemClickListener(new MoreMeasureItemClickListener(this));
        rvMeasure.setAdapter(adapter);
    }
}
