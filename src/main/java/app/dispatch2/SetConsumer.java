/*
 * Declares a single-method callback that receives a Set.
 */
package app.dispatch2;

import java.util.Set;

public interface SetConsumer {
    void accept(Set set);
}
