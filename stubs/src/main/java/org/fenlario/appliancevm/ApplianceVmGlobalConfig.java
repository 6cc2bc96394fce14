// Stand-in for the platform: global configs of appliance VMs.
package org.fenlario.appliancevm;

import org.fenlario.core.config.GlobalConfig;

public class ApplianceVmGlobalConfig {
    public static final String CATEGORY = "applianceVm";
    // seconds
    public static final GlobalConfig DELETE_TIMEOUT = new GlobalConfig(CATEGORY, "deletion.timeout", "600");
}
