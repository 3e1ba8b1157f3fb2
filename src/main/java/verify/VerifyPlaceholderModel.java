/*
 * Declares a BaseModel subclass with no members of its own.
 */
package verify;

import cn.raldefen.manage.mvp.mvpmodel.BaseModel;

public class VerifyPlaceholderModel extends BaseModel {
}
