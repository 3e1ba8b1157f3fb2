/*
 * Adds nothing to BaseEntity, so parsing fills only inherited members.
 */
package cn.raldefen.manage.rework.retrofit.entity;

public class NoDataEntity extends BaseEntity{

    public NoDataEntity() {
    }
}
