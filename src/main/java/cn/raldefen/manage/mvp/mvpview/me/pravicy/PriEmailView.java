/*
 * Hooks for setting a privacy email: a list of email strings together with the full PravicyEmail
 * model, and messages for success or failure.
 */
package cn.raldefen.manage.mvp.mvpview.me.pravicy;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.PravicyEmail;

import java.util.List;

public interface PriEmailView extends MVPView {
    void getEmails(List<String> emailList, PravicyEmail pravicyEmail);

    void setEmailSuccess(String msg);

    void setEmailFail(String msg);
}
