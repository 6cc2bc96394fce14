/*
 * Request to create an IPsec connection on one L3 network with a VIP and peer CIDRs. Most tunnel
 * settings have field defaults, and IPsecManagerImpl copies all of them straight into the new
 * connection row.
 */
package org.fenlario.ipsec;

import java.util.List;

import org.fenlario.header.message.APIMessage;

public class APICreateIPsecConnectionMsg extends APIMessage {
    private String name;
    private String description;
    /**
     * Only one L3 network is taken. The manager makes a single L3 ref row for it and looks up the
     * router serving it.
     */
    private String l3NetworkUuid;
    private String peerAddress;
    /**
     * The field initializers act as defaults whenever nothing else assigns the field.
     */
    private String authMode = "psk";
    private String authKey;
    private String vipUuid;
    /**
     * Has no default. IPsecManagerImpl loops over this list, so it must be non-null, and each
     * entry becomes one peer CIDR row.
     */
    private List<String> peerCidrs;
    private String ikeAuthAlgorithm = "sha1";
    private String ikeEncryptionAlgorithm = "aes-128";
    /**
     * The default group 2 lines up with the pfs default dh-group2 below.
     */
    private int ikeDhGroup = 2;
    private String policyAuthAlgorithm = "sha1";
    private String policyEncryptionAlgorithm = "aes-128";
    private String pfs = "dh-group2";
    private String policyMode = "tunnel";
    private String transformProtocol = "esp";
    private String ikeVersion = "ike";
    private String idType = "ip";
    /**
     * localId and remoteId have no default and stay null unless set.
     */
    private String localId;
    private String remoteId;
    /**
     * The default ikeLifeTime is 24 times the default lifeTime (86400 against 3600).
     */
    private long ikeLifeTime = 86400;
    private long lifeTime = 3600;

    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public String getPeerAddress() { return peerAddress; }
    public String getAuthMode() { return authMode; }
    public String getAuthKey() { return authKey; }
    public String getVipUuid() { return vipUuid; }
    public List<String> getPeerCidrs() { return peerCidrs; }
    public String getIkeAuthAlgorithm() { return ikeAuthAlgorithm; }
    public String getIkeEncryptionAlgorithm() { return ikeEncryptionAlgorithm; }
    public int getIkeDhGroup() { return ikeDhGroup; }
    public String getPolicyAuthAlgorithm() { return policyAuthAlgorithm; }
    public String getPolicyEncryptionAlgorithm() { return policyEncryptionAlgorithm; }
    public String getPfs() { return pfs; }
    public String getPolicyMode() { return policyMode; }
    public String getTransformProtocol() { return transformProtocol; }
    public String getIkeVersion() { return ikeVersion; }
    public String getIdType() { return idType; }
    public String getLocalId() { return localId; }
    public String getRemoteId() { return remoteId; }
    public long getIkeLifeTime() { return ikeLifeTime; }
    public long getLifeTime() { return lifeTime; }
}
