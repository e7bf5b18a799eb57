/*
 * A LongCombiner that returns its first argument and ignores the second; KEEP_FIRST is a shared
 * instance.
 */
package app.shoppay.ui;

public final class KeepFirstCombiner implements LongCombiner {
    public static final KeepFirstCombiner KEEP_FIRST = new KeepFirstCombiner();

    @Override
    public final long combine(long j, long j2) {
        return j;
    }
}
