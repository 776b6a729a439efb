/*
 * Binds project data rows with hospital, group, upload and measure times and doctor, plus an
 * expandable detail list inside each row. A row tap goes to ProjectDataExpandListener. When the
 * bean is expanded, expandMode picks the detail layout: mode 0 uses a two-column grid with two
 * named entries pulled out into their own text views, and modes 1, 2 and 3 use a single-column
 * list through ProjectDataAdapter3. For -1 or any other value the switch sets up nothing. A
 * separate control in each row is wired to ProjectDataGroupClickListener and hidden in mode 0.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.mvp.model.bean.ProjectDataDetailBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProjectDataAdapter extends BaseRecyclerAdapter<ProjectDataBean, BaseViewHolder> {

    /**
     * Package-private so the click listener classes in this package can reach it.
     */
    OnProjectActionListener listener;
    /**
     * Starts at -1, which matches no case in the switch; it is read on every bind.
     */
    private int expandMode = -1;

    public ProjectDataAdapter() {
        super(R.layout.item_project_data);
    }

    public interface OnProjectActionListener {
        void onExpand(int index);

        void onDetail(int index);
    }

    public void setOnItemClickListener(OnProjectActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify, so rows already on screen keep their old layout until they are rebound.
     */
    public void setExpandMode(int mode) {
        this.expandMode = mode;
    }

    @Override
    protected void bindItem( BaseViewHolder helper,  ProjectDataBean item) {
        if (item != null) {
            helper.setText(R.id.project_name, item.getHospitalName());
            helper.setText(R.id.group_name, item.getGroupKeyName());
            String uploadTime = item.getUpdateTime();
            if (!TextUtils.isEmpty(uploadTime)) {
                // Anything from the last '.' is dropped; a value without one is kept whole.
                // For example, "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd HH:mm:ss".
                if (uploadTime.lastIndexOf(".") >= 0) {
                    uploadTime = uploadTime.substring(0, uploadTime.lastIndexOf("."));
                }
                helper.setText(R.id.upload_time, uploadTime.replace("T", " "));
            }
            if (!TextUtils.isEmpty(item.getMeasureTime())) {
                // Unlike the upload time, nothing after a dot is cut here; only T is swapped for a
                // space. An empty measure time leaves the view's text unchanged.
                helper.setText(R.id.measure_time, item.getMeasureTime().replace("T", " "));
            }
            helper.setText(R.id.doctor_name, item.getDoctorName());

            // A new listener on each bind ties the tap to the bean this row shows now.
            helper.itemView.setOnClickListener(new ProjectDataExpandListener(this, item, helper));

            if (item.isExpand()) {
                // In mode 0 this list is copied before entries are removed; modes 1 to 3 pass the
                // bean's own list on unchanged.
                List<ProjectDataDetailBean> detailList = item.getExamineList();
                switch (expandMode) {
                    case 0:  // 精神状态 + 备注文本向下展示
                        // A new layout manager and adapter are made on each bind, so the nested
                        // list never keeps state from the bean a recycled row showed before.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(helper.itemView.getContext(), 2);   // 2列
                        ((RecyclerView) helper.getView(R.id.big_data_recycler)).setLayoutManager(gridLayoutManager);

                        BaseRecyclerAdapter<ProjectDataDetailBean, BaseViewHolder> adapter = new ProjectDataDetailAdapter();
                        ((RecyclerView) helper.getView(R.id.big_data_recycler)).setAdapter(adapter);

                        // Both stay null when the list is null or empty or neither name is found,
                        // and their layouts are then hidden below.
                        ProjectDataDetailBean stateItem = null, remarkItem = null;
                        if (detailList != null && !detailList.isEmpty()) {
                            // Iterator.remove allows entries to be dropped during the walk;
                            // list.remove inside a for-each would throw
                            // ConcurrentModificationException. The two matched entries are taken
                            // out of a copy of the list from getExamineList, so the grid shows
                            // only the rest.
                            detailList = new ArrayList<>(detailList);
                            for (Iterator<ProjectDataDetailBean> iterator = detailList.iterator(); iterator.hasNext(); ) {
                                ProjectDataDetailBean bean = iterator.next();
                                if (bean != null) {
                                    // Matching is exact text equality; a null key name matches
                                    // neither string.
                                    if (TextUtils.equals(bean.getKeyName(), "精神状态")) {
                                        iterator.remove();
                                        stateItem = bean;
                                    }
                                    // Both checks run for every bean, but one key name can equal
                                    // only one of the two strings, so iterator.remove runs at most
                                    // once per entry.
                                    if (TextUtils.equals(bean.getKeyName(), "其他所见及备注")) {  // 体征的备注
                                        iterator.remove();
                                        remarkItem = bean;
                                    }
                                }
                            }

                            // When the list is null or empty, the new adapter gets no items and
                            // the grid stays empty.
                            adapter.setItems(detailList);
                        }

                        // Mode 0 hides this background, while modes 1, 2 and 3 show it.
                        helper.getView(R.id.mental_state_bg).setVisibility(View.GONE);
                        if (stateItem != null) {
                            helper.setText(R.id.mental_state_tv, stateItem.getDataValue());
                            helper.getView(R.id.mental_state_layout).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.mental_state_layout).setVisibility(View.GONE);
                        }
                        if (remarkItem != null) {
                            helper.setText(R.id.sign_remark_tv, remarkItem.getDataValue());
                            helper.getView(R.id.sign_remark_layout).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.sign_remark_layout).setVisibility(View.GONE);
                        }

                        break;
                    // Modes 1 and 3 share this branch; mode 2 does the same steps in its own
                    // branch.
                    case 1:
                    case 3:
                        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(helper.itemView.getContext());
                        ((RecyclerView) helper.getView(R.id.big_data_recycler)).setLayoutManager(linearLayoutManager0);

                        BaseRecyclerAdapter<ProjectDataDetailBean, BaseViewHolder> adapter4 = new ProjectDataAdapter3();
                        ((RecyclerView) helper.getView(R.id.big_data_recycler)).setAdapter(adapter4);
                        if (detailList != null && !detailList.isEmpty()) {
                            adapter4.setItems(detailList);
                        }
                        helper.getView(R.id.mental_state_bg).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext());
                        ((RecyclerView) helper.getView(R.id.big_data_recycler)).setLayoutManager(linearLayoutManager);

                        BaseRecyclerAdapter<ProjectDataDetailBean, BaseViewHolder> adapter3 = new ProjectDataAdapter3();
                        ((RecyclerView) helper.getView(R.id.big_data_recycler)).setAdapter(adapter3);
                        if (detailList != null && !detailList.isEmpty()) {
                            adapter3.setItems(detailList);
                        }
                        helper.getView(R.id.mental_state_bg).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // A down arrow marks the expanded state and a right arrow the collapsed one.
                helper.setImageResource(R.id.arrow_icon, R.mipmap.icon_arrow_down);
                helper.getView(R.id.big_data_recycler).setVisibility(View.VISIBLE);
                helper.getView(R.id.operate_layout).setVisibility(View.VISIBLE);
            } else {
                // Collapsed rows hide all detail views, so a row recycled from an expanded one
                // shows none of its old content.
                helper.getView(R.id.mental_state_bg).setVisibility(View.GONE);
                helper.getView(R.id.big_data_recycler).setVisibility(View.GONE);
                helper.getView(R.id.operate_layout).setVisibility(View.GONE);
                helper.setImageResource(R.id.arrow_icon, R.mipmap.icon_arrow_right);
            }

            // The listener is attached in every mode; only the control's visibility depends on the
            // mode.
            helper.getView(R.id.intentional_project_select_ll).setOnClickListener(new ProjectDataGroupClickListener(this, helper));

            if (expandMode == 0) {
                helper.getView(R.id.intentional_project_select_ll).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.intentional_project_select_ll).setVisibility(View.VISIBLE);
            }
        }
    }

}
