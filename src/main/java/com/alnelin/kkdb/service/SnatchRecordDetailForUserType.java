/*
 * Gson token for SnatchRecordDetail, used by the current-user count request.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.SnatchRecordDetail;

class SnatchRecordDetailForUserType extends TypeToken<SnatchRecordDetail> {}
