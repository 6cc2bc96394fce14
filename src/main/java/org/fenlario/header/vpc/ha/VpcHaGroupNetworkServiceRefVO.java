/*
 * Persists one link from a VPC HA group to a network service instance, recorded by the service
 * kind name and the service uuid.
 */
package org.fenlario.header.vpc.ha;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A network service (named by its VO's simple name, e.g. VipVO) used by the routers of a group.
 */
@Entity
@Table
public class VpcHaGroupNetworkServiceRefVO {
    /**
     * Surrogate key filled by the database on insert through an identity column. It stays 0 on a
     * new object until that object is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    @Column
    private String vpcHaRouterUuid;
    @Column
    private String networkServiceName;
    /**
     * Uuid of the service row itself. It is paired with networkServiceName, which says which kind
     * of VO the uuid belongs to.
     */
    @Column
    private String networkServiceUuid;

    public void setVpcHaRouterUuid(String vpcHaRouterUuid) { this.vpcHaRouterUuid = vpcHaRouterUuid; }
    public void setNetworkServiceName(String networkServiceName) { this.networkServiceName = networkServiceName; }
    public String getNetworkServiceUuid() { return networkServiceUuid; }
    public void setNetworkServiceUuid(String networkServiceUuid) { this.networkServiceUuid = networkServiceUuid; }
}
