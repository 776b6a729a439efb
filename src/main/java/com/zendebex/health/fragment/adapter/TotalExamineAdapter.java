/*
 * Binds examination groups with a name, a trimmed creation date and an expandable list of
 * ExamineItem entries. A row tap goes to TotalExamineClickListener, which flips the bean's expand
 * flag and then either asks the outer listener to load data or rebinds the row. When a row is
 * expanded, each bind builds a fresh ExamineItemAdapter, and option taps in it come back through
 * ExamineItemSelectListener as onChildAction with the row position and the option index.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ExamineItem;
import com.zendebex.health.mvp.model.bean.TotalExamineData;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.List;

public class TotalExamineAdapter extends BaseRecyclerAdapter<TotalExamineData, BaseViewHolder> {

    /**
     * Package-private so TotalExamineClickListener and ExamineItemSelectListener can call it; both
     * skip the call when it is null.
     */
    OnTotalExamineListener listener;

    public TotalExamineAdapter() {
        super(R.layout.item_total_examine);
    }

    public interface OnTotalExamineListener {
        void onExpandToggle(int index);

        void onChildAction(int parentIndex, int childIndex);
    }

    public void setOnItemClickListener(OnTotalExamineListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  TotalExamineData item) {
        if (item != null) {
            helper.setText(R.id.group_name, item.getProjectName());
            String uploadTime = item.getCreateDate();
            if (!TextUtils.isEmpty(uploadTime)) {
                // The date is cut at its last '.', if any. An empty date leaves upload_time
                // unchanged.
                if (uploadTime.lastIndexOf(".") >= 0) {
                    uploadTime = uploadTime.substring(0, uploadTime.lastIndexOf("."));
                }
                helper.setText(R.id.upload_time, uploadTime.replace("T", " "));
            }

            // A new listener on each bind ties the tap to the bean this row shows now.
            helper.itemView.setOnClickListener(new TotalExamineClickListener(this, item, helper));

            if (item.isExpand()) {  // 展开，显示项目条目
                // Can be null before the group's data arrives; the nested adapter then gets no
                // items.
                List<ExamineItem> itemList = item.getData();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                ((RecyclerView) helper.getView(R.id.big_data_recycler)).setLayoutManager(linearLayoutManager);

                // A new adapter on each bind means inner options are never shared between recycled
                // rows, at the cost of rebuilding the inner list each time.
                ExamineItemAdapter adapter = new ExamineItemAdapter();
                adapter.setOnItemClickListener(new ExamineItemSelectListener(this, helper));
                ((RecyclerView) helper.getView(R.id.big_data_recycler)).setAdapter(adapter);

                if (itemList != null && !itemList.isEmpty()) {
                    adapter.setItems(itemList);
                }

                // Expanded rows show the background, the list and the operate area with a down
                // arrow; collapsed rows hide all three and show a right arrow, so a recycled row
                // never keeps the other state.
                helper.getView(R.id.mental_state_bg).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.arrow_icon, R.mipmap.icon_arrow_down);
                helper.getView(R.id.big_data_recycler).setVisibility(View.VISIBLE);
                helper.getView(R.id.operate_layout).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.mental_state_bg).setVisibility(View.GONE);
                helper.getView(R.id.big_data_recycler).setVisibility(View.GONE);
                helper.getView(R.id.operate_layout).setVisibility(View.GONE);
                helper.setImageResource(R.id.arrow_icon, R.mipmap.icon_arrow_right);
            }
        }
    }

}
