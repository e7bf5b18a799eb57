/*
 * Android helpers: one sets light status and navigation bar appearance from the theme, and the
 * others read required values from a Bundle, handing absent keys to missingKey.
 */
package app.account.ui

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.G0_2

/**
 * Each attribute sets its flag only if it resolves and its data is non-zero. For example, a light
 * status bar and a dark navigation bar give only APPEARANCE_LIGHT_STATUS_BARS. The !! throws if
 * the view has no insets controller.
 */
internal fun Resources.Theme.applyLightSystemBars(
    view: View,
    typedArray: TypedValue
) {
    var flags = 0
    if (resolveAttribute(
            android.R.attr.windowLightStatusBar,
            typedArray,
            true
        ) && typedArray.data != 0
    ) {
        flags = flags or WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    }
    if (resolveAttribute(
            android.R.attr.windowLightNavigationBar,
            typedArray,
            true
        ) && typedArray.data != 0
    ) {
        flags = flags or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    }
    G0_2.D(
        view.windowInsetsController!!,
        flags
    )
}

/**
 * For example, a stored MIN_VALUE reads back as MIN_VALUE on both lookups and is returned, while
 * an absent key reads MIN_VALUE then MAX_VALUE and goes to missingKey.
 */
internal fun Bundle.getRequiredInt(key: String): Int {
    val value = getInt(key, Integer.MIN_VALUE)
    // MIN_VALUE may be the stored value; a second lookup with another default tells the cases apart.
    if (value == Integer.MIN_VALUE && getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
        missingKey(key)
    }
    return value
}

internal fun Bundle.getRequiredBundle(key: String): Bundle {
    return getBundle(key) ?: missingKey(key)
}

internal fun Bundle.getRequiredParcelableList(key: String): ArrayList<Bundle> {
    val elementClass = Bundle::class.java
    // From API 34 the typed getter is used; older releases fall back to the deprecated untyped
    // one.
    val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
        getParcelableArrayList(
            key,
            elementClass
        )
    } else {
        @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
    return list ?: missingKey(key)
}

/**
 * True only when the key is present and maps to null; an absent key gives false.
 */
internal fun Bundle.hasNullValue(key: String): Boolean {
    @Suppress("DEPRECATION")
    return containsKey(key) && get(key) == null
}
