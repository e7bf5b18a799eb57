/*
 * Singleton Kotlin function returning the KType that G3.a_2.q builds from the BarcodeType and List
 * classes. INSTANCE is the only instance created here.
 */
package app.camera.bridge2;

import expo.modules.camera.records.BarcodeType;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BarcodeTypeListProvider implements Function0 {
    public static final BarcodeTypeListProvider INSTANCE = new BarcodeTypeListProvider();

    @Override
    public final kotlin.reflect.KType invoke() {
        kotlin.reflect.KTypeProjection.Companion typeProjection = kotlin.reflect.KTypeProjection.Companion;
        return G3.a_2.q(BarcodeType.class, List.class);
    }
}
