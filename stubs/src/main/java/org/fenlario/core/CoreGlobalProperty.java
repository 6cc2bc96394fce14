// Stand-in for the platform: core properties with their defaults.
package org.fenlario.core;

public class CoreGlobalProperty {
    public static boolean UNIT_TEST_ON = false;
}
