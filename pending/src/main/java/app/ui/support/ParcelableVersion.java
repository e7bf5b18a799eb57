/*
 * Writes six ints, a boolean stored as int 1 or 0, and a string into a Parcel as one bracketed
 * object. beginObject marks the start, each int follows a header with field id 2 to 8 and size 4,
 * the string goes under id 9, and endObject closes it using the returned start.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class ParcelableVersion extends AbstractParcel {
  public static final Parcelable.Creator<ParcelableVersion> CREATOR =
      new ParcelCreator(11);

  public int major;

  public int minor;

  public int patch;

  public int mode;

  public int flags;

  public int level;

  public boolean enabled;

  public String label;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest, 20293);
    ParcelWriter.writeHeader(dest, 2, 4);
    dest.writeInt(major);
    ParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(minor);
    ParcelWriter.writeHeader(dest, 4, 4);
    dest.writeInt(patch);
    ParcelWriter.writeHeader(dest, 5, 4);
    dest.writeInt(mode);
    ParcelWriter.writeHeader(dest, 6, 4);
    // this.flags is required here because the flags parameter of writeToParcel shadows the field.
    dest.writeInt(this.flags);
    ParcelWriter.writeHeader(dest, 7, 4);
    dest.writeInt(level);
    ParcelWriter.writeHeader(dest, 8, 4);
    dest.writeInt(enabled ? 1 : 0);
    ParcelWriter.writeString(dest, 9, label);
    ParcelWriter.endObject(dest, start);
  }
}
