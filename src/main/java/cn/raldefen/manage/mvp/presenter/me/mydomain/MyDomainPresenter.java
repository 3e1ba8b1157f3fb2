/*
 * Drives a domain-list screen (MyDomainView) through a DomainPresenter model. It turns search
 * filters into request parameters and loads the domain list. A second request then fills in each
 * domain's level before the list is shown. It also builds the group and suffix filter options,
 * each starting with a fixed unrestricted entry. When those option requests fail, the view still
 * receives the list that holds just that default entry.
 */
package cn.raldefen.manage.mvp.presenter.me.mydomain;

import cn.raldefen.manage.model.domain.MySuffixEntity;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.model.user.mydomain.GroupListEntity;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.MyDomainView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import presenters.DomainPresenter;

public class MyDomainPresenter extends ProtectPresenter<MyDomainView, DomainPresenter> {

    public void loadDomainTemplate() {
        // The whole DomainTemplate goes to setCanDo without checking its code. A failure is
        // reported with the fixed code -10000.
        model.loadGoTemplateAsync(new DialogObserver<DomainTemplate>() {
            @Override
            protected void onSuccess(DomainTemplate domainTemplate) {
                if (getView() != null)
                    getView().setCanDo(domainTemplate);
            }

            @Override
            protected void onFail(String msg, int code) {
                getView().onError(msg, -10000);
            }
        });
    }

    /**
     * The caller's map is filled in place and then sent as the request parameters, so entries from
     * earlier calls stay in it unless the caller clears them.
     */
    public void loadDomainList(List<SearchModel> searchModels, Map<String, Object> map) {
        for (int i = 0; i < searchModels.size(); i++) {
            // Every filter type except TWO_INPUT contributes uploadKey to uploadValue. INPUT_GRIDE
            // also adds its start and end values under their own keys.
            if (searchModels.get(i).currentType != SearchModel.TYPE.TWO_INPUT) {
                map.put(searchModels.get(i).uploadKey, searchModels.get(i).uploadValue);
            }
            if (searchModels.get(i).currentType == SearchModel.TYPE.INPUT_GRIDE) {
                map.put(searchModels.get(i).startUplodKey, searchModels.get(i).start);
                map.put(searchModels.get(i).endUploadKey, searchModels.get(i).end);
            } else if (searchModels.get(i).currentType == SearchModel.TYPE.TWO_INPUT) {
                // For TWO_INPUT an empty start falls back to the hint. For example, start "" with
                // hint "0" and end "100" puts "0" under startUplodKey and "100" under
                // endUploadKey.
                String start = searchModels.get(i).start.isEmpty() ? searchModels.get(i).hint : searchModels.get(i).start;
                map.put(searchModels.get(i).startUplodKey, start);
                map.put(searchModels.get(i).endUploadKey, searchModels.get(i).end);
            }
        }
        model.loadDomainList(new DialogObserver<DomainListEntity>() {
            @Override
            protected void onSuccess(DomainListEntity domainListEntity) {
                List<DomainListEntity.DataBeanX.DataBean> list = domainListEntity.getData().getData();
                // An empty list is passed straight to the view, and no level request is made.
                if (list.isEmpty()) {
                    getView().setDomainList(domainListEntity.getData().getData());
                } else {
                    // The domain names are joined with commas, and then the trailing comma is cut.
                    // For example, a.com and b.cn build "a.com,b.cn," and are sent as
                    // "a.com,b.cn". The list is non-empty here, so the string always has a comma
                    // to remove.
                    StringBuilder builder = new StringBuilder();
                    for (DomainListEntity.DataBeanX.DataBean bean : list) {
                        builder.append(bean.getDomainName());
                        builder.append(",");
                    }
                    String domainStr = builder.toString();
                    String param = domainStr.substring(0, domainStr.length() - 1);
                    model.loadLevelList(new DialogObserver<LevelList>() {
                        @Override
                        protected void onSuccess(LevelList levelList) {
                            // Each domain takes the level of the first entry whose domain equals
                            // its name. Domains with no matching entry keep whatever level they
                            // already had.
                            for (int i = 0; i < list.size(); ++i) {
                                DomainListEntity.DataBeanX.DataBean dataBean = list.get(i);
                                for (int j = 0; j < levelList.getData().size(); ++j) {
                                    LevelList.DomainLevel domainLevel = levelList.getData().get(j);
                                    if (dataBean.getDomainName().equals(domainLevel.getDomain())) {
                                        dataBean.setLevel(domainLevel.getLevel());
                                        break;
                                    }
                                }
                            }
                            getView().setDomainList(list);
                        }

                        // This overrides onError directly, so if the level request fails the list
                        // is still shown, just without levels.
                        @Override
                        public void onError(Throwable e) {
                            getView().setDomainList(list);
                        }
                    }, param);
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                // Failures of the list request itself reach the view with the fixed code -10000.
                getView().onError(msg, -10000);
            }
        }, map);
    }

    @Override
    public DomainPresenter createModel() {
        return new DomainPresenter();
    }

    public void openDomainManager(String domainName, String des) {
        // Only forwards to the view; no request is made.
        getView().toDomainManager(domainName, des);
    }

    public void loadGroupList() {
        List<SearchModel.ChildModel> groupList = new ArrayList<>();
        SearchModel.ChildModel childModel = new SearchModel.ChildModel();
        // The default group entry uses tagId "0" and always sits at index 0.
        childModel.tagId = "0";
        childModel.tagName = "不限";
        groupList.add(0, childModel);
        model.loadGroupList(new DialogObserver<GroupListEntity>() {
            @Override
            protected void onSuccess(GroupListEntity groupListEntity) {
                List<GroupListEntity.DataBeanX.DataBean> list = groupListEntity.getData().getData();
                for (int i = 0; i < list.size(); i++) {
                    SearchModel.ChildModel model = new SearchModel.ChildModel();
                    model.tagId = String.valueOf(list.get(i).getGroupId());
                    model.tagName = list.get(i).getGroupName();
                    // offset by one to stay behind the leading "no limit" entry
                    groupList.add(i + 1, model);
                }
                // The view gets the list in the same order the server returned the groups, after
                // the default entry.
                if (getView() != null)
                    getView().setGroupInfo(groupList);
            }

            @Override
            protected void onFail(String msg, int code) {
                if (getView() != null)
                    getView().setGroupInfo(groupList);
            }
        });
    }

    public void loadSuffixList() {
        List<SearchModel.ChildModel> suffixList = new ArrayList<>();
        SearchModel.ChildModel childModel = new SearchModel.ChildModel();
        // The default suffix entry uses an empty tagId.
        childModel.tagId = "";
        childModel.tagName = "不限";
        suffixList.add(0, childModel);
        // Setting isCheck after the add still marks the listed entry, because the list holds this
        // same object.
        childModel.isCheck = true;
        model.loadSuffix(new DialogObserver<MySuffixEntity>() {
            @Override
            protected void onSuccess(MySuffixEntity mySuffixEntity) {
                for (int i = 0; i < mySuffixEntity.getData().size(); ++i) {
                    SearchModel.ChildModel model = new SearchModel.ChildModel();
                    model.tagId = mySuffixEntity.getData().get(i).getKey();
                    model.tagName = mySuffixEntity.getData().get(i).getSuffix();
                    // Suffixes are appended in server order after the default entry, with each
                    // entry's key used as its tagId.
                    suffixList.add(model);
                }
                if (getView() != null)
                    getView().setSuffixList(suffixList);
            }

            @Override
            protected void onFail(String msg, int code) {
                if (getView() != null)
                    getView().setSuffixList(suffixList);
            }
        });
    }

}
