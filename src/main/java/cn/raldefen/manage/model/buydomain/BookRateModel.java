package cn.raldefen.manage.model.buydomain;

/**
 * 预订加价幅度: bids from min up to max (the last level has no max) rise by key.
 */
public class BookRateModel {
    private String min;
    private String max;
    private String key;

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
