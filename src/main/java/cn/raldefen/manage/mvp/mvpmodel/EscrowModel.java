/*
 * Wraps the escrow and agency trade calls: creating an escrow or agency order, cancelling, buyer
 * and seller confirmation, and detail and list lookups, plus the user's base info and cash
 * balance. Every method builds one request through DomainApiClient, composes it with
 * RxTransformers.applyLifecycle on the inherited provider and subscribes the caller's
 * DialogObserver. The first six methods send only UserInfo.TOKEN. getEscrowInfo2, getEscrowList2
 * and the two confirm methods also send AppConstants.appKey, so a new method must follow the API's
 * own signature rather than its neighbours. No argument is checked or changed here; each goes to
 * the API as given.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.agent.AddAgencyResult;
import cn.raldefen.manage.model.buydomain.escrowagent.EscrowCancelEntity;
import cn.raldefen.manage.model.buydomain.escrowagent.EscrowConfirmEntity;
import cn.raldefen.manage.model.user.EscrowListResult;
import cn.raldefen.manage.model.user.mytrade.EconSureDetailModel;
import cn.raldefen.manage.model.user.mytrade.TradingEcoTradeDetailModel;
import cn.raldefen.manage.model.user.userinfo.BaseInfoEntity;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class EscrowModel extends BaseModel {

    /**
     * 居间添加
     *
     * @param observer
     * @param domainName
     * @param payType
     * @param transType
     * @param price
     * @param linkman
     * @param mobile
     * @param telphone
     * @param email
     * @param qq
     * @param note
     */

    public void addEscrow2(DialogObserver<AddAgencyResult> observer, String domainName, int payType, int transType,
                           String price, String linkman, String mobile, String telphone, String email, String qq, String note) {
        // payType and transType are ints, while price and the contact fields are strings. price is
        // never parsed here, so its format is left to the caller and the server.
        DomainApiClient.getDomainApi().addEscrow(UserInfo.TOKEN, domainName, payType, transType, price,
                linkman, mobile, telphone, email, qq, note)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Same leading fields as addEscrow2, then linkWay and the opposite party's details; order must
     * match the API call exactly.
     */
    public void addAgency2(DialogObserver<AddAgencyResult> observer, String domainName, int payType, int transType,
                           String price, String linkman, String mobile, String telphone, String email, String qq, String note,
                           int linkWay, String oppositeId, String oppositeName, String oppositeMobile, String oppositeTel, String oppositeEmail
            , String oppositeQq) {

        // linkWay is the only int among the trailing fields. oppositeId comes first, then the
        // opposite party's name, mobile, tel, email and qq, in the same order as the user's own
        // contact fields.
        DomainApiClient.getDomainApi().addAgency(
                UserInfo.TOKEN, domainName, payType, transType, price, linkman,
                mobile, telphone, email, qq, note, linkWay, oppositeId, oppositeName,
                oppositeMobile, oppositeTel, oppositeEmail, oppositeQq)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    /**
     * 买家取消交易
     *
     * @param observer
     * @param id
     */
    public void escrowCancel2(DialogObserver<EscrowCancelEntity> observer, int id) {
        // The escrow id is an int here, whereas getEscrowInfo2 and the confirm methods take it as
        // a String.
        DomainApiClient.getDomainApi().escrowCancel(UserInfo.TOKEN, id)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    /**
     * 获取用户基本信息
     *
     * @param observer
     */
    public void getBaseInfo2(DialogObserver<BaseInfoEntity> observer) {
        DomainApiClient.getDomainApi().getBaseInfo(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 经纪人信息(初始化附带的信息)
     *
     * @param observer
     * @param esid
     */
    public void confirmInfo2(DialogObserver<EconSureDetailModel> observer, String esid, int isBuyer) {
        // isBuyer is forwarded unchanged as an int; this code applies no range check to it.
        DomainApiClient.getDomainApi().confirmInfo(UserInfo.TOKEN, esid, isBuyer)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


    /**
     * 获取用户现金账户金额
     *
     * @param observer
     */
    public void getUserFinance2(DialogObserver<FinanceInfoEntity> observer) {
        DomainApiClient.getDomainApi().getUserFinance(UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取经纪人信息(详情)
     *
     * @param observer
     * @param escrowId
     */
    public void getEscrowInfo2(DialogObserver<TradingEcoTradeDetailModel> observer, String escrowId) {
        DomainApiClient.getDomainApi().getEscrowInfo(AppConstants.appKey, UserInfo.TOKEN, escrowId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 获取经纪人列表
     *
     * @param observer
     */
    public void getEscrowList2(DialogObserver<EscrowListResult> observer,
                               String domain, String type, String transType, int page, int pagesize) {
        // page and pagesize go through unchanged, so the caller owns paging. FinanceListModel, by
        // contrast, fixes its page size at 20.
        DomainApiClient.getDomainApi().getEscrowList(AppConstants.appKey, UserInfo.TOKEN, domain, type, transType, page, pagesize)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 买家确认
     *
     * @param observer
     * @param escrowId
     */
    public void buyErconfirm2(DialogObserver<EscrowConfirmEntity> observer,String escrowId) {
        // buyErconfirm2 and sellerErconfirm2 take the same arguments and differ only in the
        // endpoint they call. The caller must pick the one that matches whether the user is the
        // buyer or the seller.
        DomainApiClient.getDomainApi().buyErconfirm(AppConstants.appKey, UserInfo.TOKEN,escrowId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 卖家确认
     * @param observer
     * @param escrowId
     */
    public void sellerErconfirm2(DialogObserver<EscrowConfirmEntity> observer,String escrowId){
        DomainApiClient.getDomainApi().sellerErconfirm(AppConstants.appKey, UserInfo.TOKEN,escrowId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
