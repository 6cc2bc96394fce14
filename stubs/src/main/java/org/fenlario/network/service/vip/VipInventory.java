// Stand-in for the platform: inventory of a VIP with the services using it and its peer L3 networks.
package org.fenlario.network.service.vip;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.db.Q;

public class VipInventory {
    private String uuid;
    private String name;
    private String ip;
    private String l3NetworkUuid;
    private String gateway;
    private String netmask;
    private String serviceProvider;
    private List<String> useFor;
    private List<String> peerL3NetworkUuids;

    public static VipInventory valueOf(VipVO vo) {
        VipInventory inv = new VipInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.ip = vo.getIp();
        inv.l3NetworkUuid = vo.getL3NetworkUuid();
        inv.gateway = vo.getGateway();
        inv.netmask = vo.getNetmask();
        inv.serviceProvider = vo.getServiceProvider();
        List<VipNetworkServicesRefVO> refs = Q.New(VipNetworkServicesRefVO.class).eq(VipNetworkServicesRefVO_.vipUuid, vo.getUuid()).list();
        inv.useFor = refs.stream().map(VipNetworkServicesRefVO::getServiceType).distinct().collect(Collectors.toList());
        List<VipPeerL3NetworkRefVO> peers = Q.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, vo.getUuid()).list();
        inv.peerL3NetworkUuids = peers.stream().map(VipPeerL3NetworkRefVO::getL3NetworkUuid).collect(Collectors.toList());
        return inv;
    }

    public static List<VipInventory> valueOf(Collection<VipVO> vos) {
        return vos.stream().map(VipInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() { return uuid; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
}
