// Stand-in for the maker's framework class net.duohuo.core.ProxyTool, written from its callers in this app: runs a class's $$Proxy, or fills its @Extra/@Inject/@ClickAlpha fields itself.
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public final class ProxyTool {

    private ProxyTool() {
    }

    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        Context context = target instanceof Context ? (Context) target : Ioc.getApplicationContext();
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.inject(context, target);
        } else {
            injectFields(target);
        }
    }

    /** No class in the app has event methods, so only a $$Proxy has anything to do here. */
    @SuppressWarnings("unchecked")
    public static void injectEvent(Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.injectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    public static void unInjectEvent(Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.unInjectEvent(target);
        }
    }

    private static IProxy proxyOf(Object target) {
        try {
            Class<?> c = Class.forName(target.getClass().getName() + "$$Proxy", true, target.getClass().getClassLoader());
            return (IProxy) c.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void injectFields(Object target) {
        Bundle extras = extrasOf(target);
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                try {
                    if (f.isAnnotationPresent(Extra.class)) {
                        f.setAccessible(true);
                        f.set(target, extra(extras, f.getName(), f.getAnnotation(Extra.class)));
                    } else if (f.isAnnotationPresent(Inject.class)) {
                        f.setAccessible(true);
                        f.set(target, Ioc.get(f.getType()));
                    } else if (f.isAnnotationPresent(ClickAlpha.class)) {
                        f.setAccessible(true);
                        IUtil.touchAlpha((View) f.get(target));
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Reads the key as given (the annotation's name, else the field's), then its underscore form; def when null or empty. */
    private static String extra(Bundle extras, String fieldName, Extra a) {
        String key = TextUtils.isEmpty(a.name()) ? fieldName : a.name();
        Object v = null;
        if (extras != null) {
            v = extras.containsKey(key) ? extras.get(key) : extras.get(StrUtil.camel2Underline(key));
        }
        String s = v == null ? null : v.toString();
        return TextUtils.isEmpty(s) && !TextUtils.isEmpty(a.def()) ? a.def() : s;
    }

    private static Bundle extrasOf(Object target) {
        if (target instanceof Activity) {
            return ((Activity) target).getIntent() == null ? null : ((Activity) target).getIntent().getExtras();
        }
        if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getArguments();
        }
        if (target instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) target).getArguments();
        }
        return null;
    }
}
