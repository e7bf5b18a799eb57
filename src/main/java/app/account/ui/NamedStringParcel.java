/*
 * Holds a final name and value string pair. writeToParcel writes name as field 1 and value as
 * field 2 between beginHeader and finishHeader. CREATOR is the Parcelable.Creator for this class,
 * a ParcelCreator built with 11.
 */
package app.account.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;
import app.ui.support.ParcelWriter;

public final class NamedStringParcel extends AbstractParcel {

  public static final Parcelable.Creator<NamedStringParcel> CREATOR = new ParcelCreator(11);

  public final String name;

  public final String value;

  public NamedStringParcel(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public final void writeToParcel(final Parcel dest, int flags) {
    // The position returned here is passed to finishHeader after both strings, so every field
    // write has to sit between these two calls.
    int pos = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeString(dest, 1, name);
    ParcelWriter.writeString(dest, 2, value);
    ParcelWriter.finishHeader(dest, pos);
  }
}
