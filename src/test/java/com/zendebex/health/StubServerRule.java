package com.zendebex.health;

import com.zendebex.stub.server.StubServer;
import com.zendebex.stub.server.Store;

import java.net.BindException;

import org.junit.rules.ExternalResource;

/**
 * Starts the server stand-in (stubs/server: HTTP API and XMPP) in-process for each test, with a
 * fresh store, and points the app at it through the settings (health.api.url,
 * health.xmpp.host/port/domain, javax.net.ssl.trustStore). Use it as a {@code @Rule}.
 *
 * <p>The first start in a JVM takes free loopback ports; later starts take the same ones again
 * (kept in health.stub.http.port and health.stub.xmpp.port), because the app keeps the base URL
 * of its first Retrofit client for the whole run.
 */
public class StubServerRule extends ExternalResource {
  static final String HTTP_PORT = "health.stub.http.port";
  static final String XMPP_PORT = "health.stub.xmpp.port";

  private StubServer server;

  public StubServer server() {
    return server;
  }

  /** The shared store; hold its lock (synchronized (store)) while reading or changing it. */
  public Store store() {
    return server.store;
  }

  @Override
  protected void before() throws Throwable {
    String domain = System.getProperty("health.xmpp.domain", StubServer.DEFAULT_DOMAIN);
    int http = Integer.getInteger(HTTP_PORT, 0);
    int xmpp = Integer.getInteger(XMPP_PORT, 0);
    for (int attempt = 0; ; attempt++) {
      try {
        server = StubServer.start(http, xmpp, domain);
        break;
      } catch (BindException e) {
        // the previous test's sockets may still be closing
        if (attempt == 20) throw e;
        Thread.sleep(100);
      }
    }
    System.setProperty(HTTP_PORT, String.valueOf(server.http.port()));
    System.setProperty(XMPP_PORT, String.valueOf(server.xmpp.port()));
    server.applySettings();
  }

  @Override
  protected void after() {
    server.stop();
  }
}
