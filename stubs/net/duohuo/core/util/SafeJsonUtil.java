// Stand-in for the maker's framework class net.duohuo.core.util.SafeJsonUtil, written from its callers in this app: JSON reads and parses that give a plain value instead of throwing.
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SafeJsonUtil {

    /** true for true, "true", or a number other than 0; false when missing. */
    public static boolean getBoolean(JSONObject json, String key) {
        Object v = json == null ? null : json.get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() != 0;
        }
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    /** Follows a dotted path of keys and array indexes, e.g. "5.name"; "" when it leads nowhere. */
    public static String getString(Object json, String path) {
        Object v = json;
        for (String part : path.split("\\.")) {
            if (v instanceof JSONObject) {
                v = ((JSONObject) v).get(part);
            } else if (v instanceof JSONArray && part.matches("\\d+") && Integer.parseInt(part) < ((JSONArray) v).size()) {
                v = ((JSONArray) v).get(Integer.parseInt(part));
            } else {
                return "";
            }
        }
        return v == null ? "" : v.toString();
    }

    /** null when the text is not a bean of that class. */
    public static <T> T parseBean(String json, Class<T> type) {
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** An empty list when the text is not a list of that class. */
    public static <T> List<T> parseList(String json, Class<T> type) {
        try {
            List<T> list = JSON.parseArray(json, type);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
