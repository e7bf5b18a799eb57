/*
 * Writes title and body as string fields with ids 2 and 3 between beginObject and endObject;
 * endObject takes the start position that beginObject returned to close the object.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class ParcelableStringPair extends AbstractParcel {
  public static final Parcelable.Creator<ParcelableStringPair> CREATOR =
      new ParcelCreator(4);

  public String title;

  public String body;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest, 20293);
    ParcelWriter.writeString(dest, 2, title);
    ParcelWriter.writeString(dest, 3, body);
    ParcelWriter.endObject(dest, start);
  }
}
