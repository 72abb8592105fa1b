/*
 * Carries the position of the clicked row, fixed at construction, from the list to whoever
 * subscribes to edit-mode clicks.
 */
package com.alnelin.kkdb.bus.event;

/**
 * Posted when a row of a list in edit mode was clicked, with its position.
 */
public class ItemClickEvent {

    private final int position;

    public ItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
