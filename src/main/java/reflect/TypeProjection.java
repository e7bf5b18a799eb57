package reflect;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Builds type projections (KTypeProjection's companion); DEFAULT is the one instance. */
public final class TypeProjection {
    public static final TypeProjection DEFAULT = new TypeProjection();

    private TypeProjection() {
    }

    public KTypeProjection invariant(KType type) {
        return KTypeProjection.Companion.invariant(type);
    }
}
