/*
 * Gson type token for a PageResult of GoodsTimes, used by the attribute-list request.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.ui.entity.PageResult;

class GoodsTimesAttrPageType extends TypeToken<PageResult<GoodsTimes>> {
}
