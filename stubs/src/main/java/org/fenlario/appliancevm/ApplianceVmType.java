// Stand-in for the platform: appliance-VM types by name ("vpcvrouter" ...).
package org.fenlario.appliancevm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApplianceVmType {
    private static final Map<String, ApplianceVmType> types = new ConcurrentHashMap<>();
    private final String typeName;

    public ApplianceVmType(String typeName) {
        this.typeName = typeName;
        types.put(typeName, this);
    }

    public static ApplianceVmType valueOf(String typeName) {
        ApplianceVmType t = types.get(typeName);
        return t != null ? t : new ApplianceVmType(typeName);
    }

    @Override
    public boolean equals(Object o) { return o instanceof ApplianceVmType && o.toString().equals(typeName); }

    @Override
    public int hashCode() { return typeName.hashCode(); }

    @Override
    public String toString() { return typeName; }
}
