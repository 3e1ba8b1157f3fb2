/*
 * Pairs a name with a checked flag; they start as null and false until set.
 */
package cn.raldefen.manage.model;

public class CheckModel {
    private String name;

    private boolean isCheck;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }
}
