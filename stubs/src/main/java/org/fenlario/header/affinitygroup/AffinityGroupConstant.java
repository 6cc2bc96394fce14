// Stand-in for the platform: constants of the affinity-group service.
package org.fenlario.header.affinitygroup;

public interface AffinityGroupConstant {
    String SERVICE_ID = "affinityGroup";
}
