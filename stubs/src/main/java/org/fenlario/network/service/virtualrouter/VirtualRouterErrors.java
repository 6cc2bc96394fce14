// Stand-in for the platform: error codes of the virtual router.
package org.fenlario.network.service.virtualrouter;

public enum VirtualRouterErrors {
    NO_PUBLIC_NETWORK_IN_OFFERING
}
