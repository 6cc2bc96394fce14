/*
 * Reply to a VPC HA group deletion request. It adds nothing to the base reply.
 */
package org.fenlario.header.vpc.ha;

import org.fenlario.header.message.MessageReply;

public class VpcHaGroupDeletionReply extends MessageReply {
}
