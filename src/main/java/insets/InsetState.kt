package insets

import android.graphics.Rect

/** The insets a view asked for, the base insets added to them, and those applied. */
class InsetState {
    @JvmField
    val requested = Rect()

    @JvmField
    val base = Rect()

    @JvmField
    val applied = Rect()

    companion object {
        @JvmStatic
        fun apply(state: InsetState, left: Int, top: Int, right: Int, bottom: Int) {
            state.applied.set(left, top, right, bottom)
        }
    }
}
