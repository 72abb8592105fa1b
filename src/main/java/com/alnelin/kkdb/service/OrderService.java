package com.alnelin.kkdb.service;

/**
 * 订单服务: the orders and credit of the logged-in user; the screens' issues add its calls.
 */
public class OrderService extends BaseService {
}
