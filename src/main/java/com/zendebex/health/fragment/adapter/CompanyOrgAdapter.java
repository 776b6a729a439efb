/*
 * Binds organisation rows as a tree. Each row shows its name and head counts, nests a fresh
 * CompanyOrgAdapter for its sub-organisations, and holds a pull-to-refresh list of out-of-range
 * employees. Child adapters report through SubOrgListener, which either toggles a child's employee
 * list or forwards the click. It also forwards page requests to this adapter's listener8. Paging
 * state lives on each CompanyOrgBean: the refresh listener restarts at page 1 and the load-more
 * listener advances it.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;

import java.util.List;

public class CompanyOrgAdapter extends BaseRecyclerAdapter<CompanyOrgBean, BaseViewHolder> {
    /**
     * Shared by every row; shows or hides all nested sub-organisation lists at once.
     */
    private boolean expanded;

    public interface OrgActionListener {
        void onOrgClick(String orgId, CompanyOrgBean bean);

        void loadPage(CompanyOrgBean bean, int page, String orgId);
    }

    /**
     * Receives title clicks and page requests; in a nested adapter this is the SubOrgListener set
     * by the parent row.
     */
    OrgActionListener listener8;

    public CompanyOrgAdapter() {
        super(R.layout.item_company_org);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOnItemClickListener(OrgActionListener listener) {
        this.listener8 = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Rebinds every row so the new state reaches each nested list.
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CompanyOrgBean bean) {
        if (bean != null) {
            holder.setText2(R.id.company_org_item_title_tv, bean.getOrgName());
            if (!TextUtils.isEmpty(bean.getPeopleTotal())) {
                // A peopleTotal of "12" shows 总人数:12人. An empty or null count clears the text so a
                // recycled row does not keep old numbers.
                holder.setText2(R.id.company_org_item_count_tv, "总人数:" + bean.getPeopleTotal() + "人");
            } else {
                holder.setText2(R.id.company_org_item_count_tv, "");
            }
            if (!TextUtils.isEmpty(bean.getPeopleNormal())) {
                holder.setText2(R.id.company_org_item_count_normal_tv, "正常人数:" + bean.getPeopleNormal() + "人");
            } else {
                holder.setText2(R.id.company_org_item_count_normal_tv, "");
            }
            if (!TextUtils.isEmpty(bean.getPeopleAbnormal())) {
                holder.setText2(R.id.company_org_item_count_abnormal_tv, "异常人数:" + bean.getPeopleAbnormal() + "人");
            } else {
                holder.setText2(R.id.company_org_item_count_abnormal_tv, "");
            }

            // A new child adapter and layout manager are made on every bind, so nested lists keep
            // no adapter state between binds. The child's expanded stays false, so grandchild
            // lists are hidden.
            CompanyOrgAdapter adapter = new CompanyOrgAdapter();
            adapter.setOnItemClickListener(new SubOrgListener(this, adapter));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_org_rc);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            List<CompanyOrgBean> items = bean.getSubs();
            // With no subs, the child adapter keeps its empty list.
            if (items != null && !items.isEmpty()) {
                adapter.setItems(items);
            }

            if (expanded) {
                // 展开时显示
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // 折叠时默认隐藏
                recyclerView.setVisibility(View.GONE);
            }

            holder.getView(R.id.company_org_item_title_tv).setOnClickListener(new CompanyOrgClickListener(this, bean));


            //创建下拉刷新和上拉加载
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) holder.getView(R.id.man_lv_refresh_layout);
            refreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind));
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            refreshLayout.setRefreshFooter(classicsFooter);
            // Pull-down goes to OrgLoadMoreListener, which restarts at page 1; pull-up goes to
            // OrgRefreshLayoutListener, which moves to the next page.
            refreshLayout.setOnRefreshListener(new OrgLoadMoreListener(this, bean));
            refreshLayout.setOnLoadMoreListener(new OrgRefreshLayoutListener(this, refreshLayout, bean));

            RecyclerView manLvRecyclerView = (RecyclerView) holder.getView(R.id.man_lv_recycler);
            // Lets the inner list scroll inside the outer one until the bean reports no more data.
            manLvRecyclerView.setOnTouchListener(new OrgTouchListener(this, bean));

            List<MonentEmployeeBean> outRangeUsers = bean.getOutRangeUsers();
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
            manLvRecyclerView.setLayoutManager(layoutManager1);
            BaseRecyclerAdapter<MonentEmployeeBean, BaseViewHolder> outAdapter = new MomentEmployeeAdapter();
            manLvRecyclerView.setAdapter(outAdapter);
            outAdapter.setItems(outRangeUsers);

            // SubOrgListener toggles isShowOutRangeUsers, and the change takes effect here when
            // the child adapter rebinds.
            if (bean.isShowOutRangeUsers()) {
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
