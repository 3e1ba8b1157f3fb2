/*
 * Loads a page of domains with their levels, runs the transfer-in check for a domain, and fetches
 * a quick-insert template, reporting each result to TurnInView. loadDomains chains two requests.
 * fetchDomainLevels asks observeDomainLevel for the levels of every name on the page in one call.
 * applyDomainLevels then writes those levels into the same model before the view gets it on the
 * main thread. loadTemplate passes the earlier TurnCheckModel through to the view along with the
 * template.
 */
package cn.raldefen.manage.mvp.presenter.turnin;

import android.app.Dialog;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.mydomain.TurnCheckModel;
import cn.raldefen.manage.model.user.mydomain.TurnDomainModel;
import cn.raldefen.manage.mvp.mvpview.turnid.TurnInView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import api.TurnInApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TurnInPresenter extends BasePresenter<TurnInView, TurnInApi> {
    @Override
    public TurnInApi createModel() {
        return new TurnInApi();
    }


    /**
     * Both requests run on the io scheduler, and only the observer callbacks switch to the main
     * thread, so the view is touched only there.
     */
    public void loadDomains(int p) {
        model.getTurnInDomains(p)
            .subscribeOn(Schedulers.io())
            .flatMap(this::fetchDomainLevels)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DialogObserver<TurnDomainModel>() {
                @Override
                protected void onSuccess(TurnDomainModel data) {
                    getView().initList(data);
                }

                @Override
                protected void onFail(String error, int code) {
                    getView().onError(error, code);
                }

                @Override
                protected void showErrorLayout() {
                    // The base error handling runs first, then the view shows its own error
                    // layout.
                    super.showErrorLayout();
                    getView().showErrorLayout();
                }
            });
    }


    public void checkTurnin(Dialog dialog, String domain) {
        //转入校验
        model.checkTurnIn(new DialogObserver<TurnCheckModel>(dialog) {
            @Override
            protected void onSuccess(TurnCheckModel data) {
                getView().check(data);
            }
        }, domain);

    }


    public void loadTemplate(String token,Dialog dialog, TurnCheckModel data) {
        //快捷写信模版
        model.getQuickInsertTemplate(new DialogObserver<QuickInsertModel>(dialog) {
            @Override
            protected void onSuccess(QuickInsertModel data1) {
                getView().haveTemplate(data1, data);
            }
        }, token);

    }
    /**
     * For each domain, scans the level list and copies the level of the first entry whose domain
     * equals the name, then stops. Domains with no match keep their current level. The list is
     * edited in place, so result already holds the changes when it is returned.
     */
    private static TurnDomainModel applyDomainLevels(List<TurnDomainModel.DataBeanX.DataBean> domains, TurnDomainModel result, LevelList highData) throws Exception {

        List<LevelList.DomainLevel> data = highData.getData();

        for(int i=0; i<domains.size();i++){
            for(int j=0; j<data.size();j++){
                if(domains.get(i).getDomainName().equals(data.get(j).getDomain())) {
                    domains.get(i).setLevel(data.get(j).getLevel());
                    break;
                }
            }
        }

        return result;
    }

    private Observable<TurnDomainModel> fetchDomainLevels(TurnDomainModel domainModel) throws Exception {
        List<TurnDomainModel.DataBeanX.DataBean> data = domainModel.getData().getData();

        // A missing or empty page skips the level request and emits the model unchanged. This also
        // keeps the trailing-comma trim below from running on an empty builder.
        if(data == null || data.isEmpty()) {
            return Observable.just(domainModel);
        }

        StringBuilder builder = new StringBuilder();

        for (TurnDomainModel.DataBeanX.DataBean datum : data) {
            builder.append(datum.getDomainName());
            builder.append(",");
        }

        // Drops the trailing comma, e.g. "a.com,b.net," becomes "a.com,b.net".
        String domainList = builder.substring(0, builder.length() - 1);

        return model.observeDomainLevel(domainList)
                   .map((LevelList it) -> applyDomainLevels(data, domainModel, it));
    }
}
