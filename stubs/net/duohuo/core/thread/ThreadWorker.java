// Stand-in for the maker's framework class net.duohuo.core.thread.ThreadWorker, written from its callers in this app: runs a thread.Task on a worker thread.
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadWorker {

    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ThreadWorker");
            t.setDaemon(true);
            return t;
        }
    });

    private static final AtomicInteger running = new AtomicInteger();

    /** Tasks started and not finished yet (tests wait for them, as for Net.inFlight). */
    public static int running() {
        return running.get();
    }

    public static void execute(final Task task) {
        running.incrementAndGet();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.doInBackground();
                } finally {
                    task.transfer(null, Task.DONE);
                    running.decrementAndGet();
                }
            }
        });
    }
}
