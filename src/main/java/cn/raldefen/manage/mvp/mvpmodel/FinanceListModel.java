/*
 * Fetches one page of the user's finance records through DomainApiClient with the app key and
 * token. The call is bound to the inherited lifecycle provider, and the result goes to the
 * caller's DialogObserver.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.FinanceListResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 财务列表相关model
 *
 */

public class FinanceListModel extends BaseModel {

    /**
     * Every request sends a page size of 20; callers choose only fType, year, keyWord and
     * page.
     */
    public void getFinanceList2(DialogObserver<FinanceListResult> observer, int fType, int year, String keyWord, int page) {

        // fType, year, keyWord and page go through unchanged, with no range check here.
        DomainApiClient.getDomainApi().getFinanceList(AppConstants.appKey, UserInfo.TOKEN, fType, year, keyWord, page,20)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }




}
