/*
 * Carries a view's superclass saved state together with a ViewState through a Parcel, and compares
 * both fields by value for equals and hashCode.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import parcels.IndexedParcelableCreator

class ViewStateSavedState(
    val superSavedState: Parcelable?,
    val state: ViewState,
) : View.BaseSavedState(superSavedState) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ViewStateSavedState -> false
            superSavedState != other.superSavedState -> false
            state != other.state -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null super state hashes as 0, and then state is folded in with the multiplier 31.
        var result = superSavedState?.hashCode() ?: 0
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedState(" +
                "superSavedState=$superSavedState, " +
                "state=$state" +
                ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The super state is written before state, so any reader must consume them in that same
        // order.
        out.writeParcelable(superSavedState, flags)
        state.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ViewStateSavedState> =
            IndexedParcelableCreator(24) as Parcelable.Creator<ViewStateSavedState>
    }
}
