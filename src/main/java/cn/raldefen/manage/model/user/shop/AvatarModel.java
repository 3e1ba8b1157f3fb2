/*
 * Extends DomainBaseEntity with one string field, Data, which is read and written through a plain
 * getter and setter.
 */
package cn.raldefen.manage.model.user.shop;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class AvatarModel extends DomainBaseEntity{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
