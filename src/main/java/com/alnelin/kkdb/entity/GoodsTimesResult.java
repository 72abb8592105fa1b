/*
 * Carries the figures of that computation exactly as received. No arithmetic is done here, so the
 * winning number is taken as given and not checked against the sum.
 */
package com.alnelin.kkdb.entity;

/**
 * How the lucky number of a period was computed: the sum of its buy times (time of day in
 * milliseconds), modulo its total times, plus the first number.
 */
public class GoodsTimesResult {

    private long sum;
    private int totalTimes;
    private String winngNo;

    public long getSum() {
        return sum;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public String getWinngNo() {
        return winngNo;
    }
}
