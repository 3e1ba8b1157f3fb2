/*
 * Data is a single boolean, read through isData and false unless set.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class IsAgreeEntity extends DomainBaseEntity {
    private boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }
}
