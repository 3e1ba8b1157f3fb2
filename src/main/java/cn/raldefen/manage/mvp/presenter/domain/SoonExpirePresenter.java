/*
 * Loads one page of soon-to-expire domains and enriches it with domain levels before handing it to
 * SoonExpireView. The level request is made only when the page is non-empty. If it fails, the page
 * is still delivered, just without levels.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.registerdomain.SoonExpireDomainModel;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.ExpireDomainModel;
import cn.raldefen.manage.mvp.mvpview.domain.SoonExpireView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.util.List;

public class SoonExpirePresenter extends BasePresenter<SoonExpireView,ExpireDomainModel> {


    @Override
    public ExpireDomainModel createModel() {
        return new ExpireDomainModel();
    }



    /**
     * Pages are always requested with a fixed size of 20, together with the given order field and
     * type.
     */
    public void loadSoonExpire(int pageNum,String orderField,String type){
        model.getExpireList2(new DialogObserver<SoonExpireDomainModel>() {
            @Override
            protected void onSuccess(final SoonExpireDomainModel soonExpireDomainModel) {
                final List<SoonExpireDomainModel.DataBeanX.DataBean> data = soonExpireDomainModel.getData().getData();
                if (!data.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    for (SoonExpireDomainModel.DataBeanX.DataBean s : data) {
                        builder.append(s.getDomainName()).append(",");
                    }
                    String domains = builder.toString();
                    // Drops the trailing comma, so names a.com and b.com give "a.com,b.com". The
                    // list is non-empty here, so there is always a character to cut.
                    String searchDomains = domains.substring(0, domains.length() - 1);
                    model.getDomainLevel3(new DialogObserver<LevelList>() {
                        @Override
                        protected void onSuccess(LevelList levelList) {
                            // Each domain is matched by exact name against the level list, taking
                            // the first match. Domains with no match keep their existing level,
                            // and every domain is compared with every level entry.
                            for (int i = 0; i < data.size(); i++) {
                                SoonExpireDomainModel.DataBeanX.DataBean dataBean = data.get(i);
                                for (int j = 0; j < levelList.getData().size(); j++) {
                                    LevelList.DomainLevel domainLevel = levelList.getData().get(j);
                                    if (dataBean.getDomainName().equals(domainLevel.getDomain())) {
                                        dataBean.setLevel(domainLevel.getLevel());
                                        break;
                                    }
                                }
                            }
                            // The same model object is passed on, now with levels set in place on
                            // its data beans.
                            getView().initData(soonExpireDomainModel);
                        }

                        @Override
                        protected void onFail(String msg, int errorType) {
                            getView().initData(soonExpireDomainModel);
                        }
                    },searchDomains);
                }else {
                    getView().initData(soonExpireDomainModel);
                }
            }
        },pageNum,20,orderField,type);
    }
}
