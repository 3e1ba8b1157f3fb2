package cn.raldefen.manage.utils.agreement;

/**
 * One agreement a user accepts: its title and the web page with its text.
 */
public class AgreementItem {

    private final String title;
    private final String url;

    public AgreementItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
