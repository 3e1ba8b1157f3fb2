package cn.raldefen.manage.rework.views.mutiselectitemlist.model;

import java.io.Serializable;

/**
 * One choice of a multi-select list: its id, its shown name and whether it is checked. The
 * booking configuration caches lists of these as JSON ({"id": ..., "name": ...}).
 */
public class MultiSelectModel implements Serializable {
    private String id;
    private String name;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
