// Stand-in for the maker's framework class net.duohuo.core.ioc.IocContainer, written from its callers in this app: the shared container, the same instances as Ioc.
package net.duohuo.core.ioc;

public class IocContainer {

    private static final IocContainer share = new IocContainer();

    public static IocContainer getShare() {
        return share;
    }

    public <T> T get(Class<T> type) {
        return Ioc.get(type);
    }
}
