package org.fenlario.ipsec;

// a message the IPsec service hands to the connection it names
public interface IPsecConnectionMessage {
    String getIPsecConnectionUuid();
}
