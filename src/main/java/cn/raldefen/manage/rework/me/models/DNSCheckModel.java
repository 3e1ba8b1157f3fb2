/*
 * Parses a reply whose Data is a single string, which is null when the key is missing.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class DNSCheckModel extends DomainBaseEntity {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
