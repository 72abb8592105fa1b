/*
 * Gson type token for a PageResult of GoodsTimes, used by the category list request.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.ui.entity.PageResult;

class GoodsTimesCategoryPageType extends TypeToken<PageResult<GoodsTimes>> {
}
