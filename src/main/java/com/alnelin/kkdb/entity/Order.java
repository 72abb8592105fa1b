/*
 * Holds the pay page's order and works out every cost from its fields on each call instead of
 * storing it. getTotal sums the item quantities. The envelope cost is taken first, the balance
 * cost comes out of what remains, and the other-pay cost is the rest, so the three always add up
 * to the total. Setters call notifyChange() so that bound views read every getter again.
 */
package com.alnelin.kkdb.entity;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The order on the pay page. Its total (one snatch coin a buy time) is paid first by the chosen red
 * envelope, then by the balance when the user uses it, and the rest by another pay way. Every
 * change calls notifyChange(), which the pay page binding observes.
 */
public class Order extends BaseObservable {

    /**
     * Never null, because setItems swaps a null list for an empty one, so getTotal can always
     * iterate.
     */
    private List<OrderItem> items = new ArrayList<OrderItem>();
    private int balance;
    private boolean useBalance;
    private RedEnvelope redPackage;
    private int payWay;

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items != null ? items : new ArrayList<OrderItem>();
        notifyChange();
    }

    /** The user's account balance. */
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
        notifyChange();
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
        notifyChange();
    }

    public RedEnvelope getRedPackage() {
        return redPackage;
    }

    /**
     * Chooses the red envelope (null for none). An envelope that cannot pay into this order (its
     * quota is above the total, or nothing is left on it) is refused: the choice stays and false
     * is returned.
     */
    public boolean setRedPackage(RedEnvelope redPackage) {
        // The check uses the total at this moment; a null envelope skips it and clears the choice.
        if (redPackage != null && !redPackage.isUsableFor(getTotal())) {
            return false;
        }
        this.redPackage = redPackage;
        notifyChange();
        return true;
    }

    /** The pay way (PayWay) for the part neither the envelope nor the balance pays. */
    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
        notifyChange();
    }

    public Integer getTotal() {
        int total = 0;
        for (OrderItem item : items) {
            total += item.getQuantity();
        }
        return total;
    }

    public Integer getRedPackageCost() {
        return redPackage == null ? 0 : Math.min(redPackage.getBalance(), getTotal());
    }

    public Integer getBalanceCost() {
        // Items of 3 and 7 give a total of 10. An envelope with balance 4 costs 4, a balance of 5
        // costs min(5, 6) = 5, and other pay is 1. The max(0, …) makes a negative stored balance
        // cost 0.
        return useBalance ? Math.max(0, Math.min(balance, getTotal() - getRedPackageCost())) : 0;
    }

    public Integer getOtherPayCost() {
        return getTotal() - getRedPackageCost() - getBalanceCost();
    }

    public boolean isUseOtherPayWay() {
        return getOtherPayCost() > 0;
    }
}
