// Stand-in for the maker's framework class net.duohuo.core.annotation.SchemeName, written from its callers in this app: marks the router scheme name of an activity (see build.UrlSchemeProxy).
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SchemeName {
    String value();
}
