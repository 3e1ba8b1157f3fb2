/*
 * Pairs one QuickIdModel with a list of QuickValueModel entries; both start non-null, so a fresh
 * instance has an empty filter set and an empty list until setters or Gson replace them.
 */
package cn.raldefen.manage.rework.domain.models;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickModel implements Serializable {
    private QuickIdModel idModel = new QuickIdModel();
    private ArrayList<QuickValueModel> list = new ArrayList<>();

    public QuickIdModel getIdModel() {
        return idModel;
    }

    public void setIdModel(QuickIdModel idModel) {
        this.idModel = idModel;
    }

    public ArrayList<QuickValueModel> getList() {
        return list;
    }

    public void setList(ArrayList<QuickValueModel> list) {
        this.list = list;
    }
}
