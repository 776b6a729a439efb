/*
 * Binds clinical report rows: hospital and group names, report time shortened to seconds, sampling
 * time, doctor, specimen type, and the image and diagnosis descriptions. The row view and one
 * sub-view get click helpers built with this adapter and the holder. The selected position, report
 * type and ProjectDataListener are set from outside through their setters.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;

import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.ProjectDataBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

/**
 * 临床检验报告
 */
public class ProjectDataAdapter2 extends BaseRecyclerAdapter<ProjectDataBean, BaseViewHolder> {

    public ProjectDataAdapter2() {
        super(R.layout.item_project_data3);
    }

    /**
     * -1 means no row is selected, since adapter positions start at 0.
     */
    private int selectedPosition = -1; // 当前选中的item下标

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Set through setOnItemClickListener and null until then.
     */
    ProjectDataListener listener10;

    /**
     * 报告类型 (the screen's report kind; the imaging history sets 2)
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(ProjectDataListener listener) {
        this.listener10 = listener;
    }

    /**
     * Callback through which the owner learns which report position was chosen.
     */
    public interface ProjectDataListener {
        /**
         * 选中项目下标
         * @param position
         */
        void onPositionSelected(int position);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ProjectDataBean item) {
        // A null item leaves the recycled row with its earlier content.
        if (item != null) {
            // 机构名称
            holder.setText2(R.id.item_hospital_name, item.getHospitalName());

            // 组套名称
            holder.setText2(R.id.item_project_name, item.getGroupKeyName());

            // 报告时间
            String updateTime = item.getUpdateTime();
            // The fractional seconds after the last '.' are dropped, and the 'T' separator becomes
            // a space. For example, a time part "T08:15:00.250" ends up as " 08:15:00". A dot at
            // index 0 is not cut, which would otherwise leave an empty string.
            if (!TextUtils.isEmpty(updateTime)) {
                int index = updateTime.lastIndexOf(".");
                if (index > 0) {
                    updateTime = updateTime.substring(0, index);
                }
                holder.setText2(R.id.item_update_time, updateTime.replace("T", " "));
            }

            // 采样时间
            String measureTime = item.getMeasureTime();
            // The sampling time keeps any fractional part. Only its 'T' separator is replaced.
            if (!TextUtils.isEmpty(measureTime)) {
                holder.setText2(2131297662, measureTime.replace("T", " "));
            }

            // 报告人
            holder.setText2(R.id.item_doctor_name, item.getDoctorName());

            // Both click helpers receive the holder, so they can act on this row's views when
            // clicked.
            holder.getView(2131297712).setOnClickListener(new SubItemClickListener(this, holder)); // 点击
            holder.itemView.setOnClickListener(new ToggleVisibilityListener(this, holder));

            // 标本类型
            holder.setText2(R.id.item_sample_type, item.getSpecimenName());

            // 图像描述
            holder.setText2(R.id.item_image_description, item.getImageDescription());

            // 诊断描述
            holder.setText2(R.id.item_diagnosis_description, item.getDiagnosisDescription());
        }
    }
}
