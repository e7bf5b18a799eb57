/*
 * Supplies through INSTANCE the KTypeBase that ExceptionFactory.typeOf returns for String.class
 * and String[].class, taking no input and keeping no state.
 */
package app.media.library;

import kotlin.jvm.functions.Function0;
import reflect.KTypeBase;
import reflect.TypeProjection;
import types.ExceptionFactory;

public final class StringArrayTypeProviderB implements Function0<KTypeBase> {
    public static final StringArrayTypeProviderB INSTANCE = new StringArrayTypeProviderB();

    @Override
    public final KTypeBase invoke() {
        TypeProjection typeProjection = TypeProjection.DEFAULT;
        return ExceptionFactory.typeOf(String.class, String[].class);
    }
}
