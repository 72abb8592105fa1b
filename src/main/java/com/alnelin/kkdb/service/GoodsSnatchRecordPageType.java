/*
 * Gson type token that keeps PageResult<GoodsSnatchRecord> available at runtime for response
 * parsing.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.GoodsSnatchRecord;
import com.alnelin.ui.entity.PageResult;

class GoodsSnatchRecordPageType extends TypeToken<PageResult<GoodsSnatchRecord>> {}
