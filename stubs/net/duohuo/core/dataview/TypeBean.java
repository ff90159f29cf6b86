// Stand-in for the maker's framework class net.duohuo.core.dataview.TypeBean, written from its callers in this app: a list row, its bean and the DataView name in its "_type".
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TypeBean<T> {

    private final String type;

    private final T data;

    public TypeBean(String type, T data) {
        this.type = type;
        this.data = data;
    }

    /** The DataView name of the row, or null for the adapter's own DataView. */
    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    /** Parses each element of the JSON array as cls, typed by its "_type" field. */
    public static <T> List parseList(String jsonArray, Class<T> cls) {
        List<TypeBean<T>> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(jsonArray);
        for (int i = 0; i < array.size(); i++) {
            Object o = array.get(i);
            String type = o instanceof JSONObject ? ((JSONObject) o).getString("_type") : null;
            list.add(new TypeBean<>(type, cls.isInstance(o) ? cls.cast(o) : JSON.parseObject(JSON.toJSONString(o), cls)));
        }
        return list;
    }
}
