/*
 * Response model whose Data payload is a single string, built on DomainBaseEntity.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class AuthImg extends DomainBaseEntity {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
