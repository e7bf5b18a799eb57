package Os;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's dispatchers (kotlinx.coroutines.Dispatchers): a is Default. */
public final class Q_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private Q_2() {
    }
}
