/*
 * Builds the reply-info request from the current token, rId and role and returns it unsubscribed,
 * with no lifecycle transformer, so the caller must subscribe and manage it.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;

public class ReplyModel extends BaseModel {

    public io.reactivex.Observable<ReplyInfoResult> getReplyInfo2(String rId, String role){
        return DomainApiClient.getDomainApi().getReplyInfo(UserInfo.TOKEN, rId, role);
    }
}
