// Stand-in for the maker's framework class net.duohuo.core.annotation.FragmentSchemeName, written from its callers in this app: marks the router scheme name of a fragment (see build.UrlSchemeProxy).
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FragmentSchemeName {
    String value();
}
