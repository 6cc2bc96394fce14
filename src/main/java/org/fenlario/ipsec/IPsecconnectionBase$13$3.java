/*
 * Done handler of the add-remote-CIDRs chain: once the flows have passed, it reports success to
 * the caller's completion and ignores the flow data.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowDoneHandler;

class IPsecconnectionBase$13$3 extends FlowDoneHandler {
    private final Completion completion;

    IPsecconnectionBase$13$3(IPsecconnectionBase$13 parent, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.completion = completion;
    }

    @Override
    public void handle(Map data) {
        completion.success();
    }
}
