/*
 * Builds the suffix choices for the domain register screen, either from a JSON string cached on
 * the application object or from a network request. loadSuffixes is the entry point: it uses the
 * cache when it holds text and otherwise falls back to loadDomainSuffixes, which fetches the list,
 * caches it and builds the same models. Both paths turn each suffix into an unchecked
 * DomainSuffixModel, append it to suffixList and then hand that list to the view.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import android.text.TextUtils;

import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.mvp.mvpmodel.DomainLtdModel;
import cn.raldefen.manage.mvp.mvpview.domain.DomainRegisterView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.DomainModel;
import cn.raldefen.manage.rework.domain.models.DomainSuffixModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DomainRegisterPresenter extends BasePresenter<DomainRegisterView, DomainLtdModel> {
    /**
     * Shared by both load paths; entries are appended here and the same list object is passed to
     * initPageView.
     */
    private final ArrayList<DomainSuffixModel> suffixList = new ArrayList<>();


    @Override
    public DomainLtdModel createModel() {
        return new DomainLtdModel();
    }

    public void loadDomainSuffixes(){
        model.getDomainLtd2(new DialogObserver<DomainModel>() {
            @Override
            protected void onSuccess(DomainModel domainModel) {
                List<String> list = domainModel.getData().getData();
                // A missing list is reported to the view with code 0 and nothing is cached.
                if(list==null){
                    getView().onError("网络异常请重试！",0);
                    return;
                }
                // "全部" is inserted before caching, so the cached JSON already contains it and
                // loadSuffixes does not add it again; e.g. ["com","cn"] is cached as
                // ["全部","com","cn"] and becomes "全部", ".com", ".cn".
                list.add(0,"全部");
                Gson gson = new Gson();
                String str = gson.toJson(list);
                ENameApplication.getInstance().setSuffixStr(str);//保存所有后缀
                for (String suffix : list) {
                    DomainSuffixModel domainSuffixModel = new DomainSuffixModel();
                    // Only the "全部" entry keeps its text as is; every real suffix gets a leading
                    // dot.
                    if(suffix.equals("全部")){
                        domainSuffixModel.setSuffix(suffix);
                    }else{
                        domainSuffixModel.setSuffix("."+suffix);//添加后缀标识
                    }

                    domainSuffixModel.setChecked(false);
                    suffixList.add(domainSuffixModel);
                }

                getView().initPageView(suffixList);
            }

            @Override
            public void onError(Throwable t) {
                // The base handler runs first, then the view gets the same message and code as the
                // null-list case.
                super.onError(t);
                getView().onError("网络异常请重试！",0);
            }
        });
    }


    public void loadSuffixes(){
        String suffixStr = ENameApplication.getInstance().getSuffixStr();
        // An empty or null cache means no earlier successful fetch, so the request path runs
        // instead.
        if(TextUtils.isEmpty(suffixStr)){
            loadDomainSuffixes();
        }else {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(suffixStr, new TypeToken<List<String>>() {
            }.getType());
            // Gson yields null for a JSON null literal; the view is then left untouched.
            if (list == null) {
                return;
            }
            for (String s : list) {
                DomainSuffixModel domainSuffixModel = new DomainSuffixModel();
                if(s.equals("全部")){
                    domainSuffixModel.setSuffix(s);
                }else{
                    domainSuffixModel.setSuffix("."+s);
                }
                domainSuffixModel.setChecked(false);
                suffixList.add(domainSuffixModel);
            }

            getView().initPageView(suffixList);

        }
    }
}
