/*
 * Keeps the generic PageResult<MySnatchRecord> type available to Gson after erasure.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.MySnatchRecord;
import com.alnelin.ui.entity.PageResult;

class MySnatchRecordPageType extends TypeToken<PageResult<MySnatchRecord>> {}
