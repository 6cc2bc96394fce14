/*
 * Builds the workflow that adds remote CIDRs to an IPsec connection: setup registers two flows in
 * order (the first gets the request message, the second the completion), then a done handler and
 * an error handler, each given the completion twice plus an empty backup array.
 */
package org.fenlario.ipsec;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

class IPsecconnectionBase$13 extends ShareFlow {
    final IPsecconnectionBase base;
    private final Completion completion;
    private final APIAddRemoteCidrsToIPsecConnectionMsg msg;
    IPsecconnectionBase$13(IPsecconnectionBase base, Completion completion, APIAddRemoteCidrsToIPsecConnectionMsg msg) {
        super();
        this.base = base;
        this.completion = completion;
        this.msg = msg;
    }
    @Override public void setup() {
        this.flow(new IPsecconnectionBase$13$1(this,msg));
        this.flow(new IPsecconnectionBase$13$2(this,completion));
        this.done(new IPsecconnectionBase$13$3(this,completion,new AsyncBackup[0],completion));
        this.error(new IPsecconnectionBase$13$4(this,completion,new AsyncBackup[0],completion));
    }
}
