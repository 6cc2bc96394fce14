// Stand-in for the platform: CPU pinning tag of VMs.
package org.fenlario.compute.vm;

import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.tag.PatternedSystemTag;

public class MevocoVmSystemTags {
    public static final PatternedSystemTag VM_CPU_PINNING = new PatternedSystemTag("cpuPinning::{vCpu}::{pCpuSet}", VmInstanceVO.class);
}
