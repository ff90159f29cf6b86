// Stand-in for the maker's framework class net.duohuo.core.ioc.ActivityManager, written from its callers in this app: the stack of live activities.
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> stack = new ArrayList<>();

    private Activity current;

    /** The last resumed activity still alive, else the top of the stack. */
    public Activity currentActivity() {
        if (current != null) {
            return current;
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Finishes every activity above the topmost one of the given class; with none on the stack, finishes nothing. */
    public void popUntil(Class<? extends Activity> type) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == type) {
                for (Activity a : new ArrayList<>(stack.subList(i + 1, stack.size()))) {
                    a.finish();
                }
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
