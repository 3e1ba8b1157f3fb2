/*
 * Runs push requests for a domain and prepares the data an add-push screen shows. addPush and
 * loadCheckDomain each run one PushModel request. loadPushDomain chains the checkPush result
 * through loadDomainLevels and mergeDomainLevels, which copy per-domain levels from a second
 * lookup into the returned beans before the view sees them. Results and errors reach the
 * AddPushView through DialogObserver subclasses.
 */
package cn.raldefen.manage.mvp.presenter.push;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.mvp.mvpmodel.PushModel;
import cn.raldefen.manage.mvp.mvpview.push.AddPushView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.PushOperateModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddPushPresenter extends ProtectPresenter<AddPushView,PushModel> {

    /**
     * Requires filterModel.getData() to be non-null. The returned stream emits the same
     * filterModel after the level lookup for domainName has filled in its beans.
     */
    private Observable<PushDomainFilterModel> loadDomainLevels(String domainName, final PushDomainFilterModel filterModel) throws Exception {
        final List<PushDomainFilterModel.DataBean> list = filterModel.getData().getDataList();
        return model.observeDomainLevel(domainName)
                .map(levelList -> mergeDomainLevels(list, filterModel, levelList));
    }

    /**
     * Each bean takes the level of the first entry whose domain equals its own; beans with no
     * match keep their level. Example: beans a.com and b.com with levels [b.com → 3] leave a.com
     * untouched and set b.com to 3. A null or empty list skips the loop and returns filterModel as
     * it came, so levels is read only when there are beans. Each bean's domain must be non-null
     * because equals is called on it.
     */
    private static PushDomainFilterModel mergeDomainLevels(List<PushDomainFilterModel.DataBean> list, final PushDomainFilterModel filterModel, LevelList levelList) throws Exception {
        int size = 0;
        List<LevelList.DomainLevel> levels = levelList.getData();
        if (list != null && !list.isEmpty()) {
            size = list.size();
        }
        for (int i = 0; i < size; i++) {
            PushDomainFilterModel.DataBean bean = list.get(i);
            for (int j = 0; j < levels.size(); j++) {
                LevelList.DomainLevel level = levels.get(j);
                if (bean.getDomain().equals(level.getDomain())) {
                    bean.setLevel(level.getLevel());
                    break;
                }
            }
        }
        return filterModel;

    }

    @Override
    public PushModel createModel() {
        return new PushModel();
    }

    public void addPush(String domain, String priPrice, final String friendId, String email, String remark, int clearRecord) {
        model.addPush2(new DialogObserver<PushOperateModel>() {
            @Override
            protected void onSuccess(PushOperateModel data) {
                // The friendId argument is written into the response's data before the view sees
                // it, so getData() must be non-null.
                data.getData().setFriendID(friendId);
                getView().pushResult(data);
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, domain, priPrice, friendId, email, remark, clearRecord);
    }

    public void loadCheckDomain(String domainName, String receiveId) {
        // This is the same checkPush request as loadPushDomain but without the level lookup. The
        // request runs on the io scheduler, and setCheckDomain is called on the main thread.
        model.checkPush(domainName, receiveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<PushDomainFilterModel>() {
                    @Override
                    protected void onSuccess(PushDomainFilterModel data) {
                        getView().setCheckDomain(data);
                    }
                });
    }

    /**
     * Adds a level lookup for domainName on the filtered result, chained ahead of the
     * AndroidSchedulers.mainThread() step.
     */
    public void loadPushDomain(final String domainName, String receiveId) {
        model.checkPush(domainName, receiveId)
                .subscribeOn(Schedulers.io())
                .flatMap(filterModel -> loadDomainLevels(domainName, filterModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<PushDomainFilterModel>() {
                    @Override
                    protected void onSuccess(PushDomainFilterModel data) {
                        getView().setPushDomain(data);
                    }


                    @Override
                    protected void onFail(String errorMsg, int code) {
                        // The server's code is dropped, so the view always receives 133 along with
                        // the message.
                        getView().onError(errorMsg, 133);
                    }
                });
    }
}
