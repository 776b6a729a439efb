/*
 * Drives the profile editor against the stub server and checks what lands in the server's user
 * record. `editProfile` fills the text fields, picks values in the sex popup, the date dialog and
 * the region dialog, saves, and then feeds a chosen photo back as if the image picker had returned
 * it. `savingWithoutTouchingSexKeepsIt` saves with only the nickname changed. `logOut` and
 * `switchAccount` follow the two exits to LoginActivity and check the stored token values and the
 * chat server's presence. Server state is read under the lock of `server.store()`.
 */
package com.zendebex.health.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.widget.imagepicker.bean.ImageItem;
import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.activity.usercenter.PersonalEditActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Png;
import com.zendebex.stub.server.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: edit the profile (picker, sex, region, avatar), log out, switch account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void editProfile() throws IOException {
        User me = Accounts.loggedIn(server);
        PersonalEditActivity edit = phone.start(PersonalEditActivity.class);
        EditText phoneField = edit.findViewById(R.id.ed_phone);
        // Typing starts only after the form shows the server's mobile number, meaning the profile
        // has been read into it.
        phone.waitUntil("the profile read", () -> me.mobile.contentEquals(phoneField.getText()));

        type(edit, R.id.ed_name, "张三");
        type(edit, R.id.ed_identification, "110101199001011234");
        type(edit, R.id.ed_height, "172");
        type(edit, R.id.ed_weight, "65.5");
        phone.tap(edit, R.id.rl_sex);
        // The sex row opens a PopupWindow whose content view is a ListView. The click below passes
        // position 1 and id 1, which the next line expects to show as "女" and the save to store as
        // `sex == 1`.
        PopupWindow popup = shadowOf(edit.getApplication()).getLatestPopupWindow();
        ListView sexes = (ListView) popup.getContentView();
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        assertEquals("女", text(edit, R.id.tv_sexuality));
        phone.tap(edit, R.id.rl_birthday);
        // The date dialog is confirmed without any change, so its value is today. For that reason
        // the expected text is built from the current date in yyyy-MM-dd form.
        phone.tapInDialog("确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(edit, R.id.tv_birthday));
        // the region tree from the server: the first province, city and district
        phone.waitUntil("the region picker", () -> { // (until the regions are loaded the row only says so)
            phone.tap(edit, R.id.rl_location);
            return Phone.dialogText().contains("城市选择");
        });
        phone.tapInDialog("确定");
        // The shown text joins province, city and district, and the save stores that same joined
        // string as `regionId`.
        assertEquals("北京市北京市东城区", text(edit, R.id.tv_city));
        phone.tap(edit, R.id.tv_save_info);
        // `trueName` is used as the signal that the save reached the server. The other fields are
        // then read under the same lock.
        phone.waitUntil("the profile saved", () -> {
            synchronized (server.store()) {
                return "张三".equals(me.trueName);
            }
        });
        synchronized (server.store()) {
            assertEquals(1, me.sex);
            // The date picked as yyyy-MM-dd is saved with a midnight time suffix appended.
            assertEquals(today + "T00:00:00", me.birthday);
            assertEquals("北京市北京市东城区", me.regionId);
            assertEquals("172", me.bodyHeight);
            assertEquals("110101199001011234", me.idCard);
        }

        // a new head picture: the picker (ImageGridActivity) returns the photo the user chose
        File photo = new File(edit.getCacheDir(), "photo.png");
        // Writes an 80×80 solid-colour PNG into the app's cache directory to serve as the chosen
        // photo.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Png.solid(80, 80, 0x3366cc));
        }
        // The storage permissions are granted before the tap, so the tap leads to starting the
        // picker.
        phone.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.tap(edit, R.id.rl_cover);
        // The picker's intent is captured instead of being run. `receiveResult` below answers it
        // with request code 1004 and the chosen items under `extra_result_items`, as if the user
        // had picked this photo.
        Intent picker = phone.takeStarted(ImageGridActivity.class);
        assertNotNull(picker);
        ArrayList<ImageItem> chosen = new ArrayList<>();
        chosen.add(new ImageItem(photo.getPath()));
        shadowOf(edit).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", chosen));
        phone.waitUntil("the head picture uploaded", () -> Phone.dialogSaid("头像上传成功"));
        synchronized (server.store()) {
            // `headImage` holds a path with a `files/` segment, and the part from `files/` onward
            // is the key under which the store kept the upload.
            assertTrue(server.store().files.containsKey(me.headImage.substring(me.headImage.indexOf("files/"))));
        }
    }

    @Test
    public void savingWithoutTouchingSexKeepsIt() {
        // Seeds a full profile with `sex` 1 directly in the store, so the form loads values the
        // test never touches.
        User me = Accounts.loggedIn(server);
        synchronized (server.store()) {
            me.trueName = "李四";
            me.sex = 1;
            me.birthday = "1990-05-01T00:00:00";
            me.idCard = "110101199005011234";
            me.bodyHeight = "160";
            me.bodyWeight = "50";
        }
        PersonalEditActivity edit = phone.start(PersonalEditActivity.class);
        // The name field showing the seeded "李四" marks the profile as loaded, before the nickname
        // is changed.
        phone.waitUntil("the profile read", () -> "李四".equals(text(edit, R.id.ed_name)));
        type(edit, R.id.ed_nick_name, "小李");
        phone.tap(edit, R.id.tv_save_info);
        phone.waitUntil("the profile saved", () -> {
            synchronized (server.store()) {
                return "小李".equals(me.nickName);
            }
        });
        synchronized (server.store()) {
            // The sex the form loaded must be the one sent back on save, even though the sex row
            // was never opened.
            assertEquals(1, me.sex);
        }
    }

    @Test
    public void logOut() {
        Accounts.loggedIn(server);
        PersonalEditActivity edit = phone.start(PersonalEditActivity.class);
        phone.tap(edit, R.id.tv_quit_account);
        LoginActivity login = phone.launched(LoginActivity.class);
        assertTrue(edit.isFinishing());
        assertTrue(login.getIntent().getBooleanExtra("login", false));
        // The defaults passed to `SpUtils.get` ("x" and 0) differ from the expected values, so
        // each assertion only passes if logging out actually wrote "" and -1.
        assertEquals("", SpUtils.get(edit, "token", "x"));
        assertEquals(-1, SpUtils.get(edit, "TokenInfoTime", 0));
    }

    @Test
    public void switchAccount() {
        User first = Accounts.loggedIn(server);
        MainActivity main = phone.start(MainActivity.class);
        // MainActivity is started so the first user logs in to the chat server. The test then
        // checks that changing account takes that session down.
        phone.waitUntil("the first user on the chat server", () -> server.server().xmpp.online(first.userId));
        PersonalEditActivity edit = phone.start(PersonalEditActivity.class);
        phone.tap(edit, R.id.tv_change_account);
        LoginActivity login = phone.launched(LoginActivity.class);
        // Changing account opens LoginActivity with a `changeCount` extra, while logging out uses
        // `login` instead.
        assertTrue(login.getIntent().getBooleanExtra("changeCount", false));
        phone.waitUntil("the first user off the chat server", () -> !server.server().xmpp.online(first.userId));
        assertTrue(main.isFinishing());

        User second = Accounts.register(server);
        // The login form needs the picture code the server issued, so the test waits until it can
        // be read back from the server.
        phone.waitUntil("the picture code", () -> Accounts.pictureCode(server) != null);
        type(login, R.id.editUsername, second.mobile);
        type(login, R.id.editPicCode, Accounts.pictureCode(server));
        type(login, R.id.editPassword, Accounts.PASSWORD);
        phone.tap(login, R.id.tvLoginRegister);
        phone.launched(MainActivity.class);
        phone.waitUntil("the second user on the chat server", () -> server.server().xmpp.online(second.userId));
        // After the second login only the second user is online, and the first stays off.
        assertFalse(server.server().xmpp.online(first.userId));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
