// Stand-in for the platform: appliance-VM types by name ("vpcvrouter" ...).
package org.fenlario.appliancevm;

public class ApplianceVmType {
    private final String typeName;

    public ApplianceVmType(String typeName) {
        this.typeName = typeName;
    }

    public static ApplianceVmType valueOf(String typeName) {
        return new ApplianceVmType(typeName);
    }

    @Override
    public String toString() { return typeName; }
}
