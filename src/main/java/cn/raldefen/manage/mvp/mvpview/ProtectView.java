/*
 * Adds one callback to MVPView that takes a tag and a token; several view interfaces here extend
 * it.
 */
package cn.raldefen.manage.mvp.mvpview;

public interface ProtectView extends MVPView {
   void doWhenNoOperate(String tag,String token);
}
