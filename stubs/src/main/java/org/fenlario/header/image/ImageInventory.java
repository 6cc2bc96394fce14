// Stand-in for the platform: inventory of an image.
package org.fenlario.header.image;

public class ImageInventory {
    private String uuid;
    private String name;

    public static ImageInventory valueOf(ImageVO vo) {
        ImageInventory inv = new ImageInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        return inv;
    }

    public String getUuid() { return uuid; }
}
