// Stand-in for the platform: the appliance-VM factory.
package org.fenlario.appliancevm;

import org.fenlario.header.core.ReturnValueCompletion;

public interface ApplianceVmFacade {
    void createApplianceVm(ApplianceVmSpec spec, ReturnValueCompletion<ApplianceVmInventory> completion);
}
