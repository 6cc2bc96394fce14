package org.fenlario.vpc.ha;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.db.Q;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO_;

/**
 * Lookups of the routers of a group. The router that joined a group first is its master.
 */
public class VpcHaGroupOperator {
    private static List<VpcHaGroupApplianceVmRefVO> refs(String haUuid) {
        List<VpcHaGroupApplianceVmRefVO> refs = Q.New(VpcHaGroupApplianceVmRefVO.class).eq(VpcHaGroupApplianceVmRefVO_.vpcHaRouterUuid, haUuid).list();
        refs.sort(Comparator.comparing(VpcHaGroupApplianceVmRefVO::getCreateDate));
        return refs;
    }

    public static String getMasterUuidByVpcHaRouterUuid(String haUuid) {
        List<VpcHaGroupApplianceVmRefVO> refs = refs(haUuid);
        return refs.isEmpty() ? null : refs.get(0).getUuid();
    }

    public static List<String> getVrUuidsByVpcHaRouterUuid(String haUuid) {
        return refs(haUuid).stream().map(VpcHaGroupApplianceVmRefVO::getUuid).collect(Collectors.toList());
    }

    /** the group of a router, or null */
    public static String getVpcHaRouterUuidByVrUuid(String vrUuid) {
        return Q.New(VpcHaGroupApplianceVmRefVO.class).eq(VpcHaGroupApplianceVmRefVO_.uuid, vrUuid)
                .select(VpcHaGroupApplianceVmRefVO_.vpcHaRouterUuid).findValue();
    }

    /** the other routers of the group of a router */
    public static List<String> getPeerUuidsByVrUuid(String vrUuid) {
        String haUuid = getVpcHaRouterUuidByVrUuid(vrUuid);
        List<String> uuids = haUuid == null ? new java.util.ArrayList<>() : getVrUuidsByVpcHaRouterUuid(haUuid);
        uuids.remove(vrUuid);
        return uuids;
    }
}
