/*
 * Public static fields that are not final, so any code can change them at run time; all four start
 * true.
 */
package com.alnelin.kkdb;

/**
 * Switches the layouts read: whether the referral entries show, and which pay ways the pay page
 * offers (all three pay apps have a stand-in).
 */
public class BindingConstants {

    public static boolean SHOW_REFERRAL = true;

    public static boolean payWayAlipay = true;

    public static boolean payWayWechat = true;

    public static boolean payWayUnionpay = true;
}
