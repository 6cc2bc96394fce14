/*
 * state is the string enable or disable, taken from the stored SNAT refs.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIReply;

public class APIGetVpcVRouterNetworkServiceStateReply extends APIReply {
    private String state;

    public void setState(String state) {
        this.state = state;
    }
}
