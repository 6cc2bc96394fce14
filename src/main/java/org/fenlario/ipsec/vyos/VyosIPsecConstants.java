/*
 * Holds no logic: every member is an implicitly public static final String, so code reaches them
 * by qualified name or by implementing the interface, and the IPsec calls, HA tasks and parameter
 * lookups all take their fixed strings from here.
 */
package org.fenlario.ipsec.vyos;

public interface VyosIPsecConstants {
    // router agent paths
    String CREATE_IPSEC_CONNECTION_PATH = "/vyos/createipsecconnection";
    String SYNC_IPSEC_CONNECTION_PATH = "/vyos/syncipsecconnection";
    String UPDATE_IPSEC_CONNECTION_PATH = "/vyos/updateipsecconnection";
    String DELETE_IPSEC_CONNECTION_PATH = "/vyos/deleteipsecconnection";
    String RECONNECT_IPSEC_CONNECTION_PATH = "/vyos/reconnectipsecconnection";
    String UPDATE_IPSEC_VERSION_PATH = "/vyos/updateipsecversion";
    String GET_IPSEC_LOG_PATH = "/vyos/getipseclog";

    // HA tasks run on the other routers of a router's HA group
    String CHANGE_IPSEC_VERSION_TASK = "changeIPsecVersion";
    String UPDATE_IPSEC_CONNECTION_TASK = "updateIPsecConnection";
    String SYNC_IPSEC_CONNECTION_TASK = "syncIPsecConnection";
    String DELETE_IPSEC_CONNECTION_TASK = "deleteIPsecConnection";
    String CREATE_IPSEC_CONNECTION_TASK = "createIPsecConnection";

    /**
     * Param is an implicitly static nested interface, so its keys are read as Param.VIP and the
     * like, apart from the path and task names.
     */
    interface Param {
        String VIP = "vip";
        String GUEST_L3 = "guestL3";
        String SERVICE_PROVIDER_TYPE = "serviceProviderType";
        String IPSEC_STRUCT = "ipsecStruct";
    }
}
