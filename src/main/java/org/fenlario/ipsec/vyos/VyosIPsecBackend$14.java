/*
 * Joins a single-router step to its HA follow-up. The outer completion fires only after
 * submitHaTask has run. A failed router step skips the HA task and passes its error on unchanged.
 */
package org.fenlario.ipsec.vyos;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * After the router did its part, the same HA task runs on the other routers of its group.
 */
class VyosIPsecBackend$14 extends Completion {
    final VyosIPsecBackend backend;
    private final String taskName;
    private final String vrUuid;
    private final Object data;
    private final Completion completion;

    VyosIPsecBackend$14(VyosIPsecBackend backend, AsyncBackup backup, String taskName, String vrUuid, Object data, Completion completion) {
        super(backup);
        this.backend = backend;
        this.taskName = taskName;
        this.vrUuid = vrUuid;
        // This value goes to submitHaTask as JSON: one connection inventory, a list of connections
        // or a version string, depending on the caller.
        this.data = data;
        this.completion = completion;
    }

    @Override
    public void success() {
        backend.submitHaTask(taskName, vrUuid, data, completion);
    }

    @Override
    public void fail(ErrorCode errorCode) {
        completion.fail(errorCode);
    }
}
