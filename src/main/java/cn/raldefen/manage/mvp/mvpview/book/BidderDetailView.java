/*
 * Extends ProtectView with two callbacks: one delivers a BidderDetailEntity, and pay delivers a
 * NoDataEntity.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.retrofit.entity.BidderDetailEntity;
import cn.raldefen.manage.rework.retrofit.entity.NoDataEntity;

public interface BidderDetailView extends ProtectView {

    void setBidderDetail(BidderDetailEntity model);
    void pay(NoDataEntity model);
}
