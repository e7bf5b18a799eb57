package app.replace

import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs an original string with the string that replaces it.
 *
 * @property original original string to replace.
 * @property replacement replacement for the original string.
 */
data class Replace(
  val original: String,
  val replacement: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order must match createFromParcel: original first, then replacement.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(original)
    dest.writeString(replacement)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Replace> = object : Parcelable.Creator<Replace> {
      // Throws NullPointerException if either string read back is null.
      override fun createFromParcel(source: Parcel): Replace =
        Replace(source.readString()!!, source.readString()!!)

      override fun newArray(size: Int): Array<Replace?> = arrayOfNulls(size)
    }
  }
}
