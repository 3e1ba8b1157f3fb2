/*
 * Holds one search history entry as an id string and its text. Both are set in the constructor and
 * can be replaced through setters, with no null or duplicate checks.
 */
package cn.raldefen.manage.model.service;

public class SearchHistoryModel {

    private String id;
    private String historyContent;

    public SearchHistoryModel(String id,String historyContent){
        this.id=id;
        this.historyContent=historyContent;
    }

    public String getHistoryContent() {
        return historyContent;
    }

    public String getId() {
        return id;
    }

    public void setHistoryContent(String historyContent) {
        this.historyContent = historyContent;
    }

    public void setId(String id) {
        this.id = id;
    }
}
