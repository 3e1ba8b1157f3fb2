package cn.raldefen.manage.app;

import cn.raldefen.manage.rework.domain.models.RegisterDomainDetailModel;

import java.util.ArrayList;

/**
 * Hands the cart of a confirm screen (register, renew, transfer) to UseCouponActivity, which edits
 * the same entry objects in place; the confirm screen then recalculates from them.
 */
public final class CartHolder {

    public static ArrayList<RegisterDomainDetailModel> cartModels = new ArrayList<>();

    private CartHolder() {
    }
}
