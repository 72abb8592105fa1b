package com.alnelin.kkdb.entity;

/**
 * A recent winner, as listed on the home page.
 */
public class NewestWinning {
}
