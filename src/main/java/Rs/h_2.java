package Rs;

import kotlinx.coroutines.flow.Flow;

/** kotlinx's Flow, as the project's flow builders hand it out. */
public interface h_2<T> extends Flow<T> {
}
