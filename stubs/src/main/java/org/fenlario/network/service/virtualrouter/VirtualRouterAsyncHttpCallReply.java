// Stand-in for the platform: the agent's answer (JSON) to a VirtualRouterAsyncHttpCallMsg.
package org.fenlario.network.service.virtualrouter;

import com.google.gson.Gson;

import org.fenlario.header.message.MessageReply;

public class VirtualRouterAsyncHttpCallReply extends MessageReply {
    private String response;

    public void setResponse(String response) { this.response = response; }

    public <T> T toResponse(Class<T> clazz) {
        return new Gson().fromJson(response, clazz);
    }
}
