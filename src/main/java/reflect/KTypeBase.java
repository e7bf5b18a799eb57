package reflect;

import kotlin.reflect.KType;

/** A Kotlin type made by the type builders (ExceptionFactory.typeOf). */
public interface KTypeBase extends KType {
}
