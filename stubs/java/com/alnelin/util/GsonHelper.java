// Stand-in for the maker's utility library (com.alnelin.util), written from its callers.
package com.alnelin.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The one Gson of the app. A Date is read from epoch milliseconds or from
 * "yyyy-MM-dd HH:mm:ss" (".SSS" optional, or just "yyyy-MM-dd") and written as epoch milliseconds.
 */
public class GsonHelper {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, c) -> new JsonPrimitive(date.getTime()))
                    .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, c) -> parseDate(json.getAsString()))
                    .create();
        }
        return gson;
    }

    static Date parseDate(String text) {
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        throw new JsonParseException("not a date: " + text);
    }
}
