package er;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Collection helpers. */
public final class n {
    private n() {
    }

    public static Sequence A(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
