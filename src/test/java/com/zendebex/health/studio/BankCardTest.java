/*
 * Tests the wallet summary and bank-card flow end to end under Robolectric against a stub server.
 * The test seeds an existing default card and a health card, checks the mine tab's totals, then
 * adds a second card through the two-step form. That form includes a refused SMS code and a real
 * one fetched from the server. Results are passed back screen by screen with phone.deliverResult,
 * and the test then makes the new card the default and removes both cards through the list rows.
 * The store is shared with the server thread, so each read of it happens while holding its
 * monitor.
 */
package com.zendebex.health.studio;

import static com.zendebex.health.studio.Studios.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.usercenter.AddBankCardActivity;
import com.zendebex.health.activity.usercenter.AddBankCardVerifyActivity;
import com.zendebex.health.activity.usercenter.BankCardActivity;
import com.zendebex.health.support.Accounts;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.BankCard;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the wallet summary, bank cards: list, add with the SMS check, set the default, remove. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /**
     * A fresh stub server per test; the store it exposes is read and seeded under its own lock.
     */
    @Rule
    public final StubServerRule server = new StubServerRule();
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void addACardWithTheSmsCheckThenMakeItDefaultAndRemoveTheOld() throws Exception {
        User user = Accounts.loggedIn(server);
        Store store = server.store();
        BankCard old = new BankCard();
        synchronized (store) {
            // The old card is given the first bank in the store's bank map and marked as the
            // default, so the later default switch has something to move away from.
            old.cardId = store.nextId();
            old.userId = user.userId;
            old.bankId = store.banks.keySet().iterator().next();
            old.cardNo = "6222020200110000001";
            old.trueName = "张三";
            old.isDefault = true;
            store.bankCards.put(old.cardId, old);
            // Issues a health card worth 88.5, which the mine tab's money total must show.
            store.issueHealthCard(user, 88.5);
        }
        View mine = Studios.mineTab(phone);
        TextView cardTotal = mine.findViewById(R.id.tv_card_total);
        // contentEquals compares with the TextView's CharSequence directly, so the total is
        // matched without converting it to a String.
        phone.waitUntil("the wallet summary", () -> "1".contentEquals(cardTotal.getText()));
        // The 88.5 issued is shown as 88, without its fraction.
        assertEquals("88", ((TextView) mine.findViewById(R.id.tv_money_total)).getText().toString());

        phone.tap(mine.findViewById(R.id.ll_card));
        BankCardActivity cards = phone.launched(BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.rvBankCard);
        phone.waitUntil("the bound card", () -> list.getAdapter().getItemCount() == 1);

        // The add screen is opened by calling the title bar's right-click handler directly.
        cards.titleBarRightViewOnClick();
        AddBankCardActivity step1 = phone.launched(AddBankCardActivity.class);
        Studios.loaded(phone, step1, "mCardList");
        ((EditText) step1.findViewById(R.id.ed_owner_name)).setText("张三");
        ((EditText) step1.findViewById(R.id.ed_card_number)).setText("6222020200112233445");
        phone.tap(step1.findViewById(R.id.tv_next));

        AddBankCardVerifyActivity step2 = phone.launched(AddBankCardVerifyActivity.class);
        // The picture code exists on the server only after the verify screen has requested it, so
        // the test waits for it before copying it into the form.
        phone.waitUntil("the picture code", () -> Accounts.pictureCode(server) != null);
        ((EditText) step2.findViewById(R.id.ed_phone)).setText(user.mobile);
        ((EditText) step2.findViewById(R.id.ed_verify_code)).setText(Accounts.pictureCode(server));
        ((EditText) step2.findViewById(R.id.ed_sms_code)).setText("000000");
        phone.tap(step2.findViewById(R.id.tv_bind));
        phone.waitUntil("a wrong code refused", () -> Phone.dialogSaid("动态码错误"));
        assertFalse(step2.isFinishing());

        // Requesting a code makes the server issue an SMS code for this mobile number, which is
        // then read back and entered.
        phone.tap(step2.findViewById(R.id.ll_request_code));
        phone.waitUntil("the SMS", () -> Accounts.smsCode(server, user.mobile, 3) != null);
        ((EditText) step2.findViewById(R.id.ed_sms_code)).setText(Accounts.smsCode(server, user.mobile, 3));
        phone.tap(step2.findViewById(R.id.tv_bind));
        phone.waitUntil("the card bound", step2::isFinishing);
        // Each finished screen's result is handed to the one under it: the verify screen's result
        // closes step one, whose result makes the card list reload.
        phone.deliverResult(step1, step2);
        assertTrue(step1.isFinishing());
        phone.deliverResult(cards, step1);
        phone.waitUntil("both cards listed", () -> list.getAdapter().getItemCount() == 2);

        BankCard added;
        synchronized (store) {
            // The new card is the only stored card that is not the same object as the seeded old
            // one.
            added = store.bankCards.values().stream().filter(c -> c != old).findFirst().get();
            assertEquals("6222020200112233445", added.cardNo);
            assertFalse(added.isDefault);
        }
        // Lays the list out so its rows exist as children before one is picked by position.
        laidOut(list);
        // The second row's primary action makes that card the default.
        phone.tap(list.getChildAt(1).findViewById(R.id.ll_primary));
        phone.waitUntil("the new card the default", () -> {
            synchronized (store) {
                return added.isDefault && !old.isDefault;
            }
        });
        // After the reload the new card, ending in 3445, sits in the first row.
        phone.waitUntil("the list reloaded", () -> Phone.texts(laidOut(list).getChildAt(0)).contains("3445"));
        // The second row's secondary action removes the card, here the old one.
        phone.tap(laidOut(list).getChildAt(1).findViewById(R.id.ll_secondary));
        phone.waitUntil("the old card removed", () -> {
            synchronized (store) {
                return !store.bankCards.containsKey(old.cardId) && store.bankCards.size() == 1;
            }
        });
        phone.waitUntil("one card listed", () -> list.getAdapter().getItemCount() == 1);
        // Removing the last card must leave both the store and the list empty.
        phone.tap(laidOut(list).getChildAt(0).findViewById(R.id.ll_secondary));
        phone.waitUntil("the last card removed and the list empty", () -> {
            synchronized (store) {
                return store.bankCards.isEmpty() && list.getAdapter().getItemCount() == 0;
            }
        });
    }
}
