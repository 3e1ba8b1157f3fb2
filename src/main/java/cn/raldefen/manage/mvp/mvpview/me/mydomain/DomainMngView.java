/*
 * Contract for a single-domain management view that extends ProtectView. It mixes data hooks
 * (renewal status, a domain filter, full domain info, usable templates, and a template with its
 * cart price) with no-argument navigation hooks for analysis, DNS, privacy and operation history.
 * Two further hooks carry a domain name on to an audit step or a charge step.
 */
package cn.raldefen.manage.mvp.mvpview.me.mydomain;

import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.QuickInsertModel;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.OneDomainInfo;
import cn.raldefen.manage.rework.me.models.RenewStatus;

import java.util.List;

/**
 * Describe: 域名管理
 */

public interface DomainMngView extends ProtectView {

    /**
     * The renewal bean arrives with the domain name, so the implementer knows which domain the
     * status belongs to.
     */
    void setRenewSuccess(RenewStatus.DataBeanX.DataBean dataBean, String domain);

    /**
     * setRenewFail below takes the same String parameter, and an implementer must supply both.
     */
    void renewFail(String msg);
    
    /**
     * Receives the whole filter model in one call, with no separate failure hook.
     */
    void setCheckDomain(PushDomainFilterModel pushDomainFilterModel);

    /**
     * 跳转域名分析
     */
    void intentDomainAnalyze();
    /**
     * 跳转DNS检测
     */
    void dnsGoIntent();

    /**
     * 设置隐私邮箱
     */
    void toSetPrivacyEmail();

    /**
     * 进入操作轨迹页
     */
    void toOperateDataAnaylaze();

    /**
     * DNS解析
     */
    void dnsCheckOperate();

    /**
     * 设置单个域名的信息
     * @param domainInfo
     */
    void setAllDomainInfo(OneDomainInfo domainInfo);


    /**
     * 获取当前可用的解析模板
     * @param dataBeen
     */
    void setCanUseModel(List<DomainTemplate.DataBean> dataBeen);

    /**
     * 单独设置隐私保护
     */
    void ToSetPrivacy();

    /**
     * 续费失败
     * @param message
     */
    void setRenewFail(String message);

    /**
     * 拥有模板
     * @param quickInsertModel
     * @param cartPriceModel
     */
    void haveTemplate(QuickInsertModel quickInsertModel, CartPriceModel cartPriceModel);

    /**
     * 前往灰名单域名审核进度
     * @param domain
     */
    void toInaudit(String domain);

    /**
     * 前往充值
     * @param domain
     * @param cartPriceModel
     */
    void intentToCharge(String domain, CartPriceModel cartPriceModel);
}
