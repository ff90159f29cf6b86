// Stand-in for the maker's framework class net.duohuo.core.adapter.DataPageAdapter, written from its callers in this app: a BeanAdapter that loads its rows page by page through Net.
package net.duohuo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

public class DataPageAdapter extends BeanAdapter {

    /** Rows asked for per page (sent as "step"). */
    public static final int STEP = 20;

    private final String url;

    private final Class beanClass;

    private final Map<String, Object> params = new LinkedHashMap<>();

    private DataPage.DataBuilder dataBuilder;

    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();

    private boolean singlePage;

    private boolean cache;

    private boolean showProgress = true;

    private boolean loading;

    private boolean hasMore = true;

    /** The last page loaded; 0 before the first. */
    private int page;

    /** The app registers the DataView of each name at start (for the (ctx, url, name) constructor and "_type" rows). */
    public static void register(String name, Class<? extends DataView> dataViewClass) {
        dataViews.put(name, dataViewClass);
    }

    public DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    /** The DataView registered under name; rows are parsed as its type argument. */
    public DataPageAdapter(Context context, String url, String name) {
        this(context, url, beanOf(registered(name)), registered(name));
    }

    private static Class<? extends DataView> registered(String name) {
        Class<? extends DataView> c = dataViews.get(name);
        if (c == null) {
            throw new IllegalArgumentException("no DataView registered as " + name);
        }
        return c;
    }

    private static Class beanOf(Class<?> c) {
        for (; c != null && c != DataView.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == DataView.class) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                return a instanceof Class ? (Class) a : JSONObject.class;
            }
        }
        return JSONObject.class;
    }

    /** A null value takes the key out. */
    public DataPageAdapter param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    /** A value set on the adapter, else the request param of that key. */
    @Override
    public Object get(String key) {
        Object v = super.get(key);
        return v != null ? v : params.get(key);
    }

    public void setDataBuilder(DataPage.DataBuilder builder) {
        dataBuilder = builder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    /** One page only: next() loads nothing after the first. */
    public void singlePage() {
        singlePage = true;
    }

    /** The first page shows the last answer kept first (see Net.cache). */
    public void cache() {
        cache = true;
    }

    /** Loads without the progress dialog. */
    public void hideProgress() {
        showProgress = false;
    }

    /** Loads the next page (the first on the first call), unless one is loading or there is none. */
    public void next() {
        if (!loading && (page == 0 || hasMore && !singlePage)) {
            load(page + 1);
        }
    }

    /** Loads the first page again and replaces the rows; may be called from any thread. */
    public void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            load(1);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    load(1);
                }
            });
        }
    }

    private void load(final int p) {
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", p);
        net.param("step", STEP);
        net.showProgress(showProgress && p == 1);
        if (cache && p == 1) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loading = false;
                loaded(this, result, p);
            }

            @Override
            public void onError() {
                loading = false;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void loaded(Task task, Result result, int p) {
        List list;
        if (dataBuilder != null) {
            list = dataBuilder.buildList(result, p);
        } else {
            JSONArray rows = result.getList();
            list = rows == null ? null : TypeBean.parseList(rows.toJSONString(), beanClass);
        }
        if (p == 1 && (result.success() || list != null)) {
            values.clear();
        }
        if (list != null) {
            for (Object o : list) {
                add(o);
            }
        }
        page = p;
        Object more = result.get("more");
        if (more == null && result.get("data") instanceof JSONObject) {
            more = result.getData().get("more");
        }
        hasMore = more != null ? "1".equals(more.toString()) || "true".equals(more.toString())
                : list != null && list.size() >= STEP;
        notifyDataSetChanged();
        for (DataPage.OnLoadSuccessCallBack c : new ArrayList<>(callBacks)) {
            c.onLoadSuccess(task, p);
        }
    }
}
