// Stand-in for the maker's framework class net.duohuo.core.annotation.ClickAlpha, written from its callers in this app: marks a view that ProxyTool gives the pressed-alpha feedback of IUtil.touchAlpha.
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ClickAlpha {
}
