// Stand-in for the maker's framework class net.duohuo.core.eventbus.Event, written from its callers in this app: the parameters an event was fired with.
package net.duohuo.core.eventbus;

public class Event {

    private final Object[] params;

    public Event(Object[] params) {
        this.params = params;
    }

    public Object[] getParams() {
        return params;
    }
}
