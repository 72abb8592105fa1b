/*
 * Gson type token carrying List<GoodsCategory>, used by getGoodsCategoryList to decode the
 * response.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsCategory;

import java.util.List;

class GoodsCategoryListType extends TypeToken<List<GoodsCategory>> {
}
