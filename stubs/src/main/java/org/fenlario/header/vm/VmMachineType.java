// Stand-in for the platform: machine types of a VM.
package org.fenlario.header.vm;

public enum VmMachineType {
    pc, q35
}
