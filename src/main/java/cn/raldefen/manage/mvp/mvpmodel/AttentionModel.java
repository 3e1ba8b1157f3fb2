/*
 * Sends the requests for two followed lists and for cancelling entries in them. One pair goes
 * through DomainApiClient with AppConstants.appKey and UserInfo.TOKEN, and the other through
 * BookApiClient with neither. Each method builds its call and composes it with
 * RxTransformers.applyLifecycle, using the provider field inherited from BaseModel. It then
 * subscribes the caller's observer, so results and errors reach the caller only through that
 * observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.book.DutchFollowListEnitiy;
import cn.raldefen.manage.model.buydomain.BookCancel;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.me.models.MyAttentDomainTransactionModel;
import cn.raldefen.manage.rework.retrofit.BookApiClient;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class AttentionModel extends BaseModel {
    /**
     * tradeStatus and transType go out unchanged, and pageNum is followed by fixed 20 and 0
     * values, so page numbering is left to the caller.
     */
    public void getAttentionList(DialogObserver<MyAttentDomainTransactionModel> observer, String tradeStatus, String transType, int pageNum) {
        DomainApiClient.getDomainApi().getAttenDomainList(AppConstants.appKey, UserInfo.TOKEN,
                tradeStatus, transType, pageNum, 20, 0)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }


    /**
     * Only the fixed 20 and pageNum are sent, and no token travels with this request.
     */
    public void getDutchFollowList2(EntityObserver<DutchFollowListEnitiy> observer, int pageNum) {
        BookApiClient.getBookApi().getDutchFollowList(20, pageNum)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * The fixed 2 is sent with every cancellation, whatever the blid.
     */
    public void cancelDutchFollow(EntityObserver<BookCancel> observer, int blid) {
        BookApiClient.getBookApi().cancelFolowDutch(blid, 2).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    public void cancelAttention(DialogObserver<CancelDomainModel> observer, String favIds) {
        DomainApiClient.getDomainApi().cancelAtten(AppConstants.appKey, UserInfo.TOKEN, favIds).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }
}
