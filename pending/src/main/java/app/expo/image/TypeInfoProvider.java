package app.expo.image;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Builds the type value anew on every call; INSTANCE is the shared instance.
 */
public final class TypeInfoProvider implements Function0 {
    @Override
    public final zr.x_2 invoke() {
        zr.A_2 projection = zr.A_2.c;
        zr.x_2 type = G3.a_2.q(String.class, List.class);
        return type;
    }

    public static final TypeInfoProvider INSTANCE;

    static {
        TypeInfoProvider instance = new TypeInfoProvider();
        INSTANCE = instance;
    }
}
