// Stand-in for the platform: a bean started when the program starts.
package org.fenlario.header;

public interface Component {
    boolean start();

    boolean stop();
}
