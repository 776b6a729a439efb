package com.zendebex.health.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.zendebex.xmpp.model.UserFriendListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's address book through ContactsContract. Needs the READ_CONTACTS permission.
 */
public class ContactsHelper {

    /**
     * One entry per phone number: the contact's display name as nickname and the number, without
     * spaces and dashes, as mobile. Numbers without a name are kept, named by the number. An
     * unreadable address book gives an empty list.
     */
    public static List<UserFriendListBean> getPhoneContacts(Context context) {
        List<UserFriendListBean> contacts = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                number = number.replace(" ", "").replace("-", "");
                String name = cursor.getString(0);
                UserFriendListBean contact = new UserFriendListBean();
                contact.setFriendNickName(TextUtils.isEmpty(name) ? number : name);
                contact.setFriendContactMobile(number);
                contacts.add(contact);
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
