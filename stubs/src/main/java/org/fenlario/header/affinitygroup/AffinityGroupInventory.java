// Stand-in for the platform: inventory of an affinity group.
package org.fenlario.header.affinitygroup;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class AffinityGroupInventory {
    private String uuid;
    private String name;
    private String description;
    private String policy;
    private String type;

    public static AffinityGroupInventory valueOf(AffinityGroupVO vo) {
        AffinityGroupInventory inv = new AffinityGroupInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        inv.description = vo.getDescription();
        inv.policy = vo.getPolicy();
        inv.type = vo.getType();
        return inv;
    }

    public static List<AffinityGroupInventory> valueOf(Collection<AffinityGroupVO> vos) {
        return vos.stream().map(AffinityGroupInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() { return uuid; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getPolicy() { return policy; }
    public String getType() { return type; }
}
