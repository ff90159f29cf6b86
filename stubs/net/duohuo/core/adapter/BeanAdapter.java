// Stand-in for the maker's framework class net.duohuo.core.adapter.BeanAdapter, written from its callers in this app: a list adapter showing each bean through a DataView.
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

public class BeanAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object object, int position);
    }

    /** DataView classes by name, for DataPageAdapter(ctx, url, name) and rows with a "_type". */
    static final Map<String, Class<? extends DataView>> dataViews = new HashMap<>();

    protected final Context context;

    protected Class<? extends DataView> dataViewClass;

    /** The rows, each a TypeBean. */
    protected final List values = new ArrayList();

    private final Map<String, Object> extras = new HashMap<>();

    private OnItemClickListener onItemClickListener;

    private int wrapLayoutId;

    private int wrapContainerId;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public List getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public void add(Object bean) {
        values.add(bean instanceof TypeBean ? bean : new TypeBean<>(null, bean));
    }

    public void remove(int position) {
        values.remove(position);
    }

    /** A value set on the adapter, read by its DataViews. */
    public Object get(String key) {
        return extras.get(key);
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    /** Each row's view goes into the container of this layout; (0, 0) for none. */
    public void setWrapLayout(int layoutId, int containerId) {
        wrapLayoutId = layoutId;
        wrapContainerId = containerId;
    }

    public int getWrapLayoutId() {
        return wrapLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /** The bean of the row. */
    @Override
    public Object getItem(int position) {
        return getTItem(position).getData();
    }

    /** The row itself. */
    public TypeBean getTItem(int position) {
        return (TypeBean) values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeBean row = getTItem(position);
        Class<? extends DataView> c = row.getType() != null && dataViews.containsKey(row.getType())
                ? dataViews.get(row.getType()) : dataViewClass;
        DataView view = convertView == null ? null : (DataView) convertView.getTag(R.id.dataview);
        boolean wrapped = convertView != null && view != null && convertView != view.getRootView();
        if (view == null || view.getClass() != c || wrapped != (wrapLayoutId != 0)) {
            try {
                view = c.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new RuntimeException("cannot make " + c.getName(), e);
            }
            view.setAdapter(this);
            convertView = view.getRootView();
            if (wrapLayoutId != 0) {
                View wrap = LayoutInflater.from(context).inflate(wrapLayoutId, parent, false);
                ((ViewGroup) wrap.findViewById(wrapContainerId)).addView(convertView);
                convertView = wrap;
            }
            convertView.setTag(R.id.dataview, view);
        }
        view.setPosition(position);
        if (onItemClickListener != null) {
            view.setOnItemClickListener(onItemClickListener);
        }
        view.setData(row.getData());
        return convertView;
    }
}
