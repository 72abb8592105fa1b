package com.alnelin.kkdb.service;

/**
 * 支付服务: creates the orders that are paid; the pay issue adds its calls.
 */
public class PayService extends BaseService {
}
