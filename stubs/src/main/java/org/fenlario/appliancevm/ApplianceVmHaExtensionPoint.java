// Stand-in for the platform: extensions that amend the spec of an HA appliance VM.
package org.fenlario.appliancevm;

import org.fenlario.header.core.NoErrorCompletion;

public interface ApplianceVmHaExtensionPoint {
    void createApplianceVmHaSpec(ApplianceVmSpec spec, String offeringUuid, String haUuid);

    void createApplianceVmHaSpecRollBack(ApplianceVmSpec spec, String offeringUuid, String haUuid, NoErrorCompletion completion);

    void applianceVmSyncConfigAfterAddToHaGroup(ApplianceVmInventory inv, String haUuid, NoErrorCompletion completion);
}
