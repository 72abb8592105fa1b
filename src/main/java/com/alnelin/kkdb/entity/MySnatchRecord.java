/*
 * Differs from SnatchRecord only in getIsMyself, which always reports true.
 */
package com.alnelin.kkdb.entity;

/**
 * One of the current user's buy records, as the service pages them.
 */
public class MySnatchRecord extends SnatchRecord {

    /** The current user's own record. */
    @Override
    public boolean getIsMyself() {
        return true;
    }
}
