/*
 * Wraps an address options result so it can travel as a single parcelable value.
 */
package app.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AddressResult(
    val addressOptionsResult: AddressOptionsResult,
) : Parcelable {
    override fun toString(): String = "Result(addressOptionsResult=$addressOptionsResult)"
}
