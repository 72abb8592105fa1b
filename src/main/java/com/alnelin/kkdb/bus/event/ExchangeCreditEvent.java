package com.alnelin.kkdb.bus.event;

/**
 * Posted when credit was exchanged, so the credit figures are reloaded.
 */
public class ExchangeCreditEvent {
}
