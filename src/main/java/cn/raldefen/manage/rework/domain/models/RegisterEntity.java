/*
 * Holds a response whose Data is a list of RegisterResultModel entries, each with its own code,
 * message and domain; the list is null when Data is absent.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;

public class RegisterEntity extends DomainBaseEntity{

    private ArrayList<RegisterResultModel> Data;

    public ArrayList<RegisterResultModel> getData() {
        return Data;
    }

    public void setData(ArrayList<RegisterResultModel> Data) {
        this.Data = Data;
    }
}
