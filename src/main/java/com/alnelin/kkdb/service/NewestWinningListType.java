/*
 * Gson type token for a list of NewestWinning, used by getLastWinners.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.NewestWinning;

import java.util.List;

class NewestWinningListType extends TypeToken<List<NewestWinning>> {
}
