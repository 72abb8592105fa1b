package com.alnelin.kkdb.service;

/**
 * 邀请服务: invitations; a screen that needs it adds its calls.
 */
public class InviteService extends BaseService {
}
