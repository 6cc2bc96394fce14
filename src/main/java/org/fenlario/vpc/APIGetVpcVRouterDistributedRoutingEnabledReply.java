/*
 * Built before the status call and handed to its callback together with the message.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIReply;

public class APIGetVpcVRouterDistributedRoutingEnabledReply extends APIReply {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
