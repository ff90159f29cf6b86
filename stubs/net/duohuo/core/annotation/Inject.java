// Stand-in for the maker's framework class net.duohuo.core.annotation.Inject, written from its callers in this app: marks a field that ProxyTool fills with Ioc.get(fieldType).
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Inject {
}
