/*
 * Carries the user's credit figures for display, each as text, so nothing here adds or compares
 * them and their format is whatever the data sent. All fields but trenchShare have setters, and
 * the invite share content comes along in the same object.
 */
package com.alnelin.kkdb.entity;

/**
 * The user's credit figures, all kept as texts, and what is shared to exchange credit.
 */
public class NewCredit {

    private String nickName;
    private String totalCredit;
    private String usableCredit;
    private String todayCredit;
    private String yesterdayCredit;
    private String haveReturnCredit;
    private String surplusCredit;
    /**
     * It has a getter but no setter, so only something that writes the field directly, as Gson
     * does when it builds objects from JSON, fills it; otherwise it stays null.
     */
    private TrenchShare trenchShare;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(String totalCredit) {
        this.totalCredit = totalCredit;
    }

    public String getUsableCredit() {
        return usableCredit;
    }

    public void setUsableCredit(String usableCredit) {
        this.usableCredit = usableCredit;
    }

    public String getTodayCredit() {
        return todayCredit;
    }

    public void setTodayCredit(String todayCredit) {
        this.todayCredit = todayCredit;
    }

    public String getYesterdayCredit() {
        return yesterdayCredit;
    }

    public void setYesterdayCredit(String yesterdayCredit) {
        this.yesterdayCredit = yesterdayCredit;
    }

    public String getHaveReturnCredit() {
        return haveReturnCredit;
    }

    public void setHaveReturnCredit(String haveReturnCredit) {
        this.haveReturnCredit = haveReturnCredit;
    }

    public String getSurplusCredit() {
        return surplusCredit;
    }

    public void setSurplusCredit(String surplusCredit) {
        this.surplusCredit = surplusCredit;
    }

    public TrenchShare getTrenchShare() {
        return trenchShare;
    }
}
