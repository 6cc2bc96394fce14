/*
 * Builds the flow chain for attaching L3 networks to an IPsec connection. setup registers three
 * flows in order, each built from the same request, with the VIP step last. It also registers done
 * and error handlers that end the request's Completion with success or failure.
 */
package org.fenlario.ipsec;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class IPsecconnectionBase$9 extends ShareFlow {
    final IPsecconnectionBase base;

    private final Completion completion;
    private final APIAttachL3NetworksToIPsecConnectionMsg msg;

    IPsecconnectionBase$9(IPsecconnectionBase base, Completion completion, APIAttachL3NetworksToIPsecConnectionMsg msg) {
        this.base = base;
        this.completion = completion;
        this.msg = msg;
    }

    public void setup() {
        flow(new IPsecconnectionBase$9$1(this, msg));
        flow(new IPsecconnectionBase$9$2(this, msg, completion));
        flow(new IPsecconnectionBase$9$3(this, msg));

        // The same Completion also serves as each handler's AsyncBackup argument.
        done(new IPsecconnectionBase$9$4(this, completion, new AsyncBackup[0], completion));
        error(new IPsecconnectionBase$9$5(this, completion, new AsyncBackup[0], completion));
    }
}
