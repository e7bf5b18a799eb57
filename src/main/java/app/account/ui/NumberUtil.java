/*
 * Static helpers for int handling: wrapping an int array as a List and copying it back, checked
 * and clamped narrowing of longs, big-endian assembly of four bytes, a bounded linear search, a
 * decimal parser that returns null on failure, and closing an AutoCloseable. asList and toIntArray
 * meet through IntArrayView, whose start and end fields bound the range toIntArray copies.
 */
package app.account.ui;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import app.bridge7.ThrowableSuppressor;
import checks.Assertions;
import compat.AutoCloseables;
import primitives.DigitTable;
import primitives.IntArrayView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class NumberUtil {
    /**
     * No arguments give the shared immutable Collections.EMPTY_LIST; otherwise the whole array
     * becomes an IntArrayView with start 0 and end length.
     */
    public static List asList(final int... backingArray) {
        List list;
        if (backingArray.length == 0) {
            list = Collections.EMPTY_LIST;
        } else {
            list = new IntArrayView(0, backingArray.length, backingArray);
        }
        return list;
    }

    public static int toIntChecked(final long value) {
        final int result = (int)value;
        // The cast keeps only the low 32 bits, so the round trip detects overflow: 2147483648L
        // casts to -2147483648, which differs, and the range check fails.
        Assertions.checkRange(value, "Out of range: %s", ((long)result) == value);
        return result;
    }

    /**
     * With a pending cause, a failure while closing is attached to that cause instead of thrown,
     * so the original exception stays primary; without one, the close failure propagates. A null
     * argument does nothing.
     */
    public static final void closeQuietly(final AutoCloseable autoCloseable, Throwable cause) {
        if (autoCloseable == null) {
            return;
        }
        final boolean isAutoCloseable = autoCloseable instanceof AutoCloseable;
        if (cause != null) {
            try {
                AutoCloseables.close(autoCloseable);
                return;
            } catch (Throwable closeFailure) {
                ThrowableSuppressor.suppress(cause, closeFailure);
                return;
            }
        }
        if (isAutoCloseable) {
            try {
                autoCloseable.close();
            } catch (Throwable thrown) {
                // Checked exceptions from close() leave unchanged even though this method declares
                // none.
                throw sneakyThrow(thrown);
            }
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            final ExecutorService executorService = (ExecutorService)autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean interrupted = false;
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    while (!terminated) {
                        try {
                            final TimeUnit days = TimeUnit.DAYS;
                            final boolean awaited = executorService.awaitTermination(1L, days);
                            terminated = awaited;
                        }
                        catch (final InterruptedException interruptedException) {
                            if (!interrupted) {
                                interrupted = true;
                                executorService.shutdownNow();
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray)autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            // release() declares IOException from API 29 on; it passes on unchanged.
            try {
                ((MediaMetadataRetriever)autoCloseable).release();
            } catch (java.io.IOException e) {
                throw sneakyThrow(e);
            }
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm)autoCloseable).release();
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Reads the first four bytes big-endian and ignores any after them; {0x01, 0x02, 0x03, 0x04}
     * gives 0x01020304, which is 16909060.
     */
    public static int bytesToInt(final byte[] array) {
        Assertions.checkSize(array.length, 4, "array too small: %s < %s", array.length >= 4);
        return combineBytes(array[0], array[1], array[2], array[3]);
    }

    public static int combineBytes(final byte b, final byte b2, final byte b3, final byte b4) {
        // Bytes sign-extend to int, so the lower three are masked with 0xFF; unmasked, (byte)0xFF
        // in second place would also set the top byte. The first needs no mask, as shifting by 24
        // pushes its extension bits out.
        return b << 24 | (b2 & 0xFF) << 16 | (b3 & 0xFF) << 8 | (b4 & 0xFF);
    }

    /**
     * Scans from i inclusive to n2 exclusive and returns the first match, or -1 when none or the
     * range is empty.
     */
    public static int indexOfInRange(final int[] array, final int n, int i, final int n2) {
        while (i < n2) {
            if (array[i] == n) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    /**
     * Clamps instead of wrapping: 3000000000L gives Integer.MAX_VALUE, where a plain cast would
     * give -1294967296.
     */
    public static int saturatedCast(final long n) {
        if (n > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (n < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int)n;
    }

    public static int[] toIntArray(final Collection collection) {
        if (collection instanceof IntArrayView) {
            final IntArrayView intArrayView = (IntArrayView)collection;
            return Arrays.copyOfRange(intArrayView.array, intArrayView.start, intArrayView.end);
        }
        final Object[] array = collection.toArray();
        final int length = array.length;
        final int[] array2 = new int[length];
        for (int i = 0; i < length; ++i) {
            // A non-Number element throws ClassCastException and a null one NullPointerException;
            // Long elements are truncated by intValue.
            array2[i] = ((Number)array[i]).intValue();
        }
        return array2;
    }

    /**
     * Returns null, not an exception, for an empty string, a lone minus sign, a character at or
     * above 0x80 or whose DigitTable entry is outside 0 to 9, or a value beyond int range; a null
     * string throws.
     */
    public static Integer tryParseInt(final String s) {
        Objects.requireNonNull(s);
        Long parsed = null;
        parse:
        if (!s.isEmpty()) {
            final int start = s.charAt(0) == '-' ? 1 : 0;
            if (start != s.length()) {
                int index = start + 1;
                final char first = s.charAt(start);
                final byte firstDigit = first < '\u0080' ? DigitTable.values[first] : -1;
                if (firstDigit >= 0 && firstDigit < 10) {
                    // Accumulated as a negative number so that Long.MIN_VALUE fits.
                    long accumulator = -firstDigit;
                    final long radix = 10;
                    // Comparing with Long.MIN_VALUE / 10 before multiplying, and with digit +
                    // Long.MIN_VALUE before subtracting, keeps the negative total from wrapping;
                    // either overflow ends the parse with no result.
                    final long limit = Long.MIN_VALUE / radix;
                    while (index < s.length()) {
                        final char current = s.charAt(index++);
                        final byte digit = current < '\u0080' ? DigitTable.values[current] : -1;
                        if (digit < 0 || digit >= 10 || accumulator < limit) {
                            break parse;
                        }
                        accumulator *= radix;
                        if (accumulator < digit + Long.MIN_VALUE) {
                            break parse;
                        }
                        accumulator -= digit;
                    }
                    // A leading minus keeps the negative total; otherwise it is negated, except
                    // Long.MIN_VALUE, which has no positive counterpart and leaves parsed null.
                    if (start != 0) {
                        parsed = accumulator;
                    } else if (accumulator != Long.MIN_VALUE) {
                        parsed = -accumulator;
                    }
                }
            }
        }
        Integer valueOf;
        // "2147483648" parses to a long whose intValue is -2147483648, so the round trip fails and
        // null is returned, while "-2147483648" fits.
        if (parsed != null && parsed == parsed.intValue()) {
            valueOf = parsed.intValue();
        }
        else {
            valueOf = null;
        }
        return valueOf;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end; the method never returns normally.
        throw (T) thrown;
    }
}
