// Stand-in for the platform: inventory of an affinity group.
package org.fenlario.header.affinitygroup;

public class AffinityGroupInventory {
    private String uuid;
    private String name;
    private String policy;

    public static AffinityGroupInventory valueOf(AffinityGroupVO vo) {
        AffinityGroupInventory inv = new AffinityGroupInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.policy = vo.getPolicy();
        return inv;
    }

    public String getUuid() { return uuid; }
}
