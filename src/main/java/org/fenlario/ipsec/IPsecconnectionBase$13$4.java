/*
 * Error handler of the add-remote-CIDRs chain: passes the failing flow's error code unchanged to
 * the caller's completion; the flow data is ignored.
 */
package org.fenlario.ipsec;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class IPsecconnectionBase$13$4 extends FlowErrorHandler {
    private final Completion completion;

    IPsecconnectionBase$13$4(IPsecconnectionBase$13 parent, AsyncBackup backup, AsyncBackup[] backups, Completion completion) {
        super(backup, backups);
        this.completion = completion;
    }

    @Override
    public void handle(ErrorCode errCode, Map data) {
        completion.fail(errCode);
    }
}
