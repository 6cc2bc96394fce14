package org.fenlario.ipsec;

import java.util.function.Consumer;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIEvent;

/**
 * Completion of an API job on the connection: publishes its event (with the stored inventory on
 * success, the error on failure), then runs what comes after (the task chain's next()).
 */
class IPsecconnectionBase$10 extends Completion {
    final IPsecconnectionBase base;
    private final APIEvent evt;
    private final Consumer<IPsecConnectionInventory> setInventory;
    private final Runnable then;

    IPsecconnectionBase$10(IPsecconnectionBase base, AsyncBackup backup, APIEvent evt, Consumer<IPsecConnectionInventory> setInventory, Runnable then) {
        super(backup);
        this.base = base;
        this.evt = evt;
        this.setInventory = setInventory;
        this.then = then;
    }

    @Override
    public void success() {
        setInventory.accept(IPsecConnectionInventory.valueOf(base.dbf.reload(base.self)));
        base.bus.publish(evt);
        then.run();
    }

    @Override
    public void fail(ErrorCode errorCode) {
        evt.setError(errorCode);
        base.bus.publish(evt);
        then.run();
    }
}
