package cn.raldefen.manage.model.user.mydomain;

import java.io.Serializable;

/**
 * One transfer (过户) channel of a cart entry: its type, price and display name. Serializable
 * because the cart entries that hold it are.
 */
public class TransformModel implements Serializable {

    private int transferType;
    private double price;
    private String name;

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
