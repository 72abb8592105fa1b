/*
 * Maps the numeric pay-way codes to the names shown to the user.
 */
package com.alnelin.kkdb.entity;

/**
 * The pay ways of the pay stand-ins, by the codes the services send.
 */
public class PayWay {

    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;
    public static final int UNIONPAY = 5;

    public static String getPayWayName(Integer payWay) {
        if (payWay == null) {
            return "";
        }
        switch (payWay) {
            case ALIPAY:
                return "支付宝";
            case WECHAT:
                return "微信支付";
            case UNIONPAY:
            // Code 6 gets the same name as UNIONPAY. Null, and any code not listed here such as 3
            // or 4, gives an empty name.
            case 6:
                return "银联支付";
            default:
                return "";
        }
    }
}
