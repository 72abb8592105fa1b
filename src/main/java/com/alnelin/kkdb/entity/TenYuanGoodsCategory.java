/*
 * Lets the ten-yuan entry sit in the category list as a GoodsCategory.
 */
package com.alnelin.kkdb.entity;

/**
 * The ten-yuan entry of the categories page: all goods sold ten coins a buy time, of any category.
 */
public class TenYuanGoodsCategory extends GoodsCategory {

    private final String title;

    public TenYuanGoodsCategory(String title) {
        this.title = title;
    }

    /**
     * Returns the title given at construction, in place of whatever name GoodsCategory would give.
     */
    @Override
    public String getName() {
        return title;
    }
}
