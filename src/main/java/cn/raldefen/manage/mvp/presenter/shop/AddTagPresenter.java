/*
 * Supplies option lists for a shop-tag form and submits new or edited tags. The string arrays come
 * either from literals or from string-array resources read through the view's context, so the
 * resource getters need an attached view. addTag and editTag each send one ShopModel request and
 * report the OperationModel to the view's operation.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.AddTagView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class AddTagPresenter extends BasePresenter<AddTagView,ShopModel> {

    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    /**
     * Builds a new 35-entry array on every call: "0" first, then the AppConstants values in the
     * fixed order listed, so any index into it refers to this order.
     */
    public String[] getCategoryIds() {
        return new String[]{"0", AppConstants.stateOneString, AppConstants.stateTwoString, AppConstants.stateThreeString,
                AppConstants.stateSevenString, AppConstants.stateEightString, AppConstants.stateNineString,
                AppConstants.stateTwelveString, AppConstants.stateFourString, AppConstants.stateFiveString,
                AppConstants.stateThirteenString, AppConstants.stateFourteenString, AppConstants.stateFifteenString,
                AppConstants.stateSixteenString, AppConstants.stateSeventeenString, AppConstants.stateEighteenString,
                AppConstants.stateNineteenString, AppConstants.stateTwentyString, AppConstants.stateTwentyTwoString,
                AppConstants.stateTenString, AppConstants.stateThirtyString, AppConstants.stateElevenString,
                AppConstants.stateThirtyOneString, AppConstants.stateThirtyTwoString, AppConstants.stateTwentyThreeString,
                AppConstants.stateTwentyFourString, AppConstants.stateThirtyFourString, AppConstants.code35, AppConstants.code36,
                AppConstants.code37, AppConstants.code38, AppConstants.code39, AppConstants.code40, AppConstants.code41, AppConstants.code42};
    }

    public String[] getDomainTypes() {
        // The view must be attached, since its context supplies the resources; the three getters
        // below read other arrays the same way.
        return getView().getmContext().getResources().getStringArray(R.array.tag_domainType);
    }

    public String[] getTaoIdCategories() {
        return getView().getmContext().getResources().getStringArray(R.array.tao_id_catgory);
    }

    public String[] getDomainSuffixes() {
        return getView().getmContext().getResources().getStringArray(R.array.tag_domainsuffix);
    }

    public String[] getTradeTypes() {
        return getView().getmContext().getResources().getStringArray(R.array.tag_tradeType);
    }

    /**
     * Returns a fresh array holding the same five values as EditTagPresenter.getTradeTypeValues.
     */
    public String[] getTradeTypeValues() {
        return new String[]{"4", "12", "1", "11", "10"};
    }

    public void addTag(Dialog dialog, String name, String transType, String transClass, String status, String tld, String domainGroup, final String type) {
        // type must be non-null. For type "2" transClass is sent as an empty string; editTag
        // does not do this.
        transClass = type.equals("2") ? "" : transClass;
        // The dialog is given to the observer but is not shown by this method.
        model.addShopTag2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().operation(data);
            }
        }, name, transType, transClass, status, tld, domainGroup, type);
    }


    /**
     * Sends transClass unchanged and uses no dialog.
     */
    public void editTag(String id, String name, String transType, String transClass, String status, String tld, String domainGroup, String type) {
        // The result reaches the same operation callback as addTag, so the view handles add and
        // edit results alike.
        model.updateShopTag2(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().operation(data);
            }
        }, id, name, transType, transClass, status, tld, domainGroup, type);
    }
}
