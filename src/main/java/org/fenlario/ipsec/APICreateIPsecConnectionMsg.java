package org.fenlario.ipsec;

import java.util.List;

import org.fenlario.header.message.APIMessage;

public class APICreateIPsecConnectionMsg extends APIMessage {
    private String name;
    private String description;
    private String l3NetworkUuid;
    private String peerAddress;
    private String authMode = "psk";
    private String authKey;
    private String vipUuid;
    private List<String> peerCidrs;
    private String ikeAuthAlgorithm = "sha1";
    private String ikeEncryptionAlgorithm = "aes-128";
    private int ikeDhGroup = 2;
    private String policyAuthAlgorithm = "sha1";
    private String policyEncryptionAlgorithm = "aes-128";
    private String pfs = "dh-group2";
    private String policyMode = "tunnel";
    private String transformProtocol = "esp";
    private String ikeVersion = "ike";
    private String idType = "ip";
    private String localId;
    private String remoteId;
    private long ikeLifeTime = 86400;
    private long lifeTime = 3600;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getL3NetworkUuid() { return l3NetworkUuid; }
    public void setL3NetworkUuid(String l3NetworkUuid) { this.l3NetworkUuid = l3NetworkUuid; }
    public String getPeerAddress() { return peerAddress; }
    public void setPeerAddress(String peerAddress) { this.peerAddress = peerAddress; }
    public String getAuthMode() { return authMode; }
    public void setAuthMode(String authMode) { this.authMode = authMode; }
    public String getAuthKey() { return authKey; }
    public void setAuthKey(String authKey) { this.authKey = authKey; }
    public String getVipUuid() { return vipUuid; }
    public void setVipUuid(String vipUuid) { this.vipUuid = vipUuid; }
    public List<String> getPeerCidrs() { return peerCidrs; }
    public void setPeerCidrs(List<String> peerCidrs) { this.peerCidrs = peerCidrs; }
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
