// Stand-in for the maker's pay library (com.alnelin.paylib), written from its callers.
package com.alnelin.paylib.wechatpay;

import com.alnelin.paylib.base.entity.BasePayOrder;

/**
 * An order to be paid with WeChat Pay.
 */
public class WechatPayOrder extends BasePayOrder {
}
