// Stand-in for the maker's framework class net.duohuo.core.adapter.DataPage, written from its callers in this app: the hooks of DataPageAdapter's page loads.
package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

public class DataPage {

    /** Makes the rows of a loaded page (beans or TypeBeans); null adds none. */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    /** Called after a page (1-based) is in the adapter. */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
