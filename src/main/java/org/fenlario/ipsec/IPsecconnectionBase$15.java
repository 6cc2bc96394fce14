/*
 * Built for each remove request from the connection, the caller's completion and the message.
 * setup registers the two flows in the order they run, then the done and error handlers, each
 * reporting to that same completion. The completion is also handed to the handlers as their
 * AsyncBackup, with an empty array of further backups.
 */
package org.fenlario.ipsec;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;

/**
 * Flow chain for removing remote CIDRs: $15$1 writes the database and picks the backend action,
 * $15$2 applies it on the router.
 */
class IPsecconnectionBase$15 extends ShareFlow {
    final IPsecconnectionBase base;
    private final Completion completion;
    private final APIRemoveRemoteCidrsFromIPsecConnectionMsg msg;

    IPsecconnectionBase$15(IPsecconnectionBase base, Completion completion, APIRemoveRemoteCidrsFromIPsecConnectionMsg msg) {
        this.base = base;
        this.completion = completion;
        this.msg = msg;
    }

    @Override
    public void setup() {
        flow(new IPsecconnectionBase$15$1(this, msg));
        flow(new IPsecconnectionBase$15$2(this, completion));
        done(new IPsecconnectionBase$15$3(this, completion, new AsyncBackup[0], completion));
        error(new IPsecconnectionBase$15$4(this, completion, new AsyncBackup[0], completion));
    }
}
