// Stand-in for the maker's framework class net.duohuo.core.net.Task, written from its callers in this app: the callback of a Net request, run on the main thread.
package net.duohuo.core.net;

public abstract class Task<T> {

    Result result;

    /** Gets what buildResult returned, also when the server said success=false. */
    public abstract void onResult(T result);

    /** The request failed: no answer, or an answer that is not JSON. */
    public void onError() {
    }

    /** Runs before onResult; its return value is what onResult gets. */
    public Object buildResult(Result result) {
        return result;
    }

    public Result getResult() {
        return result;
    }
}
