/*
 * Holds a reply whose Data is a single string, kept as received and null when the key is absent.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class VerifyCompanyImg extends DomainBaseEntity{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
