// Stand-in for the platform: system tags of VIPs.
package org.fenlario.network.service.vip;

import org.fenlario.tag.SystemTag;

public class VipSystemTags {
    public static final SystemTag DELETE_ON_FAILURE = new SystemTag("deleteOnFailure", VipVO.class);
}
