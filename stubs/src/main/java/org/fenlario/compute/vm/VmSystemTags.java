// Stand-in for the platform: system tags of VMs.
package org.fenlario.compute.vm;

import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.tag.PatternedSystemTag;

public class VmSystemTags {
    public static final PatternedSystemTag MACHINE_TYPE = new PatternedSystemTag("vmMachineType::{vmMachineType}", VmInstanceVO.class);
    public static final PatternedSystemTag STATIC_IP = new PatternedSystemTag("staticIp::{l3NetworkUuid}::{staticIp}", VmInstanceVO.class);
}
