/*
 * Declares three horizontal alignments serialized as "left", "center" and "right". Serializer
 * creation is deferred to a shared Lazy, which HorizontalAlignmentCompanion unwraps on request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

import mapping.Priority;

@Serializable
public enum HorizontalAlignment2 {

    /**
     * Left alignment
     */
    @SerialName("left")
    Left,

    /**
     * Center alignment
     */
    @SerialName("center")
    Center,

    /**
     * Right alignment
     */
    @SerialName("right")
    Right;

    private static final EnumEntries<HorizontalAlignment2> entries = EnumEntriesKt.enumEntries(values());

    public static final HorizontalAlignmentCompanion Companion = new HorizontalAlignmentCompanion();

    /**
     * Priority(1) is the initializer handed to the lazy. In PUBLICATION mode racing first reads
     * may each call it, but every caller then sees the single stored result. Nothing runs before
     * the first getValue().
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Priority(1));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    HorizontalAlignment2() {
    }
}
