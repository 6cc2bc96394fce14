// Stand-in for the platform: inventory of an L3 network.
package org.fenlario.header.network.l3;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class L3NetworkInventory {
    private String uuid;
    private String name;
    private String zoneUuid;
    private String type;
    private String category;
    private String gateway;
    private String netmask;
    private String startIp;
    private String endIp;

    public static L3NetworkInventory valueOf(L3NetworkVO vo) {
        L3NetworkInventory inv = new L3NetworkInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.zoneUuid = vo.getZoneUuid();
        inv.type = vo.getType();
        inv.category = vo.getCategory();
        inv.gateway = vo.getGateway();
        inv.netmask = vo.getNetmask();
        inv.startIp = vo.getStartIp();
        inv.endIp = vo.getEndIp();
        return inv;
    }

    public static List<L3NetworkInventory> valueOf(Collection<L3NetworkVO> vos) {
        return vos.stream().map(L3NetworkInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() { return uuid; }
    public String getZoneUuid() { return zoneUuid; }
    public String getGateway() { return gateway; }
    public String getNetmask() { return netmask; }
    public String getStartIp() { return startIp; }
    public String getEndIp() { return endIp; }
}
