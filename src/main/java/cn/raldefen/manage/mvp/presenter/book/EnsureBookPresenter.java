/*
 * Drives the confirm-booking screen: it loads sales channels and the booking details for a domain,
 * submits a booking, and refreshes the user's balance. Each request goes through BookApi with an
 * observer that reports to EnsureBookView. loadEnsureBookInfo and submitBooking surround their
 * request with beforeNetwork and afterNetwork calls, so the view can show and hide progress.
 * loadFinanceInfo writes balance figures into static UserInfo fields, and its failure path reads
 * one of them back.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.BookResultModel;
import cn.raldefen.manage.model.buydomain.ChannelModel;
import cn.raldefen.manage.model.buydomain.EnsureBookModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.mvpview.book.EnsureBookView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;

import api.BookApi;

import java.math.BigDecimal;

/**
 * 　确认预定Presenter类
 * <p/>
 */

public class EnsureBookPresenter extends ProtectPresenter<EnsureBookView, BookApi> {
    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    public void loadChannels() {
        // On success the channel model goes straight to initChannel; errors get only the inherited
        // showError handling and nothing is sent to the view.
        model.loadChannels(new EntityObserver<ChannelModel>() {
            @Override
            protected void showError(String errorMsg, int errorcode) {
                super.showError(errorMsg, errorcode);
            }

            @Override
            protected void handleData(ChannelModel entity) {
                getView().initChannel(entity);
            }
        });
    }

    /**
     * 获取域名预定信息
     *
     * @param domainId 域名标识id
     */
    public void loadEnsureBookInfo(String domainId) {
        getView().beforeNetwork();
        model.loadEnsureBookInfo(new EntityObserver<EnsureBookModel>() {
            @Override
            protected void showError(String msg, int code) {
                // afterNetwork runs before onError, so the view leaves its loading state before it
                // shows the error.
                getView().afterNetwork();
                getView().onError(msg, code);
            }

            @Override
            protected void handleData(EnsureBookModel entity) {
                getView().afterNetwork();
                getView().getInfo(entity);
            }
        }, domainId);
    }

    /**
     * 提交预定信息
     *
     * @param domain        预定域名
     * @param Price         价格
     * @param queryPriceKey 渠道商预定key
     */
    public void submitBooking(String domain, int Price, String queryPriceKey) {
        getView().beforeNetwork();
        // Price is sent as an int, and the last request argument is always "S100".
        model.submitBook(new EntityObserver<BookResultModel>() {
            @Override
            protected void showError(String errorMsg, int errorcode) {
                // The inherited error handling runs first and the view then leaves its loading
                // state; setResultInfo is called only on success.
                super.showError(errorMsg, errorcode);
                getView().afterNetwork();
            }

            @Override
            protected void handleData(BookResultModel entity) {
                getView().afterNetwork();
                getView().setResultInfo(entity);
            }
        }, domain, Price, queryPriceKey, "S100");
    }

    public void loadFinanceInfo() {
        model.loadFinanceInfo(new DialogObserver<FinanceInfoEntity>() {

            @Override
            protected void onSuccess(FinanceInfoEntity entity) {

                // AllMoney and EnableMoney are stored as plain String.valueOf text, while the
                // other three figures are rounded to two decimals by formatMoney.
                FinanceInfoEntity.DataBeanX.DataBean dataBean = entity.getData().getData();
                UserInfo.AllMoney = String.valueOf(dataBean.getAllMoney());
                UserInfo.EnableMoney = String.valueOf(dataBean.getUseMoney());
                UserInfo.NotTakeOut = formatMoney(dataBean.getNotTakeOut() + "");
                UserInfo.WithdrawalMoney = formatMoney(dataBean.getWithdrawalMoney() + "");
                UserInfo.FreezeMoney = formatMoney(dataBean.getFreezeMoney() + "");
                getView().setMoneyInfo(dataBean.getUseMoney());
            }

            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                // Falls back to the balance that an earlier success saved in UserInfo.EnableMoney,
                // parsed back to a double, so the view still receives a figure.
                double enableMoney = Double.parseDouble(UserInfo.EnableMoney);
                getView().setMoneyInfo(enableMoney);
            }
        });

    }

    /**
     * Rounds a decimal string to two places, half up, so "12.345" becomes "12.35", "7" becomes
     * "7.00" and "0.004" becomes "0.00"; rawStr must be text that BigDecimal accepts.
     */
    public String formatMoney(String rawStr) {
        BigDecimal b = new BigDecimal(rawStr);
        return String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
    }
}
