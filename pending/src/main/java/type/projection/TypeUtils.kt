/*
 * Collects three separate helpers: a quoted trigger-name builder, a reader that takes a session
 * token out of a Bundle extra, and type-projection capture for substitutions. replaceArguments
 * pairs each type argument with its parameter and runs toCapturedType on every pair to build a new
 * TypeArgumentsSubstitution. Any other substitution is wrapped in a SubstitutionWrapper instead.
 */
package type.projection

import android.os.Bundle
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import captured.CapturedType
import captured.CapturedTypeConstructor
import captured.LazyTypeValue
import captured.SubstitutionWrapper
import descriptors.TypeParameterDescriptor
import storage.LockType
import types.LazyType
import types.LockFactory
import types.TypeArgumentsSubstitution
import types.TypeProjection
import types.TypeSubstitution
import types.TypeWrapper
import types.Variance

/**
 * For example, ("users", "INSERT") gives `room_table_modification_trigger_users_INSERT`, including
 * the backquotes.
 */
fun createTriggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_${tableName}_$triggerType`"

/**
 * Reads the compat token from bundle extra.
 *
 * @param bundle The bundle to read.
 * @return The compat token. null on any error or if no token.
 */
@Suppress("DEPRECATION")
fun readSessionToken(bundle: Bundle): MediaSessionToken? {
    return try {
        bundle.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")?.run {
            // The class loader is set before the nested parcelable is read, so its class is
            // resolved through this loader.
            this.classLoader = TypeUtils::class.java.classLoader

            val parcelableImpl = this.getParcelable<Parcelable>("a") as? ParcelImpl

            // require throws IllegalArgumentException, which is a RuntimeException. A missing
            // entry, or one that is not a ParcelImpl, therefore reaches the catch block and yields
            // null. A missing outer extra yields null through the safe call.
            require(parcelableImpl != null) { "Invalid parcel" }
            parcelableImpl.a
        }
    } catch (e: RuntimeException) { // Any runtime failure while unparcelling yields null.
        null
    }
}

object TypeUtils {
    /**
     * A null descriptor or an invariant projection comes back unchanged. When the projection's
     * variance matches the parameter's, the projection is only wrapped. Otherwise it becomes a
     * CapturedType.
     */
    fun toCapturedType(
        typeProjection: TypeProjection,
        typeParameterDescriptor: TypeParameterDescriptor?
    ): TypeProjection {
        if (typeParameterDescriptor == null) {
            return typeProjection
        }

        if (typeProjection.variance() == Variance.INVARIANT) {
            return typeProjection
        }

        if (typeParameterDescriptor.variance() == typeProjection.variance()) {
            return if (typeProjection.isStarProjection) {
                // For a star projection the type is not read now; it is deferred through LazyType.
                val value = LazyTypeValue(typeProjection)
                val lazyType = LazyType(LockType.NO_LOCKS, value)
                TypeWrapper(lazyType)
            } else {
                val type = typeProjection.type()
                TypeWrapper(type)
            }
        }

        val capturedTypeConstructor = CapturedTypeConstructor(typeProjection)
        val fqNames = LockFactory.DEFAULT

        val capturedType = CapturedType(typeProjection, capturedTypeConstructor, false, fqNames)
        return TypeWrapper(capturedType)
    }

    fun replaceArguments(substitution: TypeSubstitution): TypeSubstitution {
        (substitution as? TypeArgumentsSubstitution)?.run {
            // zip stops at the shorter list, so if there are more arguments than parameters, the
            // extra arguments are dropped.
            val arguments = this.arguments.zip(
                this.parameters
            ).map { (argument, parameter) -> toCapturedType(argument, parameter) }.toTypedArray()

            return TypeArgumentsSubstitution(
                this.parameters,
                arguments,
                true,
            )
        }
        return SubstitutionWrapper(substitution, 0)
    }
}
