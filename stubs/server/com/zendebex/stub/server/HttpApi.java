package com.zendebex.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the stand-in for the app's servers: the HTTP JSON API, on loopback. It serves /api/...
 * at its root (the app resolves two paths from the host root), one ApiHandler per path, grouped
 * by area in *Api classes that register themselves in the constructor below, and the HTML pages
 * the app's WebViews open (PageHandler, by their whole path). Other GET paths serve the store's
 * files.
 */
public class HttpApi {
    final Store store;
    final SmsGateway sms;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, ApiHandler> routes = new HashMap<>();
    private final Map<String, PageHandler> pages = new HashMap<>();

    HttpApi(Store store, SmsGateway sms, int port) throws IOException {
        this.store = store;
        this.sms = sms;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);

        CommonApi.register(this);
        AccountApi.register(this);
        NewsApi.register(this);
        WebApi.register(this);
        HealthDataApi.register(this);
        CompanyApi.register(this);
        SocialApi.register(this);
        ClubApi.register(this);
        DoctorApi.register(this);
        OrderApi.register(this);
        MedicineApi.register(this);
        ReportApi.register(this);
    }

    /** Registers the handler of a path below /api/, e.g. "User/Login". */
    public void route(String path, ApiHandler handler) {
        routes.put(path, handler);
    }

    /** Registers the handler of a web page by its path, e.g. "api/Redirect"; it goes before the JSON routes. */
    public void page(String path, PageHandler handler) {
        pages.put(path, handler);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://" + StubServer.host() + ":" + port() + "/";
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // the request target as sent: "//images//..." would parse as a URI with an authority
            String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            if (pages.containsKey(path)) {
                servePage(ex, path);
            } else if (path.startsWith("api/")) {
                serveApi(ex, path.substring(4));
            } else {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                if (file == null || !"GET".equals(ex.getRequestMethod())) {
                    send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path, file), file);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(Envelope.fail(ApiError.FAILED, "服务器错误: " + e)));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String name) throws IOException {
        ApiHandler handler = routes.get(name);
        if (handler == null) {
            StubServer.log("HTTP " + ex.getRequestMethod() + " api/" + name + " -> no such endpoint");
            send(ex, 404, "application/json; charset=utf-8", json(Envelope.fail(ApiError.FAILED, "接口不存在: " + name)));
            return;
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String target = ex.getRequestURI().toString();
        String query = target.indexOf('?') < 0 ? null : target.substring(target.indexOf('?') + 1);
        ApiCall call = new ApiCall(this, ex.getRequestMethod(), name, query, body, ex.getRequestHeaders());
        JsonObject response;
        synchronized (store) {
            try {
                response = handler.handle(call);
            } catch (ApiError e) {
                response = Envelope.fail(e.code, e.getMessage());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        StubServer.log("HTTP " + ex.getRequestMethod() + " api/" + name + " -> " + response.get("StateCode") + " " + response.get("StateMessage"));
        send(ex, 200, "application/json; charset=utf-8", json(response));
    }

    private void servePage(HttpExchange ex, String path) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String target = ex.getRequestURI().toString();
        String query = target.indexOf('?') < 0 ? null : target.substring(target.indexOf('?') + 1);
        ApiCall call = new ApiCall(this, ex.getRequestMethod(), path, query, body, ex.getRequestHeaders());
        String html;
        synchronized (store) {
            try {
                html = pages.get(path).handle(call);
            } catch (ApiError e) {
                html = WebApi.page("出错了", "<p>" + WebApi.escape(e.getMessage()) + "</p>");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        StubServer.log("HTTP " + ex.getRequestMethod() + " " + path + " -> page");
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] json(JsonObject o) {
        return Envelope.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String path, byte[] content) {
        if (content.length > 4 && content[1] == 'P' && content[2] == 'N' && content[3] == 'G') return "image/png";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
