package cn.raldefen.manage.rework.friend.models;

/**
 * One picture slot of the feedback form. url is a local file path before upload, the server's
 * http address after it, and "" for the empty "add picture" slot.
 */
public class AdviceSelectImagesModel {

    public String url;

    public AdviceSelectImagesModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
