/*
 * Scans the network interfaces through java.net and returns a single address, chosen by family, as
 * text. A SocketException during the scan is printed and ends in the same empty result as finding
 * nothing.
 */
package com.zendebex.health.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The device's own network address, sent with the chat login.
 */
public class IpAddressUtil {

    /**
     * The first address of an up, non-loopback interface: IPv4 when useIPv4 is true, else IPv6
     * (without its zone suffix). "" when there is none.
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when no interfaces are found, so the null check
            // ends the loop instead of throwing.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    // Anything that is not an Inet4Address is taken as IPv6. An interface holding
                    // both families is read in order until an address of the wanted family
                    // appears.
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 && isIPv4) {
                        return address.getHostAddress();
                    }
                    if (!useIPv4 && !isIPv4) {
                        String host = address.getHostAddress();
                        // A link-local IPv6 address carries a scope after '%'. For example,
                        // fe80::1%wlan0 becomes FE80::1, and the text is upper-cased whether or
                        // not it had a scope.
                        int zone = host.indexOf('%');
                        return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no interface yields an address of the wanted family, or when the scan
        // threw.
        return "";
    }
}
