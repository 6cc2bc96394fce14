/*
 * Database row of a VPC HA group. The uuid comes from ResourceVO; name, description and owning
 * account uuid are added as plain columns.
 */
package org.fenlario.header.vpc.ha;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.fenlario.header.vo.ResourceVO;

@Entity
@Table
public class VpcHaGroupVO extends ResourceVO {
    @Column
    private String name;
    @Column
    private String description;
    /**
     * Account owning the group. VpcHaGroupInventory.valueOf does not copy it, so it does not
     * appear in the API view.
     */
    @Column
    private String accountUuid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAccountUuid() { return accountUuid; }
    public void setAccountUuid(String accountUuid) { this.accountUuid = accountUuid; }
}
