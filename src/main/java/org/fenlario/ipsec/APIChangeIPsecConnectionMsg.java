package org.fenlario.ipsec;

import org.fenlario.header.message.APIMessage;

public class APIChangeIPsecConnectionMsg extends APIMessage implements IPsecConnectionMessage {
    private String uuid;
    private String peerAddress;
    private String authMode;
    private String authKey;
    private String ikeAuthAlgorithm;
    private String ikeEncryptionAlgorithm;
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
    private long ikeLifeTime;
    private long lifeTime;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getIPsecConnectionUuid() { return uuid; }
    public String getPeerAddress() { return peerAddress; }
    public void setPeerAddress(String peerAddress) { this.peerAddress = peerAddress; }
    public String getAuthMode() { return authMode; }
    public void setAuthMode(String authMode) { this.authMode = authMode; }
    public String getAuthKey() { return authKey; }
    public void setAuthKey(String authKey) { this.authKey = authKey; }
    public String getIkeAuthAlgorithm() { return ikeAuthAlgorithm; }
    public void setIkeAuthAlgorithm(String ikeAuthAlgorithm) { this.ikeAuthAlgorithm = ikeAuthAlgorithm; }
    public String getIkeEncryptionAlgorithm() { return ikeEncryptionAlgorithm; }
    public void setIkeEncryptionAlgorithm(String ikeEncryptionAlgorithm) { this.ikeEncryptionAlgorithm = ikeEncryptionAlgorithm; }
    public int getIkeDhGroup() { return ikeDhGroup; }
    public void setIkeDhGroup(int ikeDhGroup) { this.ikeDhGroup = ikeDhGroup; }
    public String getPolicyAuthAlgorithm() { return policyAuthAlgorithm; }
    public void setPolicyAuthAlgorithm(String policyAuthAlgorithm) { this.policyAuthAlgorithm = policyAuthAlgorithm; }
    public String getPolicyEncryptionAlgorithm() { return policyEncryptionAlgorithm; }
    public void setPolicyEncryptionAlgorithm(String policyEncryptionAlgorithm) { this.policyEncryptionAlgorithm = policyEncryptionAlgorithm; }
    public String getPfs() { return pfs; }
    public void setPfs(String pfs) { this.pfs = pfs; }
    public String getPolicyMode() { return policyMode; }
    public void setPolicyMode(String policyMode) { this.policyMode = policyMode; }
    public String getTransformProtocol() { return transformProtocol; }
    public void setTransformProtocol(String transformProtocol) { this.transformProtocol = transformProtocol; }
    public String getIkeVersion() { return ikeVersion; }
    public void setIkeVersion(String ikeVersion) { this.ikeVersion = ikeVersion; }
    public String getIdType() { return idType; }
    public void setIdType(String idType) { this.idType = idType; }
    public String getLocalId() { return localId; }
    public void setLocalId(String localId) { this.localId = localId; }
    public String getRemoteId() { return remoteId; }
    public void setRemoteId(String remoteId) { this.remoteId = remoteId; }
    public long getIkeLifeTime() { return ikeLifeTime; }
    public void setIkeLifeTime(long ikeLifeTime) { this.ikeLifeTime = ikeLifeTime; }
    public long getLifeTime() { return lifeTime; }
    public void setLifeTime(long lifeTime) { this.lifeTime = lifeTime; }
}
