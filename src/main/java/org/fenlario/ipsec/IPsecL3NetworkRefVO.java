/*
 * Row linking one IPsec connection to one L3 network. It has its own uuid from ResourceVO, and
 * connectionUuid is the column that IPsecConnectionVO joins on.
 */
package org.fenlario.ipsec;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class IPsecL3NetworkRefVO extends ResourceVO {
    private String l3NetworkUuid;
    private String connectionUuid;

    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public void setL3NetworkUuid(String l3NetworkUuid) { this.l3NetworkUuid = l3NetworkUuid; }
    public void setConnectionUuid(String connectionUuid) { this.connectionUuid = connectionUuid; }
}
