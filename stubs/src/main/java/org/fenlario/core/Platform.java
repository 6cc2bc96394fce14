// Stand-in for the platform: uuids, error codes and static bean access.
package org.fenlario.core;

import java.util.UUID;

import org.fenlario.core.componentloader.ComponentLoader;
import org.fenlario.header.errorcode.ErrorCode;

public class Platform {
    private static ComponentLoader loader;

    public static ComponentLoader getComponentLoader() {
        return loader;
    }

    public static void setComponentLoader(ComponentLoader componentLoader) {
        loader = componentLoader;
    }

    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static ErrorCode err(Enum<?> code, String fmt, Object... args) {
        return new ErrorCode(code.toString(), code.toString(), String.format(fmt, args));
    }

    public static ErrorCode operr(String fmt, Object... args) {
        return new ErrorCode("SYS.1006", "Operation error", String.format(fmt, args));
    }

    public static ErrorCode argerr(String fmt, Object... args) {
        return new ErrorCode("SYS.1007", "Invalid argument", String.format(fmt, args));
    }

    public static ErrorCode inerr(String fmt, Object... args) {
        return new ErrorCode("SYS.1000", "Internal error", String.format(fmt, args));
    }
}
