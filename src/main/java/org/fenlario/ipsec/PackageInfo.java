/*
 * Marks the ipsec API category, through a package annotation, with the zsv_advanced_available
 * permission.
 */
package org.fenlario.ipsec;

import org.fenlario.header.PackageAPIInfo;

@PackageAPIInfo(APICategoryName = "ipsec", permissions = "zsv_advanced_available")
public class PackageInfo {
}
