/*
 * Database row of an IPsec connection. The uuid comes from ResourceVO, the tunnel settings are
 * plain fields, and two eager one-to-many sets hold its peer CIDRs and its L3 network refs. The
 * child rows are written on their own, each with its connectionUuid set, and are read back through
 * these sets. IPsecConnectionInventory.valueOf turns a loaded row into the API view.
 */
package org.fenlario.ipsec;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.fenlario.header.vo.ResourceVO;

@Entity
public class IPsecConnectionVO extends ResourceVO {
    private String name;
    private String description;
    private String peerAddress;
    private String authMode;
    private String authKey;
    private String vipUuid;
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
    /**
     * Free-form state string. IPsecManagerImpl stores "Enabled" for a new connection.
     */
    private String state;
    /**
     * Stored by constant name, so renaming an IPSecStatus constant breaks reading existing rows,
     * while reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    private IPSecStatus status;

    /**
     * The set is loaded eagerly, so it is filled whenever the row is loaded. The join column lives
     * in the child table and is neither inserted nor updated from this side, so adding to this set
     * writes nothing; children are persisted separately, and the row must be reloaded to see them.
     * OnDelete CASCADE leaves removing them to the database when the connection row is deleted.
     */
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "connectionUuid", insertable = false, updatable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Set<IPsecPeerCidrVO> peerCidrs = new HashSet<>();

    /**
     * Uses the same mapping as peerCidrs, here for the L3 network ref rows.
     */
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "connectionUuid", insertable = false, updatable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Set<IPsecL3NetworkRefVO> l3Networks = new HashSet<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPeerAddress() { return peerAddress; }
    public void setPeerAddress(String peerAddress) { this.peerAddress = peerAddress; }
    public String getAuthMode() { return authMode; }
    public void setAuthMode(String authMode) { this.authMode = authMode; }
    public String getAuthKey() { return authKey; }
    public void setAuthKey(String authKey) { this.authKey = authKey; }
    public String getVipUuid() { return vipUuid; }
    public void setVipUuid(String vipUuid) { this.vipUuid = vipUuid; }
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
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public IPSecStatus getStatus() { return status; }
    public void setStatus(IPSecStatus status) { this.status = status; }
    /**
     * Returns the live set, not a copy. The set starts empty, so a new row never yields null here.
     */
    public Set<IPsecPeerCidrVO> getPeerCidrs() { return peerCidrs; }
    public Set<IPsecL3NetworkRefVO> getL3Networks() { return l3Networks; }
}
