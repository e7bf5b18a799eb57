/*
 * An abstract Parcelable base whose @Serializable annotation and Companion both point to
 * serializers.SerializerObject.
 */
package unnamed;

import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable(with = serializers.SerializerObject.class)
public abstract class SerializableParcelable implements Parcelable {
	/**
	 * Set once in the static block below, before any code can read it.
	 */
	public static final ParcelableCompanion Companion;

	static {Companion = new ParcelableCompanion();}

}
