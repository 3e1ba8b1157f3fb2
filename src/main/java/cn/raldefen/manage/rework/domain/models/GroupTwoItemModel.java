/*
 * Named item with an Id and a public isCheck flag. Equality, hashing and ordering all use Id
 * alone, so hash sets and sorted collections treat items with one Id as the same.
 */
package cn.raldefen.manage.rework.domain.models;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.Objects;

public class GroupTwoItemModel implements Comparable<GroupTwoItemModel>, Serializable {

    /**
     * Objects.hash needs API level 19, which the annotation declares. Hashing Id alone keeps
     * hashCode consistent with equals.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(Id);
    }

    private String Name;
    private int Id;

    /**
     * Not part of equals, hashCode or compareTo, so toggling it does not change an item's place in
     * a set.
     */
    public boolean isCheck;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupTwoItemModel that = (GroupTwoItemModel) o;
        return Id == that.Id;
    }

    @Override
    public String toString() {
        return "GroupTwoItemModel{" +
                "Name='" + Name + '\'' +
                ", Id=" + Id +
                ", isCheck=" + isCheck +
                '}';
    }

    @Override
    public int compareTo(GroupTwoItemModel groupTwoItemModel) {
        // Sorts ascending by Id: Id 3 against Id 7 returns 3 - 7 = -4, so 3 comes first. Equal Ids
        // return 0, matching equals.
        return this.Id - groupTwoItemModel.Id;
    }

}
