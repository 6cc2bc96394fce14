/*
 * Tunnel status of an IPsec connection. IPsecManagerImpl starts every new connection as
 * Disconnected.
 */
package org.fenlario.ipsec;

public enum IPSecStatus {
    Ready,
    Disconnected
}
