/*
 * Gson type token for a GoodsTimesResult, used by getGoodsTimesResult.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimesResult;

class GoodsTimesResultType extends TypeToken<GoodsTimesResult> {
}
