// Stand-in for the platform: system tags of virtual routers and their offerings.
package org.fenlario.network.service.virtualrouter;

import org.fenlario.tag.PatternedSystemTag;

public class VirtualRouterSystemTags {
    public static final String PARALLELISM_DEGREE_TOKEN = "parallelismDegree";
    public static final PatternedSystemTag VR_OFFERING_PARALLELISM_DEGREE = new PatternedSystemTag(String.format("parallelismDegree::{%s}", PARALLELISM_DEGREE_TOKEN), VirtualRouterOfferingVO.class);
    public static final PatternedSystemTag VR_PARALLELISM_DEGREE = new PatternedSystemTag(String.format("parallelismDegree::{%s}", PARALLELISM_DEGREE_TOKEN), VirtualRouterVmVO.class);
}
