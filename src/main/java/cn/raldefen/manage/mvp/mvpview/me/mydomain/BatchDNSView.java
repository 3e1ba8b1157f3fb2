/*
 * Callbacks for batch DNS work: a map from String keys to Boolean check flags, a list of check
 * results, and messages for set success and check failure.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.DNScheck;

import java.util.List;
import java.util.Map;

public interface BatchDNSView extends MVPView {
    void checkDNSResult(Map<String, Boolean> mCheckDNSMap);

    void checkDNSSuccess(List<DNScheck.DataBean> dataBeans);

    void setDNSSuccess(String msg);

    void checkDNSFail(String msg);
}
