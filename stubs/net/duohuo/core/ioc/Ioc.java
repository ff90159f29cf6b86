// Stand-in for the maker's framework class net.duohuo.core.ioc.Ioc, written from its callers in this app: the application context, the current activity and one shared instance per class.
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;

public class Ioc {

    private static Application application;

    private static final Map<Class<?>, Object> instances = new HashMap<>();

    /** Interfaces the code asks for, and the class that serves each. */
    private static final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    static {
        bindings.put(IDialog.class, DialogImpl.class);
    }

    /** Called by the app's Application.onCreate: starts over with this application and tracks its activities. */
    public static void initApplication(Application app) {
        synchronized (instances) {
            instances.clear();
        }
        application = app;
        app.registerActivityLifecycleCallbacks(get(ActivityManager.class));
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).currentActivity();
    }

    public static <T> T get(Context context, Class<T> type) {
        return get(type);
    }

    /** The one instance of the class (or of its binding), made on first use with a (Context) or no-argument constructor. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        synchronized (instances) {
            Object o = instances.get(type);
            if (o == null) {
                o = create(bindings.containsKey(type) ? bindings.get(type) : type);
                instances.put(type, o);
            }
            return (T) o;
        }
    }

    private static Object create(Class<?> c) {
        try {
            try {
                return c.getConstructor(Context.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return c.getConstructor().newInstance();
            }
        } catch (Exception e) {
            throw new RuntimeException("Ioc cannot make " + c.getName(), e);
        }
    }
}
