// Stand-in for the platform: a synchronous bus. send() hands the message to the service registered
// under its service id (API messages without one are routed by serviceConfig/*.xml) on the caller's
// thread; reply() calls the sender's callback; publish() gives the event to the API caller.
package org.fenlario.core.cloudbus;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.Service;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CloudBusImpl implements CloudBus {
    private static final CLogger logger = Utils.getLogger(CloudBusImpl.class);
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Map<String, String> routes = new ConcurrentHashMap<>();
    private final Map<String, Consumer<Message>> waiting = new ConcurrentHashMap<>();

    public CloudBusImpl() throws Exception {
        for (Resource r : new PathMatchingResourcePatternResolver().getResources("classpath*:serviceConfig/*.xml")) {
            try (InputStream in = r.getInputStream()) {
                NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("service");
                for (int i = 0; i < list.getLength(); i++) {
                    Element service = (Element) list.item(i);
                    String id = service.getElementsByTagName("id").item(0).getTextContent().trim();
                    NodeList names = service.getElementsByTagName("name");
                    for (int j = 0; j < names.getLength(); j++) routes.put(names.item(j).getTextContent().trim(), id);
                }
            }
        }
    }

    /** Called by the start for every Service bean. */
    public void registerService(Service service) {
        services.put(service.getId(), service);
    }

    /** The start waits this way for the reply or event of the message it sent. */
    public void listen(String messageId, Consumer<Message> listener) {
        waiting.put(messageId, listener);
    }

    @Override
    public void send(Message msg) {
        String serviceId = msg.getServiceId();
        for (Class<?> c = msg.getClass(); serviceId == null && c != null; c = c.getSuperclass()) serviceId = routes.get(c.getName());
        Service service = serviceId == null ? null : services.get(serviceId);
        if (service == null) {
            dealWithUnknownMessage(msg);
            return;
        }
        try {
            service.handleMessage(msg);
        } catch (RuntimeException e) {
            // answered already: the error goes up to whoever is still waiting
            if (!waiting.containsKey(msg.getId())) throw e;
            logger.warn(String.format("service %s failed on %s: %s", serviceId, msg.getMessageName(), e));
            replyError(msg, AsyncBackupAspect.toError(e));
        }
    }

    @Override
    public void send(NeedReplyMessage msg, CloudBusCallBack callback) {
        waiting.put(msg.getId(), r -> callback.run((MessageReply) r));
        send(msg);
    }

    @Override
    public void reply(Message request, MessageReply reply) {
        Consumer<Message> listener = waiting.remove(request.getId());
        if (listener != null) listener.accept(reply);
    }

    @Override
    public void publish(APIEvent event) {
        Consumer<Message> listener = waiting.remove(event.getApiId());
        if (listener != null) listener.accept(event);
    }

    @Override
    public void makeLocalServiceId(Message msg, String serviceId) {
        msg.setServiceId(serviceId);
    }

    @Override
    public void makeTargetServiceIdByResourceUuid(Message msg, String serviceId, String resourceUuid) {
        msg.setServiceId(serviceId);
    }

    @Override
    public void dealWithUnknownMessage(Message msg) {
        replyError(msg, Platform.err(SysErrors.UNKNOWN_MESSAGE_ERROR, "no service handles message %s (service id %s)", msg.getMessageName(), msg.getServiceId()));
    }

    /** Answers a message with an error: an API message with an event, others with a reply. */
    public void replyError(Message msg, ErrorCode err) {
        if (!waiting.containsKey(msg.getId())) return;
        if (msg instanceof APIMessage) {
            APIEvent evt = new APIEvent(msg.getId());
            evt.setError(err);
            publish(evt);
        } else {
            MessageReply reply = new MessageReply();
            reply.setError(err);
            reply(msg, reply);
        }
    }

    enum SysErrors { UNKNOWN_MESSAGE_ERROR }
}
