// Stand-in for the platform: a peer L3 network a VIP serves.
package org.fenlario.network.service.vip;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class VipPeerL3NetworkRefVO {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;
    private String vipUuid;
    private String l3NetworkUuid;

    public void setVipUuid(String vipUuid) { this.vipUuid = vipUuid; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public void setL3NetworkUuid(String l3NetworkUuid) { this.l3NetworkUuid = l3NetworkUuid; }
}
