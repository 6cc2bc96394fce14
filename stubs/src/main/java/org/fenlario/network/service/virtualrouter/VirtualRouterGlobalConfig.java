// Stand-in for the platform: global configs of the virtual router.
package org.fenlario.network.service.virtualrouter;

import org.fenlario.core.config.GlobalConfig;

public class VirtualRouterGlobalConfig {
    public static final String CATEGORY = "virtualRouter";
    public static final GlobalConfig SSH_USERNAME = new GlobalConfig(CATEGORY, "ssh.username", "vyos");
    public static final GlobalConfig SSH_PORT = new GlobalConfig(CATEGORY, "ssh.port", "22");
}
