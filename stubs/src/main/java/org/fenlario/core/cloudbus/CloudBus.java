// Stand-in for the platform: the message bus between services.
package org.fenlario.core.cloudbus;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;

public interface CloudBus {
    void send(Message msg);

    void send(NeedReplyMessage msg, CloudBusCallBack callback);

    void reply(Message request, MessageReply reply);

    void publish(APIEvent event);

    void makeLocalServiceId(Message msg, String serviceId);

    void makeTargetServiceIdByResourceUuid(Message msg, String serviceId, String resourceUuid);

    void dealWithUnknownMessage(Message msg);
}
