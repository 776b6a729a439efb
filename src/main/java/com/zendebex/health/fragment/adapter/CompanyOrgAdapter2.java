/*
 * Renders an organization tree as nested rows, each showing an org name and user name. Each bind
 * creates a fresh CompanyOrgAdapter2 for the org's sub-orgs in an inner RecyclerView, so the same
 * binding repeats level by level down the tree. A toggle button expands or collapses the sub-org
 * list and, when showEmployees is on, a second inner list of the org's employees. Flags set before
 * binding choose edit mode, swipe menus and add/edit inputs per row; only setEditMode triggers a
 * rebind itself. Taps, deletes, employee actions and edits in the name and phone fields go through
 * helper listener classes that receive this adapter, whose listener12 holds the caller's
 * OrgActionListener.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.DensityUtil;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.view.SlidingMenu;

import java.util.Iterator;
import java.util.List;

public class CompanyOrgAdapter2 extends BaseRecyclerAdapter<CompanyOrgBean, BaseViewHolder> {
    /**
     * Package-private so the helper listener classes in this package can read it, and handed to
     * each nested sub-org adapter that has rows, so one listener serves every populated level of
     * the tree.
     */
    OrgActionListener listener12;

    public interface OrgActionListener {

        void onSearchChanged(String firstText, String lastText);
        void onOrgClick(CompanyOrgBean orgBean);

        void onOrgEdit(CompanyOrgBean orgBean);

        void onEmployeeClick(CompanyEmployeeBean employeeBean);

        void onEmployeeEdit(CompanyEmployeeBean employeeBean);

        void onOrgPositionClick(CompanyOrgBean orgBean, int position);

        void onEmployeeDelete(CompanyEmployeeBean employeeBean);
    }


    private boolean showActions = false;
    private boolean showEmployees=false;
    private boolean editMode = false;
    private boolean expandAll = false;
    private boolean autoExpand = false;
    private SlidingMenu swipeMenu;
    private SlidingMenu openMenu;

    public CompanyOrgAdapter2() {
        super(R.layout.item_company_org);
    }

    public void setSwipeMenu(SlidingMenu swipeMenu) {

        this.swipeMenu = swipeMenu;
    }

    /**
     * Closes the recorded open swipe menu and forgets it; if that menu is already closed, the
     * reference is left as it is.
     */
    public void closeOpenMenu() {
        if (openMenu != null && openMenu.isOpen()) {
            openMenu.closeMenu();
            openMenu = null;
        }
    }

    public SlidingMenu getSwipeMenu() {
        return swipeMenu;
    }

    public void setShowEmployees(boolean isShow){
        this.showEmployees = isShow;
    }

    public void setOpenMenu(SlidingMenu openMenu) {
        this.openMenu = openMenu;
    }

    public void setEditMode(boolean editMode) {
        // Only this adapter's rows are rebound; nested sub-org adapters are created fresh at each
        // bind with editMode false.
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    public void setShowActions(boolean showActions) {
        // Takes effect at the next bind; nested adapters get it from whether their own org has
        // sub-orgs rather than from this flag.
        this.showActions = showActions;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CompanyOrgBean item) {
        if (item != null) {
            holder.setText2(R.id.tv_org_name,item.getOrgName());
            holder.setText2(R.id.org_user_name,item.getOrgUserName());
            // The toggle listener is attached before the edit-mode block below, which depends on
            // it by calling performClick to expand a collapsed row.
            holder.getView(R.id.btn_toggle).setOnClickListener(view -> {
                // Expansion state lives only in the inner lists' visibility, so the arrow icon and
                // both lists are switched together here.
                if (holder.getView(R.id.rv_org_sublevel).getVisibility() == View.GONE) {
                    holder.setImageResource2(R.id.org_expand_btn, R.mipmap.up_gray);
                    holder.getView(R.id.rv_org_sublevel).setVisibility(View.VISIBLE);
                    // Expanding reveals employees only when showEmployees is on, while collapsing
                    // always hides both inner lists.
                    if(showEmployees){
                        holder.getView(R.id.rv_org_employee).setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.setImageResource2(R.id.org_expand_btn, R.mipmap.down_gray);
                    holder.getView(R.id.rv_org_sublevel).setVisibility(View.GONE);
                    holder.getView(R.id.rv_org_employee).setVisibility(View.GONE);
                }

            });
            // In edit mode a collapsed row is expanded by simulating a toggle tap, and the
            // position button and action buttons appear; outside edit mode they are hidden and the
            // expand arrow is shown.
            if (editMode){
                if(holder.getView(R.id.rv_org_sublevel).getVisibility() == View.GONE){
                    holder.getView(R.id.btn_toggle).performClick();
                }
                holder.getView(R.id.btn_item_position).setVisibility(View.VISIBLE);
                holder.getView(R.id.org_button_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_item_position).setOnClickListener(new CompanyOrgClickListener2(this,holder,item));
            }else{
                holder.getImageView(R.id.org_expand_btn).setVisibility(View.VISIBLE);
                holder.getView(R.id.org_button_layout).setVisibility(View.GONE);
                holder.getView(R.id.btn_item_position).setVisibility(View.GONE);
            }
            if (showActions) {
                // Level 3 rows get a 60dp left indent and no swipe menu, while other levels get
                // 40dp. Level 2 rows enable swiping only when employees are hidden. Add and edit
                // rows then switch swiping off again, because these checks run in order and the
                // last one applied wins.
                if(item.getLevel()==3){
                    holder.getView(R.id.multi_menu).setPadding(DensityUtil.dp2px(60.0F),0,0,0);
                    ((SlidingMenu)holder.getView(R.id.swipe_item_menu)).setSwipeItemMenuEnabled(false);
                }else{
                    holder.getView(R.id.multi_menu).setPadding(DensityUtil.dp2px(40.0F),0,0,0);
                }
                if(item.getLevel()==2&&!showEmployees){
                    ((SlidingMenu)holder.getView(R.id.swipe_item_menu)).setSwipeItemMenuEnabled(true);
                }
                if(item.isAdd()){
                    ((SlidingMenu)holder.getView(R.id.swipe_item_menu)).setSwipeItemMenuEnabled(false);
                    // A row being added that has no org ID yet hides the arrow and both labels and
                    // shows the name and phone inputs in their place.
                    if(TextUtils.isEmpty(item.getOrgID())){
                        holder.getImageView(R.id.org_expand_btn).setVisibility(View.GONE);
                        holder.getView(R.id.et_name).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_edit_phone).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_org_name).setVisibility(View.GONE);
                        holder.getView(R.id.org_user_name).setVisibility(View.GONE);
                    }
                } else if (item.isEdit()) {
                    ((SlidingMenu)holder.getView(R.id.swipe_item_menu)).setSwipeItemMenuEnabled(false);
                    // A row in edit state swaps only the org name label for the name input; the
                    // user name label stays and the phone input is hidden.
                    holder.getImageView(R.id.org_expand_btn).setVisibility(View.VISIBLE);
                    holder.getView(R.id.et_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_edit_phone).setVisibility(View.GONE);
                    holder.getView(R.id.tv_org_name).setVisibility(View.GONE);
                    holder.getView(R.id.org_user_name).setVisibility(View.VISIBLE);
                }else{
                    holder.getImageView(R.id.org_expand_btn).setVisibility(View.VISIBLE);
                    // Labels are restored and inputs hidden for every row outside add or edit state.
                    holder.getView(R.id.et_name).setVisibility(View.GONE);
                    holder.getView(R.id.ll_edit_phone).setVisibility(View.GONE);
                    holder.getView(R.id.tv_org_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.org_user_name).setVisibility(View.VISIBLE);
                }
                // Content taps and the delete action get new listeners holding this row's item, so
                // a recycled holder never acts on an earlier item.
                holder.getView(R.id.content).setOnClickListener(new CompanyOrgItemClickListener(this,item,holder));
                holder.getView(R.id.action_delete).setOnClickListener(new CompanyOrgActionListener(this,item));
            }else{
                // Without actions the menu indent is removed so rows sit flush left.
                holder.getView(R.id.multi_menu).setPadding(0,0,0,0);
            }

            // A new nested adapter and layout manager are built on every bind of this row, fed
            // with the row's sub-orgs.
            CompanyOrgAdapter2 subAdapter2 = new CompanyOrgAdapter2();
            LinearLayoutManager manager = new LinearLayoutManager(context);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_org_sublevel);
            recyclerView.setLayoutManager(manager);
            if(autoExpand&&item.getSubs()!=null&&!item.getSubs().isEmpty()){
                if(holder.getView(R.id.rv_org_sublevel).getVisibility() == View.VISIBLE){
                    holder.getView(R.id.btn_toggle).performClick();
                }
            }
            recyclerView.setAdapter(subAdapter2);
            List<CompanyOrgBean> subOrg = item.getSubs();

            // With sub-orgs, the nested adapter shows actions and shares listener12; with none, it
            // gets no items and a null listener. The cast picks this class's setter, because the
            // base class has its own setOnItemClickListener overload and a bare null would be
            // ambiguous.
            if(subOrg!=null&&!subOrg.isEmpty()) {
                subAdapter2.setShowActions(true);
                subAdapter2.setItems(subOrg);
                subAdapter2.setOnItemClickListener(listener12);
            }else{
                subAdapter2.setShowActions(false);
                subAdapter2.setOnItemClickListener((OrgActionListener) null);
            }
            if(showEmployees) {
                RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_org_employee);
                LinearLayoutManager lm = new LinearLayoutManager(context);
                rv.setLayoutManager(lm);
                CompanyEmployeeAdapter adapter = new CompanyEmployeeAdapter();
                adapter.setOnItemClickListener(new CompanyEmployeeListener(this));
                // The nested adapter inherits showEmployees only here, so deeper levels list
                // employees only when this level does.
                subAdapter2.setShowEmployees(showEmployees);
                rv.setAdapter(adapter);
                List<CompanyEmployeeBean> pl = item.getCompanyEmployeeList();
                if(pl!=null&&!pl.isEmpty()) {

                    Iterator<CompanyEmployeeBean> iterator = pl.iterator();
                    while(iterator.hasNext()) {
                        CompanyEmployeeBean p = iterator.next();
                        // Employees whose role ID equals "10" are dropped before the list reaches
                        // the employee adapter. Removal goes through the iterator, because
                        // removing inside a for-each loop would throw
                        // ConcurrentModificationException.
                        if (p != null && TextUtils.equals(p.getRoleID(), "10")) {
                            iterator.remove();
                        }

                    }
                    adapter.setItems(pl);
                }
            } else {
                holder.getView(R.id.rv_org_employee).setVisibility(View.GONE);
            }
            EditText et_name = (EditText)holder.getView(R.id.et_name);
            EditText et_phone = (EditText)holder.getView(R.id.et_phone);
            // Each field keeps its current watcher as a tag keyed by its own id. The old watcher
            // is removed before a new one is added, so a recycled row does not pile up watchers
            // from items it showed earlier.
            Object oldNameWatcher = et_name.getTag(R.id.et_name);
            if (oldNameWatcher instanceof TextWatcher) {
                et_name.removeTextChangedListener((TextWatcher) oldNameWatcher);
            }
            Object oldPhoneWatcher = et_phone.getTag(R.id.et_phone);
            if (oldPhoneWatcher instanceof TextWatcher) {
                et_phone.removeTextChangedListener((TextWatcher) oldPhoneWatcher);
            }
            // Each watcher gets this adapter and the opposite field: the name watcher holds the
            // phone field, and the phone watcher holds the name field.
            OrgNameTextWatcher nameWatcher = new OrgNameTextWatcher(this,et_phone);
            OrgPhoneTextWatcher phoneWatcher = new OrgPhoneTextWatcher(this,et_name);
            et_name.addTextChangedListener(nameWatcher);
            et_phone.addTextChangedListener(phoneWatcher);
            et_name.setTag(R.id.et_name, nameWatcher);
            et_phone.setTag(R.id.et_phone, phoneWatcher);

        }
    }

    public void setOnItemClickListener(OrgActionListener listener) {
        this.listener12 = listener;
    }

}
