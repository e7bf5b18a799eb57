/*
 * Holds two final strings, first and second. writeToParcel writes them as fields 1 and 2 inside a
 * header block opened by beginHeader and closed by finishHeader. CREATOR, a ParcelCreator built
 * with 10, is this class's Parcelable.Creator.
 */
package app.account.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;
import app.ui.support.ParcelWriter;

public final class StringPairParcel extends AbstractParcel {

  public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(10);

  public final String first;

  public final String second;

  public StringPairParcel(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void writeToParcel(final Parcel dest, int flags) {
    // finishHeader receives this returned position once both fields are written, so the order of
    // calls here is fixed.
    int pos = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeString(dest, 1, first);
    ParcelWriter.writeString(dest, 2, second);
    ParcelWriter.finishHeader(dest, pos);
  }
}
