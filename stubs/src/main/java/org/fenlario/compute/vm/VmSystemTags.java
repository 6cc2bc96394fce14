// Stand-in for the platform: system tags of VMs.
package org.fenlario.compute.vm;

import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.tag.PatternedSystemTag;

public class VmSystemTags {
    public static final PatternedSystemTag MACHINE_TYPE = new PatternedSystemTag("vmMachineType::{vmMachineType}", VmInstanceVO.class);
    public static final String STATIC_IP_L3_UUID_TOKEN = "l3NetworkUuid";
    public static final String STATIC_IP_TOKEN = "staticIp";
    public static final PatternedSystemTag STATIC_IP = new PatternedSystemTag("staticIp::{l3NetworkUuid}::{staticIp}", VmInstanceVO.class);
}
