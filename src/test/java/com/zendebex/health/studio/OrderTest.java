/*
 * Tests consultation orders under Robolectric against a stub server: paying for an order in
 * several ways, the doctor's my-orders tabs, and a studio's replies page. orderAndOpenPayment
 * builds a doctor with a studio and a patient holding a health card worth 100. It then walks the
 * patient from search to the studio's service and the order screen, returning the payment sheet
 * and keeping the order screen in orderScreen. The order tests instead seed a paid order for a
 * studio, accept it through the server's API where needed, and log the doctor in. The server's
 * state is checked by polling the store while holding its monitor, since the screens change it
 * asynchronously.
 */
package com.zendebex.health.studio;

import static com.zendebex.health.studio.Studios.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.chat.ChatWithStudioActivity;
import com.zendebex.health.activity.doctor.StudioDetailActivity;
import com.zendebex.health.activity.order.AppointmentConsultationFragment;
import com.zendebex.health.activity.order.MyOrderActivity;
import com.zendebex.health.activity.order.PhoneConsultationFragment;
import com.zendebex.health.activity.order.TextConsultationFragment;
import com.zendebex.health.activity.order.VoiveConsultationFragment;
import com.zendebex.health.activity.studio.ConsultantOrderActivity;
import com.zendebex.health.activity.studio.ServiceReplyDetailActivity;
import com.zendebex.health.event.PayResultEvent;
import com.zendebex.health.mvp.model.bean.ServiceDetailBean;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.health.wxapi.WXPayEntryActivity;
import com.zendebex.stub.server.HealthCard;
import com.zendebex.stub.server.Order;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;
import com.zendebex.xmpp.model.FriendItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4, 5 and 7: order a consultation and pay it, my orders, a studio's replies, WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * A fresh stub server per test, shared by the helpers in Studios and Accounts that seed it.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    /** Job 4: Alipay (the stand-in) answers unpaid, so the order is dropped and nothing is paid. */
    @Test
    public void alipayAnswersUnpaidSoTheOrderIsDropped() throws Exception {
        DialogFragment pay = orderAndOpenPayment();
        // The sheet shows the service's price, 30, with two decimals.
        assertEquals("30.00元", ((TextView) pay.getView().findViewById(R.id.payway_tv_need_pay)).getText().toString());
        synchronized (server.store()) {
            // The order already exists, unpaid (payState 0), by the time the sheet is shown.
            assertEquals(0, server.store().orders.values().iterator().next().payState);
        }
        // Choosing this way of paying ends with the unpaid order removed from the store.
        phone.tap(pay.getView().findViewById(R.id.payway_tv_alipay));
        phone.waitUntil("the order dropped", () -> {
            synchronized (server.store()) {
                return server.store().orders.isEmpty();
            }
        });
    }

    /** Job 4, the server's own way: a health card with enough medical gold pays, and the screen closes. */
    @Test
    public void healthCardPaysTheOrder() throws Exception {
        DialogFragment pay = orderAndOpenPayment();
        // Lays out the sheet's health-card list so its single row, from the card the helper
        // issued, can be reached by position.
        RecyclerView cards = laidOut((RecyclerView) pay.getView().findViewById(R.id.payway_rv_kanbing_gold));
        assertEquals(1, cards.getChildCount());
        phone.tap(cards.getChildAt(0).findViewById(R.id.payment_radio));
        phone.tap(pay.getView().findViewById(R.id.payway_tv_pay));
        Store store = server.store();
        // payState 1 marks the order as paid.
        phone.waitUntil("the order paid", () -> {
            synchronized (store) {
                return store.orders.values().iterator().next().payState == 1;
            }
        });
        synchronized (store) {
            HealthCard card = store.healthCards.values().iterator().next();
            // The card started at 100 and paid the 30 price, leaving 70; the delta absorbs
            // floating-point rounding.
            assertEquals(70.0, card.goldMoney, 0.001);
        }
        // orderScreen was set by orderAndOpenPayment; paying must close that order screen too.
        phone.waitUntil("the order screen closed after the payment", orderScreen::isFinishing);
    }

    /** Job 4: a health card with too little medical gold is refused: the tip says so and the sheet closes. */
    @Test
    public void healthCardWithTooLittleGoldIsRefused() throws Exception {
        DialogFragment pay = orderAndOpenPayment();
        synchronized (server.store()) {
            // Lowers the card to 10, below the 30 price, after the sheet has opened but before
            // paying.
            server.store().healthCards.values().iterator().next().goldMoney = 10;
        }
        phone.tap(laidOut((RecyclerView) pay.getView().findViewById(R.id.payway_rv_kanbing_gold)).getChildAt(0).findViewById(R.id.payment_radio));
        phone.tap(pay.getView().findViewById(R.id.payway_tv_pay));
        phone.waitUntil("the refusal shown", () -> Phone.dialogSaid("健康卡余额不足"));
        // isAdded turns false once the sheet has been dismissed.
        phone.waitUntil("the payment sheet closed", () -> !pay.isAdded());
    }

    /** Job 7: WeChat's answer (cancelled) shows on its result screen, which posts PayResultEvent and closes. */
    @Test
    public void wechatAnswerShowsAndIsPosted() throws Exception {
        DialogFragment pay = orderAndOpenPayment();
        PayResults results = new PayResults();
        // Registered before the tap so the posted result reaches the subscriber; the finally block
        // removes it so the default bus keeps no subscriber from this test.
        EventBus.getDefault().register(results);
        try {
            phone.tap(pay.getView().findViewById(R.id.payway_tv_wechat));
            WXPayEntryActivity answer = phone.launched(WXPayEntryActivity.class);
            // The result screen shows the error code it got, here -2, and finishes at once.
            assertEquals("errCode = -2", ((TextView) answer.findViewById(R.id.tv_result)).getText().toString());
            assertTrue(answer.isFinishing());
            List<Integer> expected = new ArrayList<>();
            expected.add(-2);
            // EventBus's default posting mode delivers on the posting thread, so the single code
            // -2 is already recorded here.
            assertEquals(expected, results.codes);
        } finally {
            EventBus.getDefault().unregister(results);
        }
        // After a cancelled payment the unpaid order is removed as well.
        phone.waitUntil("the unpaid order dropped", () -> {
            synchronized (server.store()) {
                return server.store().orders.isEmpty();
            }
        });
    }

    /** Job 5: the doctor's orders tab lists the taken order, opens its chat and completes it (confirm). */
    @Test
    public void myOrdersOpenTheChatAndCompleteTheService() throws Exception {
        User doctor = Accounts.register(server);
        String groupId = Studios.studio(server, doctor, "王医生健康工作室");
        User patient = Accounts.register(server);
        String orderId = Studios.paidOrder(server, patient, groupId);
        // The doctor accepts the patient's order through the server's API with the doctor's own
        // token, so the order is already taken when the doctor opens my orders.
        Studios.api(server, Studios.token(server, doctor), "Order/AcceptOrder", "OrderID", orderId);
        Accounts.logIn(server, doctor);

        phone.tap(Studios.mineTab(phone).findViewById(R.id.ll_wode_dingdan));
        MyOrderActivity orders = phone.launched(MyOrderActivity.class);
        // My orders opens on page 3, where the text-consultation tab read next is expected.
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.content_view_pager)).getCurrentItem());
        RecyclerView list = Studios.fragment(orders, TextConsultationFragment.class).getView().findViewById(R.id.rvReplys);
        phone.waitUntil("the order", () -> list.getAdapter().getItemCount() == 1);
        View row = laidOut(list).getChildAt(0);
        // The accepted order shows its taken state.
        assertEquals("已接单", ((TextView) row.findViewById(R.id.tv_order_state)).getText().toString());

        Studios.loaded(phone, Studios.fragment(orders, TextConsultationFragment.class), "userInfo");
        phone.tap(row);
        // The row starts the chat screen; its intent carries the order and the patient as the chat
        // partner.
        Intent chat = phone.takeStarted(ChatWithStudioActivity.class);
        assertEquals(orderId, ((ServiceDetailBean) chat.getSerializableExtra("serviceDetail")).getOrderID());
        // The chat partner's id is the MD5 of the patient's user id.
        assertEquals("the doctor chats with the order's user", Md5Utils.md5(patient.userId),
                ((FriendItemBean) chat.getSerializableExtra("friend")).getFriendid());

        TextView complete = row.findViewById(R.id.btn_complete_order);
        assertEquals("完成服务", complete.getText().toString());
        phone.tap(complete);
        // Cancelling the confirm dialog must leave the order in state 1, taken.
        phone.inDialog(R.id.tv_cancel).performClick();
        // Gives any request the cancel might have sent time to land before the store is checked.
        phone.settle(300);
        synchronized (server.store()) {
            assertEquals("cancel leaves the order", 1, server.store().orders.get(orderId).orderState);
        }
        phone.tap(complete);
        // Confirming finishes the service, moving the order to state 2.
        phone.inDialog(R.id.tv_confirm).performClick();
        phone.waitUntil("the service finished", () -> {
            synchronized (server.store()) {
                return server.store().orders.get(orderId).orderState == 2;
            }
        });
    }

    /** Job 5: the other tabs of my orders list the orders as soon as they are shown. */
    @Test
    public void everyOrdersTabLoadsWhenShown() throws Exception {
        User doctor = Accounts.register(server);
        String groupId = Studios.studio(server, doctor, "王医生健康工作室");
        String orderId = Studios.paidOrder(server, Accounts.register(server), groupId);
        Studios.api(server, Studios.token(server, doctor), "Order/AcceptOrder", "OrderID", orderId);
        Accounts.logIn(server, doctor);

        phone.tap(Studios.mineTab(phone).findViewById(R.id.ll_wode_dingdan));
        MyOrderActivity orders = phone.launched(MyOrderActivity.class);
        ViewPager pages = orders.findViewById(R.id.content_view_pager);
        List<Class<? extends Fragment>> tabs = Arrays.asList(AppointmentConsultationFragment.class,
                PhoneConsultationFragment.class, VoiveConsultationFragment.class);
        // The third tab's list uses a different view id from the first two.
        int[] lists = {R.id.rv_replys, R.id.rv_replys, R.id.rvReplys};
        for (int i = 0; i < tabs.size(); i++) {
            // Starting from page 3, each step moves one page left, visiting pages 2, 1 and 0,
            // whose fragments must match the tabs list in that order.
            pages.setCurrentItem(pages.getCurrentItem() - 1);
            phone.idle();
            RecyclerView list = Studios.fragment(orders, tabs.get(i)).getView().findViewById(lists[i]);
            phone.waitUntil(tabs.get(i).getSimpleName() + "'s order", () -> list.getAdapter().getItemCount() == 1);
        }
    }

    /** Job 5, a studio's replies: a service with a waiting order leads to its orders; a doctor takes it. */
    @Test
    public void studioRepliesLeadToTheOrdersOfAService() throws Exception {
        User doctor = Accounts.register(server);
        String groupId = Studios.studio(server, doctor, "王医生健康工作室");
        String orderId = Studios.paidOrder(server, Accounts.register(server), groupId);
        Accounts.logIn(server, doctor);

        StudioDetailActivity studio = openStudio(groupId);
        ((ViewPager) studio.findViewById(R.id.contentViewPager)).setCurrentItem(2);
        phone.idle();
        RecyclerView replies = studio.findViewById(R.id.rv_service_reply);
        phone.waitUntil("the replies", () -> replies.getAdapter().getItemCount() == 1);
        View reply = laidOut(replies).getChildAt(0);
        // The reply's state badge shows 1 while the single paid order is in place.
        assertEquals("1", ((TextView) reply.findViewById(R.id.iv_service_state2)).getText().toString());
        // the reply opens once the tab knows who I am (User/Info), which may answer after the replies
        phone.waitUntil("the reply opened", () -> {
            // The click is repeated on every poll, since a click made too early starts nothing.
            reply.performClick();
            return phone.wasStarted(ServiceReplyDetailActivity.class);
        });

        ServiceReplyDetailActivity detail = phone.launched(ServiceReplyDetailActivity.class);
        RecyclerView orders = detail.findViewById(R.id.rv_reply_detail);
        phone.waitUntil("the orders", () -> orders.getAdapter().getItemCount() == 1);
        // The reply's only order offers the take-order action.
        TextView take = laidOut(orders).getChildAt(0).findViewById(R.id.tv_order_action);
        assertEquals("接取订单", take.getText().toString());
        phone.tap(take);
        phone.waitUntil("the order taken", () -> {
            synchronized (server.store()) {
                Order order = server.store().orders.get(orderId);
                // Taking the order moves it to state 1 and records this doctor as its doctor.
                return order.orderState == 1 && doctor.userId.equals(order.doctorUserId);
            }
        });
    }

    /** The order screen orderAndOpenPayment opened. */
    private ConsultantOrderActivity orderScreen;

    public static class PayResults {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onPayResult(PayResultEvent event) {
            codes.add(event.getResultCode());
        }
    }

    /** The logged-in doctor's own studio page, from the "mine" tab's studio entry. */
    private StudioDetailActivity openStudio(String groupId) {
        View mine = Studios.mineTab(phone);
        // Waits for the mine tab's fragment to have its doctor and work-group data before the
        // studio entry is tapped.
        Studios.loaded(phone, Studios.fragmentOf(mine), "doctor", "workGroup");
        phone.tap(mine.findViewById(R.id.ll_work_group));
        StudioDetailActivity studio = phone.launched(StudioDetailActivity.class);
        // The studio page must have been opened with the work group made for this doctor.
        assertEquals(groupId, ((com.zendebex.health.mvp.model.bean.WorkGroupBean) studio.getIntent().getSerializableExtra("workGroup")).getWorkGroupID());
        return studio;
    }

    /** A patient opens a studio's text consultation, describes the trouble and asks: the payment sheet. */
    private DialogFragment orderAndOpenPayment() throws Exception {
        User doctor = Accounts.register(server);
        Studios.studio(server, doctor, "王医生健康工作室");
        User patient = Accounts.loggedIn(server);
        synchronized (server.store()) {
            // Issues a card worth 100, enough to cover the 30 price.
            server.store().issueHealthCard(patient, 100);
        }
        phone.tap(Studios.mineTab(phone).findViewById(R.id.ll_work_group));
        com.zendebex.health.activity.doctor.SearchHealthConsultantActivity search =
                phone.launched(com.zendebex.health.activity.doctor.SearchHealthConsultantActivity.class);
        RecyclerView studios = search.findViewById(R.id.rv_search);
        // The search screen shows the one studio just created.
        phone.waitUntil("the hot studios", () -> studios.getAdapter().getItemCount() == 1);
        phone.tap(laidOut(studios).getChildAt(0));
        StudioDetailActivity studio = phone.launched(StudioDetailActivity.class);
        ((ViewPager) studio.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        phone.idle();
        RecyclerView services = studio.findViewById(R.id.rv_services);
        phone.waitUntil("the services", () -> services.getAdapter().getItemCount() == 1);
        phone.tap(laidOut(services).getChildAt(0));

        // Also saved in orderScreen so a payment test can check later that this screen closed.
        ConsultantOrderActivity order = orderScreen = phone.launched(ConsultantOrderActivity.class);
        TextView instructions = order.findViewById(R.id.tv_info);
        // The consult tap comes only after the service's instructions have loaded.
        phone.waitUntil("the instructions", () -> instructions.getText().length() > 0);
        ((EditText) order.findViewById(R.id.ed_content)).setText("最近血压偏高，头晕");
        phone.tap(order.findViewById(R.id.tv_consult));
        // The sheet is an android.app.DialogFragment, so it is found by tag through the activity's
        // platform fragment manager, not the support one.
        phone.waitUntil("the payment sheet", () -> order.getFragmentManager().findFragmentByTag("PayWayDialogFragment") != null);
        // Lets the sheet create its view, since callers read views from it right away.
        phone.idle();
        return (DialogFragment) order.getFragmentManager().findFragmentByTag("PayWayDialogFragment");
    }
}
