package collections;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll(Iterable) under the name the app's code calls it by. */
public final class CollectionAdder {
    private CollectionAdder() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
