/*
 * Groups child items under one domain name and keeps a price equal to the exact decimal sum of the
 * children's "Price" entries. The constructor stores the name and list, then calls setChildList,
 * so every new instance has its total computed at once. Each later setChildList call recomputes
 * price.
 */
package cn.raldefen.manage.model.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class SoldOutDomainModel implements Serializable {

    private List<Map<String, String>> childList;
    private String domainName;
    private String id;
    private String price;

    public SoldOutDomainModel(String domainName, List<Map<String, String>> list) {
        this.domainName = domainName;
        this.childList = list;
        // setChildList is what computes price; without this call the object would start with a
        // null price.
        setChildList(childList);

    }

    public List<Map<String, String>> getChildList() {
        return childList;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public void setChildList(List<Map<String, String>> childList) {
        this.childList = childList;

        // total price is the sum of every child's "Price"
        BigDecimal allPrice = BigDecimal.ZERO;
        for (Map<String, String> map : childList) {
            // Each value goes through double and then BigDecimal.valueOf, so "19.9" is added as
            // exactly 19.9. A missing "Price" key or a null list throws NullPointerException, and
            // non-numeric text throws NumberFormatException. Either one aborts after childList was
            // already replaced, so price is not updated.
            allPrice = allPrice.add(BigDecimal.valueOf(Double.parseDouble(map.get("Price"))));
        }

        // The exact decimal sum is written in plain form: 10 and 2.5 give "12.5", and a whole total
        // keeps ".0", e.g. "12.0".
        BigDecimal total = allPrice.stripTrailingZeros();
        // A result like 1E+1 after stripping has scale -1, which is raised to 1, giving "10.0". An
        // empty list gives "0.0".
        setPrice(total.setScale(Math.max(total.scale(), 1)).toPlainString());
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A direct setPrice overrides the computed total until setChildList runs again.
     */
    public void setPrice(String price) {
        this.price = price;
    }
}
