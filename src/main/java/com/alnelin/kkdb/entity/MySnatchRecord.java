package com.alnelin.kkdb.entity;

/**
 * One of the current user's buy records, as the service pages them.
 */
public class MySnatchRecord {
}
