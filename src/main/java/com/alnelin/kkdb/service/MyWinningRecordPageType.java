/*
 * Captures PageResult<MyWinningRecord> for Gson despite generic type erasure.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.MyWinningRecord;
import com.alnelin.ui.entity.PageResult;

class MyWinningRecordPageType extends TypeToken<PageResult<MyWinningRecord>> {}
