/*
 * Holds an int code and a String label as final fields and writes them to an Android Parcel. code
 * goes out as field 1 and label as field 2, inside a header block. CREATOR, a ParcelCreator built
 * with 9, is the Parcelable.Creator for this class.
 */
package app.account.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;
import app.ui.support.ParcelWriter;

public final class IntStringParcel extends AbstractParcel {

  public static final Parcelable.Creator<IntStringParcel> CREATOR = new ParcelCreator(9);

  public final int code;

  public final String label;

  public IntStringParcel(int code, String label) {
    this.code = code;
    this.label = label;
  }

  @Override
  public final void writeToParcel(final Parcel dest, int flags) {
    int pos = ParcelWriter.beginHeader(dest, 20293);
    // The int is written straight to dest, so its field header is written by hand first.
    ParcelWriter.writeHeader(dest, 1, 4);
    dest.writeInt(code);
    ParcelWriter.writeString(dest, 2, label);
    ParcelWriter.finishHeader(dest, pos);
  }
}
