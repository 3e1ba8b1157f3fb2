/*
 * Fetches the system coupon promotion and submits coupon purchases through BuyCouponModel, passing
 * the results to BuyCouponView. A promotion reaches the view only while the current time lies
 * between its start and end times. Otherwise its message is shown as a toast.
 */
package cn.raldefen.manage.mvp.presenter.coupon;

import cn.raldefen.manage.model.user.coupon.PromoDataResult;
import cn.raldefen.manage.mvp.mvpview.me.coupon.BuyCouponView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.utils.CommonFunction;
import coupon.BuyCouponModel;

import java.util.Map;

public class BuyCouponPresenter extends ProtectPresenter<BuyCouponView,BuyCouponModel> {
    @Override
    public BuyCouponModel createModel() {
        return new BuyCouponModel();
    }



    /**
     * <p>拉取系统优惠券活动</p>
     */
    public void loadPromInfo(){
        model.getPromInfo(new EnameResultObserver<PromoDataResult>(null) {
            @Override
            protected void onSuccess(PromoDataResult promoDataResult) {
                // Dividing by 1000 turns the clock into whole seconds before the comparison. Both
                // bounds are inclusive, so now 1500 with start 1000 and end 1500 still shows the
                // promotion.
                long currentTimeMillis = System.currentTimeMillis()/1000;
                if (currentTimeMillis>=promoDataResult.getData().getStartTime()&&currentTimeMillis<=promoDataResult.getData().getEndTime()){
                    getView().setPromInfo(promoDataResult.getData());
                }else {
                    CommonFunction.showToast(promoDataResult.getMsg());
                }
            }
        });
    }

    /**
     * Forwards params unchanged to the model and hands the whole result, not only its data, to the
     * view.
     */
    public void buyCoupon(Map<String,String> params){
        model.buyCoupon(new EnameResultObserver<PromoDataResult>(null) {
            @Override
            protected void onSuccess(PromoDataResult promoDataResult) {
                getView().setBuyResult(promoDataResult);
            }
        },params);
    }
}
