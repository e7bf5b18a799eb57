/*
 * Declares two content positions, Default and Centered, serialized under the names "default" and
 * "centered". It holds one lazily created serializer, which ContentPositionCompanion reads through
 * getCachedSerializer().
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

import scroll.SerializerFactory;

@Serializable
public enum ContentPosition2 {

    /**
     * Default position
     */
    @SerialName("default")
    Default,

    /**
     * Centered position
     */
    @SerialName("centered")
    Centered;

    ContentPosition2() {
    }

    private static final EnumEntries<ContentPosition2> entries = EnumEntriesKt.enumEntries(values());

    public static final ContentPositionCompanion Companion = new ContentPositionCompanion();

    /**
     * In PUBLICATION mode several threads reading it first may each run the SerializerFactory(18)
     * initializer, but only one result is kept and returned from then on. Nothing is built until
     * getValue() is first called.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
