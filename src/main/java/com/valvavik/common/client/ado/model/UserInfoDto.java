/*
 * Plain bean for a user's ref_id and alias; Jackson reads and writes it under the keys ref_id and
 * alias.
 */
package com.valvavik.common.client.ado.model;

public class UserInfoDto {
    private String ref_id;
    private String alias;

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
