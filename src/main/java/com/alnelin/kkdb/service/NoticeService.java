package com.alnelin.kkdb.service;

/**
 * 公告服务: the notices; the notices issue adds its calls.
 */
public class NoticeService extends BaseService {
}
