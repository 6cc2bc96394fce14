// Stand-in for the platform: writes one system tag row for a resource.
package org.fenlario.tag;

import java.util.Map;

import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;

public class SystemTagCreator {
    public boolean inherent;
    public boolean recreate;
    private final SystemTag systemTag;
    private final String resourceUuid;
    private String tag;

    SystemTagCreator(SystemTag systemTag, String resourceUuid) {
        this.systemTag = systemTag;
        this.resourceUuid = resourceUuid;
        this.tag = systemTag.getTagFormat();
    }

    public void setTagByTokens(Map tokens) {
        tag = ((PatternedSystemTag) systemTag).instantiateTag(tokens);
    }

    /** with recreate the resource's earlier tags of this format go first; an identical tag is not written twice */
    public SystemTagVO create() {
        if (recreate) {
            systemTag.delete(resourceUuid);
        }
        for (SystemTagVO vo : systemTag.rows(resourceUuid)) {
            if (vo.getTag().equals(tag)) return vo;
        }
        SystemTagVO vo = new SystemTagVO();
        vo.setUuid(Platform.getUuid());
        vo.setResourceUuid(resourceUuid);
        vo.setResourceType(systemTag.getResourceClass().getSimpleName());
        vo.setTag(tag);
        vo.setInherent(inherent);
        Platform.getComponentLoader().getComponent(DatabaseFacade.class).persist(vo);
        return vo;
    }
}
