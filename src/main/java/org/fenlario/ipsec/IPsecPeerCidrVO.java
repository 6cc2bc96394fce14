/*
 * JPA entity holding one peer (remote) CIDR of an IPsec connection, tied to it by connectionUuid;
 * the uuid and other common fields come from ResourceVO.
 */
package org.fenlario.ipsec;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class IPsecPeerCidrVO extends ResourceVO {
    private String cidr;
    private String connectionUuid;

    public String getCidr() { return cidr; }
    public void setCidr(String cidr) { this.cidr = cidr; }
    public void setConnectionUuid(String connectionUuid) { this.connectionUuid = connectionUuid; }
}
