package org.fenlario.header.vpc.ha;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One row per router of a group: uuid is the router's uuid. The oldest router of a group is its
 * master.
 */
@Entity
@Table
public class VpcHaGroupApplianceVmRefVO {
    @Id
    @Column
    private String uuid;
    @Column
    private String vpcHaRouterUuid;
    @Column
    private Timestamp createDate = Timestamp.from(java.time.Instant.now());

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setVpcHaRouterUuid(String vpcHaRouterUuid) { this.vpcHaRouterUuid = vpcHaRouterUuid; }
    public Timestamp getCreateDate() { return createDate; }
}
