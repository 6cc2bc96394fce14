// Stand-in for the platform: system tags of images.
package org.fenlario.image;

import org.fenlario.header.image.ImageVO;
import org.fenlario.tag.PatternedSystemTag;

public class ImageSystemTags {
    public static final String BOOT_MODE_TOKEN = "bootMode";
    public static final PatternedSystemTag BOOT_MODE = new PatternedSystemTag(String.format("bootMode::{%s}", BOOT_MODE_TOKEN), ImageVO.class);
}
