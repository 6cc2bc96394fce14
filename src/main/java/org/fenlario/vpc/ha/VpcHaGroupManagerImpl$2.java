package org.fenlario.vpc.ha;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterOverlayMsg;

/**
 * Reply of the message an overlay carried: it answers the overlay, then the task chain moves on.
 */
class VpcHaGroupManagerImpl$2 extends CloudBusCallBack {
    final VpcHaGroupManagerImpl outer;
    private final VirtualRouterOverlayMsg msg;
    private final NoErrorCompletion completion;

    VpcHaGroupManagerImpl$2(VpcHaGroupManagerImpl outer, VirtualRouterOverlayMsg msg, NoErrorCompletion completion) {
        super(completion);
        this.outer = outer;
        this.msg = msg;
        this.completion = completion;
    }

    public void run(MessageReply reply) {
        outer.bus.reply(msg, reply);
        completion.done();
    }
}
