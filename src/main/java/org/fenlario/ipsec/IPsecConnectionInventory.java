/*
 * Builds the API-facing view of an IPsec connection from its row. valueOf copies the scalar
 * settings and turns the eagerly loaded peer CIDR and L3 ref sets into sorted string lists. It
 * then queries the L3 network rows to derive each network's CIDR, with cidr and ip doing the
 * address arithmetic on 32-bit ints. The list form of valueOf maps each row through the single
 * form, so every row costs one L3 network query.
 */
package org.fenlario.ipsec;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.fenlario.core.db.Q;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.vo.ResourceVO_;

public class IPsecConnectionInventory {
    private String uuid;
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
    private String state;
    private IPSecStatus status;
    private List<String> peerCidrSignatures;
    private List<String> localL3Networks;
    // CIDRs of the local L3 networks, read from the networks' gateway and netmask
    private Set<String> localL3Cidrs;

    public static IPsecConnectionInventory valueOf(IPsecConnectionVO vo) {
        IPsecConnectionInventory inv = new IPsecConnectionInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.description = vo.getDescription();
        inv.peerAddress = vo.getPeerAddress();
        inv.authMode = vo.getAuthMode();
        inv.authKey = vo.getAuthKey();
        inv.vipUuid = vo.getVipUuid();
        inv.ikeAuthAlgorithm = vo.getIkeAuthAlgorithm();
        inv.ikeEncryptionAlgorithm = vo.getIkeEncryptionAlgorithm();
        inv.ikeDhGroup = vo.getIkeDhGroup();
        inv.policyAuthAlgorithm = vo.getPolicyAuthAlgorithm();
        inv.policyEncryptionAlgorithm = vo.getPolicyEncryptionAlgorithm();
        inv.pfs = vo.getPfs();
        inv.policyMode = vo.getPolicyMode();
        inv.transformProtocol = vo.getTransformProtocol();
        inv.ikeVersion = vo.getIkeVersion();
        inv.idType = vo.getIdType();
        inv.localId = vo.getLocalId();
        inv.remoteId = vo.getRemoteId();
        inv.ikeLifeTime = vo.getIkeLifeTime();
        inv.lifeTime = vo.getLifeTime();
        inv.state = vo.getState();
        inv.status = vo.getStatus();
        // Relies on the row's peerCidrs set being filled. IPsecManagerImpl reloads a new row
        // before calling this, so the set holds the CIDR rows that were written separately.
        inv.peerCidrSignatures = vo.getPeerCidrs().stream().map(IPsecPeerCidrVO::getCidr).sorted().collect(Collectors.toList());
        // Sorting gives a stable order, because the source set is a HashSet with no defined order.
        inv.localL3Networks = vo.getL3Networks().stream().map(IPsecL3NetworkRefVO::getL3NetworkUuid).sorted().collect(Collectors.toList());
        // Only networks the query finds yield a CIDR. The TreeSet drops duplicate CIDRs and keeps
        // the rest in text order.
        inv.localL3Cidrs = Q.New(L3NetworkVO.class).in(ResourceVO_.uuid, inv.localL3Networks).list().stream()
                .map(IPsecConnectionInventory::cidr).collect(Collectors.toCollection(TreeSet::new));
        return inv;
    }

    /**
     * Each row runs its own L3 network query through the single-row valueOf.
     */
    public static List<IPsecConnectionInventory> valueOf(Collection<IPsecConnectionVO> vos) {
        return vos.stream().map(IPsecConnectionInventory::valueOf).collect(Collectors.toList());
    }

    private static String cidr(L3NetworkVO l3) {
        int mask = ip(l3.getNetmask()), net = ip(l3.getGateway()) & mask;
        return String.format("%d.%d.%d.%d/%d", net >>> 24, net >> 16 & 255, net >> 8 & 255, net & 255, Integer.bitCount(mask));
    }

    private static int ip(String ip) {
        int v = 0;
        for (String p : ip.split("\\.")) v = v << 8 | Integer.parseInt(p);
        return v;
    }

    public String getUuid() { return uuid; }
    public String getPeerAddress() { return peerAddress; }
    public String getAuthMode() { return authMode; }
    public String getAuthKey() { return authKey; }
    public String getVipUuid() { return vipUuid; }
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
    public String getState() { return state; }
    public List<String> getPeerCidrSignatures() { return peerCidrSignatures; }
    public List<String> getLocalL3Networks() { return localL3Networks; }
    public Set<String> getLocalL3Cidrs() { return localL3Cidrs; }
}
