package cn.raldefen.manage.model.user.mydomain;

/**
 * One domain row of a batch screen: the domain, and whether it is ticked.
 */
public class SetAnalysisListModel {

    private String domain;
    private boolean checked;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
