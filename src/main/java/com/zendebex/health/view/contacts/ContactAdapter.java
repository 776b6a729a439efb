/*
 * Backs a RecyclerView contact list. A list of friends or of group users is turned into pinyin
 * sort keys, sorted, and flattened into one list of Contact rows, where a letter header comes
 * before the people whose key starts with it. View type 0 binds a header; type 1 binds a person
 * with masked phone, avatar and check icon. Check and row taps go through CheckClickListener and
 * ContactClickListener to the selection listener, and findPosition maps a letter to its header
 * row.
 */
package com.zendebex.health.view.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.R;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.xmpp.model.UserFriendListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean showCheckBox=false;

    /**
     * Header letters in the order added, A to Z then "#"; findPosition checks membership here
     * first.
     */
    private List<String> letters;
    /**
     * Headers and people in display order; null until a list setter runs, and getItemCount reports
     * that as zero rows.
     */
    private List<Contact> contacts;
    private List<UserFriendListBean> friendList;
    /**
     * One key per bean, the pinyin of display name plus user ID; also the lookup key into the maps
     * built in rebuildContacts.
     */
    private List<String> sortedKeys;
    private List<FriendGroupUserBean> groupUserList;
    private LayoutInflater inflater;

    public ContactAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        friendList = new ArrayList<>();
        sortedKeys = new ArrayList<>();
        groupUserList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ordinal 0 is a header; any other view type gets the contact layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new LetterViewHolder(inflater.inflate(R.layout.recyclerview_letter, parent, false));
        }
        return new ContactViewHolder(inflater.inflate(R.layout.contact_item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LetterViewHolder) {
            ((LetterViewHolder) holder).letterView.setText(contacts.get(position).getmName());
        } else if (holder instanceof ContactViewHolder) {
            // The bound Contact is the list's own object, so selection set by CheckClickListener
            // survives rebinding.
            Contact contactClone = contacts.get(position);

            if (null != contactClone) {

                ContactViewHolder tempHolder = (ContactViewHolder) holder;
                tempHolder.nameView.setText(contactClone.getmName());
                String phone = contactClone.getPhone();
                // Masks the middle four digits of each eleven-digit run, e.g. 12345678901 shows as
                // 123****8901; other text is shown as is. The empty case must also be set, because
                // holders are recycled.
                if (!TextUtils.isEmpty(phone)) {
                    //手机号脱敏（中间四位隐藏）
                    String format = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    tempHolder.phoneView.setText(format);
                } else {
                    tempHolder.phoneView.setText("");
                }
                ImageLoaderSingleton.getInstance().loadWithPlaceholder(context
                        , contactClone.getImgUrl()
                        , tempHolder.avatarView, R.mipmap.placeholder_avatar);
                if (isShowCheckBox()) {
                    tempHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    tempHolder.checkView.setVisibility(View.GONE);
                }
                // Listeners are replaced on every bind, so they hold this row's Contact and
                // position and not those of the holder's previous item.
                tempHolder.checkView.setOnClickListener(new CheckClickListener(this, contactClone, holder, position));
                tempHolder.itemLayout.setOnClickListener(new ContactClickListener(this,contactClone));
                // Set on every bind because a recycled holder still shows the previous item's
                // icon.
                if (contactClone.isSelected()) {
                    ImageLoaderSingleton.getInstance().load(context, R.mipmap.check_on, tempHolder.checkView);
                } else {
                    ImageLoaderSingleton.getInstance().load(context, R.mipmap.check_off, tempHolder.checkView);
                }
            }

        }
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return contacts.get(position).getmType();
    }

    public class LetterViewHolder extends RecyclerView.ViewHolder {

        TextView letterView;

        LetterViewHolder(View itemView) {
            super(itemView);
            letterView = itemView.findViewById(R.id.letter_view);
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;

        TextView nameView, phoneView;

        ImageView checkView;//单选多选

        RelativeLayout itemLayout;

        ContactViewHolder(View rootView) {
            super(rootView);
            avatarView = rootView.findViewById(R.id.avatar_view);
            nameView = rootView.findViewById(R.id.name_view);
            checkView = rootView.findViewById(R.id.check_view);
            itemLayout = rootView.findViewById(R.id.item_layout);
            phoneView = rootView.findViewById(R.id.phone_number_view);
        }
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER, ITEM_TYPE_CONTACT
    }

    /**
     * Only whether this is null matters here: when it is set, CheckClickListener also sends
     * group-user callbacks.
     */
    FriendGroupListBean friendGroupList;

    public void setFriendGroupList(FriendGroupListBean  bean){
        this.friendGroupList=bean;
    }

    /**
     * Empties the friend list so the rebuild uses group users only, then rebuilds every row from
     * scratch.
     */
    public void setGroupUserList(List<FriendGroupUserBean> list) {
        friendList.clear();
        sortedKeys.clear();
        friendList.clear();
        groupUserList.clear();
        groupUserList.addAll(list);
        rebuildContacts();
    }

    public void setFriendList(List<UserFriendListBean> list) {
        friendList.clear();
        sortedKeys.clear();
        friendList.clear();
        groupUserList.clear();
        friendList.addAll(list);
        rebuildContacts();
    }

    /**
     * Keys every bean and sorts the keys. It then walks them, adding a header whenever a new
     * initial appears and one person row per key. It ends with a full refresh.
     */
    private void rebuildContacts() {
        Map<String, UserFriendListBean> userMap = new HashMap<>();
        Map<String, FriendGroupUserBean> groupUserMap = new HashMap<>();
        if (friendList != null && !friendList.isEmpty()) {
            groupUserMap.clear();
            for (int i = 0; i < friendList.size(); i++) {
                UserFriendListBean bean = friendList.get(i);
                String name = null;
                // Display name is the remark, else the nickname, else the true name. If all are
                // empty, name stays null, and concatenation makes the key start with the text
                // null, so the row is filed under N.
                if (!TextUtils.isEmpty(bean.getFriendRemark())) {
                    name = bean.getFriendRemark();
                } else if (!TextUtils.isEmpty(bean.getFriendNickName())) {
                    name = bean.getFriendNickName();
                } else if (!TextUtils.isEmpty(bean.getFriendTrueName())) {
                    name = bean.getFriendTrueName();
                }
                // The user ID keeps keys apart for people who share a name, e.g. 张三 with ID 42
                // gives zhangsan42.
                String key = PinyinUtils.toPinyin(name + bean.getFriendUserID());
                userMap.put(key, friendList.get(i));
                sortedKeys.add(key);
            }
        }
        if (groupUserList != null && !groupUserList.isEmpty()) {
            userMap.clear();
            for (int i = 0; i < groupUserList.size(); i++) {
                FriendGroupUserBean bean = groupUserList.get(i);
                String name =bean.getFriendNickName();
                String key = PinyinUtils.toPinyin( name+  bean.getFriendUserID());
                groupUserMap.put(key, groupUserList.get(i));
                sortedKeys.add(key);
            }
        }
        // Keys starting with A to Z come first, grouped by first letter, then all others.
        // Collections.sort is stable, so keys with the same initial keep their input order.
        Collections.sort(sortedKeys, new PinyinComparator());

        contacts = new ArrayList<>();
        letters = new ArrayList<>();
        for (int i = 0; i < sortedKeys.size(); i++) {
            String initial = sortedKeys.get(i);
            // Upper-casing the first character files zhangsan42 under Z.
            String letter = (initial.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            if (!letters.contains(letter)) {
                // A one-character string's hashCode is its character code, so this tests for A to
                // Z. Digits, symbols and the like share one # header, which the sort places after
                // Z.
                if (letter.hashCode() >= "A".hashCode() && letter.hashCode() <= "Z".hashCode()) {
                    letters.add(letter);
                    contacts.add(new Contact(letter, ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!letters.contains("#")) {
                        letters.add("#");
                        contacts.add(new Contact("#", ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            //联系人
            String userNameGetBean;
            // Each setter empties the other list, so only one map has entries and each key adds
            // one person row.
            if (!userMap.isEmpty()) {
                UserFriendListBean bean=userMap.get(initial);
                if (!TextUtils.isEmpty(bean.getFriendRemark())) {
                    userNameGetBean = bean.getFriendRemark();
                } else if (!TextUtils.isEmpty(bean.getFriendNickName())) {
                    userNameGetBean = bean.getFriendNickName();
                } else if (!TextUtils.isEmpty(bean.getFriendTrueName())) {
                    userNameGetBean = bean.getFriendTrueName();
                } else {
                    userNameGetBean = null;
                }
                contacts.add(new Contact(userNameGetBean, ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(),
                        userMap.get(initial).getFriendHeadImage(), userMap.get(initial).getFriendContactMobile()
                        , userMap.get(initial)
                ));
            }
            if (!groupUserMap.isEmpty()) {
                String groupUserNameGetBean=
                        groupUserMap.get(initial).getFriendNickName();

                // Group-user rows get an empty phone and start selected.
                contacts.add(new Contact(groupUserNameGetBean, ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(),
                        groupUserMap.get(initial).getFriendHeadImage(), ""
                        , groupUserMap.get(initial)
                ));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the index of a letter's header row, e.g. for "B" or "#", or -1 when there is none. A
     * header is added before its people, so the first name match is the header.
     */
    public int findPosition(String name) {
        if (this.letters.contains(name)) {
            for (int i = 0; i < this.contacts.size(); i++) {
                if (name.equals(this.contacts.get(i).getmName())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Read directly by both click listeners; while it is null, taps report to no one.
     */
    public ContactSelectionListener selectionListener;


    public void setSelectionListener(ContactSelectionListener listener) {
        this.selectionListener = listener;
    }
    Context context;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is read. An Integer payload is used as an index into contacts,
        // not as this holder's position, and that contact is deselected with its icon set to off.
        // Other payloads do nothing, and an empty list falls back to a full bind via super.
        if (!payloads.isEmpty()) {
            // 处理部分刷新
            Object payload = payloads.get(0);
            if (holder instanceof ContactViewHolder && payload instanceof Integer) {
                int data = (int) payload;
                Contact contactClone = contacts.get(data);
                if (null != contactClone) {
                    if (contactClone.isSelected()) {
                        contactClone.setSelected(false);
                    }
                    // 更新视图
                    ImageLoaderSingleton.getInstance().load(context, R.mipmap.check_off, ((ContactViewHolder) holder).checkView);
                }
            }
        } else {
            // 完整绑定
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Check taps produce the selected and unselected callbacks; row taps produce onItemClicked,
     * where one of the two beans is null.
     */
    public interface ContactSelectionListener {
        void onUserSelected(UserFriendListBean user, int position);

        void onGroupUserSelected(FriendGroupUserBean groupUser);

        void onUserUnselected(UserFriendListBean user);

        void onGroupUserUnselected(FriendGroupUserBean groupUser);
        void onItemClicked(UserFriendListBean user, FriendGroupUserBean groupUser);
    }
}
