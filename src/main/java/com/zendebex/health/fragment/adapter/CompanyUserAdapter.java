/*
 * Binds company user records into item_basic_info rows with name, masked phone and admin controls.
 * The user ID selects the row state: "40" gets the main-admin markers, "52" and "50" hide the row
 * entirely, and any other ID shows the invite action. Invite taps reach
 * CompanyUserActionListener.onInvite through InviteAdminClickListener, which reads the
 * package-private listener field.
 */
package com.zendebex.health.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseRecyclerAdapter;
import com.zendebex.health.recycler.BaseViewHolder;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;

public class CompanyUserAdapter extends BaseRecyclerAdapter<CompanyUserFindBean, BaseViewHolder> {
    /**
     * Package-private so InviteAdminClickListener can read it when a tap happens.
     */
    CompanyUserActionListener listener;
    private boolean hideInvite = false;


    public CompanyUserAdapter() {
        super(R.layout.item_basic_info);
    }

    /**
     * This flag controls only the delete view; invite visibility follows the user ID in bindItem.
     */
    public void setHideInvite(boolean hideInvite) {
        this.hideInvite = hideInvite;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CompanyUserFindBean bean) {
        if (bean != null) {
            holder.setText(R.id.tv_name, bean.getTrueName());

            String phone = bean.getContactMobile();
            // When the number is empty, tv_phone is not set on this bind.
            if (!TextUtils.isEmpty(phone)) {
                // Masks the middle four of eleven digits, e.g. "12345678901" becomes
                // "123****8901"; numbers with fewer digits do not match and stay as they are.
                phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                holder.setText(R.id.tv_phone, phone);
            }

            // Reset to visible first because rows hidden for IDs "52" or "50" are recycled for
            // other users.
            holder.itemView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getUserID(),"40")) {
                holder.getView(R.id.tv_invite).setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_main_admin).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_state, "主管理员");
            } else if(TextUtils.equals(bean.getUserID(),"52") || TextUtils.equals(bean.getUserID(),"50")){
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_invite).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_invite, "邀请成为管理员");
                holder.getView(R.id.iv_check).setVisibility(View.INVISIBLE);
                holder.getView(R.id.tv_main_admin).setVisibility(View.GONE);
            }

            // Both click helpers are attached for every bean, including rows that were just
            // hidden.
            holder.getView(R.id.iv_check).setOnClickListener(new CompanyUserClickListener(this, bean));

            holder.getView(R.id.tv_invite).setOnClickListener(new InviteAdminClickListener(this, bean));

            if (hideInvite) {
                holder.getView(R.id.tv_delete).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            }

        }

    }


    public void setOnItemClickListener(CompanyUserActionListener listener) {
        this.listener = listener;
    }


    public interface CompanyUserActionListener {
        void onInvite(CompanyUserFindBean bean);

        void onRemove(CompanyUserFindBean bean);
    }
}
