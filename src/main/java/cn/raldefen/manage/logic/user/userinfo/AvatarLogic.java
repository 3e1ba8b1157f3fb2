/*
 * Loads the current user's avatar from UserInfo.UserAvatar into a given circular image view
 * through ImageLoadUtils, using the stored activity as context.
 */
package cn.raldefen.manage.logic.user.userinfo;

import android.app.Activity;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CircleCornerImageView;

public class AvatarLogic {
    private Activity activity; // 用于加载图像的上下文

    public AvatarLogic(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载用户头像
     *
     * @param imageView 显示头像的 ImageView
     */
    public void loadAvatar(CircleCornerImageView imageView) {
        // 使用工具类加载头像
        ImageLoadUtils.loadAvatar(activity, UserInfo.UserAvatar, imageView);
    }
}
