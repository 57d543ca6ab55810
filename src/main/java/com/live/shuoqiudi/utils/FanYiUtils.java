/*
 * Turns a key and its Chinese default into the label for the device language. For Chinese it
 * returns the default unchanged. Otherwise it looks the key up in that language's raw JSON table,
 * loaded once and then cached. A missing table or key falls back to the default.
 */
package com.live.shuoqiudi.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.live.shuoqiudi.App;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 * 翻译: the labels in the app's language. Chinese needs none; another language reads the table
 * res/raw/fanyi_&lt;language&gt;.json, and a language or key without one keeps the Chinese default.
 */
public class FanYiUtils {
    /**
     * One table per language code. A language without a resource caches an empty table, so the
     * lookup is not repeated. table guards this map with synchronized.
     */
    private static final Map<String, JSONObject> TABLES = new HashMap<>();

    private static String language() {
        return App.getContext().getResources().getConfiguration().locale.getLanguage();
    }

    public static boolean isNeedFanYi() {
        // Only the language part is compared with "zh", so every Chinese region skips translation.
        return !Locale.CHINESE.getLanguage().equals(language());
    }

    public static String getValue(String key, String def) {
        if (!isNeedFanYi()) {
            return def;
        }
        String value = table(language()).getString(key);
        // fastjson's getString gives null for an absent key, which falls back to the Chinese
        // default.
        return value == null ? def : value;
    }

    private static synchronized JSONObject table(String language) {
        JSONObject table = TABLES.get(language);
        if (table == null) {
            Context context = App.getContext();
            // getIdentifier returns 0 when no fanyi_<language> raw resource exists, which leaves
            // the empty table.
            int id = context.getResources().getIdentifier("fanyi_" + language, "raw", context.getPackageName());
            table = new JSONObject();
            if (id != 0) {
                try (InputStream in = context.getResources().openRawResource(id);
                     Scanner scanner = new Scanner(in, "UTF-8")) {
                    // The \A delimiter makes the whole file one token, so next() returns the full
                    // JSON text.
                    table = JSONObject.parseObject(scanner.useDelimiter("\\A").next());
                } catch (java.io.IOException ignored) {
                }
            }
            TABLES.put(language, table);
        }
        return table;
    }
}
