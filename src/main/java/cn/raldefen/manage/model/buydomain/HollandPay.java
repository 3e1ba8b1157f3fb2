package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

/**
 * 荷兰拍付款结果 of the book API's paydutch: only flag, code and msg are read.
 */
public class HollandPay extends BaseEntity {
}
