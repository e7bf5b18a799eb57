/*
 * Java entry points that pass straight to Kotlin's SequencesKt.
 */
package Js;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers. */
public final class m {
    private m() {
    }

    public static Object k(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /**
     * Lazy: transform runs only as the result is iterated, and null results are dropped.
     */
    public static Sequence q(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
