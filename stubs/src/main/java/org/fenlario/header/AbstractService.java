// Stand-in for the platform: base of services.
package org.fenlario.header;

public abstract class AbstractService implements Service {
    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
}
