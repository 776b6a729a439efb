/*
 * Holds one row of the contact list. A row is either a letter header with only a name and view
 * type, or a person built from a friend bean or a group-user bean, with display name, avatar URL,
 * phone and a selection flag. The adapter reads that flag to pick the check icon, and
 * CheckClickListener toggles it.
 */
package com.zendebex.health.view.contacts;

import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.xmpp.model.UserFriendListBean;

import java.io.Serializable;

public class Contact implements Serializable {

    private String mName;

    /**
     * View type: the ordinal of ContactAdapter.ITEM_TYPE, 0 for a letter header and 1 for a
     * person; getItemViewType returns it unchanged.
     */
    private int mType;

    private String imgUrl;

    private String phone;

    private boolean selected;

    private UserFriendListBean userFriendListBean;

    public UserFriendListBean getUserFriendListBean() {
        return userFriendListBean;
    }

    private FriendGroupUserBean friendGroupUserBean;

    public FriendGroupUserBean getFriendGroupUserBean() {
        return friendGroupUserBean;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Header constructor; both beans stay null and the row starts unselected.
     */
    public Contact(String mName, int mType) {
        this.mName = mName;
        this.mType = mType;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserFriendListBean(UserFriendListBean userFriendListBean) {
        this.userFriendListBean = userFriendListBean;
    }

    public void setFriendGroupUserBean(FriendGroupUserBean friendGroupUserBean) {
        this.friendGroupUserBean = friendGroupUserBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public Contact(String mName, int mType, String imgUrl, String phone
            , UserFriendListBean userFriendListBean) {
        this.mName = mName;
        this.mType = mType;
        this.imgUrl = imgUrl;
        this.phone = phone;
        this.userFriendListBean =userFriendListBean;
        // Selection starts from the bean's own flag, so userFriendListBean must be non-null.
        setSelected(userFriendListBean.isSelected());
    }

    public Contact(String mName, int mType, String imgUrl, String phone
            , FriendGroupUserBean groupUserBean
    ) {
        this.mName = mName;
        this.mType = mType;
        this.imgUrl = imgUrl;
        this.phone = phone;
        this.friendGroupUserBean = groupUserBean;
        // Group-user rows always start selected, and the friend bean stays null.
        this.selected=true;
    }
}
