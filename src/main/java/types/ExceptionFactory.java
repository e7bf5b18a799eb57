/*
 * typeOf builds a Kotlin KType for an array class and its element class through
 * kotlin.jvm.internal.Reflection. It then wraps that KType in a KTypeBase whose members all read
 * from it, so callers get the reflect package's type base.
 */
package types;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import reflect.KTypeBase;
import reflect.TypeProjection;

/** Kotlin type builders, handing on to kotlin.jvm.internal.Reflection. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The type arrayClass of elementClass, e.g. Array<String> for (String.class, String[].class). */
    public static KTypeBase typeOf(Class<?> elementClass, Class<?> arrayClass) {
        // The element type becomes the array type's single type argument, invariant rather than in
        // or out.
        KType type = Reflection.typeOf(arrayClass, TypeProjection.DEFAULT.invariant(Reflection.typeOf(elementClass)));
        // equals and hashCode are not overridden, so two results built from the same classes are
        // unequal objects.
        return new KTypeBase() {
            @Override
            public KClassifier getClassifier() {
                return type.getClassifier();
            }

            @Override
            public List<KTypeProjection> getArguments() {
                return type.getArguments();
            }

            @Override
            public boolean isMarkedNullable() {
                return type.isMarkedNullable();
            }

            @Override
            public List<Annotation> getAnnotations() {
                return type.getAnnotations();
            }

            @Override
            public String toString() {
                return type.toString();
            }
        };
    }
}
