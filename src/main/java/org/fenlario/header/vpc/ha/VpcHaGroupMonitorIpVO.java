package org.fenlario.header.vpc.ha;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.fenlario.core.Platform;

/**
 * A monitor IP of a group. The id is assigned here, so rows removed and persisted again (the
 * rollback of a monitor-IP change) come back as they were.
 */
@Entity
@Table
public class VpcHaGroupMonitorIpVO {
    @Id
    @Column
    private String uuid = Platform.getUuid();
    @Column
    private String vpcHaRouterUuid;
    @Column
    private String monitorIp;

    public void setVpcHaRouterUuid(String vpcHaRouterUuid) { this.vpcHaRouterUuid = vpcHaRouterUuid; }
    public void setMonitorIp(String monitorIp) { this.monitorIp = monitorIp; }
}
