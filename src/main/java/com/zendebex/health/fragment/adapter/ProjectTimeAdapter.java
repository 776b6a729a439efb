/*
 * Binds a short project row with the group name and a trimmed upload time, plus a tap target wired
 * to ExamineItemClickListener with this adapter and the row's holder. The listener field is
 * package-private so classes in this package can read it.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

public class ProjectTimeAdapter extends BaseRecyclerAdapter<ProjectDataBean, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener and read by the click class in this package.
     */
    OnProjectPositionClickListener listener;

    public ProjectTimeAdapter() {
        super(R.layout.item_project_time);
    }


    public interface OnProjectPositionClickListener {
        void onItemClick(int index);
    }

    public void setOnItemClickListener(OnProjectPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  ProjectDataBean item) {
        if (item != null) {
            helper.setText(R.id.group_name, item.getGroupKeyName());
            String uploadTime = item.getUpdateTime();
            if (!TextUtils.isEmpty(uploadTime)) {
                // Anything from the last '.' on is dropped, if present. An empty time hides chat_time
                // so a recycled row shows no stale text.
                int dot = uploadTime.lastIndexOf(".");
                // For "08:15:30.250" the cut gives "08:15:30"; replace then swaps every T in the
                // string, not only the first.
                if (dot >= 0) {
                    uploadTime = uploadTime.substring(0, dot);
                }
                helper.setText(R.id.chat_time, uploadTime.replace("T", " "));
                helper.getView(R.id.chat_time).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.chat_time).setVisibility(View.GONE);
            }
            // A new listener on each bind uses the holder given here, so the tap can use the row's
            // current position.
            helper.getView(R.id.intentional_project_select_ll).setOnClickListener(new ExamineItemClickListener(this, helper));
        }
    }

}
