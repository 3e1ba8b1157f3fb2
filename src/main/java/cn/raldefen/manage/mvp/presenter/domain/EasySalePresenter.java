/*
 * Loads one page of topic trade data and, when it has trade entries, fills in each domain's level
 * from a second request before handing the data to the view. Only the transList of the first data
 * element is enriched, and it is changed in place, so the view receives the same list the topic
 * request returned. If the level request fails the view still gets the data, just without levels.
 * A false flag or an empty data list is reported as "暂时没有相关数据" with code -1.
 */
package cn.raldefen.manage.mvp.presenter.domain;

import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.mvp.mvpmodel.TopicModel;
import cn.raldefen.manage.mvp.mvpview.domain.EasySaleView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.domain.models.TopicData;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.util.List;

public class EasySalePresenter extends BasePresenter<EasySaleView, TopicModel> {

    @Override
    public TopicModel createModel() {
        return new TopicModel();
    }

    public void loadEasySale(String token, String cardType, int page, int pageSize){
        model.getTopicData2(new DialogObserver<TopicData>() {
            @Override
            protected void onSuccess(TopicData topicData) {
                // Both the false-flag case and the empty-list case end in the same error message
                // and code.
                if (topicData.getData().isFlag()) {
                    if (!topicData.getData().getData().isEmpty()) {
                        final List<TopicData.DataBeanX.DataBean.TransListBean> transList = topicData.getData().getData().get(0).getTransList();

                        if (!transList.isEmpty()) {
                            // Joins all domains with commas and drops the trailing one; e.g.
                            // "a.com" and "b.cn" give "a.com,b.cn". transList is non-empty here,
                            // so the substring end is never negative.
                            StringBuilder domainStr = new StringBuilder();
                            for (TopicData.DataBeanX.DataBean.TransListBean bean : transList) {
                                domainStr.append(bean.getDomain()).append(",");
                            }
                            domainStr = new StringBuilder(domainStr.substring(0, domainStr.length() - 1));
                            final String finalDomainStr = domainStr.toString();
                            model.getDomainLevel5(new DialogObserver<LevelList>() {
                                @Override
                                protected void onSuccess(LevelList levelList) {
                                    // For each trade, the level list is searched linearly for the
                                    // first exact domain match; unmatched domains keep whatever
                                    // level they had.
                                    for (int j = 0; j < transList.size(); j++) {
                                        TopicData.DataBeanX.DataBean.TransListBean listBean = transList.get(j);

                                        String domain = listBean.getDomain();
                                        for (int i = 0; i < levelList.getData().size(); i++) {
                                            if (domain.equals(levelList.getData().get(i).getDomain())) {
                                                listBean.setLevel(levelList.getData().get(i).getLevel());
                                                break;
                                            }
                                        }
                                    }

                                    // The whole data list is passed, not just the first element
                                    // whose trades were updated.
                                    getView().getDataSuccess(topicData.getData().getData());
                                }

                                @Override
                                public void onError(Throwable e) {//获取级别失败返回原数据
                                    getView().getDataSuccess(topicData.getData().getData());
                                }
                            }, finalDomainStr);
                        } else {
                            getView().getDataSuccess(topicData.getData().getData());
                        }
                    } else {
                        getView().onError("暂时没有相关数据",-1);
                    }
                } else {
                    getView().onError("暂时没有相关数据",-1);
                }
            }

            @Override
            protected void onFail(String error, int type) {
                getView().onError(error, type);
            }
        }, token, cardType, page, pageSize);
    }
}
