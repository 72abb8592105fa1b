/*
 * Holds a category's id, name and image URL as read-only fields. The id is boxed, so callers must
 * check it for null before unboxing.
 */
package com.alnelin.kkdb.entity;

/**
 * A goods category of the categories page. A new, empty category (null id) stands for all goods.
 */
public class GoodsCategory {

    private Integer id;
    private String name;
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
