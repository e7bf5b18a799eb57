/*
 * An annotation kept at runtime that carries a single Class value named clazz.
 */
package app.io.access;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRef {

    Class<?> clazz();
}
