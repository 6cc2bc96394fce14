/*
 * Builds an API-facing view of a VPC HA group from its database row. The group's monitor IPs are
 * added by a separate query.
 */
package org.fenlario.header.vpc.ha;

import java.util.List;

import org.fenlario.core.db.Q;

public class VpcHaGroupInventory {
    private String uuid;
    private String name;
    private String description;
    private List<String> monitorIps;

    public static VpcHaGroupInventory valueOf(VpcHaGroupVO vo) {
        VpcHaGroupInventory inv = new VpcHaGroupInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.description = vo.getDescription();
        // Monitor IP rows are matched where vpcHaRouterUuid equals the group uuid, so those rows
        // store the group's uuid in that column. One query runs for each valueOf call.
        inv.monitorIps = Q.New(VpcHaGroupMonitorIpVO.class).eq(VpcHaGroupMonitorIpVO_.vpcHaRouterUuid, vo.getUuid())
                .select(VpcHaGroupMonitorIpVO_.monitorIp).listValues();
        return inv;
    }

    public String getUuid() { return uuid; }
}
