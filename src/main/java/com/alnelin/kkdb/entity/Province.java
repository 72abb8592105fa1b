/*
 * A read-only province of the region picker. Implementing Serializable lets it go into a Bundle,
 * and proId selects its cities.
 */
package com.alnelin.kkdb.entity;

import java.io.Serializable;

/**
 * A province of the region picker; its cities are loaded by its id. Passed to CityFragment as the
 * "province" argument.
 */
public class Province implements Serializable {

    private Integer proId;
    private String proName;

    public Integer getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }
}
