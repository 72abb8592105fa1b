/*
 * Gson type token for parsing a single MyWinningRecordDetail response.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.MyWinningRecordDetail;

class MyWinningRecordDetailType extends TypeToken<MyWinningRecordDetail> {}
