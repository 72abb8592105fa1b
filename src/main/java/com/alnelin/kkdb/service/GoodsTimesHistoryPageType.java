/*
 * Gson type token for a PageResult of GoodsTimesHistory, used by getGoodsTimesHistory.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimesHistory;
import com.alnelin.ui.entity.PageResult;

class GoodsTimesHistoryPageType extends TypeToken<PageResult<GoodsTimesHistory>> {
}
