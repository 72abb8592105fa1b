/*
 * Gson type token for a single GoodsTimes, used by getLastGoodsTimes.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimes;

class GoodsTimesDetailType extends TypeToken<GoodsTimes> {
}
