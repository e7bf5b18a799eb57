/*
 * Lazily computes a value and keeps it behind a SoftReference, so the garbage collector may drop
 * it. When that happens, the initializer runs again. A seed value passed to the constructor fills
 * the cache up front, and a marker object stands for a null result so that null is cached too.
 */
package app.render;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftLazyValue extends LazyValueBase implements Function0 {
    public volatile SoftReference cachedValue = null;
    public final Function0 initializer;

    public SoftLazyValue(Object value, Function0 initializer) {
        // A null initializer fails at once, because invoke would have nothing to fall back on.
        if (initializer == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        this.initializer = initializer;
        // A null seed leaves the cache empty, so the first invoke runs the initializer.
        if (value != null) {
            this.cachedValue = new SoftReference(value);
        }
    }

    @Override
    public Object invoke() {
        // A cached null marker stands for an initializer result of null.
        Object nullMarker = LazyValueBase.nullMarker;
        SoftReference softReference = this.cachedValue;
        // The cache is empty on first use without a seed, and again after the collector clears the
        // reference.
        if (softReference != null) {
            Object cached = softReference.get();
            if (cached != null) {
                if (cached == nullMarker) {
                    return null;
                }
                return cached;
            }
        }
        // No lock is held. Two threads that both miss the cache can each run the initializer, and
        // the last write wins.
        Object value = this.initializer.invoke();
        // For example, if the initializer returns null, the marker is stored and later calls
        // return null without running it again.
        this.cachedValue = new SoftReference(value == null ? nullMarker : value);
        return value;
    }
}
