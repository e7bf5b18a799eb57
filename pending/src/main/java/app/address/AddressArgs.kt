/*
 * Carries a publishable key and an optional address configuration as one parcelable argument
 * bundle.
 */
package app.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressArgs(
    val publishableKey: String,
    val config: AddressConfiguration?,
) : Parcelable {
    override fun toString(): String = "Args(publishableKey=$publishableKey, config=$config)"
}
