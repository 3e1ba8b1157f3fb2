/*
 * Holds a response whose Data is a single string, returned as received with no parsing.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class QuickInsertModel extends DomainBaseEntity{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
