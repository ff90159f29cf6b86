/*
 * Keeps a browsing history as one JSON array string in the app's private preferences. Each call
 * first drops any older entry with the same link. It then puts the new entry first with the
 * current time and trims the list to the cap.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

/**
 * The history of what the user opened: title and link, newest first, each link once.
 */
public class BrowseRecords {

    /**
     * Cap on stored entries; with 100 already stored, a new link pushes out the last, oldest one.
     */
    static final int MAX = 100;

    public static void browseRecords(String title, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        android.content.SharedPreferences prefs = Ioc.getApplicationContext().getSharedPreferences("browse_records", Context.MODE_PRIVATE);
        String old = prefs.getString("records", "");
        JSONArray records = TextUtils.isEmpty(old) ? new JSONArray() : JSON.parseArray(old);
        // Walks backwards so a removal at index i does not shift entries still to be checked.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link.equals(records.getJSONObject(i).getString("link"))) {
                records.remove(i);
            }
        }
        JSONObject record = new JSONObject();
        record.put("title", title);
        record.put("link", link);
        record.put("time", System.currentTimeMillis());
        records.add(0, record);
        // A loop rather than one removal, so a list stored earlier with a larger cap is also cut
        // down to MAX.
        while (records.size() > MAX) {
            records.remove(records.size() - 1);
        }
        prefs.edit().putString("records", records.toJSONString()).apply();
    }
}
