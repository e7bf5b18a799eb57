/*
 * Singleton whose invoke builds a KType through G3.a_2.q from String.class and List.class on every
 * call, without caching it.
 */
package app.expo.image;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeInfoProvider implements Function0 {
    @Override
    public final kotlin.reflect.KType invoke() {
        kotlin.reflect.KTypeProjection.Companion projection = kotlin.reflect.KTypeProjection.Companion;
        kotlin.reflect.KType type = G3.a_2.q(String.class, List.class);
        return type;
    }

    public static final TypeInfoProvider INSTANCE;

    static {
        TypeInfoProvider instance = new TypeInfoProvider();
        INSTANCE = instance;
    }
}
