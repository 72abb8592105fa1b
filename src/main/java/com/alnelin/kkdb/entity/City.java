/*
 * Holds a city's id and display name; both are only read, and there are no setters.
 */
package com.alnelin.kkdb.entity;

/**
 * A city of a province in the region picker; its zones are loaded by its id.
 */
public class City {

    private Integer cityId;
    private String cityName;

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
