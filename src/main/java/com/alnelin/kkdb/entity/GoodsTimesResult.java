package com.alnelin.kkdb.entity;

/**
 * How the lucky number of a period was computed.
 */
public class GoodsTimesResult {
}
