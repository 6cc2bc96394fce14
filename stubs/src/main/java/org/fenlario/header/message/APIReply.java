// Stand-in for the platform: the reply to an API message.
package org.fenlario.header.message;

public class APIReply extends MessageReply {
}
