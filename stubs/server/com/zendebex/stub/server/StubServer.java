package com.zendebex.stub.server;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The stand-in for the app's two servers, the HTTP JSON API and the XMPP server, in one process
 * on loopback, sharing one in-memory Store. Tests start it in-process (see
 * com.zendebex.health.StubServerRule); main starts it alone and prints its ports and the settings
 * that point the app at it.
 */
public class StubServer {
    /** The XMPP domain the app uses unless health.xmpp.domain says otherwise. */
    public static final String DEFAULT_DOMAIN = "service.example";

    public final Store store = new Store();
    public final SmsGateway sms = new SmsGateway(store);
    public final HttpApi http;
    public final XmppServer xmpp;
    public final TlsKeys tls;

    private StubServer(int httpPort, int xmppPort, String domain) throws IOException, GeneralSecurityException {
        tls = TlsKeys.forDomain(domain);
        http = new HttpApi(store, sms, httpPort);
        try {
            xmpp = new XmppServer(store, http, domain, xmppPort, tls);
        } catch (IOException e) {
            http.stop();
            throw e;
        }
    }

    /** Starts both servers; a port of 0 takes a free one. */
    public static StubServer start(int httpPort, int xmppPort, String domain) throws IOException, GeneralSecurityException {
        StubServer s = new StubServer(httpPort, xmppPort, domain);
        s.http.start();
        s.xmpp.start();
        log("HTTP API at " + s.apiUrl() + ", XMPP at " + host() + ":" + s.xmpp.port() + " (domain " + domain + ")");
        return s;
    }

    public void stop() {
        xmpp.stop();
        http.stop();
    }

    /** The loopback address both servers listen on, as a URL host (127.0.0.1, or [::1]). */
    public static String host() {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        return loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
    }

    /** http://127.0.0.1:PORT/ */
    public String apiUrl() {
        return http.baseUrl();
    }

    /**
     * Points this JVM's app at the servers: health.api.url, health.xmpp.host/port/domain, and the
     * trust store holding the XMPP key.
     */
    public void applySettings() {
        System.setProperty("health.api.url", apiUrl());
        System.setProperty("health.xmpp.host", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("health.xmpp.port", String.valueOf(xmpp.port()));
        System.setProperty("health.xmpp.domain", xmpp.domain);
        tls.trustInThisJvm();
    }

    /** The same settings as JVM options for an app run in another process. */
    public String settingsAsOptions() {
        return "-Dhealth.api.url=" + apiUrl()
                + " -Dhealth.xmpp.host=" + InetAddress.getLoopbackAddress().getHostAddress() + " -Dhealth.xmpp.port=" + xmpp.port()
                + " -Dhealth.xmpp.domain=" + xmpp.domain
                + " -Djavax.net.ssl.trustStore=" + tls.trustStore.getPath()
                + " -Djavax.net.ssl.trustStorePassword=" + TlsKeys.PASSWORD
                + " -Djavax.net.ssl.trustStoreType=PKCS12";
    }

    static void log(String line) {
        System.out.println("[stub " + new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + "] " + line);
    }

    /**
     * Starts the servers alone until the process is stopped. Ports and domain come from
     * health.stub.http.port, health.stub.xmpp.port (0 or unset: free ports) and health.xmpp.domain.
     */
    public static void main(String[] args) throws Exception {
        StubServer s = start(Integer.getInteger("health.stub.http.port", 0), Integer.getInteger("health.stub.xmpp.port", 0),
                System.getProperty("health.xmpp.domain", DEFAULT_DOMAIN));
        System.out.println("HTTP port " + s.http.port());
        System.out.println("XMPP port " + s.xmpp.port());
        System.out.println("App settings: " + s.settingsAsOptions());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
