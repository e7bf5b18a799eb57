/*
 * Rebuilds a SafeParcelable from marshalled bytes using a pooled Parcel, and turns an optional
 * Drawable into a Compose Painter that is remembered per drawable.
 */
package app.ui.support

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.accompanist.drawablepainter.DrawablePainter

fun createFromBytes(creator: Parcelable.Creator<*>, bytes: ByteArray): SafeParcelable {
    Preconditions.checkNotNull(creator)
    val parcel = Parcel.obtain()
    // The whole array is unmarshalled. The position is then rewound to 0, because unmarshall
    // leaves it at the end and the creator must read from the start.
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    val obj = creator.createFromParcel(parcel) as SafeParcelable
    parcel.recycle()
    return obj
}

@Composable
fun drawablePainter(drawable: Drawable?): Painter? {
    // The painter is keyed on the drawable, so it is rebuilt only when a different instance
    // arrives. Other drawable types are mutated so painter state changes do not touch shared
    // constant state.
    return remember<Painter?>(drawable) {
        when (drawable) {
            null -> null
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                BitmapPainter(bitmap.asImageBitmap())
            }
            else -> DrawablePainter(drawable.mutate())
        }
    }
}
