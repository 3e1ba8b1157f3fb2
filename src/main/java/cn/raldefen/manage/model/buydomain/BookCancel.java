package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

/**
 * 荷兰拍跟进/取消跟进的结果: only flag, code and msg are read.
 */
public class BookCancel extends BaseEntity {
}
