/*
 * Backs a shop's home screen: every public method sends one request through the ShopModel built by
 * createModel and, in a DialogObserver callback, passes the reply to the view returned by
 * getView(). The presenter keeps no state of its own beyond its two constants, so the load methods
 * are independent and can be called in any order. searchShops is the only method that builds
 * request parameters itself, turning the caller's list of search fields into a flat map. The two
 * favourite operations report to the same view method and are told apart by OPERATION_TYPE_FIRST
 * or OPERATION_TYPE_SECOND.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;
import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.UserInfoModel;
import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.model.user.shop.SearchTagModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.model.user.shop.ShopSearchModel;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopIndexView;
import cn.raldefen.manage.mvp.presenter.ClassifySearchPresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.me.models.ListNumResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopIndexPresenter extends ClassifySearchPresenter<ShopIndexView, ShopModel> {

    /**
     * 第一类操作：关注店铺:addFav
     */
    public static final int OPERATION_TYPE_FIRST = 1;

    /**
     * 第二类操作：取消店铺关注cancelFav
     */
    public static final int OPERATION_TYPE_SECOND = 2;


    /**
     * 加载搜索标签
     */
    public void loadSearchTags(String bidValue) {
        model.getSearchTag2(new DialogObserver<SearchTagModel>() {
            @Override
            protected void onSuccess(SearchTagModel searchTagModel) {
                getView().getSearchTag(searchTagModel);
            }
        }, bidValue);
    }


    /**
     * 加载店铺数据
     */
    public void loadShopInfo(Dialog dialog, String shopUid, String uid) {
        model.getShopInfo2(new DialogObserver<ShopInfoModel>(dialog) {
            @Override
            protected void onSuccess(ShopInfoModel bean) {
                // Only a reply whose data flag is set reaches the view; otherwise the server's
                // message is shown as a toast and the view is not updated.
                if (bean.getData().isFlag()) {
                    getView().getShopInfo(bean.getData());
                } else {
                    CommonFunction.showToastText(bean.getData().getMsg());
                }
            }
        },shopUid, uid);
    }

    /**
     * 加载已交易数据
     */
    public void loadTransNum() {
       model.getTransNum2(new DialogObserver<TransNum>() {
           @Override
           protected void onSuccess(TransNum transNum) {
               getView().setTransNum(transNum.getData());
           }
       });
    }

    /**
     * 加载手机号
     */
    public void loadContact(Dialog dialog, String shopUid) {
        // The dialog is shown here, before the request starts, and the same dialog is handed to
        // the observer.
        dialog.show();
        model.getUserInfo2(new DialogObserver<UserInfoModel>(dialog) {
            @Override
            protected void onSuccess(UserInfoModel model) {
                getView().getContact(model);
            }
        }, shopUid);
    }

    /**
     * 搜索店铺信息
     */
    public void searchShops(final ArrayList<SearchModel> list, String shopId, String tagId, int page, int size) {

        // Entries are added in list order and HashMap.put replaces, so a later entry with the same
        // key overwrites an earlier one, and the four fixed entries added after the loop win over
        // any field using those keys.
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).currentType != SearchModel.TYPE.TWO_INPUT) {
                // A non-empty tagId overwrites the value of the "tagId" field in the caller's list
                // itself, so the list later passed to setShopView carries the chosen tag.
                if (!TextUtils.isEmpty(tagId) && list.get(i).uploadKey != null && list.get(i).uploadKey.equals("tagId")) {
                    list.get(i).uploadValue = tagId;
                }
                // "classThree" fields go through the inherited fillUploadParams instead of being
                // put as a single key/value pair.
                if (list.get(i).uploadKey.equals("classThree")) {
                    fillUploadParams(params, list.get(i));
                } else {
                    params.put(list.get(i).uploadKey, list.get(i).uploadValue);
                }
            }
            // Range fields add start and end under their own keys, on top of the uploadKey entry
            // added above.
            if (list.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {
                params.put(list.get(i).startUplodKey, list.get(i).start);
                params.put(list.get(i).endUploadKey, list.get(i).end);
            } else if (list.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {
                // Two-input fields skip the uploadKey entry; an empty start falls back to the hint
                // text, while end is sent as it is.
                params.put(list.get(i).startUplodKey, list.get(i).start.isEmpty() ? list.get(i).hint : list.get(i).start);
                params.put(list.get(i).endUploadKey, list.get(i).end);
            }
        }
        params.put("deviceIdentifier", UserInfo.UUID);
        params.put("shopUid", shopId);
        // Page and size go out as strings, e.g. page 2 and size 20 become "2" and "20".
        params.put("page", page + "");
        params.put("pageSize", size + "");

        model.shopSearch2(new DialogObserver<ShopSearchModel>() {
            @Override
            protected void onSuccess(ShopSearchModel data) {
                // The same list goes back with the results so the view can show the fields as they
                // were sent.
                getView().setShopView(data, list);
            }

            @Override
            protected void onFail(String errorMsg, int errorCode) {
                getView().onError(errorMsg, errorCode);
            }
        }, params);
    }

    /**
     * 进行操作
     */
    public void operateShopFirst(Dialog dialog, String contentValue) {
        dialog.show();
        model.addShopFav2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // The type constant tells the view that this result belongs to adding a favourite.
                getView().operate(operationModel, OPERATION_TYPE_FIRST);
            }
        }, contentValue);
    }

    /**
     * 进行操作
     */
    public void operateShopSecond(Dialog dialog, String contentValue) {
        dialog.show();
        model.cancelFav2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // Same view callback as operateShopFirst, tagged OPERATION_TYPE_SECOND for
                // cancelling.
                getView().operate(operationModel, OPERATION_TYPE_SECOND);
            }
        }, contentValue);
    }

    /**
     * 加载列表数量
     */
    public void loadListNum() {
        model.getListNum2(new DialogObserver<ListNumResult>() {
            @Override
            protected void onSuccess(ListNumResult range) {
                getView().setListNum(range.getData());
            }
        });
    }



    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }
}
