// Stand-in for the maker's framework class net.duohuo.core.annotation.Extra, written from its callers in this app: marks an intent extra (or fragment argument) that ProxyTool puts into the field.
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    String name() default "";
    String def() default "";
}
