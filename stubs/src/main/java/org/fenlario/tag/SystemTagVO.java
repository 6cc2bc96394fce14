// Stand-in for the platform: one system tag row of a resource.
package org.fenlario.tag;

import javax.persistence.Entity;

import org.fenlario.header.vo.ResourceVO;

@Entity
public class SystemTagVO extends ResourceVO {
    private String resourceUuid;
    private String resourceType;
    private String tag;
    private boolean inherent;

    public void setResourceUuid(String resourceUuid) { this.resourceUuid = resourceUuid; }
    public void setResourceType(String resourceType) { this.resourceType = resourceType; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public void setInherent(boolean inherent) { this.inherent = inherent; }
}
