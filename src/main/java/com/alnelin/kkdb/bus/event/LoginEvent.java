/*
 * Carries only the code of the asking screen, set once at construction.
 */
package com.alnelin.kkdb.bus.event;

/**
 * Posted when a screen needs a logged-in user; the code tells which screen asked.
 */
public class LoginEvent {

    private final int code;

    public LoginEvent(int code) {
        this.code = code;
    }
}
