// Stand-in for the platform: reads the tokens of a tag by its format, e.g. format
// "haUuid::{haUuid}" and tag "haUuid::abc" give {haUuid=abc}.
package org.fenlario.utils;

import java.util.HashMap;
import java.util.Map;

public class TagUtils {
    public static Map<String, String> parse(String format, String tag) {
        Map<String, String> tokens = new HashMap<>();
        String[] fs = format.split("::");
        String[] ts = tag.split("::", fs.length);
        for (int i = 0; i < fs.length && i < ts.length; i++) {
            if (fs[i].startsWith("{") && fs[i].endsWith("}")) tokens.put(fs[i].substring(1, fs[i].length() - 1), ts[i]);
        }
        return tokens;
    }
}
