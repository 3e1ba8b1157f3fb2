/*
 * Holds one suffix string with a selection flag that starts false and changes only through
 * setChecked.
 */
package cn.raldefen.manage.rework.domain.models;

public class DomainSuffixModel {

    /**
     * 是否被选中
     */
    private boolean isChecked = false;
    /**
     * Null until setSuffix is called.
     */
    private String suffix;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
