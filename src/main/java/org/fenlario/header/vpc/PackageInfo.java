/*
 * Marks the vpc API category, through a package annotation, with the zsv_advanced_available
 * permission.
 */
package org.fenlario.header.vpc;

import org.fenlario.header.PackageAPIInfo;

@PackageAPIInfo(APICategoryName = "vpc", permissions = "zsv_advanced_available")
public class PackageInfo {
}
