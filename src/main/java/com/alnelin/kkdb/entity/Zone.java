/*
 * A read-only district of a city, giving its id and name to the region picker.
 */
package com.alnelin.kkdb.entity;

/**
 * A zone (district) of a city in the region picker.
 */
public class Zone {

    private Integer zoneId;
    private String zoneName;

    public Integer getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }
}
