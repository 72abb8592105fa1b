package com.alnelin.kkdb.event.model;

/**
 * Posted when an activity started for a result has returned.
 */
public class ActivityReturnEvent {
}
