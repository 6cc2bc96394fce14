// Stand-in for the platform: system tags of appliance VMs.
package org.fenlario.appliancevm;

import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.tag.PatternedSystemTag;

public class ApplianceVmSystemTags {
    public static final String APPLIANCEVM_HA_UUID_TOKEN = "haUuid";
    public static final PatternedSystemTag APPLIANCEVM_HA_UUID = new PatternedSystemTag(String.format("haUuid::{%s}", APPLIANCEVM_HA_UUID_TOKEN), VmInstanceVO.class);
    public static final PatternedSystemTag APPLIANCEVM_STATIC_VIP = new PatternedSystemTag("staticVip::{l3NetworkUuid}::{staticVip}", VmInstanceVO.class);
}
