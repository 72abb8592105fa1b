package com.alnelin.kkdb.service;

/**
 * 活动服务: the shop's activities; a screen that needs it adds its calls.
 */
public class ActivityService extends BaseService {
}
