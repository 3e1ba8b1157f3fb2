/*
 * Plain value holder, not a reply wrapper, for a named entry with an Id, three int fields Two,
 * Three and Four, and an Ex item of type GroupTwoItemModel.
 */
package cn.raldefen.manage.rework.domain.models;

public class DomainSortModel {

    private String Name;
    private int Two;
    private int Four;
    private int Id;
    private int Three;
    /**
     * Stored as given. GroupTwoItemModel compares and hashes by its Id only, so two Ex values with
     * the same Id count as equal even if their names differ.
     */
    private GroupTwoItemModel Ex;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getTwo() {
        return Two;
    }

    public void setTwo(int Two) {
        this.Two = Two;
    }

    public int getFour() {
        return Four;
    }

    public void setFour(int Four) {
        this.Four = Four;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getThree() {
        return Three;
    }

    public void setThree(int Three) {
        this.Three = Three;
    }

    public GroupTwoItemModel getEx() {
        return Ex;
    }

    public void setEx(GroupTwoItemModel Ex) {
        this.Ex = Ex;
    }

}
