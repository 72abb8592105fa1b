/*
 * An immutable entry built in code: the constructor fixes the icon, name and URL, which are only
 * read afterwards. The constructor does not check them, so any of them may be null.
 */
package com.alnelin.kkdb.entity;

import android.graphics.drawable.Drawable;

/**
 * A life-service entry: an icon, a name and the web page it opens.
 */
public class LifeCategory {

    private final Drawable icon;
    private final String name;
    private final String url;

    public LifeCategory(Drawable icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
