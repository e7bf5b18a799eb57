/*
 * Answers whether a camera reports the backward-compatible capability, strips size overrides from
 * a text spec, and scales a size value by a screen dimension chosen by a mode; the helpers share
 * no state, and -Float.MAX_VALUE stands for an unset size.
 */
package app.account.ui

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log

@Throws(N.l0_2::class)
fun isBackwardCompatible(cameraDevices: L.c_2, cameraId: String): Boolean {
    // Robolectric builds skip the camera lookup and always answer true.
    if (Build.FINGERPRINT == "robolectric") {
        if (kb.a5_2.e("CXCP")) {
            Log.d(
                "CXCP",
                "isBackwardCompatible method returns true because robolectric build detected."
            )
        }
        return true
    }
    // A missing capability array yields false; a CameraAccessException is rethrown wrapped in
    // N.l0_2.
    return try {
        G.o_2.a(cameraId)
        ((L.c_2.b(cameraDevices, cameraId) as H.b0).c(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
        ) as IntArray?)?.let {
            intArray ->
                // 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                intArray.contains(0)
        }?: false
    } catch (exception: CameraAccessException) {
        if (kb.a5_2.f()) {
            Log.e(
                "CXCP",
                "Error while accessing metadata for cameraID: $cameraId", exception
            )
        }
        throw N.l0_2(exception)
    }
}

fun stripSizeSpans(spec: b4.a_2) {
    // -Float.MAX_VALUE marks an unset size
    spec.k = -3.4028235E38f
    spec.j = Int.MIN_VALUE
    val annotatedText = spec.a
    if (annotatedText !is Spanned) {
        return
    }
    // A read-only Spanned is copied into a SpannableString so its spans can be removed, and b is
    // cleared along with it.
    if (annotatedText !is Spannable) {
        spec.a = SpannableString.valueOf(annotatedText)
        spec.b = null
    }
    val text = spec.a as Spannable
    val spans = text.getSpans(0, text.length, Any::class.java)

    for (span in spans) {
        if (span is AbsoluteSizeSpan) {
            text.removeSpan(span)
        } else if (span is RelativeSizeSpan) {
            text.removeSpan(span)
        }
    }
}

fun scaleFontSize(setting: Int, bustyFontScaleMode: Float, screenHeight: Int, screenWidth: Int): Float {
    // -Float.MAX_VALUE marks an unset size
    if (bustyFontScaleMode == -3.4028235E38f) {
        return -3.4028235E38f
    }

    // For example, 0.05 in mode 0 on a 1080-wide screen gives 54.0; unknown modes return unset.
    return when (setting) {
        0 -> bustyFontScaleMode * screenWidth.toFloat()
        1 -> bustyFontScaleMode * screenHeight.toFloat()
        2 -> bustyFontScaleMode
        else -> -3.4028235E38f
    }
}
