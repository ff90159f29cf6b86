// Stand-in for the maker's framework class net.duohuo.core.dataview.DataObservable, written from its callers in this app: a bean that re-binds the DataViews showing it.
package net.duohuo.core.dataview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataObservable {

    private transient final List<WeakReference<DataView>> views = new ArrayList<>();

    void addDataView(DataView view) {
        for (WeakReference<DataView> ref : views) {
            if (ref.get() == view) {
                return;
            }
        }
        views.add(new WeakReference<>(view));
    }

    /** Binds again every DataView whose data is still this object. */
    public void notifyChange() {
        for (WeakReference<DataView> ref : new ArrayList<>(views)) {
            DataView view = ref.get();
            if (view == null || view.getData() != this) {
                views.remove(ref);
            } else {
                view.notifyChange();
            }
        }
    }
}
