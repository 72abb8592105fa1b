// Stand-in for the maker's pay library (com.alnelin.paylib), written from its callers.
package com.alnelin.paylib.alipay;

import com.alnelin.paylib.base.entity.BasePayOrder;

/**
 * An order to be paid with Alipay.
 */
public class AliPayOrder extends BasePayOrder {
}
