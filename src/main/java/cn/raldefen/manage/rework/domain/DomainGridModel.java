package cn.raldefen.manage.rework.domain;

/**
 * One shortcut tile of the home grid: its id, label and the name of its drawable. Stored as JSON
 * by DomainGridStore.
 */
public class DomainGridModel {

    private int id;
    private String name;
    private String image;

    public DomainGridModel(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
