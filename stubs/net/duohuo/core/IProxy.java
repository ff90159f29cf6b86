// Stand-in for the maker's framework class net.duohuo.core.IProxy, written from its callers in this app: the generated injector of one class (its $$Proxy).
package net.duohuo.core;

import android.content.Context;

public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
