package com.zendebex.stub.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Part of the stand-in for the app's XMPP server: its TLS key. A self-signed key for the XMPP
 * domain (and localhost, 127.0.0.1) is made with the JDK's keytool at the first start in a JVM,
 * in a temp directory: server.p12 holds the key, trust.p12 only its certificate, for
 * javax.net.ssl.trustStore. Later starts in the same JVM reuse the files (found through the
 * system property health.stub.tls.<domain>).
 */
public class TlsKeys {
    static final String PASSWORD = "changeit";

    public final File keyStore;
    public final File trustStore;
    private final SSLContext context;

    private TlsKeys(File keyStore, File trustStore) throws IOException, GeneralSecurityException {
        this.keyStore = keyStore;
        this.trustStore = trustStore;
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(keyStore), PASSWORD.toCharArray());
        // Trust managers are given although the server asks no client for a certificate: without
        // them the provider makes its default one from javax.net.ssl.trustStore, and one provider
        // (Conscrypt, which Robolectric installs first) keeps that for good, before
        // trustInThisJvm has set the property.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(trustStore));
        context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
    }

    private static KeyStore load(File file) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    public static synchronized TlsKeys forDomain(String domain) throws IOException, GeneralSecurityException {
        String property = "health.stub.tls." + domain;
        String dir = System.getProperty(property);
        if (dir != null && new File(dir, "trust.p12").isFile()) {
            return new TlsKeys(new File(dir, "server.p12"), new File(dir, "trust.p12"));
        }
        File d = Files.createTempDirectory("health-stub-tls").toFile();
        File key = new File(d, "server.p12");
        File cert = new File(d, "server.crt");
        File trust = new File(d, "trust.p12");
        keytool("-genkeypair", "-alias", "xmpp", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + domain, "-ext", "SAN=dns:" + domain + ",dns:localhost,ip:127.0.0.1",
                "-keystore", key.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "xmpp", "-file", cert.getPath(),
                "-keystore", key.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        keytool("-importcert", "-noprompt", "-alias", "xmpp", "-file", cert.getPath(),
                "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        for (File f : new File[]{d, key, cert, trust}) f.deleteOnExit(); // deleted in reverse order
        System.setProperty(property, d.getPath());
        return new TlsKeys(key, trust);
    }

    /** Makes this JVM's TLS clients (the app's Smack connection) trust this key alone. */
    public void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Turns an accepted plain socket into the server side of a TLS connection. */
    public SSLSocket wrap(Socket plain) throws IOException {
        SSLSocket s = (SSLSocket) context.getSocketFactory().createSocket(plain, plain.getInetAddress().getHostAddress(), plain.getPort(), true);
        s.setUseClientMode(false);
        s.startHandshake();
        return s;
    }

    private static void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] output = readAll(p.getInputStream());
        try {
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + new String(output));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
