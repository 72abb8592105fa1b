/*
 * An immutable event carrying the drawn envelope's money, set once in the constructor.
 */
package com.alnelin.kkdb.event.model;

/**
 * Posted when a red envelope was drawn, with its money.
 */
public class RedEnvelopeDrawnEvent {

    private final int money;

    public RedEnvelopeDrawnEvent(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }
}
