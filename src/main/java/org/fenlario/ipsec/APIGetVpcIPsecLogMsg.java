/*
 * Request for IPsec log lines from a router. uuid is the router VM's uuid, and lines is the count
 * placed in the command.
 */
package org.fenlario.ipsec;

import org.fenlario.header.message.APIMessage;

public class APIGetVpcIPsecLogMsg extends APIMessage {
    private String uuid;
    private int lines;

    public String getUuid() { return uuid; }
    public int getLines() { return lines; }
}
