package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's HTTP API: service orders at doctors' studios and their
 * payment (health card medical gold here; the WeChat and Alipay pay parameters are made, but no
 * WeChat or Alipay exists to take the money), the studio's replies, and the user's bank cards and
 * wallet summary.
 */
final class OrderApi {
    /** Order/MedicalPaywayList: health cards, WeChat Pay, Alipay. */
    static final int PAYWAY_CARD = 1;
    static final int PAYWAY_WECHAT = 13;
    static final int PAYWAY_ALIPAY = 23;
    /** The stand-in's app id at the WeChat open platform. */
    static final String WECHAT_APP_ID = "wx" + Hashes.md5("health.stub.wechat").substring(0, 16);
    static final String WECHAT_PARTNER_ID = "1900000109";
    static final String ALIPAY_APP_ID = "2021000000000001";

    private OrderApi() {
    }

    static void register(HttpApi api) {
        seedBanks(api.store);

        api.route("Order/ServiceInstruction", OrderApi::serviceInstruction);
        api.route("Order/OrderAdd", OrderApi::orderAdd);
        api.route("Order/MedicalPaywayList", OrderApi::medicalPaywayList);
        api.route("Order/MedicalGoldPay", OrderApi::medicalGoldPay);
        api.route("Order/OrderPayStateUpdate", OrderApi::orderPayStateUpdate);
        api.route("Order/DeleteOrder", OrderApi::deleteOrder);
        api.route("Order/MyServiceDetailList", OrderApi::myServiceDetailList);
        api.route("Order/ServiceReplyList", OrderApi::serviceReplyList);
        api.route("Order/ServiceDetailList", OrderApi::serviceDetailList);
        api.route("Order/AcceptOrder", OrderApi::acceptOrder);
        api.route("Order/ApplyLikeOrder", OrderApi::applyLikeOrder);
        api.route("Order/LikeOrder", OrderApi::likeOrder);
        api.route("Common/BankList", OrderApi::bankList);
        api.route("User/CardList", OrderApi::cardList);
        api.route("User/CardAdd", OrderApi::cardAdd);
        api.route("User/CardUpdate", OrderApi::cardUpdate);
        api.route("User/CardDefault", OrderApi::cardDefault);
        api.route("User/CardRemove", OrderApi::cardRemove);
        api.route("User/WalletSummary", OrderApi::walletSummary);
    }

    private static void seedBanks(Store store) {
        String[][] banks = {
                {"中国工商银行", "Industrial and Commercial Bank of China", "工商银行", "ICBC"},
                {"中国建设银行", "China Construction Bank", "建设银行", "CCB"},
                {"中国农业银行", "Agricultural Bank of China", "农业银行", "ABC"},
                {"招商银行", "China Merchants Bank", "招商银行", "CMB"},
        };
        int[] colours = {0xc7000b, 0x0066b3, 0x009882, 0xd71921};
        for (int i = 0; i < banks.length; i++) {
            Bank b = new Bank();
            b.bankId = store.nextId();
            b.bankName = banks[i][0];
            b.bankNameEn = banks[i][1];
            b.bankShort = banks[i][2];
            b.bankShortEn = banks[i][3];
            b.logoPath = "images/bank/" + b.bankShortEn.toLowerCase() + "_logo.png";
            b.facePath = "images/bank/" + b.bankShortEn.toLowerCase() + "_face.png";
            store.files.put(b.logoPath, Png.solid(64, 64, colours[i]));
            store.files.put(b.facePath, Png.solid(320, 120, colours[i]));
            store.banks.put(b.bankId, b);
        }
    }

    /** POST Order/ServiceInstruction (token): TypeID; Info the service's instructions (HTML). */
    static JsonObject serviceInstruction(ApiCall call) {
        call.user();
        String typeId = call.require("TypeID");
        for (ServiceItem s : call.store.services.values()) {
            if (s.typeId.equals(typeId)) return Envelope.ok(s.instruction);
        }
        throw new ApiError("服务不存在");
    }

    /**
     * POST Order/OrderAdd (token): SaleID Content GroupID. Info the order; it is paid at once when
     * the service is free, else it waits for its payment.
     */
    static JsonObject orderAdd(ApiCall call) {
        User user = call.user();
        SaleItem sale = call.store.saleItems.get(call.require("SaleID"));
        if (sale == null) throw new ApiError("该服务已下架");
        String groupId = call.param("GroupID");
        if (!DoctorApi.isBlank(groupId) && !sale.groupId.equals(groupId.trim())) throw new ApiError("该服务不属于此工作室");
        WorkGroup g = call.store.workGroups.get(sale.groupId);
        if (g.member(user.userId) != null) throw new ApiError("不能购买自己工作室的服务");
        String content = call.require("Content");
        if (content.length() > 300) throw new ApiError("症状描述字数过多");
        Order order = new Order();
        order.orderId = String.valueOf(call.store.nextId());
        order.userId = user.userId;
        order.saleId = sale.saleId;
        order.groupId = sale.groupId;
        order.content = content;
        order.payState = sale.fee == 0 ? 1 : 0;
        order.createTime = Store.now();
        call.store.orders.put(order.orderId, order);
        return Envelope.ok(order(call, order), "创建订单成功");
    }

    /**
     * POST Order/MedicalPaywayList (token): OrderID of the caller's unpaid order. Info the ways to
     * pay it, read by key: [{Payway 1, PaymentInfo [health cards]}, {Payway 13, PaymentInfo
     * {WeChat Pay parameters}}, {Payway 23, PaymentInfo "Alipay order string"}].
     */
    static JsonObject medicalPaywayList(ApiCall call) {
        User user = call.user();
        Order order = unpaidOrder(call, user);
        SaleItem sale = call.store.saleItems.get(order.saleId);
        String subject = call.store.services.get(sale.serviceId).serviceName;
        JsonArray ways = new JsonArray();

        JsonArray cards = new JsonArray();
        for (HealthCard c : call.store.healthCards.values()) {
            if (!c.userId.equals(user.userId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("CardID", c.cardId);
            o.addProperty("CardNo", c.cardNo);
            o.addProperty("CardNoFormat", formatCardNo(c.cardNo));
            o.addProperty("GoldType", c.goldType);
            o.addProperty("GoldTypeName", c.goldTypeName);
            o.addProperty("GoldMoney", c.goldMoney);
            o.addProperty("UserID", c.userId);
            cards.add(o);
        }
        ways.add(way(PAYWAY_CARD, cards));

        String nonce = Hashes.randomHex(16);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + Hashes.randomHex(14);
        JsonObject wechat = new JsonObject();
        wechat.addProperty("appid", WECHAT_APP_ID);
        wechat.addProperty("partnerid", WECHAT_PARTNER_ID);
        wechat.addProperty("prepayid", prepayId);
        wechat.addProperty("package", "Sign=WXPay");
        wechat.addProperty("noncestr", nonce);
        wechat.addProperty("timestamp", timestamp);
        // The sign here is an uppercase MD5 of the sorted parameters alone. WeChat Pay's app
        // signing appends "&key=" and the merchant's API key before hashing, and the prepayid
        // comes from a WeChat unified order rather than random hex, so the WeChat SDK would reject
        // these parameters.
        wechat.addProperty("sign", Hashes.md5("appid=" + WECHAT_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + WECHAT_PARTNER_ID + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase());
        ways.add(way(PAYWAY_WECHAT, wechat));

        String biz = "{\"out_trade_no\":\"" + order.orderId + "\",\"total_amount\":\"" + DoctorApi.money(sale.fee)
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String alipay = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + urlEncode(biz)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + urlEncode(Store.now()) + "&version=1.0";
        // sign_type says RSA2, but the sign appended is an MD5 hex of the parameter string, not
        // the base64 SHA256withRSA signature with the app's private key that Alipay's app payment
        // expects, so the Alipay SDK would refuse this order string.
        ways.add(way(PAYWAY_ALIPAY, alipay + "&sign=" + Hashes.md5(alipay)));
        return Envelope.ok(ways);
    }

    private static JsonObject way(int payway, Object info) {
        JsonObject o = new JsonObject();
        o.addProperty("Payway", payway);
        o.add("PaymentInfo", Envelope.toJson(info));
        return o;
    }

    /** POST Order/MedicalGoldPay (token): OrderID CardID; pays the order from a health card. */
    static JsonObject medicalGoldPay(ApiCall call) {
        User user = call.user();
        Order order = unpaidOrder(call, user);
        HealthCard card = call.store.healthCards.get(call.longParam("CardID", 0));
        if (card == null || !card.userId.equals(user.userId)) throw new ApiError("健康卡不存在");
        double fee = call.store.saleItems.get(order.saleId).fee;
        if (card.goldMoney < fee) throw new ApiError("健康卡余额不足");
        card.goldMoney = Math.round((card.goldMoney - fee) * 100) / 100.0;
        order.payState = 1;
        return Envelope.ok(null, "支付成功");
    }

    /**
     * POST Order/OrderPayStateUpdate (token): OrderID PayState. The app reports a payment it saw
     * succeed; the server takes an order as paid only once the money has reached it.
     */
    static JsonObject orderPayStateUpdate(ApiCall call) {
        User user = call.user();
        Order order = ownOrder(call, user);
        if (call.intParam("PayState", 0) != 1) throw new ApiError("支付状态无效");
        if (order.payState != 1) throw new ApiError("订单尚未支付");
        return Envelope.ok(null, "支付成功");
    }

    /** POST Order/DeleteOrder (token): OrderID of the caller's unpaid order. */
    static JsonObject deleteOrder(ApiCall call) {
        User user = call.user();
        Order order = ownOrder(call, user);
        if (order.payState == 1) throw new ApiError("已支付的订单不能删除");
        call.store.orders.remove(order.orderId);
        return Envelope.ok(null, "订单已删除");
    }

    /**
     * POST Order/MyServiceDetailList (token): TypeID. The paid orders of that kind the caller made,
     * and those made at the caller's studio; newest first.
     */
    static JsonObject myServiceDetailList(ApiCall call) {
        User user = call.user();
        String typeId = call.require("TypeID");
        JsonArray array = new JsonArray();
        for (Order order : newestFirst(call.store)) {
            if (order.payState != 1 || !typeId.equals(typeOf(call.store, order))) continue;
            if (order.userId.equals(user.userId) || order.groupId.equals(user.workGroupId)) array.add(order(call, order));
        }
        return Envelope.ok(array, array.size() == 0 ? "暂无订单" : "操作成功");
    }

    /**
     * GET Order/ServiceReplyList?GroupID (token): a studio's services that have paid orders, each
     * with the state of its latest order and the count of orders waiting for a doctor.
     */
    static JsonObject serviceReplyList(ApiCall call) {
        call.user();
        WorkGroup g = call.store.workGroups.get(call.require("GroupID"));
        if (g == null) throw new ApiError("工作室不存在");
        JsonArray array = new JsonArray();
        for (SaleItem sale : call.store.saleItems.values()) {
            if (!sale.groupId.equals(g.groupId)) continue;
            Order latest = null;
            int waiting = 0;
            String replyTime = null;
            for (Order order : newestFirst(call.store)) {
                if (!order.saleId.equals(sale.saleId) || order.payState != 1) continue;
                if (latest == null) latest = order;
                if (order.orderState == 0) waiting++;
                if (replyTime == null && order.replyTime != null) replyTime = order.replyTime;
            }
            if (latest == null) continue;
            ServiceItem s = call.store.services.get(sale.serviceId);
            User doctor = latest.doctorUserId == null ? null : call.store.users.get(latest.doctorUserId);
            JsonObject o = new JsonObject();
            o.addProperty("SaleID", sale.saleId);
            o.addProperty("ServiceName", s.serviceName);
            o.addProperty("SaleHeadImage", call.url(s.iconPath));
            o.addProperty("DotorName", doctor == null ? "" : doctor.displayName());
            o.addProperty("OrderState", waiting > 0 ? 0 : latest.orderState);
            o.addProperty("ReplyTime", isoTime(replyTime));
            o.addProperty("SaleCount", String.valueOf(waiting));
            array.add(o);
        }
        return Envelope.ok(array);
    }

    /**
     * GET Order/ServiceDetailList?SaleID&UserID&GroupID (token): the paid orders of one service
     * of a studio, only those of UserID when given.
     */
    static JsonObject serviceDetailList(ApiCall call) {
        call.user();
        String saleId = call.require("SaleID");
        String userId = call.param("UserID");
        String groupId = call.param("GroupID");
        JsonArray array = new JsonArray();
        for (Order order : newestFirst(call.store)) {
            if (!order.saleId.equals(saleId) || order.payState != 1) continue;
            if (!DoctorApi.isBlank(groupId) && !order.groupId.equals(groupId.trim())) continue;
            if (!DoctorApi.isBlank(userId) && !order.userId.equals(userId.trim())) continue;
            array.add(order(call, order));
        }
        return Envelope.ok(array, array.size() == 0 ? "暂无订单" : "操作成功");
    }

    /** POST Order/AcceptOrder (token): OrderID; a doctor of the studio takes a waiting order. */
    static JsonObject acceptOrder(ApiCall call) {
        User user = call.user();
        Order order = studioOrder(call, user);
        if (order.payState != 1) throw new ApiError("订单尚未支付");
        if (order.orderState != 0) throw new ApiError("该订单已被接取");
        order.orderState = 1;
        order.doctorUserId = user.userId;
        order.replyTime = Store.now();
        return Envelope.ok(null, "接单成功");
    }

    /** POST Order/ApplyLikeOrder (token): OrderID; the doctor who took the order finishes it. */
    static JsonObject applyLikeOrder(ApiCall call) {
        User user = call.user();
        Order order = studioOrder(call, user);
        if (order.orderState != 1) throw new ApiError(order.orderState == 2 ? "该服务已完成" : "请先接取订单");
        if (!user.userId.equals(order.doctorUserId)) throw new ApiError("只有接单医生可以完成服务");
        order.orderState = 2;
        order.finishTime = Store.now();
        return Envelope.ok(null, "服务已完成");
    }

    /** POST Order/LikeOrder (token): OrderID State (1 good, 0 bad) [MessageID]; the user rates it. */
    static JsonObject likeOrder(ApiCall call) {
        User user = call.user();
        Order order = ownOrder(call, user);
        if (order.orderState != 2) throw new ApiError("服务完成后才能评价");
        if (order.likeState != -1) throw new ApiError("您已评价过该服务");
        int state = call.intParam("State", -1);
        if (state != 0 && state != 1) throw new ApiError("评价无效");
        order.likeState = state;
        return Envelope.ok(null, "评价成功");
    }

    /** The ServiceDetailBean keys; DoctorID is the UserID of the doctor who took it. */
    static JsonObject order(ApiCall call, Order order) {
        Store store = call.store;
        SaleItem sale = store.saleItems.get(order.saleId);
        ServiceItem s = sale == null ? null : store.services.get(sale.serviceId);
        WorkGroup g = store.workGroups.get(order.groupId);
        User user = store.users.get(order.userId);
        User doctor = order.doctorUserId == null ? null : store.users.get(order.doctorUserId);
        JsonObject o = new JsonObject();
        o.addProperty("OrderID", order.orderId);
        o.addProperty("OrderState", order.orderState);
        o.addProperty("OrderContent", order.content);
        o.addProperty("CreateTime", isoTime(order.createTime));
        o.addProperty("ReplyTime", isoTime(order.replyTime));
        o.addProperty("FinishTime", isoTime(order.finishTime));
        o.addProperty("IsReaded", 0);
        o.addProperty("DoctorID", doctor == null ? "" : doctor.userId);
        o.addProperty("DoctorName", doctor == null ? "" : doctor.displayName());
        o.addProperty("DoctorHeadImage", doctor == null ? "" : AccountApi.headImage(call, doctor));
        o.addProperty("UserID", order.userId);
        o.addProperty("NickName", user == null ? "" : user.displayName());
        o.addProperty("SaleID", order.saleId);
        o.addProperty("SaleHeadImage", s == null ? "" : call.url(s.iconPath));
        o.addProperty("ServiceName", s == null ? "" : s.serviceName);
        o.addProperty("WorkGroupID", order.groupId);
        o.addProperty("WorkGroupName", g == null ? "" : g.groupName);
        return o;
    }

    private static Order ownOrder(ApiCall call, User user) {
        Order order = call.store.orders.get(call.require("OrderID"));
        if (order == null || !order.userId.equals(user.userId)) throw new ApiError("订单不存在");
        return order;
    }

    private static Order unpaidOrder(ApiCall call, User user) {
        Order order = ownOrder(call, user);
        if (order.payState == 1) throw new ApiError("订单已支付");
        return order;
    }

    /** An order of the studio the caller is a doctor of. */
    private static Order studioOrder(ApiCall call, User user) {
        Order order = call.store.orders.get(call.require("OrderID"));
        if (order == null) throw new ApiError("订单不存在");
        WorkGroup g = call.store.workGroups.get(order.groupId);
        if (g == null || g.member(user.userId) == null) throw new ApiError("您不是该工作室的医生");
        return order;
    }

    private static String typeOf(Store store, Order order) {
        SaleItem sale = store.saleItems.get(order.saleId);
        ServiceItem s = sale == null ? null : store.services.get(sale.serviceId);
        return s == null ? null : s.typeId;
    }

    private static List<Order> newestFirst(Store store) {
        List<Order> list = new ArrayList<>(store.orders.values());
        java.util.Collections.reverse(list);
        return list;
    }

    private static String urlEncode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "yyyy-MM-ddTHH:mm:ss", the form the app cuts at the 'T'; "" for none. */
    static String isoTime(String time) {
        return time == null ? "" : time.replace(' ', 'T');
    }

    /** "6222 **** **** 1234". */
    private static String formatCardNo(String cardNo) {
        if (cardNo.length() <= 8) return cardNo;
        return cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    // ---- bank cards and wallet

    /** GET Common/BankList: the banks a card can be bound for. */
    static JsonObject bankList(ApiCall call) {
        JsonArray array = new JsonArray();
        for (Bank b : call.store.banks.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("BankID", b.bankId);
            o.addProperty("BankName", b.bankName);
            o.addProperty("BankNameEn", b.bankNameEn);
            o.addProperty("BankShort", b.bankShort);
            o.addProperty("BankShortEn", b.bankShortEn);
            o.addProperty("LogoImageUrl", call.url(b.logoPath));
            o.addProperty("FaceImageUrl", call.url(b.facePath));
            array.add(o);
        }
        return Envelope.ok(array);
    }

    /** POST User/CardList (token): the caller's bank cards, the default one first. */
    static JsonObject cardList(ApiCall call) {
        User user = call.user();
        JsonArray array = new JsonArray();
        List<BankCard> cards = cardsOf(call.store, user);
        cards.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        for (BankCard c : cards) {
            Bank b = call.store.banks.get(c.bankId);
            JsonObject o = new JsonObject();
            o.addProperty("CardID", c.cardId);
            o.addProperty("BankID", c.bankId);
            o.addProperty("BankName", b.bankName);
            o.addProperty("BankShortEn", b.bankShortEn);
            o.addProperty("BankCardType", "储蓄卡");
            o.addProperty("CardNo", c.cardNo);
            o.addProperty("TrueName", c.trueName);
            o.addProperty("IsDefault", c.isDefault);
            o.addProperty("LogoImageUrl", call.url(b.logoPath));
            o.addProperty("FaceImageUrl", call.url(b.facePath));
            array.add(o);
        }
        return Envelope.ok(array, array.size() == 0 ? "您还没有绑定银行卡" : "操作成功");
    }

    /**
     * POST User/CardAdd (token): VerifyCode MobileCode BankID CardNo Name. MobileCode is the SMS
     * code last sent to the caller's mobile (Common/SMS type 3); the first card is the default.
     */
    static JsonObject cardAdd(ApiCall call) {
        User user = call.user();
        BankCard c = new BankCard();
        c.cardId = call.store.nextId();
        c.userId = user.userId;
        fillCard(call, user, c);
        c.isDefault = cardsOf(call.store, user).isEmpty();
        c.addTime = Store.now();
        call.store.bankCards.put(c.cardId, c);
        return Envelope.ok(null, "绑定成功");
    }

    /** POST User/CardUpdate (token): VerifyCode MobileCode CardID BankID CardNo Name. */
    static JsonObject cardUpdate(ApiCall call) {
        User user = call.user();
        BankCard c = ownCard(call, user);
        fillCard(call, user, c);
        return Envelope.ok(null, "修改成功");
    }

    private static void fillCard(ApiCall call, User user, BankCard c) {
        Bank bank = call.store.banks.get(call.longParam("BankID", -1));
        if (bank == null) throw new ApiError("请选择银行卡所属银行");
        String cardNo = call.require("CardNo").replace(" ", "");
        if (!cardNo.matches("\\d{12,19}")) throw new ApiError("请输入正确的银行卡号");
        String name = call.require("Name");
        for (BankCard other : cardsOf(call.store, user)) {
            if (other != c && other.cardNo.equals(cardNo)) throw new ApiError("该银行卡已绑定");
        }
        if (!call.sms().check(user.mobile, AccountApi.SMS_LOGIN, call.param("MobileCode"))) throw new ApiError("动态码错误或已过期");
        c.bankId = bank.bankId;
        c.cardNo = cardNo;
        c.trueName = name;
    }

    /** POST User/CardDefault (token): CardID becomes the caller's default card. */
    static JsonObject cardDefault(ApiCall call) {
        User user = call.user();
        BankCard c = ownCard(call, user);
        for (BankCard other : cardsOf(call.store, user)) other.isDefault = other == c;
        return Envelope.ok(null, "已设为默认卡");
    }

    /** POST User/CardRemove (token): CardID; the next card becomes the default if it was. */
    static JsonObject cardRemove(ApiCall call) {
        User user = call.user();
        BankCard c = ownCard(call, user);
        call.store.bankCards.remove(c.cardId);
        List<BankCard> rest = cardsOf(call.store, user);
        if (c.isDefault && !rest.isEmpty()) rest.get(0).isDefault = true;
        return Envelope.ok(null, "删除成功");
    }

    /**
     * POST User/WalletSummary (token): CardTotal (bank cards), MoneyTotal (the health cards'
     * balance, whole yuan), PointTotal, CouponTotal.
     */
    static JsonObject walletSummary(ApiCall call) {
        User user = call.user();
        double money = 0;
        for (HealthCard c : call.store.healthCards.values()) {
            if (c.userId.equals(user.userId)) money += c.goldMoney;
        }
        Wallet w = call.store.wallets.get(user.userId);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", Long.parseLong(user.userId));
        o.addProperty("CardTotal", cardsOf(call.store, user).size());
        o.addProperty("MoneyTotal", (int) Math.floor(money));
        o.addProperty("PointTotal", w == null ? 0 : w.points);
        o.addProperty("CouponTotal", w == null ? 0 : w.coupons);
        return Envelope.ok(o);
    }

    private static BankCard ownCard(ApiCall call, User user) {
        BankCard c = call.store.bankCards.get(call.longParam("CardID", 0));
        if (c == null || !c.userId.equals(user.userId)) throw new ApiError("银行卡不存在");
        return c;
    }

    private static List<BankCard> cardsOf(Store store, User user) {
        List<BankCard> list = new ArrayList<>();
        for (BankCard c : store.bankCards.values()) {
            if (c.userId.equals(user.userId)) list.add(c);
        }
        return list;
    }
}
