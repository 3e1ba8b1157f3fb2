/*
 * Carries a response whose Data is a single boolean, read with isData and false when unset.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class TransFinishModel extends DomainBaseEntity {

    private boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }
}
