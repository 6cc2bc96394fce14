// Stand-in for the platform: the created affinity group.
package org.fenlario.header.affinitygroup;

import org.fenlario.header.message.MessageReply;

public class CreateAffinityGroupReply extends MessageReply {
    private AffinityGroupInventory inventory;

    public AffinityGroupInventory getInventory() { return inventory; }
    public void setInventory(AffinityGroupInventory inventory) { this.inventory = inventory; }
}
