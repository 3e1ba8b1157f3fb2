package api;

import cn.raldefen.manage.mvp.mvpmodel.BaseModel;

/**
 * Model of the sold-out domain screen. The screen gets its list from the "soldOutList" extra
 * that the push screen fills, and the API has no request for it, so this model sends none.
 */
public class SoldOutDomainModel extends BaseModel {

    public void getSoldOutDomains() {
    }
}
