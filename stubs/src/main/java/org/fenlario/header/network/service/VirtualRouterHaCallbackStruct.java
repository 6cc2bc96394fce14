// Stand-in for the platform: an HA callback registered under a task name.
package org.fenlario.header.network.service;

public class VirtualRouterHaCallbackStruct {
    public String type;
    public VirtualRouterHaCallbackInterface callback;
}
