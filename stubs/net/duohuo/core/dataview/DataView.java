// Stand-in for the maker's framework class net.duohuo.core.dataview.DataView, written from its callers in this app: a view bound to one bean, as a list row or on its own.
package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

public abstract class DataView<T> {

    protected Context context;

    private View rootView;

    private T data;

    private BeanAdapter adapter;

    private int position;

    public DataView(Context context) {
        this.context = context;
    }

    /** Uses a view that is already there (e.g. part of a bigger layout). */
    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    /** Binds the view's @BindView fields and injects the @Extra/@Inject/@ClickAlpha ones. */
    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
    }

    public abstract void bindView(T data);

    /** Stores the data and binds it, null included. */
    public void setData(T data) {
        this.data = data;
        if (data instanceof DataObservable) {
            ((DataObservable) data).addDataView(this);
        }
        bindView(data);
    }

    public T getData() {
        return data;
    }

    /** Binds the (changed) data again. */
    public void notifyChange() {
        bindView(data);
    }

    /** A value the adapter holds under the key (see BeanAdapter.get), or null. */
    @SuppressWarnings("unchecked")
    public <V> V get(String key) {
        return adapter == null ? null : (V) adapter.get(key);
    }

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** A click on the root view reports this row's data and position. */
    public void setOnItemClickListener(final BeanAdapter.OnItemClickListener listener) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(getData(), getPosition());
            }
        });
    }
}
