// Stand-in for the platform: a NIC of a VM on an L3 network.
package org.fenlario.header.vm;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class VmNicVO extends ResourceVO {
    private String vmInstanceUuid;
    private String l3NetworkUuid;
    private String ip;
    private String netmask;
    private String gateway;
    private String mac;
    private int deviceId;

    public String getVmInstanceUuid() { return vmInstanceUuid; }
    public void setVmInstanceUuid(String vmInstanceUuid) { this.vmInstanceUuid = vmInstanceUuid; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public void setL3NetworkUuid(String l3NetworkUuid) { this.l3NetworkUuid = l3NetworkUuid; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getNetmask() { return netmask; }
    public void setNetmask(String netmask) { this.netmask = netmask; }
    public String getGateway() { return gateway; }
    public void setGateway(String gateway) { this.gateway = gateway; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public int getDeviceId() { return deviceId; }
    public void setDeviceId(int deviceId) { this.deviceId = deviceId; }
}
