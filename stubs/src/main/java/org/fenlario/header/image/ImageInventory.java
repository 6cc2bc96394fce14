// Stand-in for the platform: inventory of an image.
package org.fenlario.header.image;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class ImageInventory {
    private String uuid;
    private String name;

    public static ImageInventory valueOf(ImageVO vo) {
        ImageInventory inv = new ImageInventory();
        inv.uuid = vo.getUuid();
        inv.name = vo.getName();
        return inv;
    }

    public static List<ImageInventory> valueOf(Collection<ImageVO> vos) {
        return vos.stream().map(ImageInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() { return uuid; }
    public String getName() { return name; }
}
