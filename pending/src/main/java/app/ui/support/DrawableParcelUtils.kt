package app.ui.support

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap

fun createFromBytes(creator: Parcelable.Creator<*>, bytes: ByteArray): Pa.b_2 {
    Oa.D_2.g(creator)
    // The parcel is read from position 0 after unmarshall, and recycled only once the object is
    // built.
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    val obj = creator.createFromParcel(parcel) as Pa.b_2
    parcel.recycle()
    return obj
}

@Composable
fun drawablePainter(drawable: Drawable?): a2.c_2? {
    // Keyed on the drawable, so the painter is rebuilt only when another drawable is passed.
    return remember<a2.c_2?>(drawable) {
        when (drawable) {
            null -> null
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                a2.a_2(bitmap.asImageBitmap())
            }
            else -> xp.a_2(drawable.mutate())
        }
    }
}
