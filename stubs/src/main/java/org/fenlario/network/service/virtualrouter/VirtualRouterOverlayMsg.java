// Stand-in for the platform: carries a router message (a VirtualRouterOverlayInnerMsg) for the routers of an HA group.
package org.fenlario.network.service.virtualrouter;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import org.fenlario.header.message.OverlayMessage;

// read from JSON (a request line), the carried message is a VirtualRouterAsyncHttpCallMsg
@JsonAdapter(VirtualRouterOverlayMsg.FromJson.class)
public class VirtualRouterOverlayMsg extends OverlayMessage {
    private String vrUuid;

    public String getVrUuid() { return vrUuid; }
    public void setVrUuid(String vrUuid) { this.vrUuid = vrUuid; }

    static class FromJson implements JsonDeserializer<VirtualRouterOverlayMsg> {
        @Override
        public VirtualRouterOverlayMsg deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
            JsonObject o = json.getAsJsonObject();
            VirtualRouterOverlayMsg msg = new VirtualRouterOverlayMsg();
            msg.setVrUuid(o.has("vrUuid") ? o.get("vrUuid").getAsString() : null);
            msg.setMessage(ctx.deserialize(o.get("message"), VirtualRouterAsyncHttpCallMsg.class));
            return msg;
        }
    }
}
