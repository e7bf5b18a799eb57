/*
 * Same record shape as BoundsParcel but with scaleX and scaleY as the floats, written as numbered
 * fields 1 to 7 inside a header block.
 */
package app.bridge7;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcel.AbstractParcel;
import app.ui.support.ParcelWriter;

public final class BoundsParcelV2 extends AbstractParcel {

  public static final Parcelable.Creator<BoundsParcelV2> CREATOR = new ParcelCreator(7);
  public final String label;
  public final Rect bounds;
  public final List items;
  public final String tag;
  public final List extras;
  public final float scaleX;
  public final float scaleY;

  /**
   * The lists are stored by reference; the constructor takes the floats first, though they are
   * written last.
   */
  public BoundsParcelV2(float scaleX, float scaleY, Rect bounds, String label, String tag, ArrayList items, ArrayList extras) {
    this.label = label;
    this.bounds = bounds;
    this.items = items;
    this.tag = tag;
    this.extras = extras;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.label);
    ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
    ParcelWriter.writeList(parcel, 3, this.items);
    ParcelWriter.writeString(parcel, 4, this.tag);
    // Here extras takes field 5 and the two floats take fields 6 and 7, so BoundsParcel's
    // numbering does not fit this layout.
    ParcelWriter.writeList(parcel, 5, this.extras);
    ParcelWriter.writeHeader(parcel, 6, 4);
    parcel.writeFloat(this.scaleX);
    ParcelWriter.writeHeader(parcel, 7, 4);
    parcel.writeFloat(this.scaleY);
    // Closes the block with the position beginHeader returned, once every field has been written.
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}
