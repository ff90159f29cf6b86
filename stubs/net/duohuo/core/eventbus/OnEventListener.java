// Stand-in for the maker's framework class net.duohuo.core.eventbus.OnEventListener, written from its callers in this app: a listener of one event name, run on the main thread.
package net.duohuo.core.eventbus;

public abstract class OnEventListener {

    /** The callers' return value is not read here. */
    public boolean doInUI(Event event) {
        return true;
    }
}
