// Stand-in for the platform: beans that register HA callbacks (task name -> callback).
package org.fenlario.header.network.service;

import java.util.List;

public interface VirtualRouterHaGetCallbackExtensionPoint {
    List<VirtualRouterHaCallbackStruct> getCallback();
}
