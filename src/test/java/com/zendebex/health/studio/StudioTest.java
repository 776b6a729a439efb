/*
 * Robolectric tests drive the studio screens through the Phone rule against the stub server, then
 * check the server's Store. Each test logs in through Accounts and opens the "mine" tab with
 * Studios.mineTab. It taps through the screens and uses phone.waitUntil for every server round
 * trip, since answers arrive asynchronously. The Store is always read inside synchronized blocks
 * on the store, the same lock the Studios helpers take when they seed it. Popups are answered by
 * position with pickFromPopup, and the positions are checked against the matching Store lists.
 */
package com.zendebex.health.studio;

import static com.zendebex.health.studio.Studios.laidOut;
import static com.zendebex.health.studio.Studios.pickFromPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.widget.imagepicker.bean.ImageItem;
import com.zendebex.baselib.widget.imagepicker.ui.ImageGridActivity;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.doctor.DoctorCertificationActivity;
import com.zendebex.health.activity.doctor.SearchHealthConsultantActivity;
import com.zendebex.health.activity.doctor.StudioDetailActivity;
import com.zendebex.health.activity.studio.BriefIntroductionEditFragment;
import com.zendebex.health.activity.studio.CreateStudioActivity;
import com.zendebex.health.activity.studio.InviteMemberActivity;
import com.zendebex.health.activity.studio.InviteMemberDetailActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.Category;
import com.zendebex.stub.server.Doctor;
import com.zendebex.stub.server.Png;
import com.zendebex.stub.server.SaleItem;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.stub.server.WorkGroup;
import com.zendebex.stub.server.WorkGroupInvite;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 1-3 of the studio area: become a certified doctor, find a studio, make and run my own. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    /**
     * The stub server whose Store the assertions read; the Studios helpers reach its HTTP API and
     * its tokens through this rule.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    /** Job 1: education and title from the server's lists, a licence photo from the picker, submitted. */
    @Test
    public void certificationSendsTheLicenceAndChoices() throws Exception {
        User user = Accounts.loggedIn(server);
        // mineTab starts MainActivity, waits for the home tab and then the mine tab, and returns
        // the mine page; the certification entry on it launches the screen.
        phone.tap(Studios.mineTab(phone).findViewById(R.id.ll_doctor_certification));
        DoctorCertificationActivity screen = phone.launched(DoctorCertificationActivity.class);
        TextView title = screen.findViewById(R.id.tv_zhicheng);
        TextView education = screen.findViewById(R.id.tv_education);
        // Both labels fill only after the server's lists arrive, and the popups opened below need
        // those lists.
        phone.waitUntil("the job titles and education levels",
                () -> title.getText().length() > 0 && education.getText().length() > 0);

        // Both storage permissions are granted before the add tap so that tap can start the picker
        // checked on the next lines.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.tap(screen.findViewById(R.id.img_add));
        // The activity started for result proves the tap opened ImageGridActivity; its intent is
        // reused to answer it.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(screen.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Png.solid(200, 120, 0x336699));
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(photo.getAbsolutePath()));
        // Hands the picked list back to the screen as the picker's result, under the extra key the
        // screen reads, as if the user chose the photo.
        shadowOf(screen).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", picked));

        phone.tap(screen.findViewById(R.id.arrow_education_down));
        pickFromPopup(1);
        phone.tap(screen.findViewById(R.id.arrow_tv_zhicheng_down));
        pickFromPopup(2);
        ((EditText) screen.findViewById(R.id.ed_touxian)).setText("心内科专家");
        ((EditText) screen.findViewById(R.id.ed_work_unit)).setText("第一人民医院");
        // Submitting before imgBase64Data is filled would send no photo; loaded polls that field
        // by reflection until it is non-null and non-empty.
        Studios.loaded(phone, screen, "imgBase64Data");
        phone.tap(screen.findViewById(R.id.tv_report_certification));

        Store store = server.store();
        // Polls until the application is stored under the user's id.
        phone.waitUntil("the application", () -> {
            synchronized (store) {
                return store.doctors.containsKey(user.userId);
            }
        });
        synchronized (store) {
            Doctor doctor = store.doctors.get(user.userId);
            assertEquals(Doctor.PENDING, doctor.state);
            assertEquals("心内科专家", doctor.jobName);
            assertEquals("第一人民医院", doctor.companyName);
            assertEquals(store.categories.get(20).get(1).categoryId, doctor.eduId);
            assertEquals(store.categories.get(15).get(2).categoryId, doctor.jobId);
            assertNotNull(store.files.get(doctor.licenceUrl.replaceFirst("^http://[^/]+/", "")));
        }
        phone.waitUntil("the server's answer", () -> Phone.dialogSaid("认证申请已提交"));
    }

    /** Job 2: search a studio by name, open it; its intro, following its doctor, its services. */
    @Test
    public void searchOpensTheStudioWithItsTabs() throws Exception {
        // Another user becomes the studio's doctor: Studios.studio certifies them and creates the
        // studio with its intro and one text consultation at 30.
        User doctor = Accounts.register(server);
        Studios.studio(server, doctor, "王医生健康工作室");
        User user = Accounts.loggedIn(server);
        phone.tap(Studios.mineTab(phone).findViewById(R.id.ll_work_group));
        SearchHealthConsultantActivity search = phone.launched(SearchHealthConsultantActivity.class);
        RecyclerView results = search.findViewById(R.id.rv_search);
        // With no search yet, the list shows the hot studios, here just the one made above.
        phone.waitUntil("the hot studios", () -> results.getAdapter().getItemCount() == 1);

        EditText key = search.findViewById(R.id.ed_search);
        key.setText("无此工作室");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name that matches nothing hides the results list.
        phone.waitUntil("no match", () -> results.getVisibility() == View.GONE);
        key.setText(""); // cleared by hand: the lists come back
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_none_data).getVisibility());
        key.setText("王医生");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search is answered once the hot-studio heading is gone. laidOut measures the list at
        // 1080x1920 so its rows exist as views for texts and getChildAt.
        phone.waitUntil("the search's result", () -> !Phone.texts(laidOut(results)).contains("热门专家推荐"));
        phone.tap(laidOut(results).getChildAt(0));

        StudioDetailActivity studio = phone.launched(StudioDetailActivity.class);
        assertEquals("王医生健康工作室", ((TextView) studio.findViewById(R.id.tv_name)).getText().toString());
        // This is the GroupIntro that Studios.studio sent.
        assertEquals("高血压、糖尿病的长期管理", ((TextView) studio.findViewById(R.id.tv_intro)).getText().toString());
        TextView follow = studio.findViewById(R.id.tv_unfollow);
        assertEquals("添加关注", follow.getText().toString());
        phone.tap(follow);
        // The label changes only after the server answers, so wait for it before reading
        // doctorFocus.
        phone.waitUntil("following", () -> "取消关注".contentEquals(follow.getText()));
        synchronized (server.store()) {
            // doctorFocus maps a follower's userId to the doctors' userIds they follow.
            assertTrue(server.store().doctorFocus.get(user.userId).contains(doctor.userId));
        }
        phone.tap(follow);
        phone.waitUntil("unfollowing", () -> "添加关注".contentEquals(follow.getText()));
        synchronized (server.store()) {
            assertFalse(server.store().doctorFocus.get(user.userId).contains(doctor.userId));
        }

        ((ViewPager) studio.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        // Idling lets the pager switch pages, so the services page starts its load.
        phone.idle();
        RecyclerView services = studio.findViewById(R.id.rv_services);
        // One service: the text consultation that Studios.studio put on sale.
        phone.waitUntil("the services", () -> services.getAdapter().getItemCount() == 1);
        assertTrue(Phone.texts(laidOut(services)).contains("图文咨询"));
    }

    /** Job 3: a certified doctor without a studio makes one from the "mine" tab (intro tab, save). */
    @Test
    public void doctorCreatesTheStudio() throws Exception {
        User user = Accounts.loggedIn(server);
        synchronized (server.store()) {
            // Certified but with no studio, so the studio entry leads to CreateStudioActivity.
            server.store().certifyDoctor(user);
        }
        View mine = Studios.mineTab(phone);
        // The mine fragment's userInfo decides which screen the studio entry opens, so it must be
        // loaded before the tap.
        Studios.loaded(phone, Studios.fragmentOf(mine), "userInfo");
        phone.tap(mine.findViewById(R.id.ll_work_group));
        CreateStudioActivity create = phone.launched(CreateStudioActivity.class);
        phone.tap(create.findViewById(R.id.tv_create));
        ((EditText) create.findViewById(R.id.ed_studio_name)).setText("李医生营养工作室");
        ((TextView) create.findViewById(R.id.ed_company_name)).setText("营养科学研究所");
        ((EditText) create.findViewById(R.id.ed_intro)).setText("饮食与慢病管理");
        // The intro "饮食与慢病管理" has 7 characters, so the counter reads 7 of 300.
        assertEquals("7/300", ((TextView) create.findViewById(R.id.tv_count)).getText().toString());
        // The field popup behind tv_job is built from categoryNames, which must have arrived
        // first.
        Studios.loaded(phone, Studios.fragment(create, BriefIntroductionEditFragment.class), "categoryNames");
        phone.tap(create.findViewById(R.id.tv_job));
        pickFromPopup(5);
        // The title bar's right view saves the studio.
        create.titleBarRightViewOnClick();

        Store store = server.store();
        phone.waitUntil("the studio", () -> {
            synchronized (store) {
                return !store.workGroups.isEmpty();
            }
        });
        synchronized (store) {
            // The store held no studio before, so the only one is the new one.
            WorkGroup studio = store.workGroups.values().iterator().next();
            assertEquals("李医生营养工作室", studio.groupName);
            assertEquals("营养科学研究所", studio.companyName);
            assertEquals(user.userId, studio.ownerUserId);
            Category field = store.doctorTechs.get(5);
            assertEquals(String.valueOf(field.categoryId), studio.categoryId);
            assertEquals(field.categoryName, studio.doctorIntro);
            // Creating the studio also records its id on the owner.
            assertEquals(studio.groupId, user.workGroupId);
        }
        // the tip shows, then the studio's reload shows its loading dialog over it
        phone.waitUntil("the tip", () -> Phone.dialogSaid("创建成功"));
    }

    /**
     * Job 3, editing: the owner opens the editor from the studio's page, invites a friend (name and
     * field), then sells a second service at its own fee and removes it again (long press).
     */
    @Test
    public void ownerInvitesAFriendAndSellsAService() throws Exception {
        User owner = Accounts.loggedIn(server);
        User friend = Accounts.register(server);
        synchronized (server.store()) {
            // Making them friends puts the friend in the owner's contact list for the invite
            // screen.
            server.store().addFriends(owner, friend);
        }
        String groupId = Studios.studio(server, owner, "李医生营养工作室");
        Store store = server.store();
        View mine = Studios.mineTab(phone);
        // With doctor and workGroup loaded, the studio entry opens the studio's page rather than
        // certification or creation.
        Studios.loaded(phone, Studios.fragmentOf(mine), "doctor", "workGroup");
        phone.tap(mine.findViewById(R.id.ll_work_group));
        StudioDetailActivity page = phone.launched(StudioDetailActivity.class);
        page.titleBarRightViewOnClick();
        CreateStudioActivity edit = phone.launched(CreateStudioActivity.class);

        phone.tap(edit.findViewById(R.id.tv_invite));
        InviteMemberActivity friends = phone.launched(InviteMemberActivity.class);
        RecyclerView contacts = friends.findViewById(R.id.contact_list);
        phone.waitUntil("the friends", () -> contacts.getAdapter().getItemCount() == 2);
        phone.tap(laidOut(contacts).getChildAt(1).findViewById(R.id.check_view));
        friends.titleBarRightViewOnClick();
        InviteMemberDetailActivity detail = phone.launched(InviteMemberDetailActivity.class);
        // The category popup on this screen needs serviceData loaded first.
        Studios.loaded(phone, detail, "serviceData");
        ((EditText) detail.findViewById(R.id.ed_name)).setText("赵医生");
        phone.tap(detail.findViewById(R.id.tv_category));
        // Position 1 is store.doctorTechs.get(1), checked as the invite's categoryId.
        pickFromPopup(1);
        phone.tap(detail.findViewById(R.id.btn_submit));
        // Results travel back up the chain, detail to friends and then friends to the editor; the
        // invitation reaches the server only after that.
        phone.deliverResult(friends, detail);
        phone.deliverResult(edit, friends);
        phone.waitUntil("the invitation", () -> {
            synchronized (store) {
                return !store.workGroupInvites.isEmpty();
            }
        });
        synchronized (store) {
            WorkGroupInvite invite = store.workGroupInvites.values().iterator().next();
            assertEquals(groupId, invite.groupId);
            assertEquals(friend.userId, invite.userId);
            assertEquals("赵医生", invite.nick);
            assertEquals(String.valueOf(store.doctorTechs.get(1).categoryId), invite.categoryId);
        }

        ((ViewPager) edit.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        phone.idle();
        RecyclerView services = edit.findViewById(R.id.rv_services);
        phone.waitUntil("the studio's service", () -> services.getAdapter().getItemCount() == 1);
        EditText fee = edit.findViewById(R.id.ed_money);
        // The fee field fills once the platform's service list has come, so the popup below has
        // items.
        phone.waitUntil("the platform's services", () -> fee.getText().length() > 0);
        phone.tap(edit.findViewById(R.id.img_arrow));
        pickFromPopup(1);
        assertEquals("60.00", fee.getText().toString());
        // Overwritten by the studio's own fee; the store keeps it as 45.0.
        fee.setText("45");
        phone.tap(edit.findViewById(R.id.btn_confirm));
        phone.waitUntil("the second service on sale", () -> services.getAdapter().getItemCount() == 2);
        synchronized (store) {
            assertEquals(2, store.saleItems.size());
            // Index 1 is taken as the new sale, the first being the studio's text consultation.
            SaleItem sale = new ArrayList<>(store.saleItems.values()).get(1);
            assertEquals(groupId, sale.groupId);
            assertEquals("电话咨询", store.services.get(sale.serviceId).serviceName);
            assertEquals(45.0, sale.fee, 0.001);
        }

        // The long press on the second row must be handled, which performLongClick reports as
        // true.
        assertTrue(laidOut(services).getChildAt(1).performLongClick());
        // The question names the service and its fee with two decimals, so 45 reads "45.00元/次".
        phone.waitUntil("the removal question", () -> Phone.dialogText().startsWith("移除 电话咨询45.00元/次"));
        // dialogItem finds the text starting "移除 " and climbs to its clickable ancestor before
        // clicking.
        Studios.dialogItem("移除 ").performClick();
        // Removal is confirmed when only the original sale is left.
        phone.waitUntil("the second service removed", () -> {
            synchronized (store) {
                return store.saleItems.size() == 1;
            }
        });
    }
}
