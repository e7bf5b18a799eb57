package er;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** Collection helpers. */
public final class n {
    private n() {
    }

    public static Sequence A(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** A read-only copy of the elements. */
    public static <T> List<T> D(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The list without its last element. */
    public static <T> List<T> F(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** The first element; throws on an empty list. */
    public static <T> T U(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** The first element; throws when there is none. */
    public static <T> T K(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> List<T> l0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
