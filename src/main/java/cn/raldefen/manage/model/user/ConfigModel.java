/*
 * Carries a result whose Data is a list of AddPriceModel entries, on top of DomainBaseEntity. The
 * list is stored and returned as the same reference, not copied.
 */
package cn.raldefen.manage.model.user;

import cn.raldefen.manage.model.buydomain.AddPriceModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class ConfigModel extends DomainBaseEntity {

    private List<AddPriceModel> Data;

    public List<AddPriceModel> getData() {
        return Data;
    }

    public void setData(List<AddPriceModel> data) {
        Data = data;
    }
}
