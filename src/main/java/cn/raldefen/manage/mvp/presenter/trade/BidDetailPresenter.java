/*
 * Drives a bid detail screen. loadBidDetail first starts a separate finance request, whose amounts
 * are stored in UserInfo's static fields, then chains the bid request with a domain level lookup
 * in RxJava so the view receives one model with the level filled in. Other methods send single
 * requests for the bidder list, the seller's delay choice, withdrawing a buyer's delay and
 * confirming a trade, each forwarded to a view callback. setButtonWeight and formatMoney are local
 * helpers that make no requests.
 */
package cn.raldefen.manage.mvp.presenter.trade;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.BidDetailView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.BidTradeModel;
import cn.raldefen.manage.rework.me.models.TradingBidDetailModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidDetailPresenter extends ProtectPresenter<BidDetailView,TradeOrderModel> {

    @Override
    public TradeOrderModel createModel() {
        return new TradeOrderModel();
    }

    /**
     * 加载竞价详情
     */
    public void loadBidDetail(Dialog dialog, String userType, String bidId) {
        // The finance request runs alongside the bid request; nothing here waits for it or orders
        // the two replies.
        loadFinanceInfo();
        dialog.show();
        // The bid and level requests run on the io scheduler, and observeOn switches to the main
        // thread so the observer's view calls run there.
        model.getTradingBid2(userType, bidId)
                .subscribeOn(Schedulers.io())
                .flatMap(this::fetchBidDetailLevel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<TradingBidDetailModel>(dialog){
                    @Override
                    protected void onSuccess(TradingBidDetailModel bean) {
                        getView().initData(bean);
                    }

                    @Override
                    protected void onFail(String errorMsg, int errorCode) {
                        getView().onError(errorMsg, errorCode);
                    }
                });
    }
    /**
     * A reply whose flag is not set skips the level request and is passed on unchanged, so the
     * view still receives it.
     */
    private Observable fetchBidDetailLevel(TradingBidDetailModel bidDetailModel) throws Exception {
        if (bidDetailModel.getData().isFlag()) {
            String domain = bidDetailModel.getData().getData().getData().getDomainname();
            return model.observeDomainLevel(domain)
                    .map(levelList -> applyBidDetailLevel(bidDetailModel, levelList));
        }
        return Observable.just(bidDetailModel);
    }

    /**
     * Sets the level from the first entry whose domain equals the bid's domain name; with no
     * match, or an empty list, the level stays as received. Example: for "x.com" and entries
     * [y.com level 2, x.com level 5], the level becomes 5.
     */
    private static TradingBidDetailModel applyBidDetailLevel(TradingBidDetailModel bidDetailModel, LevelList levelList) throws Exception {
        List<LevelList.DomainLevel> domainLevels = levelList.getData();
        TradingBidDetailModel.DataBeanXX.DataBeanX.DataBean data
                = bidDetailModel.getData().getData().getData();
        for (int i = 0; i < domainLevels.size(); i++) {
            if (data.getDomainname().equals(domainLevels.get(i).getDomain())) {
                data.setLevel(domainLevels.get(i).getLevel());
                break;
            }
        }
        return bidDetailModel;
    }

    /**
     * 获取用户资金信息
     */
    public void loadFinanceInfo() {
        model.getUserFinance4(new DialogObserver<FinanceInfoEntity>() {
            @Override
            protected void onSuccess(FinanceInfoEntity bean) {
                FinanceInfoEntity.DataBeanX.DataBean dataBean = bean.getData().getData();
                // AllMoney and EnableMoney use String.valueOf and keep the double's own text,
                // while the other three are rounded to two places by formatMoney; e.g. 1.5 stays
                // "1.5" in the first two but becomes "1.50" in the others.
                UserInfo.AllMoney=String.valueOf(dataBean.getAllMoney());
                UserInfo.EnableMoney=String.valueOf(dataBean.getUseMoney());
                UserInfo.NotTakeOut=formatMoney(dataBean.getNotTakeOut());
                UserInfo.WithdrawalMoney=formatMoney(dataBean.getWithdrawalMoney());
                UserInfo.FreezeMoney=formatMoney(dataBean.getFreezeMoney());
            }
        });
    }

    /**
     * 加载出价者列表
     */
    public void loadBidderList(String domain) {
        Map<String, Object> data = new HashMap<>();

        // The query is fixed at status 1, page 1 and epage 20; only the domain varies.
        data.put("domain", domain);
        data.put("status", 1);
        data.put("page", 1);
        data.put("epage", 20);
        model.getBidderList2(data, new EntityObserver<BidderListEntity>() {
            @Override
            protected void showError(String errorMsg, int errorCode) {
                // The server's error code is replaced by 133 before it reaches the view.
                getView().onError(errorMsg, 133);
            }

            @Override
            protected void handleData(BidderListEntity bidderListEntity) {
                // The result is dropped when getView() returns null.
                if(getView()!=null){
                    getView().setBidderList(bidderListEntity);
                }

            }

        });
    }

    /**
     * 延期选择类型2
     */
    public void delayBidTypeTwo(Dialog dialog, String transId, String delayId) {
        dialog.show();
        model.sellerDoDelay2(new DialogObserver<GoTransOperationModel>(dialog) {
            @Override
            protected void onSuccess(GoTransOperationModel model) {
                // Type 2 of sellerDoDelay2; delayBidTypeOne differs only in passing 1.
                getView().delayOperate(model);
            }
        }, transId, delayId, 2);
    }

    /**
     * 撤回买方的暂时延期请求
     */
    public void delayBidSimple(Dialog dialog, String id) {
        dialog.show();
        model.denyTrans2(new DialogObserver<GoTransOperationModel>(dialog) {
            @Override
            protected void onSuccess(GoTransOperationModel bean) {
                getView().delayOperate(bean);
            }
        },id);
    }

    /**
     * 设置按钮的权重，使其占满父布局的宽
     */
    public void setButtonWeight(Button button) {
        ViewGroup.LayoutParams currentParams = button.getLayoutParams();
        // Width 0 with weight 1 makes the TableRow give the button a share of the row's width, so
        // a lone weighted button fills it; the height is copied from the current params and
        // margins are cleared.
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                0,
                currentParams.height);

        params.setMargins(0,0,0,0);
        params.weight = 1.0f;
        button.setLayoutParams(params);
    }



    /**
     * 发起交易
     */
    public void submitBidTrade(Dialog dialog, String role, String transIds) {
        dialog.show();
        model.tradeConfirm2(new DialogObserver<BidTradeModel>(dialog) {

            @Override
            protected void onSuccess(BidTradeModel bean) {
                getView().operate(bean);
            }
        },role,transIds);
    }


    /**
     * 延期选择类型为1
     */
    public void delayBidTypeOne(Dialog dialog, String transId, String delayId) {
        dialog.show();
        model.sellerDoDelay2(new DialogObserver<GoTransOperationModel>(dialog) {
            @Override
            protected void onSuccess(GoTransOperationModel model) {
                getView().delayOperate(model);
            }
        }, transId, delayId, 1);
    }
    //格式转换
    public String formatMoney(double money){
        // new BigDecimal(double) takes the double's exact binary value before rounding half up to
        // two places; for example 2.125 gives "2.13" and 7 gives "7.00".
        BigDecimal formatMoney=new BigDecimal(money);
        return String.valueOf(formatMoney.setScale(2, RoundingMode.HALF_UP));
    }
}
