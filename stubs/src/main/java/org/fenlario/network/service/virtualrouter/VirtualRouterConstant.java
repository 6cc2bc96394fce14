// Stand-in for the platform: constants of the virtual router service.
package org.fenlario.network.service.virtualrouter;

public interface VirtualRouterConstant {
    String SERVICE_ID = "virtualrouter";
}
