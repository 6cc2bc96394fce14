/*
 * Holds the VPC HA group service id and a Params enum with one constant.
 */
package org.fenlario.header.vpc.ha;

public interface VpcHaGroupConstants {
    String SERVICE_ID = "vpcHaGroup";

    enum Params {
        VPCHA_INVENTORY
    }
}
