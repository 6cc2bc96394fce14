// Stand-in for the platform: a system tag with {tokens} in its format.
package org.fenlario.tag;

import java.util.Map;

public class PatternedSystemTag extends SystemTag {
    public PatternedSystemTag(String tagFormat, Class resourceClass) {
        super(tagFormat, resourceClass);
    }

    public String getTokenByResourceUuid(String resourceUuid, String token) {
        String tag = getTag(resourceUuid);
        return tag == null ? null : parse(tag).get(token);
    }

    public Map<String, String> getTokensByTag(String tag) {
        return parse(tag);
    }

    public String instantiateTag(Map tokens) {
        String tag = tagFormat;
        for (Object e : tokens.entrySet()) {
            Map.Entry en = (Map.Entry) e;
            tag = tag.replace("{" + en.getKey() + "}", String.valueOf(en.getValue()));
        }
        return tag;
    }
}
