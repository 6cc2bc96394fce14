/*
 * Declares the tag on VpcHaGroupVO that holds a group's affinity group uuid under the token
 * affinityGroupUuid. Creation writes it and cascade cleanup deletes it.
 */
package org.fenlario.vpc.ha;

import org.fenlario.header.vpc.ha.VpcHaGroupVO;
import org.fenlario.tag.PatternedSystemTag;

public class VpcHaGroupSystemTags {
    public static final String VPCHA_ROUTER_AFFINITYGROUP_TOKEN = "affinityGroupUuid";
    public static final PatternedSystemTag VPCHA_ROUTER_AFFINITYGROUP = new PatternedSystemTag(
            String.format("affinityGroupUuid::{%s}", VPCHA_ROUTER_AFFINITYGROUP_TOKEN), VpcHaGroupVO.class);
}
