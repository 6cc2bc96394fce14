package org.fenlario.vpc;

import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.tag.PatternedSystemTag;

public class VpcSystemTags {
    public static final String DISTRIBUTED_ROUTING_TOKEN = "distributedRouting";
    // "enabled" or "disabled", as the router agent last set it
    public static final PatternedSystemTag DISTRIBUTED_ROUTING = new PatternedSystemTag(
            String.format("distributedRouting::{%s}", DISTRIBUTED_ROUTING_TOKEN), VirtualRouterVmVO.class);
}
