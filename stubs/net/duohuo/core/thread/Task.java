// Stand-in for the maker's framework class net.duohuo.core.thread.Task, written from its callers in this app: work for ThreadWorker, with results handed to the main thread.
package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Task {

    /** what of the last doInUI call, made once doInBackground has returned. */
    public static final int DONE = 0;

    protected Context context;

    public Task(Context context) {
        this.context = context;
    }

    /** Runs on a worker thread. */
    public void doInBackground() {
    }

    /** Runs on the main thread for each transfer, and once with DONE at the end. */
    public void doInUI(Object data, Integer what) {
    }

    public void transfer(final Object data, final int what) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                doInUI(data, what);
            }
        });
    }
}
