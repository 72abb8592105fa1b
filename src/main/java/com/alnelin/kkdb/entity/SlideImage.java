/*
 * Holds one image address for the top slide show, read-only.
 */
package com.alnelin.kkdb.entity;

/**
 * One image of the top slide show.
 */
public class SlideImage {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
