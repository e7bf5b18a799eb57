// Stand-in for React Native's MapBuffer (minified name): the int-keyed props of a view's text
// attributes, read entry by entry in key order (a nested buffer holds an array's entries).
package A8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class d_2 implements Iterable<c_2> {
    private final List<c_2> entries = new ArrayList<>();

    public d_2(Map<Integer, ?> values) {
        for (Map.Entry<Integer, ?> e : new TreeMap<>(values).entrySet()) entries.add(new c_2(e.getKey(), e.getValue()));
    }

    public int getCount() {
        return entries.size();
    }

    @Override
    public Iterator<c_2> iterator() {
        return entries.iterator();
    }
}
