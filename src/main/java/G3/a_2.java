package G3;

import java.util.Iterator;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Helpers of compiled Kotlin code. */
public final class a_2 {
    private a_2() {
    }

    /** Takes the next element of a list whose elements can't be of the type asked for, and gives the error to throw. */
    public static ClassCastException j(Iterator iterator) {
        Object next = iterator.next();
        return new ClassCastException(next == null ? "null" : next.getClass().getName());
    }

    /** The Kotlin type of a generic class over one non-null type argument, as typeOf<List<String>>() gives it. */
    public static KType q(Class element, Class container) {
        return Reflection.typeOf(container, KTypeProjection.Companion.invariant(Reflection.typeOf(element)));
    }
}
