/*
 * Computes an offset by combining bounds.c(), the time source's current reading and the owner's
 * result through two M2.j_2.d calls. lastValue carries the most recent reading between calls,
 * because a reading equal to the unspecified marker is replaced by it.
 */
package app.compose.ui;

import app.ui.support.J4_2;

public final class ScrollOffsetAdapter implements Q2.f0_2 {
    public final O1.e_2 owner;
    public long lastValue;
    public final TimeSource timeSource;

    public ScrollOffsetAdapter(O1.e_2 owner, TimeSource timeSource) {
        this.owner = owner;
        this.timeSource = timeSource;
        this.lastValue = 0L;
    }

    @Override
    public final long a(M2.k_2 bounds, long safeCapacity, M2.m direction, long velocity) {
        long timestamp = this.timeSource.timestamp();
        // An unspecified position falls back to the last known one.
        if ((0x7fffffff7fffffffL & timestamp) == 9205357640488583168L) {
            // The mask clears bits 31 and 63, so a reading that differs from the marker only in
            // those two bits also falls back.
            timestamp = this.lastValue;
        }
        // lastValue is written on every call. After one real reading, later unspecified readings
        // reuse it; before any real reading they become 0.
        this.lastValue = timestamp;
        // The owner's result for velocity and direction is applied last, after the converted
        // reading.
        long alignmentOffset = this.owner.a(velocity, 0L, direction);
        return M2.j_2.d(M2.j_2.d(bounds.c(), J4_2.b(timestamp)), alignmentOffset);
    }
}
