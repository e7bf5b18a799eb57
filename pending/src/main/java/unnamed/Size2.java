/*
 * Declares three sizes serialized as "x-small", "small" and "medium". A serializer from
 * SerializerFactory(15) is built lazily and shared, and SizeCompanion fetches it for callers.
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
public enum Size2 {

    /**
     * Extra small size
     */
    @SerialName("x-small")
    XSmall,

    /**
     * Small size
     */
    @SerialName("small")
    Small,

    /**
     * Medium size
     */
    @SerialName("medium")
    Medium;

    Size2() {
    }

    private static final EnumEntries<Size2> entries = EnumEntriesKt.enumEntries(values());

    public static final SizeCompanion Companion = new SizeCompanion();

    /**
     * The first getValue() runs the factory. Under PUBLICATION, concurrent first reads may run it
     * more than once, but only one result is stored and returned.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
