/*
 * Reads an image-upload reply whose Data is a single string rather than a nested object; it is
 * null when the key is missing.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 * 上传验证图片的返回数据
 */
public class UploadValidateImageModel extends DomainBaseEntity {

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(final String Data) {
        this.Data = Data;
    }

}
