// Stand-in for the platform: a system tag of a format such as "haUuid::{haUuid}", kept in SystemTagVO rows.
package org.fenlario.tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;

public class SystemTag {
    private static final Pattern TOKEN = Pattern.compile("\\{([^}]+)\\}");
    protected final String tagFormat;
    protected final Class resourceClass;

    public SystemTag(String tagFormat, Class resourceClass) {
        this.tagFormat = tagFormat;
        this.resourceClass = resourceClass;
    }

    public String getTagFormat() { return tagFormat; }

    public Class getResourceClass() { return resourceClass; }

    // the format with each {token} turned into a group; the token names in order of appearance
    Pattern pattern(List<String> names) {
        Matcher m = TOKEN.matcher(tagFormat);
        StringBuilder re = new StringBuilder("^");
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(tagFormat.substring(last, m.start()))).append("(.+?)");
            if (names != null) names.add(m.group(1));
            last = m.end();
        }
        return Pattern.compile(re.append(Pattern.quote(tagFormat.substring(last))).append("$").toString());
    }

    public boolean isMatch(String tag) {
        return tag != null && pattern(null).matcher(tag).matches();
    }

    /** token name -> value of a tag of this format, or null if the tag doesn't match */
    Map<String, String> parse(String tag) {
        List<String> names = new java.util.ArrayList<>();
        Matcher m = pattern(names).matcher(tag);
        if (!m.matches()) return null;
        Map<String, String> ret = new HashMap<>();
        for (int i = 0; i < names.size(); i++) ret.put(names.get(i), m.group(i + 1));
        return ret;
    }

    List<SystemTagVO> rows(String resourceUuid) {
        return Q.New(SystemTagVO.class).eq(SystemTagVO_.resourceUuid, resourceUuid).list().stream()
                .filter(t -> isMatch(t.getTag())).collect(Collectors.toList());
    }

    public List<String> getTags(String resourceUuid) {
        return rows(resourceUuid).stream().map(SystemTagVO::getTag).collect(Collectors.toList());
    }

    public String getTag(String resourceUuid) {
        List<String> tags = getTags(resourceUuid);
        return tags.isEmpty() ? null : tags.get(0);
    }

    public String getTag(String resourceUuid, Class resourceClass) {
        return getTag(resourceUuid);
    }

    public boolean hasTag(String resourceUuid) {
        return getTag(resourceUuid) != null;
    }

    public void delete(String resourceUuid) {
        DatabaseFacade dbf = Platform.getComponentLoader().getComponent(DatabaseFacade.class);
        for (SystemTagVO vo : rows(resourceUuid)) dbf.remove(vo);
    }

    public SystemTagCreator newSystemTagCreator(String resourceUuid) {
        return new SystemTagCreator(this, resourceUuid);
    }
}
