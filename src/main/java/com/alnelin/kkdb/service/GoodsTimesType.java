/*
 * Gson type token for a single GoodsTimes, used by getGoodsTimes.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsTimes;

class GoodsTimesType extends TypeToken<GoodsTimes> {
}
