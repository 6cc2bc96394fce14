package org.fenlario.ipsec;

import org.fenlario.header.network.service.NetworkServiceType;

public interface IPsecConstants {
    String SERVICE_ID = "ipsec";
    NetworkServiceType IPSEC_NETWORK_SERVICE_TYPE = new NetworkServiceType("IPsec");

    // what the router side has to do after a change of the connection
    enum IPsecBackendAction {
        NONE, CREATE, SYNC, DELETE, RECONNECT
    }

    interface Param {
        String BACKEND_ACTION_TYPE = "backendActionType";
    }
}
