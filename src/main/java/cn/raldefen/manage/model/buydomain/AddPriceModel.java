/*
 * Holds one price entry with its range text and an array of range strings, without extending any
 * base entity.
 */
package cn.raldefen.manage.model.buydomain;

import java.util.Arrays;

public class AddPriceModel {
    private String[] rangeStr;
    private String price;
    private String range;

    public String getRange() {
        return range;
    }

    public String[] getRangeStr() {
        return rangeStr;
    }

    /**
     * getValue and setValue read and write the price field, so code that uses value is handling
     * price. toString prints it under the name price.
     */
    public String getValue() {
        return price;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setRangeStr(String[] rangeStr) {
        this.rangeStr = rangeStr;
    }

    public void setValue(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "AddPriceModel{" +
                "rangeStr=" + Arrays.toString(rangeStr) +
                ", price='" + price + '\'' +
                ", range='" + range + '\'' +
                '}';
    }
}
