/*
 * Merges two longs into one; DEFAULT_COMBINER is the NoneHolder singleton.
 */
package app.shoppay.ui;

public interface LongCombiner {
    NoneHolder DEFAULT_COMBINER = NoneHolder.INSTANCE;

    long combine(long j, long j2);
}
