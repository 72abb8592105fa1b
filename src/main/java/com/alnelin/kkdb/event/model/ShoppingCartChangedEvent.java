package com.alnelin.kkdb.event.model;

/**
 * Posted when the shopping cart was loaded or changed.
 */
public class ShoppingCartChangedEvent {
}
