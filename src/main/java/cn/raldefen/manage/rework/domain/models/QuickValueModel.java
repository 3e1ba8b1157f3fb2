package cn.raldefen.manage.rework.domain.models;

import java.io.Serializable;

/**
 * One filled search field of a saved quick search: its label and the value chosen. Written and read
 * by Gson inside QuickModel.
 */
public class QuickValueModel implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
