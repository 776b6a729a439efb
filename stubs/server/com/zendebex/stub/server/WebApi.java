package com.zendebex.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Part of the stand-in for the app's servers: the web pages the app's WebViews open
 * (api/Redirect for the logged-in pages and the shop, api/About, api/Help, document/help.html)
 * and the order endpoint of the shop page. The pages reach the app through its JS bridge
 * AppService: Payment(json) with the envelope of Shop/OrderAdd, whose Info carries Payway
 * (10 WeChat Pay, 20 Alipay) and PaymentInfo; Redirect(type) switches the app's tab.
 */
final class WebApi {
    static final int PAYWAY_WECHAT = 10;
    static final int PAYWAY_ALIPAY = 20;
    /** The Redirect type of the shop (the app's AppConfig.code10). */
    static final int TYPE_SHOP = 10;

    private WebApi() {
    }

    static void register(HttpApi api) {
        Store store = api.store;
        addProduct(store, "电子血压计", 19900);
        addProduct(store, "血糖试纸(50片)", 6800);
        addProduct(store, "智能体脂秤", 12900);
        store.files.put("document/help.html", page("帮助中心",
                "<h3>如何绑定设备</h3><p>在首页点击“+”，选择“添加设备”，扫描设备上的二维码。</p>"
                        + "<h3>如何添加好友</h3><p>在首页点击“+”，选择“添加好友”，扫描好友的二维码名片。</p>")
                .getBytes(StandardCharsets.UTF_8));

        api.page("api/Redirect", WebApi::redirect);
        api.page("api/About", WebApi::about);
        api.page("api/Help", WebApi::help);
        api.route("Shop/OrderAdd", WebApi::orderAdd);
    }

    /**
     * GET api/Redirect?Type&Token: the page of that type for the user of the token; Type 10 is
     * the shop, whose buttons order an article and hand the order to the app to pay.
     */
    static String redirect(ApiCall call) {
        int type = call.intParam("Type", 0);
        String token = call.param("Token");
        User user = call.store.userByToken(token);
        if (user == null) {
            return page("请先登录", "<p>登录已失效，请重新登录后再打开此页面。</p>");
        }
        String hello = "<p class=\"user\">" + escape(user.displayName()) + "，您好</p>";
        String back = "<p><button onclick=\"AppService.Redirect(1)\">返回首页</button> "
                + "<button onclick=\"AppService.Redirect(0)\">去社区</button></p>";
        if (type != TYPE_SHOP) {
            return page(title(type), hello + "<p>页面类型 " + type + "</p>" + back);
        }
        StringBuilder items = new StringBuilder("<ul>");
        for (Product p : call.store.products) {
            items.append("<li id=\"product-").append(p.productId).append("\">").append(escape(p.name))
                    .append(" ￥").append(yuan(p.price))
                    .append(" <button onclick=\"pay(").append(p.productId).append(',').append(PAYWAY_WECHAT).append(")\">微信支付</button>")
                    .append(" <button onclick=\"pay(").append(p.productId).append(',').append(PAYWAY_ALIPAY).append(")\">支付宝支付</button></li>");
        }
        items.append("</ul>");
        String script = "<script>\n"
                + "var TOKEN = '" + escapeJs(token) + "';\n"
                + "function pay(productId, payway) {\n"
                + "  var xhr = new XMLHttpRequest();\n"
                + "  xhr.open('POST', '/api/Shop/OrderAdd');\n"
                + "  xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                + "  xhr.setRequestHeader('token', TOKEN);\n"
                + "  xhr.onload = function () {\n"
                + "    var r = JSON.parse(xhr.responseText);\n"
                + "    if (r.StateCode == 1) { AppService.Payment(xhr.responseText); } else { alert(r.StateMessage); }\n"
                + "  };\n"
                + "  xhr.send('ProductID=' + productId + '&Payway=' + payway);\n"
                + "}\n"
                + "</script>";
        return page("商城", hello + items + back + script);
    }

    /** GET api/About?Type: the texts of the about screen (about, contact, help, clause, service). */
    static String about(ApiCall call) {
        String type = call.param("Type");
        if ("contact".equals(type)) return page("联系我们", "<p>客服电话：400-000-0000</p><p>工作时间：9:00-18:00</p>");
        if ("help".equals(type)) return page("帮助中心", "<p>使用中遇到问题，请查看帮助文档或联系客服。</p>");
        if ("clause".equals(type)) return page("隐私条款", "<p>我们仅为提供健康服务收集必要的信息，不会向第三方出售您的个人信息。</p>");
        if ("service".equals(type)) return page("用户服务协议", "<p>欢迎使用健康服务。注册即表示您同意遵守本协议。</p>");
        // the about screen asks for api/About? without a type
        if ("about".equals(type) || type == null) return page("关于我们", "<p>健康管理平台，记录测量数据，连接医生与家人。</p>");
        if ("feedback".equals(type)) return page("意见反馈", "<p>欢迎提出您的意见和建议：请拨打客服电话 400-000-0000，"
                + "或发送邮件至 feedback@health.example，我们会在3个工作日内回复。</p>");
        throw new ApiError("页面不存在: " + type);
    }

    /** GET api/Help?Type&ID: the help page of a device type or question. */
    static String help(ApiCall call) {
        String type = call.param("Type");
        String id = call.param("ID");
        return page("使用帮助", "<p>类型 " + escape(type == null ? "" : type) + "，编号 " + escape(id == null ? "" : id)
                + "：请按设备说明书开机后，在“添加设备”中扫描设备二维码完成绑定。</p>");
    }

    /**
     * POST Shop/OrderAdd (the shop page; token header): ProductID Payway. Makes an unpaid order
     * and answers Info {OrderID, Payway, PaymentInfo}: the WeChat pay parameters as an object
     * (Payway 10), or the Alipay order string (20).
     */
    static JsonObject orderAdd(ApiCall call) {
        User user = call.user();
        int productId = call.intParam("ProductID", 0);
        int payway = call.intParam("Payway", 0);
        Product product = null;
        for (Product p : call.store.products) {
            if (p.productId == productId) product = p;
        }
        if (product == null) throw new ApiError("商品不存在");
        if (payway != PAYWAY_WECHAT && payway != PAYWAY_ALIPAY) throw new ApiError("不支持的支付方式");
        Order order = new Order();
        order.orderId = "S" + call.store.nextId();
        order.userId = user.userId;
        order.saleId = String.valueOf(product.productId);
        order.content = product.name;
        order.createTime = Store.now();
        call.store.shopOrders.put(order.orderId, order);

        JsonObject info = new JsonObject();
        info.addProperty("OrderID", order.orderId);
        info.addProperty("Payway", payway);
        if (payway == PAYWAY_WECHAT) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx" + Hashes.md5("shop").substring(0, 16));
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + Hashes.randomHex(14));
            wx.addProperty("noncestr", Hashes.randomHex(16));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", Hashes.md5(wx.toString()).toUpperCase());
            info.add("PaymentInfo", wx);
        } else {
            String params = "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + order.orderId
                    + "&total_amount=" + yuan(product.price) + "&subject=" + product.name;
            info.addProperty("PaymentInfo", params + "&sign=" + Hashes.md5(params));
        }
        return Envelope.ok(info, "下单成功");
    }

    static Product addProduct(Store store, String name, int price) {
        Product p = new Product();
        p.productId = (int) store.nextId();
        p.name = name;
        p.price = price;
        store.products.add(p);
        return p;
    }

    private static String title(int type) {
        switch (type) {
            case 11: return "商城";
            case 12: return "健康知识";
            case 13: return "消息";
            case 14: return "充值";
            case 15: return "直播";
            case 16: return "资讯";
            default: return "健康服务";
        }
    }

    private static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** A whole HTML page with this title and body. */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body><h2>" + escape(title) + "</h2>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String escapeJs(String text) {
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
    }
}
