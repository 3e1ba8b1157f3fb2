/*
 * Backs the domain bid-detail screen. Each public method sends one request through the
 * AuctionModel from createModel, wrapped in a DialogObserver or EntityObserver, and passes the
 * parsed reply to BidDetailView or to a toast. The methods are independent of one another.
 * checkAgreeBid writes an agreement flag into UserInfo, and checkAddPriceList reads
 * UserInfo.addpriceList and may finish the hosting Activity.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.AddPriceModel;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpmodel.AuctionModel;
import cn.raldefen.manage.mvp.mvpview.domain.BidDetailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.BuyerBidResult;
import cn.raldefen.manage.rework.me.models.BidInfoResult;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.List;

public class BidDetailPresenter extends BasePresenter<BidDetailView, AuctionModel> {
  @Override public AuctionModel createModel() {
    return new AuctionModel();
  }

  /** 竞价 */
  public void bid(String transId, String price, String bidderName, int isAgree) {
    // The server gets isNickName as "1" when bidderName equals UserInfo.EnameId and "2"
    // otherwise. bidderName must not be null, or this call throws before any request is sent.
    model.bid2(new DialogObserver<BuyerBidResult>() {
      // Picks one of three view calls. A true flag gives bidSuccess. A false flag with unEnoughPay
      // 1 gives notEnoughBid with getUserMoney from the reply. Any other false-flag reply shows
      // the reply's message with code -10000. getData() is used without a null check, so a reply
      // without data throws here.
      @Override protected void onSuccess(BuyerBidResult entity) {
        boolean flag1 = entity.getData().isFlag();
        if (flag1) {
          // The second argument is true only when isAgree is 1.
          getView().bidSuccess(entity.getData().getMsgX(), isAgree == 1);
        } else {
          int num = entity.getData().getUnEnoughPay();
          if (num == 1) {
            getView().notEnoughBid(entity.getData().getUserMoney());
          } else {
            getView().onError(entity.getData().getMsgX(), -10000);
          }
        }
      }

      // Any failure shows one fixed message instead of the observer's message and code.
      @Override protected void onFail(String message, int code) {
        getView().onError("服务器异常,请稍候再试", -10000);
      }
    }, transId, price, bidderName.equals(UserInfo.EnameId) ? "1" : "2", isAgree);
  }

  /** 取消关注 */
  public void cancelAttention(String transId) {
    // A non-empty data list always toasts the success text, and the view hears status 0 only when
    // the first entry's flag is 1. A null or empty list toasts the reply's top-level msg instead.
    model.doFavDomain2(new DialogObserver<CancelDomainModel>() {
      @Override protected void onSuccess(CancelDomainModel entity) {
        if (entity.getData() != null && entity.getData().size() > 0) {
          CommonFunction.showToast("取消关注成功");
          if (entity.getData().get(0).getFlag() == 1) {
            getView().attentionDone(0);
          }
        } else {
          CommonFunction.showToast(entity.getMsg());
        }
      }
    }, transId);
  }

  /** 关注 */
  public void addAttention(String domainName) {
    // Works like cancelAttention, but it toasts the first entry's own msg and reports status 1
    // when that entry's flag is 1.
    model.addAttention2(new DialogObserver<CancelDomainModel>() {
      @Override protected void onSuccess(CancelDomainModel entity) {
        if (entity.getData() != null && entity.getData().size() > 0) {
          CommonFunction.showToast(entity.getData().get(0).getMsg());
          if (entity.getData().get(0).getFlag() == 1) {
            getView().attentionDone(1);
          }
        } else {
          CommonFunction.showToast(entity.getMsg());
        }
      }
    }, domainName);
  }

  /** 关注或取消关注 */
  public void toggleAttention(String domainName, int currentStatus) {
    // currentStatus 1 follows the domain. Any other value, 0 included, unfollows it, and the
    // domain name goes to cancelAttention as its transId.
    if (currentStatus == 1) {
      addAttention(domainName);
    } else {
      cancelAttention(domainName);
    }
  }

  /** 获取域名状态 */
  public void checkWallStatus(String domainName) {
    // An empty or null name gets a toast and no request, so getWallStatus is never called in that
    // case.
    if (TextUtils.isEmpty(domainName)) {
      CommonFunction.showToast("被检测域名不能为空！");
      return;
    }
    model.checkDomain(new EntityObserver<DomainCheckEntity>() {
      // The base error handling runs first, and then the view gets status 3. The getView null
      // checks skip the update when no view is attached by the time the reply arrives.
      @Override protected void showError(String message, int code) {
        super.showError(message, code);
        if (getView() != null) {
          getView().getWallStatus(3);
        }
      }

      @Override protected void handleData(DomainCheckEntity entity) {
        if (getView() != null) {
          getView().getWallStatus(entity.getData().getStatus());
        }
      }
    }, domainName);
  }

  /** 域名竞价详情 */
  public void loadBidDetail(String transId, Dialog dialog) {
    // The caller's dialog goes to the observer. A false flag reports the reply's message with code
    // 133 instead of setting the detail.
    model.getBidInfo2(new DialogObserver<BidInfoResult>(dialog) {
      @Override protected void onSuccess(BidInfoResult entity) {
        boolean flag = entity.getData().isFlag();
        if (flag) {
          getView().setBidDetail(entity.getData());
        } else {
          getView().onError(entity.getData().getMsgX(), 133);
        }
      }
    }, transId);
  }

  /** 域名等级 */

  public void loadDomainLevel(String domainName) {
    model.getDomainLevel2(new DialogObserver<LevelList>() {
      @Override protected void onSuccess(LevelList entity) {
        if (getView() != null) {
          getView().getDomainLevel(entity.getData());
        }
      }
    }, domainName);
  }

  /** 检测竞价协议 */
  public void checkAgreeBid() {
    // Only a true isData reply changes anything. A false reply or a failure leaves UserInfo as it
    // was and tells the view nothing.
    model.getUserIsAgree3(new DialogObserver<IsAgreeEntity>() {
      @Override protected void onSuccess(IsAgreeEntity entity) {
        if (entity.isData()) {
          UserInfo.setUserHasAgreeBid();
        }
      }
    });
  }

  /** 判断加价列表 */
  public void checkAddPriceList(Activity activity) {
    // Does nothing when the list is already set, even if it is empty. Otherwise it loads the
    // cached prices and reads UserInfo.addpriceList again. If the list is still null or empty, the
    // Activity is finished and a network-failure toast is shown.
    if (UserInfo.addpriceList == null) {
      ConfigLoader.loadCachedJiaPrices();
      //兜底
      List<AddPriceModel> list = UserInfo.addpriceList;
      if (list == null || list.size() == 0) {
        activity.finish();
        CommonFunction.showToast("请求网络失败");
      }
    }
  }

  /** 店铺信息 */
  public void loadShopInfo(Dialog dialog, String sellerId) {
    // Hands the whole ShopInfoModel to the view without checking any flag in it.
    model.getShopInfo4(new DialogObserver<ShopInfoModel>(dialog) {
      @Override protected void onSuccess(ShopInfoModel entity) {
        getView().getShopInfo(entity);
      }
    }, sellerId);
  }

}
