/*
 * Opens one of six examination report screens when an item of the health trends examination list
 * is tapped, choosing the screen by the item's position. The activity is both the launching
 * context and the source of mFriendUserID, which is read at tap time, so every report screen opens
 * for whatever user id the activity holds then.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.health.activity.examination.blood.BloodExaminationReportActivity;
import com.zendebex.health.activity.examination.normal.NormalExaminationReportActivity;
import com.zendebex.health.activity.examination.other.OtherExaminationReportActivity;
import com.zendebex.health.activity.examination.past.PastExaminationReportActivity;
import com.zendebex.health.activity.examination.radiographic.RadioGraphicExaminationReportActivity;
import com.zendebex.health.activity.examination.total.TotalExaminationReportActivity;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

/**
 * @Description: 健康趋势体检单项点击事件
 */
class HealthTrendsExaminationItemClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final HealthTrendsActivity activity;

    HealthTrendsExaminationItemClickListener(HealthTrendsActivity activity) {
        this.activity = activity;
    }

    /**
     * Positions 0 to 5 map one to one onto report screens in list order; for example, position 2
     * opens RadioGraphicExaminationReportActivity. Any other position matches no case and does
     * nothing, so the list's order must stay in step with these cases.
     */
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // 通用体检单
                NormalExaminationReportActivity.start(activity, activity.mFriendUserID);
                break;
            case 1:
                // 生化检验体检单
                BloodExaminationReportActivity.start(activity, activity.mFriendUserID);
                break;
            case 2:
                // 影像检查报告单
                RadioGraphicExaminationReportActivity.start(activity, activity.mFriendUserID);
                break;
            case 3:
                // 其他报告
                OtherExaminationReportActivity.start(activity, activity.mFriendUserID);
                break;
            case 4:
                // 既往报告
                PastExaminationReportActivity.start(activity, activity.mFriendUserID);
                break;
            case 5:
                // 综合体检报告
                TotalExaminationReportActivity.start(activity, activity.mFriendUserID);
                break;
        }
    }

    /**
     * Long presses on examination items are ignored.
     */
    @Override
    public void onItemLongClick(int position) {

    }
}
