// Stand-in for the platform: an image (platform data, stored from the start's input).
package org.fenlario.header.image;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class ImageVO extends ResourceVO {
    private String name;

    public String getName() { return name; }
}
