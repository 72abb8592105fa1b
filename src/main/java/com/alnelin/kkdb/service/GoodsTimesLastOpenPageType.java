/*
 * Gson type token for a PageResult of GoodsTimes, used together with LastOpenCallback.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimes;
import com.alnelin.ui.entity.PageResult;

class GoodsTimesLastOpenPageType extends TypeToken<PageResult<GoodsTimes>> {
}
