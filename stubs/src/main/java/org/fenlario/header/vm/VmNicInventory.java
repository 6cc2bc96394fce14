// Stand-in for the platform: inventory of a VM NIC.
package org.fenlario.header.vm;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class VmNicInventory {
    private String uuid;
    private String vmInstanceUuid;
    private String l3NetworkUuid;
    private String ip;
    private String netmask;
    private String gateway;
    private String mac;
    private int deviceId;

    public static VmNicInventory valueOf(VmNicVO vo) {
        VmNicInventory inv = new VmNicInventory();
        inv.uuid = vo.getUuid();
        inv.vmInstanceUuid = vo.getVmInstanceUuid();
        inv.l3NetworkUuid = vo.getL3NetworkUuid();
        inv.ip = vo.getIp();
        inv.netmask = vo.getNetmask();
        inv.gateway = vo.getGateway();
        inv.mac = vo.getMac();
        inv.deviceId = vo.getDeviceId();
        return inv;
    }

    public static List<VmNicInventory> valueOf(Collection<VmNicVO> vos) {
        return vos.stream().map(VmNicInventory::valueOf).collect(Collectors.toList());
    }

    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public String getIp() { return ip; }
    public String getMac() { return mac; }
}
