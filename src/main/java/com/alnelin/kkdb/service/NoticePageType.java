package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.Notice;
import com.alnelin.ui.entity.PageResult;

/**
 * 描述: 公告列表
 */
class NoticePageType extends TypeToken<PageResult<Notice>> {
}
