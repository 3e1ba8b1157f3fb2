/*
 * Wraps a list of ServiceChatBean records under Data; each record can become a history row through
 * the ServiceItemModel constructor that takes a ServiceChatBean.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class ServiceChatListEntity extends DomainBaseEntity {

    private List<ServiceChatBean> Data;

    public List<ServiceChatBean> getData() {
        return Data;
    }

    public void setData(List<ServiceChatBean> data) {
        Data = data;
    }
}
