/*
 * Subclassing TypeToken keeps PageResult<SnatchRecord> available for Gson deserialization.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.SnatchRecord;
import com.alnelin.ui.entity.PageResult;

class SnatchRecordPageType extends TypeToken<PageResult<SnatchRecord>> {}
