/*
 * Extends MVPView with one callback that hands the implementer a SoonExpireDomainModel through
 * initData.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.registerdomain.SoonExpireDomainModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface SoonExpireView extends MVPView {
   void initData(SoonExpireDomainModel soonExpireDomainModel);
}
