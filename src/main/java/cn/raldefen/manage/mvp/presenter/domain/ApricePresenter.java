/*
 * Drives the trade detail screen behind ApriceView. It loads the trade detail, domain levels, the
 * user's usable balance and shop info, follows and unfollows a domain, checks the domain's wall
 * status, and confirms and submits a purchase. showPaymentConfirm builds an HTML-styled
 * confirmation message from tags stored on the screen's views. Its positive button leads to
 * onPayConfirm, which either starts a validation step or calls bidDomain. The follow calls bypass
 * the model and go straight to DomainApiClient, bound to the activity's lifecycle.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.IsAgreeEntity;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.DomainCheckEntity;
import cn.raldefen.manage.mvp.mvpmodel.BuyDomainModel;
import cn.raldefen.manage.mvp.mvpview.domain.ApriceView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.domain.models.ApriceDetailResult;
import cn.raldefen.manage.rework.domain.models.FixBuyResult;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EntityObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import java.util.HashMap;

public class ApricePresenter extends ProtectPresenter<ApriceView,BuyDomainModel> {

    /**
     * Created anew on each bidDomain call and dismissed in both of its callbacks. A second bid
     * made before the first returns replaces this reference.
     */
    private Dialog loadingDialog;
    private HashMap<String, Object> extras;
    /**
     * Holds the confirmation dialog built by the most recent showPaymentConfirm call.
     */
    private MyAlertDialog alertDialog;

    @Override
    public BuyDomainModel createModel() {
        return new BuyDomainModel();
    }


    public void loadApriceDetail(String SystemNo,final boolean isRefresh){
        model.getApriceDetail(new DialogObserver<ApriceDetailResult>() {
            @Override
            protected void onSuccess(ApriceDetailResult apriceDetailResult) {
                // A successful request is not enough on its own. The data's flag chooses between
                // handing the data to the view with isRefresh and reporting its message with code
                // 133.
                if (apriceDetailResult.getData().isFlag()){
                    getView().getApriceDataSuccess(apriceDetailResult.getData(),isRefresh);
                } else {
                    getView().onError(apriceDetailResult.getData().getMsgX(), 133);
                }
            }

            @Override
            protected void onFail(String msg, int errorType) {
                super.onFail(msg, errorType);
            }
        },SystemNo);
    }

    public void loadDomainLevel(String domains){
        model.getDomainLevel2(new DialogObserver<LevelList>() {
            @Override
            protected void onSuccess(LevelList s) {
                if (getView()!=null){
                    getView().getDomainLevel(s.getData());
                }
            }

            @Override
            protected void onFail(String msg, int errorType) {
                super.onFail(msg, errorType);
            }
        },domains);
    }

    /**
     * 获取该用户可用的金额
     */
    public void loadEnableMoney(){
        model.getUserFinance3(new DialogObserver<FinanceInfoEntity>() {
            @Override
            protected void onSuccess(FinanceInfoEntity financeInfoEntity) {
                // The usable amount sits two data levels deep in the response. A failure calls
                // getEnableMoneyFail instead of onError.
                getView().setEnableMoney(financeInfoEntity.getData().getData().getUseMoney());
            }

            @Override
            protected void onFail(String msg, int errorType) {
                getView().getEnableMoneyFail();
            }
        });
    }

    public void markAgreedTrade(){
        // Only records agreement locally. When the response data is true, the static user flag is
        // set; a false result or a failure leaves it unchanged.
        model.getUserIsAgree2(new DialogObserver<IsAgreeEntity>() {
            @Override
            protected void onSuccess(IsAgreeEntity isAgreeEntity1) {
                if (isAgreeEntity1.isData()){
                    UserInfo.setUserHasAgreeTrade();
                }
            }

        });
    }



    /**
     * <p>开始提交竞标请求</p>
     * @param context 当前上下文
     * @param transIds 以"##"连接的交易信息
     * @param isNickName 选中为1，否则为2
     */
    public void bidDomain(Context context, String transIds, int isNickName,int isAgree){
        // The dialog is shown before the request starts and stored in the field so that both
        // callbacks can dismiss it.
        loadingDialog = CommonFunction.createLoadingDialogWithId(context, R.string.loading);
        loadingDialog.show();
        model.fixBuy(new DialogObserver<FixBuyResult>() {
            @Override
            protected void onSuccess(FixBuyResult fixBuyResult) {
                loadingDialog.dismiss();
                // Only the first entry of the result list is read. A null or empty list, or a null
                // first entry, ends with no view call, though the dialog has already been
                // dismissed.
                if (fixBuyResult.getData()!=null&&fixBuyResult.getData().size()>0){
                    if (fixBuyResult.getData().get(0)!=null){
                        if (fixBuyResult.getData().get(0).isFlag()){
                            // The second argument is true only when isAgree is 1.
                            getView().bidSuccess(fixBuyResult.getData().get(0).getMsgX(),isAgree==1);
                        }else {
                            getView().onError(fixBuyResult.getData().get(0).getMsgX(),0);
                        }
                    }
                }
            }
            @Override
            protected void onFail(String msg, int errorType) {
                super.onFail(msg, errorType);
                loadingDialog.dismiss();
            }
        },transIds,isNickName,isAgree);
    }

    public void loadShopInfo(String domain,Context context){
        // This dialog is created and shown here and handed to the observer, which is the only
        // place it is referenced after this method returns.
        final Dialog dialog = CommonFunction.createLoadingDialogWithId(context, 0);
        dialog.show();
        model.getShopInfo3(new DialogObserver<ShopInfoModel>(dialog) {
            @Override
            protected void onSuccess(ShopInfoModel shopinfo) {
                getView().getShopInfo(shopinfo);
            }
        },domain);
    }

    public void addAttention3(String domain, final BaseMVPActivity activity){
        // Calls the API directly rather than through the model, composed with
        // applyLifecycle(activity). Only the first data entry decides the outcome: flag 1 means
        // success, and any other flag reports its message and dismisses the activity's dialog. An
        // empty or null list reports the outer message instead.
        DomainApiClient.getDomainApi()
                .addAttention(AppConstants.appKey,UserInfo.TOKEN
                ,domain)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<CancelDomainModel>() {
                    @Override
                    protected void onSuccess(CancelDomainModel listBaseDataModel) {
                        if (listBaseDataModel.getData()!=null&&listBaseDataModel.getData().size()>0){
                            if (listBaseDataModel.getData().get(0).getFlag()==1){
                                getView().addAttentionSuccess(listBaseDataModel.getData().get(0));
                            }else {
                                getView().onError(listBaseDataModel.getData().get(0).getMsg(),0);
                                activity.dismissDialog();
                            }
                        }else {
                            getView().onError(listBaseDataModel.getMsg(),0);
                        }
                    }

                    @Override
                    protected void onFail(String msg, int errorType) {
                        super.onFail(msg, errorType);
                        activity.dismissDialog();
                    }
                });
    }

    public void cancelAttention(String domain,final BaseMVPActivity activity){
        DomainApiClient.getDomainApi()
                .doFavDomain(AppConstants.appKey,UserInfo.TOKEN
                        ,domain,0)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<CancelDomainModel>() {
                    @Override
                    protected void onSuccess(CancelDomainModel listBaseDataModel) {
                        // As in addAttention3, only the first entry is checked, but here a flag
                        // other than 1 produces no view call and no dialog dismissal.
                        if (listBaseDataModel.getData()!=null&&listBaseDataModel.getData().size()>0){
                            if (listBaseDataModel.getData().get(0).getFlag()==1){
                                getView().cancelAttentionSuccess(listBaseDataModel.getData().get(0));
                            }
                        }else {
                            getView().onError(listBaseDataModel.getMsg(),0);
                        }

                    }

                    @Override
                    protected void onFail(String msg, int errorType) {
                        super.onFail(msg, errorType);
                        activity.dismissDialog();
                    }
                });
    }

    /**
     * 检测域名状态，请求失败时按状态3处理
     */
    public void checkWallStatus(String domains){
        // A null or empty domains string shows a toast and returns without making any request.
        if (TextUtils.isEmpty(domains)){
            ToastHelper.INSTANCE.showGrayToast("被检测域名不能为空！");
            return;
        }

        // EntityObserver reports through handleData and showError. showError runs the default
        // handling before passing status 3 to the view.
        model.checkDomain(new EntityObserver<DomainCheckEntity>() {
            @Override
            protected void showError(String msg, int errorType) {
                super.showError(msg, errorType);
                if (getView()!=null){
                    getView().getWallStatus(3);
                }
            }

            @Override
            protected void handleData(DomainCheckEntity domainCheckEntity) {
                if (getView()!=null){
                    getView().getWallStatus(domainCheckEntity.getData().getStatus());
                }
            }
        },domains);
    }

    /**
     * 展示对话框
     */
    public void showPaymentConfirm(final ApriceDetailsActivity activity, String guardPeriod, ImageTextView domain, LinearLayout pack, TextView bottomPrice, boolean needsValidation, RadioButton idButton, String domainId, final int isAgree){
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(activity);

        String message;

        // The guard period counts only when it parses to a positive integer. Integer.parseInt
        // throws NumberFormatException on a non-numeric string such as "7d".
        if (guardPeriod!=null&&!guardPeriod.isEmpty()&&Integer.parseInt(guardPeriod)>0){
            // A null tag on the domain view selects the single-domain wording, which uses the
            // domain text; a non-null tag selects the package wording, which takes the count from
            // pack's tag. Every branch reads bottomPrice's tag, so it must be set before this
            // call. For example, guardPeriod "60", domain text "a.com" and price tag "100" give a
            // message naming a.com, 60 days and 100.
            if (domain.getTag()==null){
                message = domain.getText().toString()+"在交易成功过户后的<font color='#ff0000'>"+guardPeriod+"</font>天内禁止转移注册商锁定，是否" +
                        "<font color='#ff0000'>"+bottomPrice.getTag().toString()+"</font>元购买域名并立即扣款？";
            }else {
                message = "此交易包含<font color='#ff0000'>"+pack.getTag()+"</font>个域名在交易成功过户后的" +
                        "<font color='#ff0000'>"+guardPeriod+"</font>天内禁止转移注册商锁定，是否" +
                        "<font color='#ff0000'>"+bottomPrice.getTag().toString()+"</font>元购买域名并立即扣款？";
            }
        }else {
            if (domain.getTag()==null){
                message = "是否<font color='#ff0000'>"+bottomPrice.getTag().toString()+"</font>元购买域名" +
                        "<font color='#ff0000'>"+domain.getText()+"</font>并立即扣款？";
            }else {
                message = "确定<font color='#ff0000'>"+bottomPrice.getTag().toString()+"</font>元购买"+pack.getTag()+"个" +
                        "<font color='#ff0000'>"+domain.getTag()+"</font>打包域名并立即扣款?";
            }
        }
        // The positive button passes the captured screen values and isAgree on to onPayConfirm,
        // and the negative button calls onCancelClick.
        builder.setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> onPayConfirm(needsValidation,activity,domainId,bottomPrice,idButton,isAgree,dialog,which))
                .setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog,which));
        alertDialog = builder.create();
        alertDialog.show();
    }

    private static void onCancelClick(DialogInterface dialog,int which){

    }

    private void onPayConfirm(boolean needsValidation, ApriceDetailsActivity activity, String domainId, TextView bottomPrice,RadioButton idButton,int isAgree, DialogInterface dialog, int which){
        // The dialog is dismissed before either path starts.
        dialog.dismiss();
        // When needsValidation is set, a validation step runs instead of the bid.
        if(needsValidation){
            // The validation call receives the current token and fixed action arguments, and no
            // bid is sent on this path.
            goOperateValidateWithTips(UserInfo.TOKEN, "T202", "T202", "transConfig", "1", "",needsValidation);
        } else{
            // The domain id and the tag amount are joined with "##", e.g. "100" and "120" give
            // "100##120". isNickName is 1 when the ID button is checked, otherwise 2.
            bidDomain(activity,domainId+"##"+bottomPrice.getTag().toString(),idButton.isChecked()?1:2,isAgree);
        }
    }
}
