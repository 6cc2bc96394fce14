/*
 * Asks which L3 networks can still be attached to router uuid.
 */
package org.fenlario.vpc;

import org.fenlario.header.message.APIMessage;

public class APIGetAttachableVpcL3NetworkMsg extends APIMessage {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
