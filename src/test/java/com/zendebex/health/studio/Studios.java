package com.zendebex.health.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendebex.health.R;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.activity.MainActivity;
import com.zendebex.health.fragment.HomeFragment;
import com.zendebex.health.fragment.MineFragment;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.support.Phone;
import com.zendebex.stub.server.SaleItem;
import com.zendebex.stub.server.ServiceItem;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import org.robolectric.RuntimeEnvironment;

/**
 * For the studio tests: what other phones do on the server first (a doctor's studio selling a text
 * consultation, a paid order), opening the app on its "mine" tab, and small view helpers.
 */
final class Studios {
    static final String TEXT_CONSULTATION = "20050000";

    private Studios() {
    }

    /** Calls the server stand-in's HTTP API as a phone logged in with this token; the answer must be a success. */
    static JsonObject api(StubServerRule server, String token, String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.server().http.baseUrl() + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        JsonObject answer = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
        assertEquals(answer.toString(), 1, answer.get("StateCode").getAsInt());
        return answer;
    }

    static String token(StubServerRule server, User user) {
        synchronized (server.store()) {
            return server.store().issueToken(user);
        }
    }

    /** The user, certified as a doctor, makes a studio selling text consultations at 30 yuan; its id. */
    static String studio(StubServerRule server, User owner, String name) throws Exception {
        Store store = server.store();
        String field;
        String textConsultation = null;
        synchronized (store) {
            store.certifyDoctor(owner);
            field = String.valueOf(store.doctorTechs.get(0).categoryId);
            for (ServiceItem s : store.services.values()) {
                if (s.typeId.equals(TEXT_CONSULTATION)) textConsultation = s.serviceId;
            }
        }
        String token = token(server, owner);
        String id = api(server, token, "User/WorkGroupAdd", "GroupName", name, "GroupIntro", "高血压、糖尿病的长期管理",
                "CategoryID", field, "CompanyName", "第一人民医院", "DoctorIntro", "内科")
                .getAsJsonObject("Info").get("WorkGroupID").getAsString();
        api(server, token, "User/BusinessServiceAdd", "ServiceID", textConsultation, "WorkGroupID", id, "Fee", "30", "Memo", "");
        return id;
    }

    /** A paid text consultation of the patient at the studio (paid from a health card); its OrderID. */
    static String paidOrder(StubServerRule server, User patient, String groupId) throws Exception {
        String saleId = null;
        long cardId;
        synchronized (server.store()) {
            for (SaleItem sale : server.store().saleItems.values()) {
                if (sale.groupId.equals(groupId)) saleId = sale.saleId;
            }
            cardId = server.store().issueHealthCard(patient, 100).cardId;
        }
        String token = token(server, patient);
        String orderId = api(server, token, "Order/OrderAdd", "SaleID", saleId, "Content", "最近血压偏高，头晕", "GroupID", groupId)
                .getAsJsonObject("Info").get("OrderID").getAsString();
        api(server, token, "Order/MedicalGoldPay", "OrderID", orderId, "CardID", String.valueOf(cardId));
        return orderId;
    }

    /** The studio as the app passes it between screens (what its lists give). */
    static WorkGroupBean bean(String groupId, String name, String ownerUserId) {
        JsonObject o = new JsonObject();
        o.addProperty("WorkGroupID", groupId);
        o.addProperty("WorkGroupName", name);
        o.addProperty("UserID", ownerUserId);
        return new Gson().fromJson(o, WorkGroupBean.class);
    }

    /**
     * Opens the app logged in (MainActivity) on its "mine" tab, as the user taps it; the page's
     * entries (doctor certification, studio, orders, bank cards) start their screens from there.
     */
    static View mineTab(Phone phone) {
        MainActivity main = phone.start(MainActivity.class);
        // the app opens its home tab once the app setting has come
        phone.waitUntil("the home tab", () -> fragment(main, HomeFragment.class) != null
                && fragment(main, HomeFragment.class).isVisible());
        phone.tap(main, R.id.bottom_nav_mine);
        phone.waitUntil("the mine tab", () -> fragment(main, MineFragment.class) != null
                && fragment(main, MineFragment.class).isVisible());
        return fragment(main, MineFragment.class).getView();
    }

    /** The fragment whose page this is. */
    static Fragment fragmentOf(View page) {
        return FragmentManager.findFragment(page);
    }

    /** The screen's fragment of this type (a tab's or a pager's page), or null. */
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Waits until the screen has these of its fields loaded (not null, a list or text not empty):
     * what a later tap needs from the server (the "mine" tab's userInfo, doctor and workGroup
     * choose its studio entry's screen; a picker's list must have come before it opens).
     */
    static void loaded(Phone phone, Object screen, String... fields) {
        phone.waitUntil(screen.getClass().getSimpleName() + "'s " + String.join(", ", fields), () -> {
            for (String name : fields) {
                Object value = fieldValue(screen, name);
                if (value == null) return false;
                if (value instanceof Collection && ((Collection<?>) value).isEmpty()) return false;
                if (value instanceof CharSequence && ((CharSequence) value).length() == 0) return false;
            }
            return true;
        });
    }

    private static Object fieldValue(Object screen, String name) {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(screen);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The tappable view of the dialog on top's line whose text starts so (a menu item). */
    static View dialogItem(String prefix) {
        View found = find(Phone.shownDialog().getWindow().getDecorView(), prefix);
        assertNotNull("no dialog item " + prefix, found);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        return found;
    }

    private static View find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out at phone size so that its rows exist as views. */
    static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Taps the item at this position of the popup list shown last. */
    static void pickFromPopup(int position) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(list).performItemClick(position);
    }
}
