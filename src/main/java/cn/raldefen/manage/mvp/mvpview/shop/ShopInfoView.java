/*
 * MVPView contract that receives a File through savePic, an AvatarModel through getAvatar, and an
 * OperationModel through saveOperate.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.OperationModel;

import java.io.File;

public interface ShopInfoView extends MVPView {
    void savePic(File f);

    void getAvatar(AvatarModel avatarModel);

    void saveOperate(OperationModel operationModel);
}
