// Stand-in for the platform: boot modes of an image.
package org.fenlario.header.image;

public enum ImageBootMode {
    Legacy, UEFI
}
