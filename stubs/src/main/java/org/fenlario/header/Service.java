// Stand-in for the platform: a bean that receives the messages sent to its id.
package org.fenlario.header;

import org.fenlario.header.message.Message;

public interface Service {
    String getId();

    void handleMessage(Message msg);

    boolean start();

    boolean stop();
}
