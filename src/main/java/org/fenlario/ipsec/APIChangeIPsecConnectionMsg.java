/*
 * Request to change the tunnel settings of one existing IPsec connection, routed to it by uuid. It
 * mirrors the create request's tunnel fields but has no name, VIP, L3 network or peer CIDRs, and
 * it sets no defaults.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIMessage;

public class APIChangeIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String uuid;
    private String peerAddress;
    private String authMode;
    private String authKey;
    private String ikeAuthAlgorithm;
    private String ikeEncryptionAlgorithm;
    /**
     * This field is a primitive int, so an omitted value reads as 0 rather than null, unlike the
     * String fields around it.
     */
    private int ikeDhGroup;
    private String policyAuthAlgorithm;
    private String policyEncryptionAlgorithm;
    private String pfs;
    private String policyMode;
    private String transformProtocol;
    private String ikeVersion;
    private String idType;
    private String localId;
    private String remoteId;
    /**
     * Both lifetimes are primitive longs, so an omitted value reads as 0.
     */
    private long ikeLifeTime;
    private long lifeTime;

    public String getUuid() { return uuid; }
    /**
     * Returns the same uuid as getUuid. IPsecManagerImpl looks the connection up by this method.
     */
    public String getIPsecConnectionUuid() { return uuid; }
    public String getPeerAddress() { return peerAddress; }
    public String getAuthMode() { return authMode; }
    public String getAuthKey() { return authKey; }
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
