// Stand-in for the maker's pay library (com.alnelin.paylib), written from its callers.
package com.alnelin.paylib.base.entity;

/**
 * What creating an order gave: either an order for a pay app (third party, with its pay way) or
 * the result of an order the server paid at once.
 */
public class CreateOrderResult {
    private boolean thirdParty;
    private int payWay;
    private BasePayOrder payOrder;
    private Object payResult;

    public boolean isThirdParty() {
        return thirdParty;
    }

    public void setIsThirdParty(boolean thirdParty) {
        this.thirdParty = thirdParty;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public BasePayOrder getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(BasePayOrder payOrder) {
        this.payOrder = payOrder;
    }

    public Object getPayResult() {
        return payResult;
    }

    public void setPayResult(Object payResult) {
        this.payResult = payResult;
    }
}
