// Stand-in for the platform: reads static IPs / VIPs (l3NetworkUuid -> ip) from system tags.
package org.fenlario.appliancevm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenlario.compute.vm.VmSystemTags;
import org.fenlario.tag.PatternedSystemTag;

public class ApplianceVmOperator {
    public static Map<String, String> parseStaticIpSystemTag(List<String> systemTags) {
        return parse(VmSystemTags.STATIC_IP, "staticIp", systemTags);
    }

    public static Map<String, String> parseStaticVipSystemTag(List<String> systemTags) {
        return parse(ApplianceVmSystemTags.APPLIANCEVM_STATIC_VIP, "staticVip", systemTags);
    }

    private static Map<String, String> parse(PatternedSystemTag tag, String ipToken, List<String> systemTags) {
        Map<String, String> ret = new HashMap<>();
        for (String t : systemTags) {
            if (tag.isMatch(t)) {
                Map<String, String> tokens = tag.getTokensByTag(t);
                ret.put(tokens.get("l3NetworkUuid"), tokens.get(ipToken));
            }
        }
        return ret;
    }
}
