/*
 * Read-only invite share content carried inside NewCredit; its four strings have getters only and
 * stay null when the data lacks them.
 */
package com.alnelin.kkdb.entity;

/**
 * What the app shares to invite users (title, image, link, description).
 */
public class TrenchShare {

    private String title;
    private String image;
    private String link;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }
}
