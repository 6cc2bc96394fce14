// Stand-in for the platform: a call of a router agent path (answered by the router agent stand-in).
package org.fenlario.network.service.virtualrouter;

public class VirtualRouterAsyncHttpCallMsg extends VirtualRouterOverlayInnerMsg {
    private String path;
    private Object command;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public Object getCommand() { return command; }
    public void setCommand(Object command) { this.command = command; }
}
