/*
 * Keeps PageResult<WinningRecord> available to Gson for parsing winning-record pages.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.WinningRecord;
import com.alnelin.ui.entity.PageResult;

class WinningRecordPageType extends TypeToken<PageResult<WinningRecord>> {}
