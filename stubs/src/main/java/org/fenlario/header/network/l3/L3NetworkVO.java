// Stand-in for the platform: an L3 network with one IPv4 range (platform data).
package org.fenlario.header.network.l3;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class L3NetworkVO extends ResourceVO {
    private String name;
    private String zoneUuid;
    private String type;
    private String category;
    private String gateway;
    private String netmask;
    private String startIp;
    private String endIp;

    public String getName() { return name; }
    public String getZoneUuid() { return zoneUuid; }
    public String getType() { return type; }
    public String getCategory() { return category; }
    public String getGateway() { return gateway; }
    public String getNetmask() { return netmask; }
    public String getStartIp() { return startIp; }
    public String getEndIp() { return endIp; }
}
