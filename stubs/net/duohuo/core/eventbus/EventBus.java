// Stand-in for the maker's framework class net.duohuo.core.eventbus.EventBus, written from its callers in this app: named events for listeners keyed by tag, kept until someone listens.
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();

    /** Events fired while no listener of their name was registered, handed to the next one that registers. */
    private final Map<String, List<Event>> pending = new HashMap<>();

    /** Delivered on the main thread: at once from it, posted from any other. */
    public void fireEvent(final String name, Object... params) {
        final Event event = new Event(params);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(name, event);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(name, event);
                }
            });
        }
    }

    private void deliver(String name, Event event) {
        Map<String, OnEventListener> l = listeners.get(name);
        if (l == null || l.isEmpty()) {
            List<Event> q = pending.get(name);
            if (q == null) {
                pending.put(name, q = new ArrayList<>());
            }
            q.add(event);
            return;
        }
        for (OnEventListener listener : new ArrayList<>(l.values())) {
            listener.doInUI(event);
        }
    }

    /** Replaces the listener registered under the same name and tag. */
    public void registerListener(String name, String tag, OnEventListener listener) {
        Map<String, OnEventListener> l = listeners.get(name);
        if (l == null) {
            listeners.put(name, l = new LinkedHashMap<>());
        }
        l.put(tag, listener);
        List<Event> q = pending.remove(name);
        if (q != null) {
            for (Event e : q) {
                listener.doInUI(e);
            }
        }
    }

    public void unregisterListener(String name, String tag) {
        Map<String, OnEventListener> l = listeners.get(name);
        if (l != null) {
            l.remove(tag);
        }
    }

    /** Drops the events of this name that no listener has had yet. */
    public void clearEvents(String name) {
        pending.remove(name);
    }
}
