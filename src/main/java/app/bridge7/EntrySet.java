package app.bridge7;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that can also be viewed as a Set through asSet.
 */
public interface EntrySet extends Collection {
    Set asSet();
}
