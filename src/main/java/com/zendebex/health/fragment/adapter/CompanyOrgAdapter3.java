/*
 * Renders a company organization tree as nested recycler views. Each org row shows its name and
 * user name, hosts a list of its employees, and builds a child adapter of the same type for its
 * sub-departments. Employee taps at any depth travel upward through forwarder objects to the
 * listener set on the top adapter. The expanded flag a parent sets on a child adapter decides only
 * the row's left indent, and tapping the header toggles the department and employee lists.
 */
package com.zendebex.health.fragment.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.List;

public class CompanyOrgAdapter3 extends BaseRecyclerAdapter<CompanyOrgBean, BaseViewHolder> {

    /**
     * Package-visible so the forwarder classes can read it when an event arrives; while it is
     * null, events are dropped.
     */
    EmployeeSelectionListener listener;
    /**
     * A parent sets this to true on a child adapter whose item has sub-departments, and it is read
     * only to choose the indentation.
     */
    private boolean expanded = false;

    public void setOnItemClickListener(EmployeeSelectionListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public CompanyOrgAdapter3() {
        super(R.layout.app_layout_company_info_header);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, CompanyOrgBean item) {
        if (item != null) {
            helper.setText(R.id.tvCompanyName, item.getOrgName());
            helper.setText(R.id.tvCompanyIntroduce, item.getOrgUserName());
            // Every bind resets the row to its collapsed look: plus icon, employees shown,
            // departments hidden.
            helper.setImageResource(R.id.ivOrgExpand, R.mipmap.ic_plus);
            helper.getView(R.id.rvEmployee).setVisibility(View.VISIBLE);
            helper.getView(R.id.rvDepartment).setVisibility(View.GONE);
            helper.getView(R.id.llOrgDetail).setOnClickListener(v -> {
                // The department list's visibility serves as the toggle state, so no field tracks
                // it. Collapsing also hides the employees, whereas a fresh bind leaves them
                // visible.
                if (helper.getView(R.id.rvDepartment).getVisibility() == View.GONE) {
                    helper.setImageResource(R.id.ivOrgExpand, R.mipmap.ic_subtract);
                    helper.getView(R.id.rvEmployee).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rvDepartment).setVisibility(View.VISIBLE);
                } else {
                    helper.setImageResource(R.id.ivOrgExpand, R.mipmap.ic_plus);
                    helper.getView(R.id.rvEmployee).setVisibility(View.GONE);
                    helper.getView(R.id.rvDepartment).setVisibility(View.GONE);
                }
            });
            // 子部门列表
            CompanyOrgAdapter3 departmentAdapter = new CompanyOrgAdapter3();
            // The child adapter and its layout manager are rebuilt on every bind, so any nested
            // state is discarded when the row rebinds.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            RecyclerView rvDepartment = (RecyclerView) helper.getView(R.id.rvDepartment);
            rvDepartment.setLayoutManager(layoutManager);
            rvDepartment.setAdapter(departmentAdapter);
            List<CompanyOrgBean> subs = item.getSubs();
            if (subs != null && !subs.isEmpty()) {
                // With no sub-departments, the child adapter gets no items and stays unindented.
                departmentAdapter.setExpanded(true);
                departmentAdapter.setItems(subs);
                // 监听子部门的点击事件
                departmentAdapter.setOnItemClickListener(new OrgListenerForwarder(this));
            } else {
                departmentAdapter.setExpanded(false);
            }
            // The indent is 60dp for level 3, 40dp for any other level, and 0 when not expanded. A
            // top-level adapter keeps 0 unless setExpanded(true) is called on it.
            if (expanded) {
                if (item.getLevel() == 3) {
                    helper.getView(R.id.llCompanyDepart).setPadding(DensityUtil.dpToPx(60.0F), 0, 0, 0);
                } else {
                    helper.getView(R.id.llCompanyDepart).setPadding(DensityUtil.dpToPx(40.0F), 0, 0, 0);
                }
            } else {
                helper.getView(R.id.llCompanyDepart).setPadding(0, 0, 0, 0);
            }
            RecyclerView rvEmployee = (RecyclerView) helper.getView(R.id.rvEmployee);
            rvEmployee.setLayoutManager(new LinearLayoutManager(context));
            CompanyEmployeeAdapter2 companyEmployeeAdapter = new CompanyEmployeeAdapter2();
            // Employee clicks and long clicks reach this adapter's listener through the forwarder,
            // which looks it up at event time, so a listener set later still receives them.
            companyEmployeeAdapter.setOnItemClickListener(new EmployeeListenerForwarder(this));
            rvEmployee.setAdapter(companyEmployeeAdapter);
            List<CompanyEmployeeBean> companyEmployeeList = item.getCompanyEmployeeList();
            // With no employees, setItems is not called and the new adapter stays empty.
            if (companyEmployeeList != null && !companyEmployeeList.isEmpty()) {
                companyEmployeeAdapter.setItems(companyEmployeeList);
            }
        }
    }

    /**
     * Callback for the consumer of the outermost adapter, reached through the forwarders when an
     * employee row is clicked or long-clicked.
     */
    public interface EmployeeSelectionListener {
        void onEmployeeSelected(CompanyEmployeeBean employeeBean);

        void onEmployeeRemoved(CompanyEmployeeBean employeeBean);
    }
}
