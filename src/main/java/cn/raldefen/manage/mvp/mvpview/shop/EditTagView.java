/*
 * MVPView contract with one callback, operation, that receives an OperationModel result.
 */
package cn.raldefen.manage.mvp.mvpview.shop;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.OperationModel;

public interface EditTagView extends MVPView {
    void operation(OperationModel operationModel);

}
