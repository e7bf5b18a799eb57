package W;

import java.util.Comparator;
import java.util.Map;

/** Orders items by the values a map gives them, compared with the given comparator. */
public final class a_2 implements Comparator<Object> {
    private final Comparator<Object> comparator;
    private final Map<?, ?> values;

    public a_2(Comparator<Object> comparator, Map<?, ?> values) {
        this.comparator = comparator;
        this.values = values;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(values.get(a), values.get(b));
    }
}
