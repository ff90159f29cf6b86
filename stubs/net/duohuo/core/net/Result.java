// Stand-in for the maker's framework class net.duohuo.core.net.Result, written from its callers in this app: the server's JSON answer {success, code, msg, data, list}.
package net.duohuo.core.net;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class Result {

    private final JSONObject json;

    public Result(JSONObject json) {
        this.json = json;
    }

    public boolean success() {
        return json.getBooleanValue("success");
    }

    /** The whole answer; callers may change it. */
    public JSONObject json() {
        return json;
    }

    public JSONObject getData() {
        return json.getJSONObject("data");
    }

    public JSONArray getList() {
        return json.getJSONArray("list");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    public Object get(String key) {
        return json.get(key);
    }
}
