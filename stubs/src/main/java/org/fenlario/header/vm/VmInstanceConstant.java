// Stand-in for the platform: constants of the VM service.
package org.fenlario.header.vm;

public interface VmInstanceConstant {
    String SERVICE_ID = "vmInstance";
}
