package org.fenlario.ipsec;

import org.fenlario.tag.SystemTag;

public class IpSecconnectionSystemTags {
    // a connection on a router whose IPsec does not report tunnel status
    public static final SystemTag IPSEC_LOW_VERSION = new SystemTag("ipsecLowVersion", IPsecConnectionVO.class);
}
